/*
 * Keeps the current user's token and profile in memory and mirrors them to MMKV under "user_token"
 * and "user_info", with the profile stored as Gson JSON. The profile is loaded when the single
 * instance is built, and the token is loaded on the first userToken read. setUserInfo persists a
 * profile, while setUserId and setUserName change only the in-memory copy. Search history is a
 * "_"-joined string in SPUtils, under a key that embeds userId.
 */
package com.ixvera.pickmdia.base.manager

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.utils.SPUtils
import com.ixvera.pickmdia.base.app.BaseApplication
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.utils.CommonConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

class AccountManger {

    /**
     * Cached token; while it is null or empty, every userToken read goes back to MMKV.
     */
    private var mToken: String? = null
    /**
     * Null until a profile is loaded or set, and null again after logout.
     */
    private var mUserInfo: UserInfo? = null

    init {
        getSpUserInfo()
    }

    /**
     * A profile without a token inherits the current one, so saving it keeps the stored token.
     */
    fun setUserInfo(userInfo: UserInfo?) {
        if (TextUtils.isEmpty(userInfo?.user_token) && userInfo != null) {
            userInfo.user_token = userToken
        }
        updateUserInfo(userInfo)
    }

    /**
     * Never returns null: a missing profile becomes an empty UserInfo that is kept in memory but
     * not saved.
     */
    val userInfo: UserInfo?
        get() {
            if (mUserInfo == null) {
                mUserInfo = UserInfo()
            }
            return mUserInfo
        }

    private fun getSpUserInfo() {
        println("mmkv getSpUserInfo")
        val userInfoJson = MMKV.defaultMMKV().decodeString("user_info", null)
        if (!TextUtils.isEmpty(userInfoJson)) {
            mUserInfo = Gson().fromJson(userInfoJson, UserInfo::class.java)
        }
    }

    val userToken: String?
        get() {
            if (TextUtils.isEmpty(mToken)) {
                mToken = MMKV.defaultMMKV().decodeString("user_token")
            }
            return mToken
        }

    fun setUserToken(token: String?) {
        mToken = token
        MMKV.defaultMMKV().encode("user_token", token)
    }

    fun setPhone(phone: String?) {
        MMKV.defaultMMKV().encode("user_phone", phone)
    }

    /**
     * The stored phone wins; the profile's mobile is used only when no phone is stored and isLogin
     * holds.
     */
    fun getPhone(): String? {
        val phone = MMKV.defaultMMKV().decodeString("user_phone")
        return if (TextUtils.isEmpty(phone) && isLogin) {
            userInfo?.mobile
        } else phone
    }

    /**
     * Reloads from storage when memory is empty. An id of 42 gives "42", and no profile gives
     * null, which makes the history key "search_history_null".
     */
    val userId: String?
        get() {
            if (mUserInfo == null) {
                getSpUserInfo()
            }
            return if (mUserInfo != null) {
                java.lang.Long.toString(
                    mUserInfo!!.id
                )
            } else null
        }

    /**
     * Changes memory only; a non-numeric id makes toLong throw NumberFormatException.
     */
    fun setUserId(id: String) {
        if (mUserInfo == null) {
            mUserInfo = UserInfo()
        }
        mUserInfo!!.id = id.toLong()
    }

    fun getUserName(): String? {
        if (mUserInfo == null) {
            mUserInfo = UserInfo()
        }
        return mUserInfo!!.nickname
    }

    fun setUserName(userNickName: String?) {
        if (mUserInfo == null) {
            mUserInfo = UserInfo()
        }
        mUserInfo!!.nickname = userNickName
    }

    /**
     * The token is written only when it is non-empty, so a profile without one never erases the
     * stored token.
     */
    private fun updateUserInfo(userInfo: UserInfo?) {
        if (!TextUtils.isEmpty(userInfo?.user_token)) {
            setUserToken(userInfo?.user_token)
        }
        val encode = MMKV.defaultMMKV().encode("user_info", Gson().toJson(userInfo))
        println("mmku updaeteUserInfo=$encode")
        mUserInfo = userInfo
    }

    /**
     * Because userInfo is never null, only a non-empty token passes here; otherwise ARouter opens
     * "/login/login" and false is returned.
     */
    fun checkLogin(context: Context?): Boolean {
        val userInfo = userInfo
        if (userInfo != null && !TextUtils.isEmpty(userInfo.user_token)) {
            return true
        }
        ARouter.getInstance().build("/login/login").navigation()
        return false
    }

    /**
     * Reads storage only when nothing is held in memory; an id of 0 counts as logged out.
     */
    val isLogin: Boolean
        get() {
            if (mUserInfo == null) {
                getSpUserInfo()
            }
            return if (mUserInfo == null) {
                false
            } else mUserInfo!!.id.toString() != "0"
        }

    /**
     * Leaves "user_phone" and the search history in place.
     */
    private fun clearUserInfo() {
        MMKV.defaultMMKV().remove("user_info")
        MMKV.defaultMMKV().remove("user_token")
    }

    /**
     * Clears storage first, then the in-memory token and profile, and calls
     * CommonConfig.setHeaders only after both are gone.
     */
    fun logout() {
        clearUserInfo()
        setUserToken(null)
        mUserInfo = null
        CommonConfig.setHeaders()
    }

    /**
     * Ignores empty words, and writes nothing if a stored entry equals word exactly. Otherwise it
     * appends the new non-empty pieces of word and rewrites the list: with "a_b" stored, "c" gives
     * "a_b_c", "b_d" gives "a_b_d", and "b" leaves "a_b".
     */
    fun setSearchHistory(word: String?) {
        if (TextUtils.isEmpty(word)) {
            return
        }
        val stringBuilder = StringBuilder()
        val strings = getSearchHistory()
        var isInHistory = false
        val lists = mutableListOf<String>()
        if (!TextUtils.isEmpty(strings)) {
            for (sh in strings!!.split("_"))
                if (!TextUtils.isEmpty(sh)) {
                    lists.add(sh)
                    if (sh == word) {
                        isInHistory = true
                    }
                }
        }
        // A whole "_"-joined list (as SearchActivity rewrites after a delete) adds each of its words.
        word!!.split("_").forEach { if (it.isNotEmpty() && it !in lists) lists.add(it) }
        if (!isInHistory) {
            cleanSearchHistory()
            lists.forEachIndexed { index, item ->
                stringBuilder.append(if (index == 0) "" else "_")
                stringBuilder.append(item)
            }
            SPUtils.getInstance().saveObject(BaseApplication.mContext!!, "search_history_${userId}", stringBuilder.toString())
        }

    }

    /**
     * Returns "" when no history is saved under the current userId.
     */
    fun getSearchHistory(): String? {
        // Stored as plain text (setSearchHistory).
        return SPUtils.getInstance().get(BaseApplication.mContext!!, "search_history_${userId}", "") as String
    }

    fun cleanSearchHistory() {
        if (SPUtils.getInstance().contains(BaseApplication.mContext!!, "search_history_${userId}")) {
            SPUtils.getInstance().remove(BaseApplication.mContext!!, "search_history_${userId}")
        }
    }

    companion object {
        /**
         * The one instance, made when the class is first used; callers reach it as instance or getInstance().
         */
        @JvmField
        val instance = AccountManger()

        fun getInstance(): AccountManger {
            return instance
        }
    }
}
