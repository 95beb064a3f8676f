/*
 * Runs findConnectedNode once on a background thread at startup and stores its result, possibly
 * null, in the activity.
 */
package com.elmetra.smartwatch.universal.remote;

class NodeLookupTask implements Runnable {
    final MainActivity activity;
    
    NodeLookupTask(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.connectedNode = MainActivity.findConnectedNode();
    }
}
