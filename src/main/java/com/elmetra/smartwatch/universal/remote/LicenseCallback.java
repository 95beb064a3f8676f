/*
 * Hands the licence result to MainScreen: both answers go through setIrEnabled, and a refusal also
 * passes its reason to showLicenseDialog, which picks the dialog's variant from it.
 */
package com.elmetra.smartwatch.universal.remote;

/**
 * Receives the licence checker's answer: an allowed licence enables IR, a refused one disables it
 * and shows the licence dialog.
 */
class LicenseCallback implements com.google.android.a.a.n {
    final MainScreen activity;

    LicenseCallback(MainScreen activity) {
        this.activity = activity;
    }

    @Override
    public void allow(int reason) {
        activity.setIrEnabled(true);
    }

    @Override
    public void dontAllow(int reason) {
        activity.setIrEnabled(false);
        activity.showLicenseDialog(reason);
    }
}
