/*
 * On a tap, passes "button101" to MainActivity.sendButtonPress through the group 1 stub listener's
 * fragment; that listener attaches it to button_1.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button101ClickListener implements View.OnClickListener {
    final ButtonGroup1StubListener stubListener;
    
    Button101ClickListener(ButtonGroup1StubListener stubListener) {
        this.stubListener = stubListener;
    }
    
    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button101");
    }
}
