/*
 * Holds typed references to the views of the activity_poster layout, so callers use fields instead
 * of repeated ID lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves all 25 child IDs in a fixed order and only then creates the holder through the private
 * constructor. Every field is final and set once, so a holder never sees a partly resolved layout:
 * bind either returns a complete set or throws, naming the first ID it could not find.
 */
package com.ixvera.pickmdia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.article.R;

public final class ActivityPosterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the view given to bind, cast to
     * ConstraintLayout, not a child found by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field, this is a descendant of rootView found by its ID, never rootView
     * itself.
     */
    @NonNull
    public final ConstraintLayout constraintBottom;

    @NonNull
    public final ConstraintLayout constraintPoster;

    @NonNull
    public final AppCompatImageView ivAppLogo;

    @NonNull
    public final AppCompatImageView ivContent;

    @NonNull
    public final AppCompatImageView ivCopyLink;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final AppCompatImageView ivRead;

    /**
     * Typed as plain View because the lookup assigns it to View, so only base View methods are
     * available without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final TextView tvAppDes;

    @NonNull
    public final TextView tvAppTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvSaveLocal;

    @NonNull
    public final TextView tvShareCircle;

    @NonNull
    public final TextView tvShareQq;

    @NonNull
    public final TextView tvShareSina;

    @NonNull
    public final TextView tvShareWx;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvYearMonth;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; it stores the references and does no checks of its own.
     */
    private ActivityPosterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintBottom,
            @NonNull ConstraintLayout constraintPoster, @NonNull AppCompatImageView ivAppLogo,
            @NonNull AppCompatImageView ivContent, @NonNull AppCompatImageView ivCopyLink,
            @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivQrCode,
            @NonNull AppCompatImageView ivRead, @NonNull View line1, @NonNull View line2,
            @NonNull HorizontalScrollView scrollView, @NonNull TextView tvAppDes, @NonNull TextView tvAppTitle,
            @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvDay,
            @NonNull TextView tvSaveLocal, @NonNull TextView tvShareCircle, @NonNull TextView tvShareQq,
            @NonNull TextView tvShareSina, @NonNull TextView tvShareWx, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle2, @NonNull TextView tvWeek, @NonNull TextView tvYearMonth) {
        this.rootView = rootView;
        this.constraintBottom = constraintBottom;
        this.constraintPoster = constraintPoster;
        this.ivAppLogo = ivAppLogo;
        this.ivContent = ivContent;
        this.ivCopyLink = ivCopyLink;
        this.ivLogo = ivLogo;
        this.ivQrCode = ivQrCode;
        this.ivRead = ivRead;
        this.line1 = line1;
        this.line2 = line2;
        this.scrollView = scrollView;
        this.tvAppDes = tvAppDes;
        this.tvAppTitle = tvAppTitle;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDay = tvDay;
        this.tvSaveLocal = tvSaveLocal;
        this.tvShareCircle = tvShareCircle;
        this.tvShareQq = tvShareQq;
        this.tvShareSina = tvShareSina;
        this.tvShareWx = tvShareWx;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle2 = tvTitle2;
        this.tvWeek = tvWeek;
        this.tvYearMonth = tvYearMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding by returning the top of the inflated tree, which is the view to
        // place on screen.
        return rootView;
    }

    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's XML layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; attaching happens through addView below.
        // Passing parent still lets the inflater build layout params suited to that container.
        View root = inflater.inflate(R.layout.activity_poster, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing ID throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPosterBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried; when a lookup fails, the break leaves it set to the
        // missing one, which the code after the block reports.
        int id;
        // The labeled block is the single exit for all 25 failure checks; its end is never reached
        // normally because the last step returns.
        missingId: {
            id = R.id.constraint_bottom;
            // findChildViewById searches the root's descendants and returns null when the ID is
            // absent; a view of a different class would fail at this assignment with
            // ClassCastException instead.
            ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
            if (constraintBottom == null) {
                break missingId;
            }

            id = R.id.constraint_poster;
            ConstraintLayout constraintPoster = ViewBindings.findChildViewById(rootView, id);
            if (constraintPoster == null) {
                break missingId;
            }

            id = R.id.iv_app_logo;
            AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.iv_content;
            AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_copy_link;
            AppCompatImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyLink == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.iv_read;
            AppCompatImageView ivRead = ViewBindings.findChildViewById(rootView, id);
            if (ivRead == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_app_des;
            TextView tvAppDes = ViewBindings.findChildViewById(rootView, id);
            if (tvAppDes == null) {
                break missingId;
            }

            id = R.id.tv_app_title;
            TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAppTitle == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_save_local;
            TextView tvSaveLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveLocal == null) {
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

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // Last lookup: if only tv_year_month were absent, the 24 earlier checks pass and id
            // leaves the block as R.id.tv_year_month.
            id = R.id.tv_year_month;
            TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvYearMonth == null) {
                break missingId;
            }

            // The root itself is cast, so bind also throws ClassCastException when given a root
            // that is not a ConstraintLayout, even if every child is present.
            return new ActivityPosterBinding((ConstraintLayout) rootView, constraintBottom, constraintPoster,
                    ivAppLogo, ivContent, ivCopyLink, ivLogo, ivQrCode, ivRead, line1, line2, scrollView, tvAppDes,
                    tvAppTitle, tvCancel, tvContent, tvDay, tvSaveLocal, tvShareCircle, tvShareQq, tvShareSina,
                    tvShareWx, tvSubtitle, tvTitle2, tvWeek, tvYearMonth);
        }
        // Turns the numeric ID into its full resource name, in the form package:id/tv_day, so the
        // message names the view. The local reuses the label's name, which Java allows because
        // labels and variables are separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as NullPointerException to the caller of bind or inflate;
        // nothing here catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
