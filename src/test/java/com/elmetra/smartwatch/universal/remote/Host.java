/*
 * Test-side version of the Android device under Robolectric. irHardware installs a test
 * ConsumerIrService and resets MainScreen's static IR state; startService and runStartedServices
 * turn the intents the app started into live services, kept in one static map until stopServices
 * destroys them; screen renders the visible text of an activity and its dialogs for assertions.
 * Tests call irHardware in setup and stopServices in teardown, so each begins with no services and
 * a fresh IR backend.
 */
package com.elmetra.smartwatch.universal.remote;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.IConsumerIrService;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The Android host's part, which a device plays: its IR hardware, the services that the app
 * starts, and what the screen shows.
 */
final class Host {
    /**
     * Kept across tests until stopServices clears it; one instance per class, and insertion order
     * is creation order, which stopServices follows.
     */
    private static final Map<Class<?>, Service> services = new LinkedHashMap<>();

    private Host() {
    }

    /**
     * Stands in for the phone's IR hardware: it has an emitter or not, and each transmission is
     * added to sent as "frequency:[pattern]". The app's backend found on an earlier device is
     * forgotten, and its licence has not allowed IR yet.
     */
    static void irHardware(final boolean emitter, final List<String> sent) {
        // These statics outlast an activity, so without the reset a backend chosen by an earlier
        // open would be reused instead of detected again.
        MainScreen.consumerIr = null;
        MainScreen.irdaService = null;
        MainScreen.irsendMethod = null;
        MainScreen.legacyIrMode = false;
        MainScreen.irEnabled = false;
        // Registers the test service under the consumer IR name, so a ConsumerIrManager obtained
        // after this call reaches it; a transmit of 38000 and {19, 38} appends "38000:[19, 38]".
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class,
                new IConsumerIrService.Default() {
                    @Override
                    public boolean hasIrEmitter() {
                        return emitter;
                    }

                    @Override
                    public void transmit(String packageName, int frequency, int[] pattern) {
                        sent.add(frequency + ":" + Arrays.toString(pattern));
                    }
                });
    }

    /** Starts a service of the app, as its other half would, and returns it. */
    static <T extends Service> T startService(Class<T> type) {
        // The intent only queues the start; runStartedServices builds the instance.
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), type));
        runStartedServices();
        // Null when no instance of that class was created.
        return type.cast(services.get(type));
    }

    /** Creates each service that the app has started, once, as Android would. */
    static void runStartedServices() {
        // Idling first lets work the app posted to the main looper start its services before the
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                // Only a class's first start builds it; create() runs onCreate but not
                // onStartCommand, and later intents for a class already in the map are dropped.
                if (!services.containsKey(type)) {
                    services.put(type, Robolectric.buildService(type.asSubclass(Service.class), intent).create().get());
                }
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            // Draining after each creation runs onCreate's posted work; any service it starts is
            // queued and picked up by this same loop.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits up to five seconds for what the app does on its own threads. */
    static void awaitTrue(Callable<Boolean> condition) throws Exception {
        // 100 tries 50 ms apart make the five seconds; the condition is read once more for the
        // assert, so a late success still passes.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }

    /** Destroys the services, as Android does when the app ends. */
    static void stopServices() {
        for (Service service : services.values()) {
            // Called directly rather than through the controller, in creation order.
            service.onDestroy();
        }
        services.clear();
    }

    /** The texts of the visible views of the activity and of each open dialog, a line each. */
    static String screen(Activity activity) {
        // Drained first so layout and posted UI work are done before views are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder text = new StringBuilder();
        texts(activity.getWindow().getDecorView(), text);
        // ShadowDialog lists every dialog ever shown; isShowing filters out the dismissed ones.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                text.append("-- dialog --\n");
                texts(dialog.getWindow().getDecorView(), text);
            }
        }
        return text.toString();
    }

    private static void texts(View view, StringBuilder text) {
        // A hidden or fully clipped view is skipped with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews are left out unless dimmed, so an empty view with alpha below 1 still
        // appears as "(dimmed)" alone.
        if (view instanceof TextView && (((TextView) view).length() > 0 || view.getAlpha() < 1)) {
            text.append(((TextView) view).getText()).append(view.getAlpha() < 1 ? "(dimmed)" : "").append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the text reads depth-first in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
