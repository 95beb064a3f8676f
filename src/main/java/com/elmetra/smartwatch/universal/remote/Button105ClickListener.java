/*
 * On a tap, passes "button105" to MainActivity.sendButtonPress through the group 1 stub listener's
 * fragment; that listener attaches it to button_5.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button105ClickListener implements View.OnClickListener {
    final ButtonGroup1StubListener stubListener;

    Button105ClickListener(ButtonGroup1StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button105");
    }
}
