/*
 * One listener serves both licence dialog variants, the flag chosen at construction deciding
 * between the store link and a new check.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.DialogInterface;

/**
 * The licence dialog's positive button: opens the app's store page when the licence was refused
 * (isRemote), and checks the licence again after a connection error.
 */
class LicenseRetryListener implements DialogInterface.OnClickListener {
    final MainScreen activity;
    final boolean isRemote;

    LicenseRetryListener(MainScreen activity, boolean isRemote) {
        this.activity = activity;
        this.isRemote = isRemote;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (isRemote) {
            // Delegates to a throwaway OpenUrlListener so the store page is opened the same way as
            // other links, with the same dialog and button passed through.
            new OpenUrlListener("market://details?id=" + activity.getPackageName(), activity).onClick(dialog, which);
        } else {
            // Starts a fresh licence check; MainScreenTest shows a licence dialog still on screen
            // afterwards.
            activity.checkLicense();
        }
    }
}
