/*
 * A dialog button listener whose only action is to finish MainScreen, so closing the licence
 * dialog leaves the app.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.DialogInterface;

/**
 * The licence dialog's close button: ends the activity.
 */
class LicenseExitListener implements DialogInterface.OnClickListener {
    final MainScreen activity;

    LicenseExitListener(MainScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
