/*
 * Fills in the group 0 page once the WatchViewStub has inflated its layout: it sets the loader0
 * image to loader_animation, then for button_1 to button_5 attaches the matching click listener
 * and lets MainActivity.loadButton apply the stored state of button001 to button005. It reads
 * fragment.activity, so the fragment must set that field before the stub inflates.
 */
package com.elmetra.smartwatch.universal.remote;

import android.support.wearable.view.WatchViewStub;
import android.widget.Button;
import android.widget.ImageView;

class ButtonGroup0StubListener implements WatchViewStub.OnLayoutInflatedListener {
    final ButtonGroup0Fragment fragment;
    
    ButtonGroup0StubListener(ButtonGroup0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutInflated(WatchViewStub stub) {
        ImageView loader = (ImageView)stub.findViewById(R.id.loader0);
        loader.setImageResource(R.drawable.loader_animation);
        
        Button button;
        button = (Button)stub.findViewById(R.id.button_1);
        // The click listener goes on before loadButton because setOnClickListener makes a view
        // clickable again, which would undo loadButton turning off buttons that have no stored
        // file.
        button.setOnClickListener(new Button001ClickListener(this));
        fragment.activity.loadButton("button001", button);
        
        button = (Button)stub.findViewById(R.id.button_2);
        button.setOnClickListener(new Button002ClickListener(this));
        fragment.activity.loadButton("button002", button);
        button = (Button)stub.findViewById(R.id.button_3);
        button.setOnClickListener(new Button003ClickListener(this));
        fragment.activity.loadButton("button003", button);
        button = (Button)stub.findViewById(R.id.button_4);
        button.setOnClickListener(new Button004ClickListener(this));
        fragment.activity.loadButton("button004", button);
        button = (Button)stub.findViewById(R.id.button_5);
        button.setOnClickListener(new Button005ClickListener(this));
        fragment.activity.loadButton("button005", button);
    }
}
