package com.google.android.gms.common.api;

import android.os.Bundle;

/**
 * Stand-in for Google Play services' connection callbacks (w) of an API client.
 */
public interface w {
    void a(int cause);

    void a(Bundle connectionHint);
}
