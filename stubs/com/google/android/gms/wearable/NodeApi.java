package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' wearable node API, Wearable.NodeApi: it lists the connected
 * nodes, which are the paired node while a listener service is registered.
 */
public final class NodeApi {
    NodeApi() {
    }

    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        List<Node> nodes = new ArrayList<>();
        if (!WearableListenerService.registered.isEmpty()) {
            nodes.add(Wearable.pairedNode);
        }
        return new PendingResult<>(new GetConnectedNodesResult(nodes));
    }

    /** The result of listing the connected nodes. */
    public static final class GetConnectedNodesResult {
        private final List<Node> nodes;

        GetConnectedNodesResult(List<Node> nodes) {
            this.nodes = nodes;
        }

        public List<Node> getNodes() {
            return nodes;
        }
    }
}
