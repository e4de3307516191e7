package com.ixvera.pickmdia.base.http;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * The backend's answer with its payload: code and msg from BaseResponse, the payload in data.
 */
public class MyBaseResponse<T> extends BaseResponse {
    public T data;
}
