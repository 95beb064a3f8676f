package com.google.android.gms.wearable;

/**
 * Stand-in for Google Play services' wearable message event (q): a path and its data.
 */
public final class q {
    private final String path;
    private final byte[] data;

    public q(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    public String b() {
        return path;
    }

    public byte[] c() {
        return data;
    }
}
