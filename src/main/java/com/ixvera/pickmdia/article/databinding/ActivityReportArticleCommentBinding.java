/*
 * Gives typed access to the views of the activity_report_article_comment layout. These include a
 * loading indicator from an external library and an included title bar exposed as its own binding.
 * inflate builds the tree and hands it to bind, which looks up eight IDs in order and stops at the
 * first absent one, throwing with its resource name. Only when all eight are found does the
 * private constructor store them, so a returned instance has every field set.
 */
package com.ixvera.pickmdia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.article.R;
import com.ixvera.pickmdia.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityReportArticleCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView createAvi;

    @NonNull
    public final EditText edtContent;

    @NonNull
    public final FrameLayout flAvi;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the nested binding for the included title bar rather than its raw view, so the bar's
     * views are reached through it.
     */
    @NonNull
    public final LayoutCommonTitleBarWhiteBinding topTitle;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSubmit;

    private ActivityReportArticleCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AVLoadingIndicatorView createAvi, @NonNull EditText edtContent, @NonNull FrameLayout flAvi,
            @NonNull RecyclerView recyclerView, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
            @NonNull TextView tvDes, @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.createAvi = createAvi;
        this.edtContent = edtContent;
        this.flAvi = flAvi;
        this.recyclerView = recyclerView;
        this.topTitle = topTitle;
        this.tvDes = tvDes;
        this.tvNum = tvNum;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. If attachToParent is true, parent must be non-null or
        // addView throws NullPointerException, and bind runs only after the attach.
        View root = inflater.inflate(R.layout.activity_report_article_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportArticleCommentBinding bind(@NonNull View rootView) {
        int id;
        // Any failed check breaks out here with id still set to the missing view's ID.
        missingId: {
            id = R.id.create_avi;
            AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
            if (createAvi == null) {
                break missingId;
            }

            id = R.id.edt_content;
            EditText edtContent = ViewBindings.findChildViewById(rootView, id);
            if (edtContent == null) {
                break missingId;
            }

            id = R.id.fl_avi;
            FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
            if (flAvi == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top_title;
            // Looked up as a plain View because its concrete type belongs to the included layout's
            // root; the null check still reports top_title when it is absent.
            View topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }
            // The found view is wrapped by the nested binding's bind before tv_des is looked up,
            // so that binding is created even if a later ID turns out to be missing.
            LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a ConstraintLayout throws
            // ClassCastException after all eight lookups succeed.
            return new ActivityReportArticleCommentBinding((ConstraintLayout) rootView, createAvi, edtContent, flAvi,
                    recyclerView, binding_topTitle, tvDes, tvNum, tvSubmit);
        }
        // Converts the numeric ID to its package:id/name form for the message, e.g. a missing
        // tv_submit is reported by that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
