package com.google.android.a.a;

/**
 * Stand-in for Google Play's licensing library's obfuscator (a_2), which a policy keeps its
 * answers with. The stand-in's server never answers yes, so there is nothing to keep.
 */
public class a_2 {
    public a_2(byte[] salt, String packageName, String deviceId) {
    }
}
