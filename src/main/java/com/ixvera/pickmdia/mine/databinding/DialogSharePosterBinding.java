/*
 * Binds the dialog_share_poster layout, a ConstraintLayout root holding twenty named child views:
 * a YcCardView, a nested ConstraintLayout, seven image views, a divider and ten TextViews. Either
 * inflate overload inflates the layout and passes the root to bind, and bind can also be used on a
 * root inflated elsewhere. bind resolves the twenty ids one after another and calls the private
 * constructor only when every lookup succeeds. The first missing id stops the search and is
 * reported through a NullPointerException.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.mine.R;
import com.zyp.cardview.YcCardView;

public final class DialogSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as YcCardView, a class from an imported library; the lookup in bind casts to it on
   * assignment, so a different view class at constraint_content throws ClassCastException.
   */
  @NonNull
  public final YcCardView constraintContent;

  /**
   * Typed ConstraintLayout like the root, but found by its own id, constraint_poster, rather than
   * taken from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintPoster;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivClose;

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
   * Typed as plain View, so any widget at line2 is accepted without a class check.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvAppDes;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Reached only from bind; the argument order must match the call there, since many parameters
   * share a type and a swapped pair would still compile.
   */
  private DialogSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull YcCardView constraintContent, @NonNull ConstraintLayout constraintPoster,
      @NonNull AppCompatImageView ivAppLogo, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivContent, @NonNull AppCompatImageView ivCopyLink,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivQrCode,
      @NonNull AppCompatImageView ivRead, @NonNull View line2, @NonNull TextView tvAppDes,
      @NonNull TextView tvAppTitle, @NonNull TextView tvContent, @NonNull TextView tvDay,
      @NonNull TextView tvSave, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvWeek, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.constraintPoster = constraintPoster;
    this.ivAppLogo = ivAppLogo;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivCopyLink = ivCopyLink;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivRead = ivRead;
    this.line2 = line2;
    this.tvAppDes = tvAppDes;
    this.tvAppTitle = tvAppTitle;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvSave = tvSave;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvWeek = tvWeek;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only lends layout parameters, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.dialog_share_poster, parent, false);
    // With attachToParent true, parent must not be null, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; the error path after the block depends on it still
    // naming the failed view.
    int id;
    // Breaking out of this labeled block is the only way to reach the exception, because the block
    // otherwise ends in a return.
    missingId: {
      id = R.id.constraint_content;
      // findChildViewById returns null when no view under rootView has the id; if several views
      // share it, only the one the search meets first is bound.
      YcCardView constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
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

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views; the cast requires the root
      // to be a ConstraintLayout.
      return new DialogSharePosterBinding((ConstraintLayout) rootView, constraintContent,
          constraintPoster, ivAppLogo, ivClose, ivContent, ivCopyLink, ivLogo, ivQrCode, ivRead,
          line2, tvAppDes, tvAppTitle, tvContent, tvDay, tvSave, tvSubtitle, tvTitle, tvTitle2,
          tvWeek, tvYearMonth);
    }
    // Example: if every id up to tv_title2 resolves but tv_week does not, the nineteenth lookup
    // breaks with id equal to R.id.tv_week, tv_year_month is never checked, and the message names
    // tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
