/*
 * On a tap, passes "button102" to MainActivity.sendButtonPress through the group 1 stub listener's
 * fragment; that listener attaches it to button_2.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button102ClickListener implements View.OnClickListener {
    final ButtonGroup1StubListener stubListener;

    Button102ClickListener(ButtonGroup1StubListener stubListener) {
        this.stubListener = stubListener;
    }

    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button102");
    }
}
