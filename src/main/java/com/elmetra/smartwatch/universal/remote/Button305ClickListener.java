/*
 * On a tap, passes "button305" to MainActivity.sendButtonPress through the group 3 stub listener's
 * fragment; that listener attaches it to button_5.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button305ClickListener implements View.OnClickListener {
    final ButtonGroup3StubListener stubListener;

    Button305ClickListener(ButtonGroup3StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button305");
    }
}
