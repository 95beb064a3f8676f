package com.elmetra.smartwatch.universal.remote;

class ButtonPressSender implements Runnable {
    final MainActivity activity;
    private final String buttonName;
    
    ButtonPressSender(MainActivity activity, String buttonName) {
        this.activity = activity;
        this.buttonName = buttonName;
    }
    
    @Override
    public void run() {
        // Looks the node up again when the startup lookup has not finished or found none.
        if (activity.connectedNode == null) {
            activity.connectedNode = MainActivity.findConnectedNode();
        }
        // With no node, the press is dropped without any notice.
        if (activity.connectedNode != null) {
            // The button name is encoded in the platform default charset.
            byte[] byteData = buttonName.getBytes();
            com.google.android.gms.wearable.p result = (com.google.android.gms.wearable.p)
                    com.google.android.gms.wearable.x.b.a(MainActivity.googleApiClient, activity.connectedNode.a(),
                                                              "/com.elmetra.smartwatch.universal.remote.watchButtonPressed",
                                                              byteData).b();
        
            result.a().f();
        }
    }
}
