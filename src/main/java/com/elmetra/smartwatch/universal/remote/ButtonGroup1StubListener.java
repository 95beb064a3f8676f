/*
 * Fills in the group 1 page once the WatchViewStub has inflated its layout: it sets the loader1
 * image to loader_animation, then for button_1 to button_5 attaches the matching click listener
 * and lets MainActivity.loadButton apply the stored state of button101 to button105. It reads
 * fragment.activity, so the fragment must set that field before the stub inflates.
 */
package com.elmetra.smartwatch.universal.remote;

import android.support.wearable.view.WatchViewStub;
import android.widget.Button;
import android.widget.ImageView;

class ButtonGroup1StubListener implements WatchViewStub.OnLayoutInflatedListener {
    final ButtonGroup1Fragment fragment;
    
    ButtonGroup1StubListener(ButtonGroup1Fragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onLayoutInflated(WatchViewStub stub) {
        ImageView loader = (ImageView)stub.findViewById(R.id.loader1);
        loader.setImageResource(R.drawable.loader_animation);
        
        Button button;
        button = (Button)stub.findViewById(R.id.button_1);
        // The click listener goes on before loadButton because setOnClickListener makes a view
        // clickable again, which would undo loadButton turning off buttons that have no stored
        // file.
        button.setOnClickListener(new Button101ClickListener(this));
        fragment.activity.loadButton("button101", button);
        
        button = (Button)stub.findViewById(R.id.button_2);
        button.setOnClickListener(new Button102ClickListener(this));
        fragment.activity.loadButton("button102", button);
        button = (Button)stub.findViewById(R.id.button_3);
        button.setOnClickListener(new Button103ClickListener(this));
        fragment.activity.loadButton("button103", button);
        button = (Button)stub.findViewById(R.id.button_4);
        button.setOnClickListener(new Button104ClickListener(this));
        fragment.activity.loadButton("button104", button);
        button = (Button)stub.findViewById(R.id.button_5);
        button.setOnClickListener(new Button105ClickListener(this));
        fragment.activity.loadButton("button105", button);
    }
}
