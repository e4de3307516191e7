/*
 * A process-wide singleton holding the OkHttpClient, the default headers and the response
 * interceptors that every ProRequest reads. The Application stored by init is the one BaseResponse
 * uses for toasts and is null until init runs. Without init, the client is created on first use.
 */
package com.ixvera.network.core;

import android.app.Application;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

/** The network module's shared state: the client, the headers sent with every request, the interceptors. */
public class NetSetting {
    private static NetSetting instance;

    private Application application;
    private OkHttpClient client;
    private Map<String, String> headers = new HashMap<>();
    /**
     * Copy-on-write lets interceptors be added while deliver iterates the list on the main thread.
     */
    private final List<NetworkInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public static synchronized NetSetting getInstance() {
        if (instance == null) {
            instance = new NetSetting();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        // Calling init again replaces the client, so calls started on the old client can no longer
        // be found by CallServer.
        client = new OkHttpClient();
    }

    /** Replaces the headers sent with every later request (a null value leaves that header out). */
    public void setHeaders(Map<String, String> headers) {
        // The map is copied, so later changes to the caller's map have no effect; each request
        // reads the current map when it is sent.
        this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
    }

    public void addNetworkInterceptor(NetworkInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public Application getApplication() {
        return application;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public List<NetworkInterceptor> getInterceptors() {
        return interceptors;
    }
}
