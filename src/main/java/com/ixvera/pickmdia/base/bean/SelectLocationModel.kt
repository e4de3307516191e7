/*
 * Parcelable pair of nullable address strings that can be passed between Android components. The
 * parcel constructor and writeToParcel must read and write the two fields in the same order.
 */
package com.ixvera.pickmdia.base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Desc 地址信息
 */
class SelectLocationModel(var address: String?, var detailedAddress: String?) : Parcelable {
    /**
     * Reads address first, then detailedAddress, mirroring writeToParcel. Swapping the order on
     * either side would swap the two values on arrival.
     */
    protected constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString()) {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(detailedAddress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectLocationModel?> =
            object : Parcelable.Creator<SelectLocationModel?> {
                override fun createFromParcel(source: Parcel): SelectLocationModel? {
                    return SelectLocationModel(source)
                }

                override fun newArray(size: Int): Array<SelectLocationModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
