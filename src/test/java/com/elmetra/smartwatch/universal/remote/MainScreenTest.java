/*
 * Robolectric tests for MainScreen, driving it through its dialogs as a user would. Each test
 * starts on an emitter-equipped test device and ends with Host.stopServices; open builds the
 * activity and then creates the services it started, and the click helpers press a dialog button
 * and drain the main looper so its effects, such as started intents, can be read. nextStartedUri
 * takes the oldest launched activity intent, so calls must follow the order of launches.
 */
package com.elmetra.smartwatch.universal.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The store address built from the app's package name, as the licence dialogs open it.
     */
    static final String STORE_PAGE = "market://details?id=com.elmetra.smartwatch.universal.remote";

    @Before
    public void setUp() {
        // Clears MainScreen's static IR fields and licence flag left by a previous test.
        Host.irHardware(true, new ArrayList<String>());
    }

    @After
    public void tearDown() {
        Host.stopServices();
    }

    private static MainScreen open() {
        // setup runs the lifecycle through resume, so dialogs shown at start are already up.
        MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
        Host.runStartedServices();
        return screen;
    }

    private static AlertDialog click(int button) {
        return click((AlertDialog) ShadowAlertDialog.getLatestDialog(), button);
    }

    private static AlertDialog click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Drained so work the listener posted has run before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String nextStartedUri() {
        // getNextStartedActivity removes the intent it returns, so each launch is read once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    @Test
    public void opensWithItsScreenAndTheLicenceDialog() {
        MainScreen screen = open();
        String text = Host.screen(screen);
        assertTrue(text, text.contains(screen.getString(R.string.settings_text)));
        assertTrue(text, text.contains(screen.getString(R.string.license_dialog_body)));
        assertFalse(MainScreen.irEnabled);

        // The first dialog is the refused-licence variant, whose positive button opens the store
        // page.
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, nextStartedUri());
        // Reason 0 gives the variant whose positive button reads Retry; pressing it leaves a
        // licence dialog on screen.
        screen.showLicenseDialog(0);
        assertEquals(screen.getString(R.string.button_retry),
                click(AlertDialog.BUTTON_POSITIVE).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(Host.screen(screen).contains(screen.getString(R.string.license_dialog_body)));
        // Back on the licence dialog finishes the activity instead of cancelling the dialog.
        ShadowAlertDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());

        screen = open();
        // The negative button closes the app too.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
        new LicenseCallback(screen).allow(0);
        // allow hands the flag to the UI handler, so the main looper must be drained before
        // irEnabled reads true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainScreen.irEnabled);
    }

    @Test
    public void picksHtcElseThePlatformIrService() {
        open();
        // With the default manufacturer the platform ConsumerIrManager is picked and stored.
        assertTrue(MainScreen.irEmitterFound);
        assertNotNull(MainScreen.consumerIr);

        // Reset so the backend from the first open is not reused.
        Host.irHardware(true, new ArrayList<String>());
        ShadowBuild.setManufacturer("HTC");
        open();
        // On an HTC the platform manager is not stored; PhoneTest shows codes going through
        // CIRControl there.
        assertNull(MainScreen.consumerIr);
    }

    @Test
    public void withoutAnEmitterItShowsTheNoIrOrTheUnlicensedDialog() {
        Host.irHardware(false, new ArrayList<String>());
        MainScreen screen = open();
        // Without an emitter the no-IR dialog appears, and its positive button opens the system
        // settings.
        assertTrue(Host.screen(screen).contains(screen.getString(R.string.no_ir_not_recognised_dialog_body)));
        click((AlertDialog) ShadowDialog.getShownDialogs().get(0), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        PackageInfo store = new PackageInfo();
        store.packageName = "com.store.client";
        // With a store client installed, the same start shows the unlicensed dialog instead, whose
        // button opens the store page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        screen = open();
        assertTrue(Host.screen(screen).contains(screen.getString(R.string.unlicensed_dialog_body)));
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, nextStartedUri());
    }

    @Test
    public void theIrMethodMenuStoresTheChoiceOn444() {
        // On release 4.4.4 legacy mode is on before any choice is made.
        ShadowBuild.setVersionRelease("4.4.4");
        MainScreen screen = open();
        assertTrue(MainScreen.legacyIrMode);
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(R.id.ir_method_settings));

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Choosing item 0 stores "0", clears legacy mode and dismisses the chooser.
        shadowOf(dialog).clickOnItem(0);
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(screen).getString("ir_method", null));
        assertFalse(MainScreen.legacyIrMode);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aMessageDialogOpensItsLink() {
        MainScreen screen = open();
        MainScreen.showMessageDialog(screen, "News", "market://details?id=news");
        // The positive button opens the given link; the negative one only closes the dialog.
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=news", nextStartedUri());
        assertFalse(click(AlertDialog.BUTTON_NEGATIVE).isShowing());
    }
}
