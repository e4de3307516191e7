/*
 * Saves the chosen font-size option and its percent scale to the default MMKV store, and reads
 * both back with fallback values.
 */
package com.ixvera.pickmida.article

import android.util.Log

import com.tencent.mmkv.MMKV

object Utils {
    fun savePxRadio(type: Int) {
        var pxRadio = 0f
        var pxRadioSize = 100f
        // Maps the type to a percent, so 2 gives 17/15*100 = 113.33, stored as 113, while any type
        // outside 0..3 leaves 0.
        when (type) {
            0 -> pxRadio = 13f / 15f
            2 -> pxRadio = 17f / 15f
            1 -> pxRadio = 15f / 15f
            3 -> pxRadio = 19f / 15f
        }
        pxRadio *= pxRadioSize
        MMKV.defaultMMKV().encode("fonts_type", type)
        MMKV.defaultMMKV().encode("fonts", pxRadio.toInt())
        Log.i("NewsDetails,", "pxRadio=$pxRadio,pxRadioss=${pxRadio* pxRadioSize}")
    }

    fun getPxRadio(): Int {
        // The defaults of 100 and type 1 match what savePxRadio(1) stores.
        return MMKV.defaultMMKV().decodeInt("fonts", 100)
    }

    fun getPxRadioType(): Int {
        return MMKV.defaultMMKV().decodeInt("fonts_type", 1)
    }
}
