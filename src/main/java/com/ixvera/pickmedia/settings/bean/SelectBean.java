/*
 * Holds a display name and a selected flag, and can be sent through an Android Parcel. The Parcel
 * format is one byte for the flag (1 or 0) followed by the name string. The constructor and
 * readFromParcel both read in this same order, so the three methods must stay in step. The setters
 * return the bean so calls can be chained.
 */
package com.ixvera.pickmedia.settings.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectBean implements Parcelable {

    /**
     * 是否选中
     */
    protected boolean isSelect = false;
    /**
     * 显示名称
     */
    protected String showName;

    public SelectBean() {
    }

    protected SelectBean(Parcel in) {
        // Any non-zero byte reads as selected, matching the 1 or 0 written by writeToParcel.
        isSelect = in.readByte() != 0;
        showName = in.readString();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public SelectBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public String getShowName() {
        return showName;
    }

    public SelectBean setShowName(String showName) {
        this.showName = showName;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(showName);
    }

    public void readFromParcel(Parcel in) {
        isSelect = in.readByte() != 0;
        showName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel, through the Parcel
     * constructor.
     */
    public static final Creator<SelectBean> CREATOR = new Creator<SelectBean>() {
        @Override
        public SelectBean[] newArray(int size) {
            return new SelectBean[size];
        }

        @Override
        public SelectBean createFromParcel(Parcel source) {
            return new SelectBean(source);
        }
    };
}
