/*
 * Handles a tap on one button by passing the fixed key "button204" to sendButtonPress on the
 * activity reached through owner.screen; the tapped view is ignored.
 */
package com.elmetra.smartwatch.universal.remote;

import android.view.View;

class Button204ClickListener implements View.OnClickListener {

    final ButtonLayoutListener owner;

    Button204ClickListener(ButtonLayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.screen.activity.sendButtonPress("button204");
    }

}
