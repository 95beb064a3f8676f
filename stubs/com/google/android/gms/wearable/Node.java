package com.google.android.gms.wearable;

/**
 * Stand-in for Google Play services' wearable node, a device paired with this one.
 */
public final class Node {
    private final String id;

    Node(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
