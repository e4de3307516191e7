package com.ixvera.network.core;

/** Sees every raw response body before the callback gets the parsed one. */
public interface NetworkInterceptor {
    void interceptor(String result);
}
