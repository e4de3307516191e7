package com.ixvera.pickmdia.base.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * The backend's answer with its payload in data (code and msg from BaseResponse).
 */
public class BaseBean<T> extends BaseResponse {
    public T data;
}
