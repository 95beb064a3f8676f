package com.google.android.gms.wearable;

/**
 * Stand-in for Google Play services' wearable data event buffer, handed to a data listener.
 */
public final class DataEventBuffer {
}
