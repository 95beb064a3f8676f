/*
 * A list-dialog listener for the IR method chooser.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Stores the chosen IR method as the "ir_method" index string, applies it and closes the dialog.
 */
class IrMethodSelectListener implements DialogInterface.OnClickListener {
    final MainScreen activity;
    final SharedPreferences sharedPref;

    IrMethodSelectListener(MainScreen activity, SharedPreferences sharedPref) {
        this.activity = activity;
        this.sharedPref = sharedPref;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the chosen list position, stored as text, so item 0 becomes "0"; commit writes
        // synchronously, so the value is saved before detectIrSupport runs, and MainScreenTest
        // shows item 0 clearing legacy mode on 4.4.4.
        sharedPref.edit().putString("ir_method", String.valueOf(which)).commit();
        activity.detectIrSupport();
        dialog.dismiss();
    }
}
