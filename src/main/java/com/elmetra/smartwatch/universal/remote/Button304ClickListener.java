/*
 * On a tap, passes "button304" to MainActivity.sendButtonPress through the group 3 stub listener's
 * fragment; that listener attaches it to button_4.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button304ClickListener implements View.OnClickListener {
    final ButtonGroup3StubListener stubListener;

    Button304ClickListener(ButtonGroup3StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button304");
    }
}
