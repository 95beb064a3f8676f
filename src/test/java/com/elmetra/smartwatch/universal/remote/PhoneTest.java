/*
 * Robolectric tests of the phone half end to end: broadcasts from the button-owning app, presses
 * arriving from the watch, and the IR that results, read back from the list that Host.irHardware
 * fills. Tests use the real buttons_watch directory, where a button file holds its name first and,
 * on line six, its code, and an optional name+"codes" file supplies several codes instead.
 * Services are created through Host and destroyed after each test, and work that crosses threads
 * is polled with Host.awaitTrue.
 */
package com.elmetra.smartwatch.universal.remote;

import static com.elmetra.smartwatch.universal.remote.WatchTest.PATH;
import static com.elmetra.smartwatch.universal.remote.WatchTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PhoneTest {
    /**
     * CopyOnWriteArrayList so writers on other threads and the reading test see a consistent list.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private File buttonsDir;

    /** The watch's listener service, noting the paths of the messages that reach it. */
    public static class Watch extends ListenerServiceWear {
        final List<String> paths = new CopyOnWriteArrayList<>();

        @Override
        public void onMessageReceived(MessageEvent messageEvent) {
            // super runs first so the watch's own handling, such as opening MainActivity, still
            // happens.
            super.onMessageReceived(messageEvent);
            paths.add(messageEvent.getPath());
        }
    }

    @Before
    public void setUp() {
        // The private directory the receiver writes to and presses are read from.
        buttonsDir = RuntimeEnvironment.getApplication().getDir("buttons_watch", Context.MODE_PRIVATE);
        Host.irHardware(true, sent);
    }

    @After
    public void tearDown() {
        Host.stopServices();
    }

    private static void broadcast(String button, String data, String codes) {
        // The action and extras the receiver reads; a null extra is stored as null and read back
        // as null.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.elmetra.action.SMARTWATCH")
                .putExtra("button", button).putExtra("data", data).putExtra("codes", codes));
        // Drained so the registered receiver has run before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A press of the watch, as the watch sends it. */
    private static void press(String button) {
        // Sends the button name to the first connected node on the path a watch press uses, and
        // waits for the send.
        Wearable.MessageApi.sendMessage(ListenerService.apiClient, ListenerService.findConnectedNode().getId(),
                PATH + "watchButtonPressed", button.getBytes()).await();
    }

    @Test
    public void buttonSetUpsAreKeptAndForwardedToTheWatch() throws Exception {
        Host.startService(ListenerService.class);
        final Watch watch = Host.startService(Watch.class);
        File file = new File(buttonsDir, "button001");
        File codes = new File(buttonsDir, "button001codes");

        // button999 is not one of the service's button names, so it is ignored.
        broadcast("button999", "Other\ndefault\n", null);
        broadcast("button001", "Power\ndefault\n", "38000,1,2\n38000,3,4");
        // The message goes out on its own thread, hence the polling.
        Host.awaitTrue(() -> watch.paths.contains(PATH + "addButton.button001"));
        assertEquals("Power\ndefault\n", new String(Files.readAllBytes(file.toPath())));
        assertEquals("38000,1,2\n38000,3,4", new String(Files.readAllBytes(codes.toPath())));
        assertFalse(new File(buttonsDir, "button999").exists());

        // A null data extra deletes both files and tells the watch.
        broadcast("button001", null, null);
        Host.awaitTrue(() -> watch.paths.contains(PATH + "deleteButton"));
        assertFalse(file.exists() || codes.exists());
        // Exactly two messages arrived, so the ignored button999 sent nothing.
        assertEquals(2, watch.paths.size());
    }

    @Test
    public void aBroadcastWithoutAButtonOpensTheWatchRemote() throws Exception {
        Host.startService(ListenerService.class);
        Host.startService(ListenerServiceWear.class);

        // With no button extra the watch is told to open MainActivity; the start happens on
        // another thread, so the test polls for it.
        broadcast(null, null, null);
        Host.awaitTrue(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWatchPressSendsLineSixOfItsFileAsIr() throws IOException {
        // Lines one to five are the name, "default" and three blanks, which puts the code on line
        // six.
        write(new File(buttonsDir, "button001"), "Power\ndefault\n\n\n\n38000,19,38\n");
        // "x" fails parsing, so this press sends nothing.
        write(new File(buttonsDir, "button002"), "Bad\ndefault\n\n\n\n38000,x\n");
        // IR only goes out once the licence flag is set.
        MainScreen.irEnabled = true;
        Host.startService(ListenerService.class);

        press("button001");
        press("button002");
        // Legacy mode turns 19 and 38 cycles at 38000 Hz into 500 and 1000 microseconds.
        MainScreen.legacyIrMode = true;
        press("button001");
        // Three presses give two transmissions: the bad code sends nothing.
        assertEquals("[38000:[19, 38], 38000:[500, 1000]]", sent.toString());
    }

    @Test
    public void aCodesFileSendsEachCodeInOrder() throws IOException {
        write(new File(buttonsDir, "button003"), "Both\ndefault\n\n\n\n38000,1,1\n");
        // The codes file wins: its two codes go out in file order, and line six's 38000,1,1 is
        // never sent.
        write(new File(buttonsDir, "button003codes"), "38000,1,2\n36000,3,4\n");
        MainScreen.irEnabled = true;
        Host.startService(ListenerService.class);

        press("button003");
        assertEquals("[38000:[1, 2], 36000:[3, 4]]", sent.toString());
    }

    @Test
    public void onAnHtcTheCodeGoesThroughHtcIr() throws IOException {
        ShadowBuild.setManufacturer("HTC");
        write(new File(buttonsDir, "button001"), "Power\ndefault\n\n\n\n38000,19,38\n");
        MainScreen.irEnabled = true;
        Host.startService(ListenerService.class);

        press("button001");
        // Nothing reaches the platform hardware; the CIRControl report arrives as a handler
        // message, so the looper is drained before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", sent.toString());
        assertEquals("IR report 1: 38000 Hz [19, 38]", ShadowLog.getLogsForTag("CirHandler").get(0).msg);
    }

    @Test
    public void noIrGoesOutBeforeTheLicenceAllowsIt() throws IOException {
        write(new File(buttonsDir, "button001"), "Power\ndefault\n\n\n\n38000,19,38\n");
        Host.startService(ListenerService.class);

        // Host.irHardware reset irEnabled to false, so the press sends nothing.
        press("button001");
        assertEquals("[]", sent.toString());
    }
}
