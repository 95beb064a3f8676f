/*
 * On a tap, passes "button302" to MainActivity.sendButtonPress through the group 3 stub listener's
 * fragment; that listener attaches it to button_2.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button302ClickListener implements View.OnClickListener {
    final ButtonGroup3StubListener stubListener;

    Button302ClickListener(ButtonGroup3StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button302");
    }
}
