package com.elmetra.smartwatch.universal.remote;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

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
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } else {
            activity.checkLicense();
        }
    }
}
