/*
 * On a tap, passes "button301" to MainActivity.sendButtonPress through the group 3 stub listener's
 * fragment; that listener attaches it to button_1.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button301ClickListener implements View.OnClickListener {
    final ButtonGroup3StubListener stubListener;
    
    Button301ClickListener(ButtonGroup3StubListener stubListener) {
        this.stubListener = stubListener;
    }
    
    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button301");
    }
}
