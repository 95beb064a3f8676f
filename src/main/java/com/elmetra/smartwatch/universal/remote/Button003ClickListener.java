/*
 * On a tap, passes "button003" to MainActivity.sendButtonPress through the group 0 stub listener's
 * fragment; that listener attaches it to button_3.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button003ClickListener implements View.OnClickListener {
    final ButtonGroup0StubListener stubListener;

    Button003ClickListener(ButtonGroup0StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button003");
    }
}
