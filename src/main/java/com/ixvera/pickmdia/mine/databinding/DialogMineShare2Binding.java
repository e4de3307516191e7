/*
 * Wraps the dialog_mine_share_2 layout: a ConstraintLayout root holding a LinearLayout container,
 * a view named line1, a cancel TextView and four share TextViews. Callers get an instance from
 * either inflate overload, which both delegate to bind, or call bind on a view they already hold.
 * bind checks the seven ids in declaration order and stops at the first that is absent. It throws
 * an exception naming that id, so an instance exists only when all seven views were found.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.mine.R;

public final class DialogMineShare2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a LinearLayout, so the view with this id in the layout must be one for the
     * lookup's assignment to succeed.
     */
    @NonNull
    public final LinearLayout constraintBottom;

    /**
     * Only its View type is required, so any widget with this id satisfies the lookup.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvShareCircle;

    @NonNull
    public final TextView tvShareQq;

    @NonNull
    public final TextView tvShareSina;

    @NonNull
    public final TextView tvShareWx;

    private DialogMineShare2Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout constraintBottom, @NonNull View line1, @NonNull TextView tvCancel,
            @NonNull TextView tvShareCircle, @NonNull TextView tvShareQq, @NonNull TextView tvShareSina,
            @NonNull TextView tvShareWx) {
        this.rootView = rootView;
        this.constraintBottom = constraintBottom;
        this.line1 = line1;
        this.tvCancel = tvCancel;
        this.tvShareCircle = tvShareCircle;
        this.tvShareQq = tvShareQq;
        this.tvShareSina = tvShareSina;
        this.tvShareWx = tvShareWx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMineShare2Binding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; the caller must add the root to a window or dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineShare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from that parent while
        // still returning the root itself. The optional addView then attaches it, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_mine_share_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMineShare2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // Every lookup writes its id before searching, so a break here leaves the failing id in
        // place. For example, if the first four views exist but tv_share_sina does not, the
        // message names tv_share_sina.
        missingId: {
            id = R.id.constraint_bottom;
            LinearLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
            if (constraintBottom == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_share_circle;
            TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCircle == null) {
                break missingId;
            }

            id = R.id.tv_share_qq;
            TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
            if (tvShareQq == null) {
                break missingId;
            }

            id = R.id.tv_share_sina;
            TextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
            if (tvShareSina == null) {
                break missingId;
            }

            id = R.id.tv_share_wx;
            TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
            if (tvShareWx == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root view
            // makes it throw.
            return new DialogMineShare2Binding((ConstraintLayout) rootView, constraintBottom, line1,
                    tvCancel, tvShareCircle, tvShareQq, tvShareSina, tvShareWx);
        }
        // Resolves the recorded numeric id to its resource name, which makes the thrown message
        // point at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
