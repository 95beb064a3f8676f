/*
 * Builds one pager page for button group 4: it inflates watch_button_layout and registers a
 * ButtonGroup4StubListener on its WatchViewStub, which wires button401 to button405 once the stub
 * inflates.
 */
package com.elmetra.smartwatch.universal.remote;

import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ButtonGroup4Fragment extends Fragment {
    MainActivity activity;
    
    /**
     * The system re-creates a page through this constructor after a restart or a rotation, and
     * onCreateView then sets its activity.
     */
    public ButtonGroup4Fragment() {
    }

    public ButtonGroup4Fragment(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Taken from the host here so the stub listener has an activity even for an instance made
        // by the no-argument constructor; a host that is not a MainActivity throws
        // ClassCastException.
        activity = (MainActivity) getActivity();
        View view = inflater.inflate(R.layout.watch_button_layout, container, false);
        WatchViewStub stub = (WatchViewStub)view.findViewById(R.id.watch_stub_button);
        stub.setOnLayoutInflatedListener(new ButtonGroup4StubListener(this));
        
        return view;
    }

}
