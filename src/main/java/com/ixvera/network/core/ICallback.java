package com.ixvera.network.core;

/**
 * Result of one request, delivered on the main thread. The body is parsed with Gson into T, the
 * type argument the implementing class gives (read back by reflection).
 */
public interface ICallback<T> {
    void onSuccess(T data);

    /** code: the HTTP status, or -1 for an IO or parse error. */
    void onFail(int code, String msg);
}
