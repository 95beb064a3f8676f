package com.elmetra.smartwatch.universal.remote;

import android.app.Fragment;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RemoteFragment extends Fragment {

    /**
     * Listeners reach the activity through this field.
     */
    MainActivity activity;

    /**
     * The system re-creates a page through this constructor after a restart or a rotation, and
     * onCreateView then sets its activity.
     */
    public RemoteFragment() {
    }

    public RemoteFragment(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MainActivity) getActivity();
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.default_remote, container, false);

        WatchViewStub watchViewStub = (WatchViewStub) v.findViewById(R.id.watch_view_stub);
        // The stub's inner layout is not ready yet, so finding and wiring its views is left to
        // this listener.
        watchViewStub.setOnLayoutInflatedListener(new ButtonGroup3StubListener(this));

        return v;
    }

}
