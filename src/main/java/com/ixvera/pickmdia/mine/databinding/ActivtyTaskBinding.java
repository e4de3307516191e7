/*
 * Wraps the activty_task layout in one object that holds typed references to its root FrameLayout
 * and ten required child views, one of which is a nested title-bar binding. Callers can use either
 * inflate overload, and both end in bind, or they can pass an already inflated view straight to
 * bind. bind looks up every view by id in a fixed order. It either returns an instance with every
 * field filled or throws on the first id it cannot find, so no public field of a returned object
 * is ever null.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.base.databinding.LayoutTransparentTitleBarBinding;
import com.ixvera.pickmdia.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivtyTaskBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a FrameLayout rather than
     * a plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Holds a binding rather than a view, so the title bar's own children are reached through this
     * object's fields.
     */
    @NonNull
    public final LayoutTransparentTitleBarBinding topTitle;

    @NonNull
    public final TextView tvCandler;

    @NonNull
    public final TextView tvGrowType;

    @NonNull
    public final TextView tvGrowUp;

    @NonNull
    public final TextView tvGrowUpValue;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreValue;

    private ActivtyTaskBinding(@NonNull FrameLayout rootView, @NonNull View line1,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull LayoutTransparentTitleBarBinding topTitle, @NonNull TextView tvCandler,
            @NonNull TextView tvGrowType, @NonNull TextView tvGrowUp, @NonNull TextView tvGrowUpValue,
            @NonNull TextView tvScore, @NonNull TextView tvScoreValue) {
        this.rootView = rootView;
        this.line1 = line1;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.topTitle = topTitle;
        this.tvCandler = tvCandler;
        this.tvGrowType = tvGrowType;
        this.tvGrowUp = tvGrowUp;
        this.tvGrowUpValue = tvGrowUpValue;
        this.tvScore = tvScore;
        this.tvScoreValue = tvScoreValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivtyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the result is a detached view tree whose layout
        // params come from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false even when attaching, so that the returned view is the layout
        // root and not the parent. The parent, when given, still supplies layout params, and it
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activty_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivtyTaskBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // Any failed lookup breaks past the return statement, and id still holds the id that
        // failed. For example, if line1 is found but recycler_view is not, id equals
        // R.id.recycler_view and the error names that view.
        missingId: {
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.top_title;
            View topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested binding is always built from a
            // view that exists.
            LayoutTransparentTitleBarBinding binding_topTitle = LayoutTransparentTitleBarBinding.bind(topTitle);

            id = R.id.tv_candler;
            TextView tvCandler = ViewBindings.findChildViewById(rootView, id);
            if (tvCandler == null) {
                break missingId;
            }

            id = R.id.tv_grow_type;
            TextView tvGrowType = ViewBindings.findChildViewById(rootView, id);
            if (tvGrowType == null) {
                break missingId;
            }

            id = R.id.tv_grow_up;
            TextView tvGrowUp = ViewBindings.findChildViewById(rootView, id);
            if (tvGrowUp == null) {
                break missingId;
            }

            id = R.id.tv_grow_up_value;
            TextView tvGrowUpValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGrowUpValue == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_score_value;
            TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreValue == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; calling bind on any other
            // view type throws ClassCastException here.
            return new ActivtyTaskBinding((FrameLayout) rootView, line1, recyclerView, smartRefresh,
                    binding_topTitle, tvCandler, tvGrowType, tvGrowUp, tvGrowUpValue, tvScore,
                    tvScoreValue);
        }
        // Turns the numeric id into its resource name so that the exception message says which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
