package com.a.a.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a store's legacy licensing client (d). It works only where the store's client app
 * is installed, and its licence server can't be had here, so it always refuses.
 */
public class d {
    /** The store's client app on the device. */
    static final String STORE_CLIENT_PACKAGE = "com.store.client";

    private d() {
    }

    /** Whether the store's client app is installed on this device. */
    public static boolean a(Context context) {
        try {
            context.getPackageManager().getPackageInfo(STORE_CLIENT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Asks the server, which tells the listener once, on the main thread, that the app is not licensed. */
    public static d a(Context context, m listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLicenseChecked(false));
        return new d();
    }
}
