/*
 * A dialog button listener that starts an ACTION_VIEW intent for a fixed address, letting
 * whichever app handles that address open it; the address is parsed only when the button is
 * pressed.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the given address.
 */
class OpenUrlListener implements DialogInterface.OnClickListener {
    final String url;
    final Context context;

    OpenUrlListener(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
