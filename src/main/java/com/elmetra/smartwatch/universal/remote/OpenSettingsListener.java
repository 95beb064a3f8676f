/*
 * A dialog button listener that starts the system's main settings screen; MainScreenTest shows the
 * no-IR dialog's positive button using it.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system settings.
 */
class OpenSettingsListener implements DialogInterface.OnClickListener {
    final MainScreen activity;

    OpenSettingsListener(MainScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
