/*
 * Handles a tap on one button by passing the fixed key "button205" to sendButtonPress on the
 * activity reached through owner.screen; the tapped view is ignored.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button205ClickListener implements View.OnClickListener {

    final ButtonLayoutListener owner;

    Button205ClickListener(ButtonLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.screen.activity.sendButtonPress("button205");
    }

}
