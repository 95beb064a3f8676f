/*
 * A manual launcher for looking at either half under Robolectric: each method builds the real
 * activity, creates the services it started and prints the screen text, with Host.stopServices
 * tidying up afterwards.
 */
package com.elmetra.smartwatch.universal.remote;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts one half of the app under Robolectric and prints its screen; left out of the test run.
 * mvn -q test -Dtest=StartApp#phone, or #watch (-Dbuttons=DIR: the watch's button files, by
 * default example/buttons).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @After
    public void stop() {
        Host.stopServices();
    }

    @Test
    public void phone() {
        // An emitter is present, and PrintingList echoes every transmission to the console.
        Host.irHardware(true, new PrintingList());
        MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
        Host.runStartedServices();
        System.out.print(Host.screen(screen));
    }

    @Test
    public void watch() throws IOException {
        File buttonsDir = RuntimeEnvironment.getApplication().getDir("buttons_watch", Context.MODE_PRIVATE);
        // listFiles is null when the directory is missing, so the watch then starts with no button
        // files.
        File[] files = new File(System.getProperty("buttons", "example/buttons")).listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Names are kept so the watch finds the copies as its button files.
            Files.copy(file.toPath(), new File(buttonsDir, file.getName()).toPath());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.runStartedServices();
        System.out.print(Host.screen(activity));
    }

    /** Prints each IR transmission as the hardware gets it. */
    private static final class PrintingList extends ArrayList<String> {
        @Override
        public boolean add(String transmission) {
            // Printed before being stored, so output appears as each transmission arrives.
            System.out.println("IR transmit " + transmission);
            return super.add(transmission);
        }
    }
}
