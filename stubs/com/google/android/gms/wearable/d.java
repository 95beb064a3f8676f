package com.google.android.gms.wearable;

/**
 * Stand-in for Google Play services' wearable data listener (d).
 */
public interface d {
    void a(h dataEvents);
}
