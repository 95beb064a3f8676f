package com.google.android.gms.common.api;

/**
 * Stand-in for the token of a Google Play services API, which a client builder is given.
 */
public final class Api {
}
