package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' API client builder (v). The wearable API is the only one
 * here, and connecting inside this process never fails, so the token and the failure listener
 * are taken and not kept.
 */
public class v {
    private final List<w> callbacks = new ArrayList<>();

    public v(Context context) {
    }

    public v a(Api api) {
        return this;
    }

    public v a(w connectionCallbacks) {
        callbacks.add(connectionCallbacks);
        return this;
    }

    public v a(x failureListener) {
        return this;
    }

    public u c() {
        return new u(callbacks);
    }
}
