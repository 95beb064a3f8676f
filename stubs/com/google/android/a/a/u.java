package com.google.android.a.a;

import android.content.Context;

/**
 * Stand-in for Google Play's licensing library's policy (u), which decides on the server's
 * answers. The stand-in's server always refuses, so there is nothing to decide.
 */
public class u {
    public u(Context context, a_2 obfuscator) {
    }
}
