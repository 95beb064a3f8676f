package com.google.android.gms.wearable;

/**
 * Stand-in for Google Play services' wearable message event: a path and its data.
 */
public final class MessageEvent {
    private final String path;
    private final byte[] data;

    /**
     * MessageEvent is a concrete class here; in Play services it is an interface with no public
     * constructor.
     */
    public MessageEvent(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    public String getPath() {
        return path;
    }

    public byte[] getData() {
        return data;
    }
}
