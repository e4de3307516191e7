/*
 * Each call opens the same private preferences file through prefs. saveObject picks the typed
 * setter from the runtime class of the value, and get picks the typed getter from the default. A
 * value should therefore be read back with a default of the type it was saved with. Writes go
 * through apply, which returns before the change reaches disk.
 */
package com.ixvera.base.utils

import android.content.Context

/** Values kept in the app's shared preferences file, typed by the value (or default) given. */
class SPUtils private constructor() {

    fun saveObject(context: Context, key: String, value: Any) {
        val editor = prefs(context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun get(context: Context, key: String, defaultValue: Any): Any {
        val sp = prefs(context)
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue) ?: defaultValue
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> sp.getString(key, null) ?: defaultValue
        }
    }

    fun contains(context: Context, key: String): Boolean = prefs(context).contains(key)

    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val FILE_NAME = "share_data"
        private val sInstance by lazy { SPUtils() }

        @JvmStatic
        fun getInstance(): SPUtils = sInstance
    }
}
