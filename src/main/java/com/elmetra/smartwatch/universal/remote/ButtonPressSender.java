/*
 * Runs on its own thread to send one button name to the connected node as a Wearable message whose
 * payload is the name's bytes, blocking on await until the send completes.
 */
package com.elmetra.smartwatch.universal.remote;

import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Wearable;

class ButtonPressSender implements Runnable {
    final MainActivity activity;
    private final String buttonName;
    
    ButtonPressSender(MainActivity activity, String buttonName) {
        this.activity = activity;
        this.buttonName = buttonName;
    }
    
    @Override
    public void run() {
        // Looks the node up again when the startup lookup has not finished or found none; if it is
        // still null, the press is dropped without a message.
        if (activity.connectedNode == null) {
            activity.connectedNode = MainActivity.findConnectedNode();
        }
        if (activity.connectedNode != null) {
            byte[] byteData = buttonName.getBytes();
            MessageApi.SendMessageResult result =
                    Wearable.MessageApi.sendMessage(MainActivity.googleApiClient, activity.connectedNode.getId(),
                                                    "/com.elmetra.smartwatch.universal.remote.watchButtonPressed",
                                                    byteData).await();
        
            result.getStatus().isSuccess();
        }
    }
}
