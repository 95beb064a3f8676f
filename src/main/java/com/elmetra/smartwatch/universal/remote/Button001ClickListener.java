/*
 * On a tap, passes "button001" to MainActivity.sendButtonPress through the group 0 stub listener's
 * fragment; that listener attaches it to button_1.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button001ClickListener implements View.OnClickListener {
    final ButtonGroup0StubListener stubListener;
    
    Button001ClickListener(ButtonGroup0StubListener stubListener) {
        this.stubListener = stubListener;
    }
    
    public void onClick(View v) {
        stubListener.fragment.activity.sendButtonPress("button001");
    }
}
