package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' connection result, handed to a failure listener. A client
 * of the stand-in connects inside this process and never fails, so none is made.
 */
public final class ConnectionResult {
}
