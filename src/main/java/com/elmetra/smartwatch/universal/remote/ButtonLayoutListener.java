/*
 * Fills in the watch layout once the WatchViewStub has inflated it. It sets the logo image, then
 * for each of button201 to button205 it attaches a click listener and hands the button to the
 * activity's loadButton under the same key. The click listeners hold this object and read
 * screen.activity only when a button is tapped.
 */
package com.elmetra.smartwatch.universal.remote;

import android.support.wearable.view.WatchViewStub;
import android.widget.Button;
import android.widget.ImageView;

class ButtonLayoutListener implements WatchViewStub.OnLayoutInflatedListener {

    /**
     * Shared with all five click listeners, which reach the activity through it at tap time.
     */
    final ButtonGroup2Fragment screen;

    ButtonLayoutListener(ButtonGroup2Fragment screen) {
        this.screen = screen;
    }

    @Override
    public void onLayoutInflated(WatchViewStub stub) {
        // Views are looked up through the stub, since they exist only after this callback runs.
        ImageView logoImage = (ImageView) stub.findViewById(R.id.logoImage);
        logoImage.setImageResource(R.drawable.tablet_icon_3dd5);

        // get view elements and set OnClickListener
        Button button201 = (Button) stub.findViewById(R.id.button201);
        button201.setOnClickListener(new Button201ClickListener(this));
        screen.activity.loadButton("button201", button201);

        Button button202 = (Button) stub.findViewById(R.id.button202);
        button202.setOnClickListener(new Button202ClickListener(this));
        screen.activity.loadButton("button202", button202);

        Button button203 = (Button) stub.findViewById(R.id.button203);
        button203.setOnClickListener(new Button203ClickListener(this));
        screen.activity.loadButton("button203", button203);

        Button button204 = (Button) stub.findViewById(R.id.button204);
        button204.setOnClickListener(new Button204ClickListener(this));
        screen.activity.loadButton("button204", button204);

        Button button205 = (Button) stub.findViewById(R.id.button205);
        button205.setOnClickListener(new Button205ClickListener(this));
        screen.activity.loadButton("button205", button205);
    }

}
