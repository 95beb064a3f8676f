package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google Play services' wearable data API, Wearable.DataApi: it keeps the data
 * listeners of the clients.
 */
public final class DataApi {
    final List<DataListener> listeners = new CopyOnWriteArrayList<>();

    DataApi() {
    }

    /**
     * This returns nothing and ignores the client, unlike Play services, where addListener returns
     * a pending Status.
     */
    public void addListener(GoogleApiClient client, DataListener listener) {
        listeners.add(listener);
    }

    public void removeListener(GoogleApiClient client, DataListener listener) {
        listeners.remove(listener);
    }

    public interface DataListener {
        void onDataChanged(DataEventBuffer dataEvents);
    }
}
