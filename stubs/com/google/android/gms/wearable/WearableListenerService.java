package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google Play services' WearableListenerService: a service that receives the
 * messages sent to this node in onMessageReceived. It is registered with the in-process data
 * layer of Wearable while it exists.
 */
public abstract class WearableListenerService extends Service {
    static final List<WearableListenerService> registered = new CopyOnWriteArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registered.add(this);
    }

    @Override
    public void onDestroy() {
        registered.remove(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder is returned, unlike Play services, whose listener service returns one to the
        // wearable layer.
        return null;
    }

    /** Receives a message sent to this node. */
    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
