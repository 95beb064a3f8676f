package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' wearable message API, Wearable.MessageApi: it sends
 * messages to the paired node.
 */
public final class MessageApi {
    MessageApi() {
    }

    /** Nothing is delivered through a client that is not connected, or to another node. */
    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        boolean delivered = false;
        if (client.isConnected() && Wearable.pairedNode.getId().equals(nodeId)) {
            // Delivery happens at once on the sender's thread to every registered service, unlike
            // Play services, which delivers to the other device asynchronously.
            for (WearableListenerService service : WearableListenerService.registered) {
                service.onMessageReceived(new MessageEvent(path, data));
                delivered = true;
            }
        }
        return new PendingResult<>(new SendMessageResult(new Status(delivered)));
    }

    /** The result of sending a message: its status says whether it was delivered. */
    public static final class SendMessageResult {
        private final Status status;

        SendMessageResult(Status status) {
            this.status = status;
        }

        public Status getStatus() {
            return status;
        }
    }
}
