/*
 * Handles a tap on one button by passing the fixed key "button201" to sendButtonPress on the
 * activity reached through owner.screen; the tapped view is ignored.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button201ClickListener implements View.OnClickListener {

    final ButtonLayoutListener owner;

    Button201ClickListener(ButtonLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.screen.activity.sendButtonPress("button201");
    }

}
