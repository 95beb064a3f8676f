/*
 * Fills in the group 4 page once the WatchViewStub has inflated its layout: it sets the loader4
 * image to loader_animation, then for button_1 to button_5 attaches the matching click listener
 * and lets MainActivity.loadButton apply the stored state of button401 to button405. It reads
 * fragment.activity, so the fragment must set that field before the stub inflates.
 */
package com.elmetra.smartwatch.universal.remote;

import android.support.wearable.view.WatchViewStub;
import android.widget.Button;
import android.widget.ImageView;

class ButtonGroup4StubListener implements WatchViewStub.OnLayoutInflatedListener {
    final ButtonGroup4Fragment fragment;
    
    ButtonGroup4StubListener(ButtonGroup4Fragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onLayoutInflated(WatchViewStub stub) {
        ImageView loader = (ImageView)stub.findViewById(R.id.loader4);
        loader.setImageResource(R.drawable.loader_animation);
        
        Button button;
        button = (Button)stub.findViewById(R.id.button_1);
        // The click listener goes on before loadButton because setOnClickListener makes a view
        // clickable again, which would undo loadButton turning off buttons that have no stored
        // file.
        button.setOnClickListener(new Button401ClickListener(this));
        fragment.activity.loadButton("button401", button);
        
        button = (Button)stub.findViewById(R.id.button_2);
        button.setOnClickListener(new Button402ClickListener(this));
        fragment.activity.loadButton("button402", button);
        button = (Button)stub.findViewById(R.id.button_3);
        button.setOnClickListener(new Button403ClickListener(this));
        fragment.activity.loadButton("button403", button);
        button = (Button)stub.findViewById(R.id.button_4);
        button.setOnClickListener(new Button404ClickListener(this));
        fragment.activity.loadButton("button404", button);
        button = (Button)stub.findViewById(R.id.button_5);
        button.setOnClickListener(new Button405ClickListener(this));
        fragment.activity.loadButton("button405", button);
    }
}
