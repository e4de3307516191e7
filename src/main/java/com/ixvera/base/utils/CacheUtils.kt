/*
 * Sizes and clears both the internal and the external cache folder. The external one can be null,
 * which folderSize counts as 0 bytes and deleteContents skips. Clearing deletes what each folder
 * holds but keeps the folders themselves.
 */
package com.ixvera.base.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

/** The app's internal and external cache folders. */
object CacheUtils {
    @JvmStatic
    fun getTotalCacheSize(context: Context): String =
        formatSize(folderSize(context.cacheDir) + folderSize(context.externalCacheDir))

    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        deleteContents(context.externalCacheDir)
    }

    private fun folderSize(file: File?): Long = when {
        file == null || !file.exists() -> 0
        // Recurses into every entry; a directory whose listing fails counts as 0.
        file.isDirectory -> file.listFiles()?.sumOf { folderSize(it) } ?: 0
        else -> file.length()
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** 0 -> "0K", 1536 -> "1.50KB", 3 MB -> "3.00MB". */
    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0K"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = kb
        var i = 0
        // Divides by 1024 per unit step and stops at TB: 5 * 1024 * 1024 KB becomes 5120 MB, then
        // 5 GB, giving "5.00GB".
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i]
    }
}
