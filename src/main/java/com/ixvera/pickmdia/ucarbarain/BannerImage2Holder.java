/*
 * Holds one banner page's image and title views, found by id once when the holder is built so
 * binding code can set them directly; an id the layout lacks leaves that field null rather than
 * failing.
 */
package com.ixvera.pickmdia.ucarbarain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public class BannerImage2Holder extends RecyclerView.ViewHolder {
    public AppCompatImageView image;
    public TextView tv_title;
    public BannerImage2Holder(@NonNull View view) {
        super(view);
        image = view.findViewById(R.id.image);
        tv_title = view.findViewById(R.id.tv_title);
    }
}
