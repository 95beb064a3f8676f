package com.google.android.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Play's licensing library's checker (j). Its licence server can't be had
 * here, so it always refuses: each check answers dontAllow(1), "not licensed", on the main
 * thread.
 */
public class j {
    static final int NOT_LICENSED = 1;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public j(Context context, u policy, String publicKey) {
    }

    /** Checks the licence. */
    public void a(n callback) {
        mainHandler.post(() -> callback.dontAllow(NOT_LICENSED));
    }

    /** Ends the checker: answers not yet given are dropped. */
    public void a() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
