/*
 * Parses each network result as a BaseResponse and logs the account out when its code is -202 or
 * -201.
 */
package com.ixvera.pickmdia.intercept

import com.ixvera.base.utils.JSONUtils
import com.ixvera.network.core.NetworkInterceptor
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger

class TokenInterceptor: NetworkInterceptor {

    override fun interceptor(result: String?) {
        val baseResponse = JSONUtils.parseObject(result, BaseResponse::class.java)
        // Any other code passes through with no action.
        when (baseResponse.code) {
            -202,
            -201,
            -> {
                AccountManger.getInstance().logout()
            }
        }
    }

}
