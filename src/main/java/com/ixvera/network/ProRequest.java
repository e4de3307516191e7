/*
 * Builds an OkHttp request from a URL and an ordered parameter map, sends it asynchronously on the
 * shared NetSetting client, and hands the parsed result to an ICallback on the main thread. The
 * three send methods differ only in where the params go, and each ends in send. send adds the
 * shared headers, tags the call with the activity and may show a progress dialog. deliver then
 * runs the interceptors, checks the HTTP status and parses the body with Gson into the type that
 * resultType and bound read from the callback's class.
 */
package com.ixvera.network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvera.base.ui.CommonProgressDialog;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.core.NetSetting;
import com.ixvera.network.core.NetworkInterceptor;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request to the backend: ProRequest.get(activity).setUrl(url).addParam(k, v).build().postBodyAsync(cb).
 * postBody sends the params as a JSON body, post as a form, get as the query string. The activity
 * is the request's sign (CallServer.cancelBySign) and hosts the loading dialog.
 */
public class ProRequest {
    /** System property naming the backend (scheme://host:port) that replaces the URL's own. */
    public static final String HOST_PROPERTY = "pickmdia.host";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Activity activity;
    private final String url;
    private final Map<String, Object> params;

    private ProRequest(Builder builder) {
        activity = builder.activity;
        url = builder.url;
        params = builder.params;
    }

    public static Builder get(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String url;
        /**
         * Insertion order becomes the order of query parameters, form fields and JSON keys; adding
         * a key a second time keeps its first position but takes the new value.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, ?> map) {
            params.putAll(map);
            return this;
        }

        public ProRequest build() {
            return new ProRequest(this);
        }
    }

    public <T> void postBodyAsync(boolean showLoading, ICallback<T> callback) {
        // The JSON body keeps numbers, booleans and nested objects in their Gson form, while query
        // strings and forms turn each value into a string.
        RequestBody body = RequestBody.create(new Gson().toJson(params), JSON);
        send(new Request.Builder().url(httpUrl()).post(body), showLoading, callback);
    }

    public <T> void postBodyAsync(ICallback<T> callback) {
        postBodyAsync(false, callback);
    }

    public <T> void getAsync(boolean showLoading, ICallback<T> callback) {
        HttpUrl.Builder url = httpUrl().newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Null values are left out; every other value is sent as its String.valueOf text, so 5
            // becomes "5".
            if (e.getValue() != null) {
                url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        send(new Request.Builder().url(url.build()), showLoading, callback);
    }

    public <T> void getAsync(ICallback<T> callback) {
        getAsync(false, callback);
    }

    public <T> void postAsync(ICallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        send(new Request.Builder().url(httpUrl()).post(form.build()), false, callback);
    }

    private HttpUrl httpUrl() {
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, before any
        // request is made.
        HttpUrl httpUrl = HttpUrl.get(url);
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return httpUrl;
        }
        HttpUrl hostUrl = HttpUrl.get(host);
        return httpUrl.newBuilder().scheme(hostUrl.scheme()).host(hostUrl.host()).port(hostUrl.port()).build();
    }

    private <T> void send(Request.Builder request, boolean showLoading, ICallback<T> callback) {
        NetSetting setting = NetSetting.getInstance();
        // Shared headers replace any header of the same name already on the builder; null values
        // are skipped.
        for (Map.Entry<String, String> header : setting.getHeaders().entrySet()) {
            if (header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        // The activity becomes the call's tag, which CallServer.cancelBySign compares by identity;
        // a call made with a null activity cannot be cancelled by sign.
        request.tag(activity);
        Handler main = new Handler(Looper.getMainLooper());
        CommonProgressDialog dialog = null;
        // A dialog needs a live window and must be created on the UI thread, so on any other
        // thread or for a finishing activity the loading dialog is not shown.
        if (showLoading && activity != null && !activity.isFinishing() && Looper.myLooper() == Looper.getMainLooper()) {
            dialog = new CommonProgressDialog(activity);
            dialog.show();
        }
        CommonProgressDialog loading = dialog;
        setting.getClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call reports nothing, so the callback never runs for it.
                if (!call.isCanceled()) {
                    main.post(() -> {
                        dismiss(loading);
                        callback.onFail(-1, e.getMessage());
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                // The body is read and the response closed on OkHttp's thread; a read error goes
                // through onFailure like a network error, with code -1.
                try (Response r = response) {
                    body = r.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!call.isCanceled()) {
                    main.post(() -> {
                        dismiss(loading);
                        deliver(response, body, callback);
                    });
                }
            }
        });
    }

    private static void dismiss(CommonProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static <T> void deliver(Response response, String body, ICallback<T> callback) {
        for (NetworkInterceptor interceptor : NetSetting.getInstance().getInterceptors()) {
            interceptor.interceptor(body);
        }
        // Any non-2xx status fails with the HTTP code and reason phrase, and the body is not
        // parsed.
        if (!response.isSuccessful()) {
            callback.onFail(response.code(), response.message());
            return;
        }
        T result;
        try {
            result = new Gson().fromJson(body, resultType(callback));
        } catch (RuntimeException e) {
            callback.onFail(-1, e.getMessage());
            return;
        }
        callback.onSuccess(result);
    }

    /** The T that the callback's class gives ICallback<T>. */
    private static Type resultType(Object callback) {
        // Checks the interfaces each class implements directly, walking up through the
        // superclasses. If none of them is a parameterized ICallback, the result is Object.class,
        // and Gson then yields maps, lists, strings or doubles.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == ICallback.class) {
                    return bound(((ParameterizedType) type).getActualTypeArguments()[0]);
                }
            }
        }
        return Object.class;
    }

    /** Replaces type variables (also nested ones) by their bound. */
    private static Type bound(Type type) {
        if (type instanceof TypeVariable) {
            // A type variable resolves to its first bound, so T extends BaseResponse becomes
            // BaseResponse and an unbounded T becomes Object.
            return bound(((TypeVariable<?>) type).getBounds()[0]);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            boolean changed = false;
            for (int i = 0; i < args.length; i++) {
                Type arg = bound(args[i]);
                changed |= arg != args[i];
                args[i] = arg;
            }
            // A new type is built only when an argument changed, so List<T> with an unbounded T
            // becomes List<Object>, while List<String> is returned unchanged.
            return changed ? TypeToken.getParameterized(p.getRawType(), args).getType() : p;
        }
        return type;
    }
}
