package com.elmetra.smartwatch.universal.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.wearable.MessageEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class WatchTest {
    /**
     * Each message path is this prefix plus an action name, as in PATH + "deleteButton" or PATH +
     * "addButton.button101".
     */
    static final String PATH = "/com.elmetra.smartwatch.universal.remote.";
    /**
     * A CopyOnWriteArrayList lets the test read this while another thread may append to it, which
     * is why aPressSendsTheButtonIdToThePhone polls it through Host.awaitTrue.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private File buttonsDir;

    @Before
    public void setUp() {
        // getDir creates the folder if it is missing; the file names used below show the mapping:
        // button001 is page 0 and button_1, and button102 is page 1 and button_2.
        buttonsDir = RuntimeEnvironment.getApplication().getDir("buttons_watch", Context.MODE_PRIVATE);
        Host.irHardware(true, sent);
    }

    @After
    public void tearDown() {
        Host.stopServices();
    }

    static void write(File file, String text) throws IOException {
        // FileOutputStream truncates an existing file, so a second write replaces the text rather
        // than appending to it.
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes());
        out.close();
    }

    private static Button button(MainActivity activity, int page, int id) {
        // The pager shows the fragments that it finds under these tags, restored ones included.
        String tag = "android:switcher:" + R.id.pager + ":" + page;
        // A page that has no fragment, or a fragment with no view, makes this throw a
        // NullPointerException, so the page must already be attached.
        return activity.getFragmentManager().findFragmentByTag(tag).getView().findViewById(id);
    }

    @Test
    public void pagesShowTheLabelAndIconOfEachButtonFile() throws IOException {
        // The first line of the file is the label and the second is the icon name; "default" gives
        // no icon, as the null top drawable asserted below shows.
        write(new File(buttonsDir, "button001"), "Power\nicon_power_1\n");
        write(new File(buttonsDir, "button002"), "Input\ndefault\n");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        Button power = button(activity, 0, R.id.button_1);
        assertEquals("Power", power.getText().toString());
        // getCompoundDrawables returns the left, top, right and bottom drawables in that order, so
        // index 1 is the icon above the text.
        assertNotNull(power.getCompoundDrawables()[1]);
        Button input = button(activity, 0, R.id.button_2);
        assertEquals("Input", input.getText().toString());
        assertNull(input.getCompoundDrawables()[1]);
        // There is no button003 file, so this button is dimmed to an alpha of 0.3 and cannot be
        // clicked.
        Button missing = button(activity, 0, R.id.button_3);
        assertEquals(0.3f, missing.getAlpha(), 0.001f);
        assertFalse(missing.isClickable());

        // A rotation recreates the activity, and the system restores the pages itself.
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(3);
        // Page 3 has no files, so its first button must still be dimmed after the recreate, which
        // shows the restored page was filled again.
        assertEquals(0.3f, button(controller.recreate().get(), 3, R.id.button_1).getAlpha(), 0.001f);
    }

    @Test
    public void aPressSendsTheButtonIdToThePhone() throws Exception {
        // After the label, the icon and three empty lines, the sixth line gives the frequency and
        // the pattern, which sent records as "38000:[10, 20]".
        write(new File(buttonsDir, "button102"), "Mute\ndefault\n\n\n\n38000,10,20\n");
        MainScreen.irEnabled = true;
        Host.startService(ListenerServiceFromWear.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        button(activity, 1, R.id.button_2).performClick();
        // The press travels as a message to ListenerServiceFromWear and then on to the IR hook, so
        // the test waits for it instead of checking at once.
        Host.awaitTrue(() -> !sent.isEmpty());
        assertEquals("[38000:[10, 20]]", sent.toString());
    }

    @Test
    public void messagesAddAndDeleteButtonFilesAndOpenTheRemote() throws IOException {
        ListenerServiceWear watch = Host.startService(ListenerServiceWear.class);
        File file = new File(buttonsDir, "button101");

        // The file name comes from the path after "addButton.", and the data is written as the
        // file's text unchanged.
        watch.onMessageReceived(new MessageEvent(PATH + "addButton.button101", "Mute\ndefault\n".getBytes()));
        assertEquals("Mute\ndefault\n", new String(Files.readAllBytes(file.toPath())));
        // For a delete, the file name comes from the data rather than from the path.
        watch.onMessageReceived(new MessageEvent(PATH + "deleteButton", "button101".getBytes()));
        assertFalse(file.exists());
        watch.onMessageReceived(new MessageEvent(PATH + "startActivity", new byte[0]));
        // Robolectric's application shadow records each started intent, which lets the test read
        // the activity class it names.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anIdLeadingOutsideTheFolderChangesNothing() throws IOException {
        ListenerServiceWear watch = Host.startService(ListenerServiceWear.class);
        // The file is created one level above buttonsDir, so "../x" names it when resolved from
        // inside the folder.
        File outside = new File(buttonsDir.getParentFile(), "x");
        write(outside, "kept");

        watch.onMessageReceived(new MessageEvent(PATH + "deleteButton", "../x".getBytes()));
        assertTrue(outside.exists());
    }
}
