/*
 * A fragment that only inflates fragment_settings; attachToRoot is false because the fragment
 * framework adds the returned view to the container itself.
 */
package com.elmetra.smartwatch.universal.remote;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * MainScreen's content: tells what the phone half does.
 */
public class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }
}
