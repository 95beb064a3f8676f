package com.google.android.gms.common.api;

/**
 * Stand-in for the status of a Google Play services call.
 */
public final class Status {
    /**
     * This Status holds only success or failure; Play services' Status also carries a status code.
     */
    private final boolean success;

    public Status(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
