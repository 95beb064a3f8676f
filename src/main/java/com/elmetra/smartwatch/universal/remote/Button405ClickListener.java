/*
 * On a tap, passes "button405" to MainActivity.sendButtonPress through the group 4 stub listener's
 * fragment; that listener attaches it to button_5.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button405ClickListener implements View.OnClickListener {
    final ButtonGroup4StubListener stubListener;

    Button405ClickListener(ButtonGroup4StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button405");
    }
}
