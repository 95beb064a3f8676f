package com.google.android.gms.wearable;

/**
 * Stand-in for Google Play services' wearable node (r), a device paired with this one.
 */
public final class r {
    private final String id;

    r(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }
}
