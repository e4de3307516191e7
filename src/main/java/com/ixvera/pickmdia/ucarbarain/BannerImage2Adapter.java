/*
 * Provides an abstract banner adapter base that inflates every page from the banner item layout,
 * unattached, into a BannerImage2Holder, leaving subclasses to bind each data item to that holder.
 */
package com.ixvera.pickmdia.ucarbarain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerImage2Adapter<T> extends BannerAdapter<T, BannerImage2Holder> {

    public BannerImage2Adapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImage2Holder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ucarbarain_banner_item,parent,false);
        return new BannerImage2Holder(inflate);
    }
}
