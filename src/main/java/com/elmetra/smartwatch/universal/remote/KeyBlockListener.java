/*
 * Intercepts keys pressed while the licence dialog is up.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The licence dialog cannot be cancelled: the back key ends the activity, as the close button
 * does.
 */
class KeyBlockListener implements DialogInterface.OnKeyListener {
    final MainScreen activity;

    KeyBlockListener(MainScreen activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.finish();
            // Returning true consumes the back key so the dialog's own cancel never runs; every
            // other key returns false and keeps its default handling.
            return true;
        }
        return false;
    }
}
