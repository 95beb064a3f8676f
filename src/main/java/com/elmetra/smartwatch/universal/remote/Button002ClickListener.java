/*
 * On a tap, passes "button002" to MainActivity.sendButtonPress through the group 0 stub listener's
 * fragment; that listener attaches it to button_2.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button002ClickListener implements View.OnClickListener {
    final ButtonGroup0StubListener stubListener;

    Button002ClickListener(ButtonGroup0StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button002");
    }
}
