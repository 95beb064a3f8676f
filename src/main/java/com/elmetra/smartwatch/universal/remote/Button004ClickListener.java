/*
 * On a tap, passes "button004" to MainActivity.sendButtonPress through the group 0 stub listener's
 * fragment; that listener attaches it to button_4.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button004ClickListener implements View.OnClickListener {
    final ButtonGroup0StubListener stubListener;

    Button004ClickListener(ButtonGroup0StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button004");
    }
}
