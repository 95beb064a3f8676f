/*
 * On a tap, passes "button103" to MainActivity.sendButtonPress through the group 1 stub listener's
 * fragment; that listener attaches it to button_3.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button103ClickListener implements View.OnClickListener {
    final ButtonGroup1StubListener stubListener;

    Button103ClickListener(ButtonGroup1StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button103");
    }
}
