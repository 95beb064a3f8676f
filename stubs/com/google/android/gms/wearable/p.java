package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the result (p) of sending a wearable message: its status says whether it was
 * delivered.
 */
public final class p {
    private final Status status;

    p(Status status) {
        this.status = status;
    }

    public Status a() {
        return status;
    }
}
