/*
 * Posted so that the static MainScreen.irEnabled flag is written on the uiHandler's thread rather
 * than the caller's; run only copies the value captured at construction.
 */
package com.elmetra.smartwatch.universal.remote;

/**
 * Records the licence answer in MainScreen.irEnabled, on the thread of MainScreen's uiHandler.
 */
class IrEnabledRunnable implements Runnable {
    final MainScreen activity;
    private final boolean enabled;

    IrEnabledRunnable(MainScreen activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        MainScreen.irEnabled = enabled;
    }
}
