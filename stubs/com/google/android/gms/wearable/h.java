package com.google.android.gms.wearable;

/**
 * Stand-in for Google Play services' wearable data event buffer (h), handed to a data listener.
 */
public final class h {
}
