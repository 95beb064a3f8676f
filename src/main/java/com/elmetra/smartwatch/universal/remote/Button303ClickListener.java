/*
 * On a tap, passes "button303" to MainActivity.sendButtonPress through the group 3 stub listener's
 * fragment; that listener attaches it to button_3.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button303ClickListener implements View.OnClickListener {
    final ButtonGroup3StubListener stubListener;

    Button303ClickListener(ButtonGroup3StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button303");
    }
}
