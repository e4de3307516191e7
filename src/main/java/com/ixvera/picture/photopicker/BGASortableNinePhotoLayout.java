/*
 * Shows the picked photos in a three-column RecyclerView with a trailing add cell, and keeps them
 * in one list owned by the view. Callers fill it from a PictureSelector result with parseData and
 * then addMoreData, and shrink it with removeItem; both refresh the whole adapter. The adapter
 * reads that same list to decide cell count and type and hands it to the Delegate on every tap, so
 * the delegate sees the live list rather than a copy. Taps only notify the delegate; a photo
 * leaves the grid only when the caller calls removeItem.
 */
package com.ixvera.picture.photopicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A three-column grid of picked photos, each with a delete mark, followed by an "add" cell while
 * fewer than MAX_ITEM_COUNT photos are in. Taps are reported to the Delegate; the grid changes
 * only through addMoreData / removeItem.
 */
public class BGASortableNinePhotoLayout extends RecyclerView {
    /** The most photos the grid takes (the feedback form's limit). */
    private static final int MAX_ITEM_COUNT = 6;
    /**
     * View types keep photo cells and the add cell apart when recycled, so a photo cell always has
     * its image at child 0 and its delete mark at child 1.
     */
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    /**
     * getData and every Delegate call expose this same list; changing it directly skips the
     * adapter refresh that addMoreData and removeItem do.
     */
    private final ArrayList<UpdatePhotoInfo> mData = new ArrayList<>();
    /**
     * While null, taps are ignored.
     */
    private Delegate mDelegate;

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<UpdatePhotoInfo> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<UpdatePhotoInfo> models);
    }

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new PhotoAdapter());
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ArrayList<UpdatePhotoInfo> getData() {
        return mData;
    }

    /** The local paths of the photos, in grid order. */
    public ArrayList<String> getSelectsImageList() {
        ArrayList<String> paths = new ArrayList<>();
        for (UpdatePhotoInfo info : mData) {
            paths.add(info.getLocalPath());
        }
        return paths;
    }

    /** The photos a PictureSelector result carries: the cropped file when there is one, else the picked file. */
    public ArrayList<UpdatePhotoInfo> parseData(Context context, Intent data) {
        ArrayList<UpdatePhotoInfo> photos = new ArrayList<>();
        // No result list gives an empty list, not null.
        List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
        if (medias == null) {
            return photos;
        }
        for (LocalMedia media : medias) {
            String path = media.isCut() ? media.getCutPath() : media.getRealPath();
            // Entries without a usable path are dropped, so the result can be shorter than the
            // selection.
            if (!TextUtils.isEmpty(path)) {
                UpdatePhotoInfo info = new UpdatePhotoInfo();
                info.setLocalPath(path);
                // Size in whole kilobytes, rounded down: a 1,500-byte file gives 1; a path with no
                // file gives 0, as File.length returns 0.
                info.setPhotoSize((int) (new File(path).length() / 1024));
                photos.add(info);
            }
        }
        return photos;
    }

    /** Appends photos, up to MAX_ITEM_COUNT in all. */
    public void addMoreData(ArrayList<UpdatePhotoInfo> photos) {
        if (photos != null) {
            for (UpdatePhotoInfo photo : photos) {
                // Photos beyond the limit are dropped without notice: with 4 in the grid and 3
                // offered, the first 2 are kept.
                if (mData.size() < MAX_ITEM_COUNT) {
                    mData.add(photo);
                }
            }
            // The whole grid is refreshed even when nothing was added; a null list changes
            // nothing.
            getAdapter().notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        // An out-of-range position is ignored.
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            getAdapter().notifyDataSetChanged();
        }
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            // One extra cell for adding while below the limit: 2 photos give 3 cells, 6 photos
            // give 6 and no add cell.
            return mData.size() < MAX_ITEM_COUNT ? mData.size() + 1 : mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only the cell right after the last photo, at position mData.size(), is the add cell.
            return position < mData.size() ? TYPE_PHOTO : TYPE_ADD;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // 4dp in pixels; also the unit for the delete mark's size.
            int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
            FrameLayout cell = new FrameLayout(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Measuring with the width spec for both sides makes each cell a square as
                    // wide as its column.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            cell.setPadding(pad, pad, pad, pad);
            cell.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (viewType == TYPE_PHOTO) {
                ImageView photo = new ImageView(context);
                photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(photo, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                TextView delete = new TextView(context);
                delete.setText("×");
                delete.setTextColor(Color.WHITE);
                delete.setBackgroundColor(0x99000000);
                delete.setGravity(Gravity.CENTER);
                // pad * 6 makes the delete mark a 24dp square in the top-right corner, over the
                // photo.
                cell.addView(delete, new FrameLayout.LayoutParams(pad * 6, pad * 6, Gravity.TOP | Gravity.END));
            } else {
                TextView add = new TextView(context);
                add.setText("+");
                add.setTextSize(32);
                add.setTextColor(0xFF999999);
                add.setBackgroundColor(0xFFF2F2F2);
                add.setGravity(Gravity.CENTER);
                cell.addView(add, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            // An empty subclass, since ViewHolder is abstract.
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            if (getItemViewType(position) == TYPE_ADD) {
                // The add cell passes only its position and the list, with no model.
                cell.setOnClickListener(v -> {
                    if (mDelegate != null) {
                        mDelegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getAdapterPosition(), mData);
                    }
                });
                return;
            }
            // TYPE_PHOTO positions are below mData.size(), so this get stays in range.
            UpdatePhotoInfo info = mData.get(position);
            // Child 0 is the ImageView added first in onCreateViewHolder.
            Glide.with(cell).load(info.getLocalPath()).into((ImageView) cell.getChildAt(0));
            cell.getChildAt(0).setOnClickListener(v -> {
                // The position is read at tap time, since the bound position goes stale after
                // removals; a holder no longer in the adapter gives -1 and is ignored, as is a
                // position past the list.
                int at = holder.getAdapterPosition();
                if (mDelegate != null && at >= 0 && at < mData.size()) {
                    mDelegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, mData.get(at), mData);
                }
            });
            cell.getChildAt(1).setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (mDelegate != null && at >= 0 && at < mData.size()) {
                    // Only reports the tap; the photo stays until the caller calls removeItem.
                    mDelegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, mData.get(at), mData);
                }
            });
        }
    }
}
