/*
 * Runs on a thread that SmartwatchReceiver starts. The watch node is looked up once and stored in
 * service.connectedNode for later messages; await blocks until the send completes, which is why
 * this never runs on the main thread.
 */
package com.elmetra.smartwatch.universal.remote;

import com.google.android.gms.wearable.Wearable;

/**
 * Sends one message to the watch, off the main thread. It is dropped when no node is connected.
 */
class WatchMessageSender implements Runnable {
    final ListenerService service;
    private final String path;
    private final byte[] data;

    WatchMessageSender(ListenerService service, String path, byte[] data) {
        this.service = service;
        this.path = path;
        this.data = data;
    }

    @Override
    public void run() {
        if (service.connectedNode == null) {
            service.connectedNode = ListenerService.findConnectedNode();
        }
        if (service.connectedNode != null) {
            Wearable.MessageApi.sendMessage(ListenerService.apiClient, service.connectedNode.getId(), path, data).await();
        }
    }
}
