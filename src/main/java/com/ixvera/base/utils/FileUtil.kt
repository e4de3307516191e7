package com.ixvera.base.utils

import android.content.Context
import android.net.Uri
import java.io.File

class FileUtil private constructor() {

    /** Size in bytes of a file path or content:// uri; 0 when it cannot be read. */
    fun getFileSizeL(context: Context, path: String?): Long {
        if (path.isNullOrEmpty()) return 0
        if (path.startsWith("content://")) {
            return try {
                context.contentResolver.openFileDescriptor(Uri.parse(path), "r")?.use { it.statSize } ?: 0
            } catch (e: Exception) {
                0
            }
        }
        return File(path).length()
    }

    companion object {
        private val sInstance by lazy { FileUtil() }

        @JvmStatic
        fun getInstance(): FileUtil = sInstance
    }
}
