package com.google.android.gms.common.api;

import android.os.Bundle;

import java.util.List;

/**
 * Stand-in for Google Play services' API client (u). Play services is not here: the client
 * connects at once, inside this process, and then calls each connection callback's a(Bundle).
 */
public class u {
    private final List<w> callbacks;
    private volatile boolean connected;

    u(List<w> callbacks) {
        this.callbacks = callbacks;
    }

    /** Connects; a client that is connected already stays as it is. */
    public void b() {
        synchronized (this) {
            if (connected) {
                return;
            }
            connected = true;
        }
        for (w callback : callbacks) {
            callback.a((Bundle) null);
        }
    }

    /** Disconnects. */
    public void d() {
        connected = false;
    }

    /** Whether the client is connected. */
    public boolean g() {
        return connected;
    }
}
