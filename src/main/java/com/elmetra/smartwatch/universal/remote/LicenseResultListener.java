package com.elmetra.smartwatch.universal.remote;

/**
 * The legacy licence checker's answer on a phone without an IR emitter: an unlicensed app offers
 * its store page, a licensed one tells that no IR emitter was found.
 */
class LicenseResultListener implements com.a.a.a.m {
    final MainScreen activity;

    LicenseResultListener(MainScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onLicenseChecked(boolean licensed) {
        if (licensed) {
            activity.showNoIrDialog();
        } else {
            MainScreen.showUnlicensedDialog(activity, "market://details?id=" + activity.getPackageName());
        }
    }
}
