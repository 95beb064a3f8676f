/*
 * A dialog button listener that cancels its dialog; cancel, unlike dismiss, also runs any cancel
 * listener set on that dialog.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.DialogInterface;

/**
 * Cancels the dialog.
 */
class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
