/*
 * Inflates or wraps the item_colloct_article_only_img layout and hands out typed references to its
 * seven id-bearing child views. Both inflate overloads funnel into bind, which resolves every
 * child by id once, so callers read fields instead of repeating view lookups. bind either returns
 * a fully populated instance or throws, so no field is null after construction. The root must be a
 * ConstraintLayout, because bind casts it without a check.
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

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.pickmdia.mine.R;

public final class ItemColloctArticleOnlyImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommentNum;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLook;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemColloctArticleOnlyImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCommentNum, @NonNull RadiusImageView ivLogo,
      @NonNull AppCompatImageView ivLook, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLookNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCommentNum = ivCommentNum;
    this.ivLogo = ivLogo;
    this.ivLook = ivLook;
    this.tvCommentNum = tvCommentNum;
    this.tvLookNum = tvLookNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColloctArticleOnlyImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColloctArticleOnlyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root;
    // attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.item_colloct_article_only_img, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColloctArticleOnlyImgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in a fixed order and each one overwrites id before searching, so a failure
      // reports the first view in this order that the layout lacks; for example, if iv_comment_num
      // exists but iv_logo does not, id ends as R.id.iv_logo.
      id = R.id.iv_comment_num;
      AppCompatImageView ivCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentNum == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_look;
      AppCompatImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven views were found.
      return new ItemColloctArticleOnlyImgBinding((ConstraintLayout) rootView, ivCommentNum, ivLogo,
          ivLook, tvCommentNum, tvLookNum, tvTime, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception text names the absent view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
