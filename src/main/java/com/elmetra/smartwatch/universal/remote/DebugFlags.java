/*
 * Holds a compile-time debug switch, set to false.
 */
package com.elmetra.smartwatch.universal.remote;

public final class DebugFlags {
    public static final boolean DEBUG = false;
}
