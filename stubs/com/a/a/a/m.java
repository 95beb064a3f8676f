package com.a.a.a;

/**
 * Stand-in for a store's legacy licensing client's listener (m).
 */
public interface m {
    void onLicenseChecked(boolean licensed);
}
