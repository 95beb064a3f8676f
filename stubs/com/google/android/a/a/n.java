package com.google.android.a.a;

/**
 * Stand-in for Google Play's licensing library's checker callback (n).
 */
public interface n {
    void allow(int reason);

    void dontAllow(int reason);
}
