package com.ixvera.base.utils

import com.google.gson.Gson

object JSONUtils {
    private val gson = Gson()

    /** Parses json into clazz; empty or unparsable text gives a fresh (default) instance. */
    @JvmStatic
    fun <T : Any> parseObject(json: String?, clazz: Class<T>): T = try {
        gson.fromJson(json, clazz)
    } catch (e: Exception) {
        null
    } ?: clazz.getDeclaredConstructor().newInstance()
}
