package com.google.android.gms.common.api;

import com.google.android.gms.common.b;

/**
 * Stand-in for Google Play services' connection failure listener (x) of an API client.
 */
public interface x {
    void a(b result);
}
