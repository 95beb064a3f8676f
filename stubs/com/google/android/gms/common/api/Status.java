package com.google.android.gms.common.api;

/**
 * Stand-in for the status of a Google Play services call.
 */
public final class Status {
    private final boolean success;

    public Status(boolean success) {
        this.success = success;
    }

    /** Whether the call succeeded. */
    public boolean f() {
        return success;
    }
}
