/*
 * Holds the name of the app's smartwatch permission as a constant.
 */
package com.elmetra.smartwatch.universal.remote;

public final class PermissionConstants {
    public final static String SMARTWATCH_PERMISSION = "com.elmetra.permission.SMARTWATCH";
}
