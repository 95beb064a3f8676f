package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.u;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google Play services' wearable entry point (x): its data (a), message (b) and node
 * (c) APIs and its API token (g). Here the phone and the watch run in one process, and the link
 * between them is the set of registered WearableListenerServices: the paired node is connected
 * while at least one is registered, and a message sent to it reaches each of them.
 */
public final class x {
    public static final DataApi a = new DataApi();
    public static final MessageApi b = new MessageApi();
    public static final NodeApi c = new NodeApi();
    public static final Api g = new Api();

    static final r pairedNode = new r("paired-node");

    private x() {
    }

    /** Keeps the data listeners of the clients. */
    public static final class DataApi {
        final List<d> listeners = new CopyOnWriteArrayList<>();

        public void a(u client, d listener) {
            listeners.add(listener);
        }

        public void b(u client, d listener) {
            listeners.remove(listener);
        }
    }

    /** Sends messages to the paired node. */
    public static final class MessageApi {
        /** Nothing is delivered through a client that is not connected, or to another node. */
        public PendingResult<p> a(u client, String nodeId, String path, byte[] data) {
            boolean delivered = false;
            if (client.g() && pairedNode.a().equals(nodeId)) {
                for (WearableListenerService service : WearableListenerService.registered) {
                    service.a(new q(path, data));
                    delivered = true;
                }
            }
            return new PendingResult<>(new p(new Status(delivered)));
        }
    }

    /** Lists the connected nodes: the paired node while a listener service is registered. */
    public static final class NodeApi {
        public PendingResult<t> b(u client) {
            List<r> nodes = new ArrayList<>();
            if (!WearableListenerService.registered.isEmpty()) {
                nodes.add(pairedNode);
            }
            return new PendingResult<>(new t(nodes));
        }
    }
}
