/*
 * Fills in the group 3 page, owned by a RemoteFragment, once the WatchViewStub has inflated: it
 * sets the loader3 image to loader_animation, then for button_1 to button_5 attaches the matching
 * click listener and lets loadButton apply the stored state of button301 to button305. It reads
 * fragment.activity, which must be set before the stub inflates.
 */
package com.elmetra.smartwatch.universal.remote;

import android.support.wearable.view.WatchViewStub;
import android.widget.Button;
import android.widget.ImageView;

class ButtonGroup3StubListener implements WatchViewStub.OnLayoutInflatedListener {
    final RemoteFragment fragment;
    
    ButtonGroup3StubListener(RemoteFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onLayoutInflated(WatchViewStub stub) {
        ImageView loader = (ImageView)stub.findViewById(R.id.loader3);
        loader.setImageResource(R.drawable.loader_animation);
        
        Button button;
        button = (Button)stub.findViewById(R.id.button_1);
        // The click listener goes on before loadButton because setOnClickListener makes a view
        // clickable again, which would undo loadButton turning off buttons that have no stored
        // file.
        button.setOnClickListener(new Button301ClickListener(this));
        fragment.activity.loadButton("button301", button);
        
        button = (Button)stub.findViewById(R.id.button_2);
        button.setOnClickListener(new Button302ClickListener(this));
        fragment.activity.loadButton("button302", button);
        button = (Button)stub.findViewById(R.id.button_3);
        button.setOnClickListener(new Button303ClickListener(this));
        fragment.activity.loadButton("button303", button);
        button = (Button)stub.findViewById(R.id.button_4);
        button.setOnClickListener(new Button304ClickListener(this));
        fragment.activity.loadButton("button304", button);
        button = (Button)stub.findViewById(R.id.button_5);
        button.setOnClickListener(new Button305ClickListener(this));
        fragment.activity.loadButton("button305", button);
    }
}
