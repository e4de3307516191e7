package com.ixvera.pickmdia.base.utils

import android.text.TextUtils
import com.ixvera.network.core.NetSetting
import com.ixvera.pickmdia.base.manager.AccountManger

/**
 * The headers every backend request carries: the login token under "token" while logged in.
 */
object CommonConfig {

    fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        val token = AccountManger.getInstance().userToken
        if (!TextUtils.isEmpty(token)) {
            headers["token"] = token!!
        }
        return headers
    }

    /**
     * Re-pushes the headers into the network module, after login or logout changed the token.
     */
    fun setHeaders() {
        NetSetting.getInstance()?.setHeaders(getHeaders())
    }
}
