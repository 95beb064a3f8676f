package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Google Play services' wearable entry point: its data, message and node APIs and
 * its API token. Here the phone and the watch run in one process, and the link between them is
 * the set of registered WearableListenerServices: the paired node is connected while at least
 * one is registered, and a message sent to it reaches each of them.
 */
public final class Wearable {
    public static final DataApi DataApi = new DataApi();
    public static final MessageApi MessageApi = new MessageApi();
    public static final NodeApi NodeApi = new NodeApi();
    public static final Api API = new Api();

    /**
     * This node has a fixed id here; Play services gives each real node its own id.
     */
    static final Node pairedNode = new Node("paired-node");

    private Wearable() {
    }
}
