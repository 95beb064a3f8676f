package com.google.android.gms.common.api;

/**
 * Stand-in for the pending result of a Google Play services call. Calls of the stand-in finish
 * before they return, so await() hands the result over at once.
 */
public final class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        // This await() may be called on the main thread, unlike Play services, which forbids that.
        return result;
    }
}
