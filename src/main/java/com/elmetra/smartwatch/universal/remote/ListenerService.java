/*
 * Runs in the background on the phone to connect to paired watches and to route SMARTWATCH
 * broadcasts to SmartwatchReceiver. onCreate records the private "buttons_watch" directory,
 * registers the receiver, builds and connects the shared Wearable client, and starts
 * ListenerServiceFromWear. When the client connects, the service adds itself as a data listener.
 * findConnectedNode uses the static client, so it needs onCreate to have run first, and it blocks
 * until the node list arrives.
 */
package com.elmetra.smartwatch.universal.remote;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.io.File;
import java.util.Iterator;

public class ListenerService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, DataApi.DataListener {

    /**
     * Static so other classes can reach it without a service instance; it holds the same directory
     * name that ListenerServiceFromWear reads button files from.
     */
    static File buttonsDir;

    String[] buttonNames = {"button001", "button002", "button003", "button004", "button005",
            "button101", "button102", "button103", "button104", "button105",
            "button201", "button202", "button203", "button204", "button205",
            "button301", "button302", "button303", "button304", "button305",
            "button401", "button402", "button403", "button404", "button405"
    };

    /**
     * Registered in onCreate and unregistered in onDestroy; those two calls must stay paired.
     */
    private final BroadcastReceiver receiver = new SmartwatchReceiver(this);

    Node connectedNode;
    /**
     * Replaced on every onCreate; findConnectedNode always uses the latest one.
     */
    static GoogleApiClient apiClient;

    // Returns the first connected node, or null if none is connected.
    static Node findConnectedNode(){
        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(apiClient).await();
        Node node=null;

        Iterator<Node> iterator = nodes.getNodes().iterator();

        // Only the first node in the order the API returns is used; with several watches
        // connected, the others are ignored.
        if ( iterator.hasNext()){
            node = iterator.next();
        }
        return node;
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnected(Bundle bundle) {
        // Registered here rather than in onCreate because DataApi calls need an already connected
        // client.
        Wearable.DataApi.addListener(apiClient, this);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service runs only through startService.
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        buttonsDir = getDir("buttons_watch", Context.MODE_PRIVATE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.elmetra.action.SMARTWATCH");
        // With this permission argument, only broadcasters holding
        // PermissionConstants.SMARTWATCH_PERMISSION reach the receiver.
        registerReceiver(receiver, intentFilter, PermissionConstants.SMARTWATCH_PERMISSION, null);
        apiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // connect returns at once; onConnected or onConnectionFailed reports the outcome later.
        apiClient.connect();
        Intent serviceFromWearIntent = new Intent(this, ListenerServiceFromWear.class);
        // Starts the message-handling service alongside this one.
        startService(serviceFromWearIntent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
