/*
 * On a tap, passes "button005" to MainActivity.sendButtonPress through the group 0 stub listener's
 * fragment; that listener attaches it to button_5.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button005ClickListener implements View.OnClickListener {
    final ButtonGroup0StubListener stubListener;

    Button005ClickListener(ButtonGroup0StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button005");
    }
}
