/*
 * Checks ProRequest's async calls end to end against a local BackendServer. Setting HOST_PROPERTY
 * sends requests to that server rather than to the host written in the URL that agreement builds.
 * Headers on the shared NetSetting are reset before each test, and the property is cleared after
 * it. The callback stores a parsed MyBaseResponse in result, or a "code message" string in
 * failure. Each test waits on whichever of the two it expects to be set.
 */
package com.ixvera.network

import android.app.Activity
import com.ixvera.network.core.ICallback
import com.ixvera.network.core.NetSetting
import com.ixvera.network.core.NetworkInterceptor
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.base.utils.CommonConfig
import com.ixvera.pickmdia.intercept.TokenInterceptor
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProRequestTest {
    /**
     * JUnit creates the class afresh for each test, so each test gets its own server; tearDown
     * stops it.
     */
    private val server = BackendServer().start()
    private lateinit var activity: Activity
    private var result: MyBaseResponse<TreatyBean>? = null
    private var failure: String? = null

    private val callback = object : ICallback<MyBaseResponse<TreatyBean>> {
        override fun onSuccess(data: MyBaseResponse<TreatyBean>) {
            result = data
        }

        override fun onFail(code: Int, msg: String?) {
            failure = "$code $msg"
        }
    }

    @Before
    fun setUp() {
        System.setProperty(ProRequest.HOST_PROPERTY, server.url())
        // Clears headers, such as a token, that an earlier test left on the NetSetting singleton.
        NetSetting.getInstance().setHeaders(emptyMap())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ProRequest.HOST_PROPERTY)
    }

    /**
     * The default path is the agreement endpoint; the tests show that aid 8 exists on the server
     * and aid 77 does not.
     */
    private fun agreement(aid: String, path: String = "/api/m3493/64802a95ebb65") =
        ProRequest.get(activity).setUrl("https://api.demo-host.example$path").addParam("aid", aid).build()

    @Test
    fun agreementReachesOnSuccessParsed() {
        agreement("8").getAsync(true, callback)
        await { result != null }
        assertTrue(result!!.isSucc)
        assertEquals("注册协议", result!!.data!!.title)
    }

    @Test
    fun failuresReachTheCallback() {
        // A business error from the server still goes to onSuccess, with isSucc false and the
        // reason in msg.
        agreement("77").postBodyAsync(callback)
        await { result != null }
        assertFalse(result!!.isSucc)
        assertEquals("协议不存在", result!!.msg)
        // An unknown path gives an HTTP error, which reaches onFail as the code plus the status
        // text: "404 Not Found".
        agreement("8", "/api/none").postAsync(callback)
        await { failure != null }
        assertEquals("404 Not Found", failure)
    }

    @Test
    fun expiredTokenLogsOut() {
        val bodies = mutableListOf<String?>()
        val seen = NetworkInterceptor { bodies.add(it) }
        // Both interceptors join the shared list; the recorder keeps every response body it is
        // handed.
        NetSetting.getInstance().addNetworkInterceptor(TokenInterceptor())
        NetSetting.getInstance().addNetworkInterceptor(seen)
        // A token the server will not accept, put into the request headers by setHeaders.
        AccountManger.getInstance().setUserToken("stale")
        CommonConfig.setHeaders()
        agreement("8").postBodyAsync(true, callback)
        await { result != null }
        // Removed so that later tests on the same singleton do not keep recording.
        NetSetting.getInstance().interceptors.remove(seen)
        // The expired login comes back as a response with code -201 and a body that mentions
        // 登录已过期, and the stored token is then emptied.
        assertEquals(-201, result!!.code)
        assertTrue(bodies.single()!!.contains("登录已过期"))
        assertTrue(AccountManger.getInstance().userToken.isNullOrEmpty())
    }
}
