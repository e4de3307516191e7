/*
 * Binds item_only_img: a ConstraintLayout root with a rounded logo image, view and comment icons
 * with count texts, and time and title texts. inflate builds the tree and defers to bind. bind
 * looks up seven children by ID in order and fails on the first absent one, so a returned binding
 * never has a null field.
 */
package com.ixvera.pickmdia.home.databinding;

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
import com.ixvera.pickmdia.home.R;

public final class ItemOnlyImgBinding implements ViewBinding {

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

  /**
   * Reached only through bind, after each view has been found.
   */
  private ItemOnlyImgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOnlyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only provides layout params; the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_only_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyImgBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at the ID that failed, so the code after the block
    // reports exactly that one; IDs later in the order are never tried.
    missingId: {
      id = R.id.iv_comment_num;
      AppCompatImageView ivCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentNum == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // The result is cast to the variable's type, so a view with this ID that is not a
      // RadiusImageView fails with ClassCastException rather than reaching the null check.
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

      return new ItemOnlyImgBinding((ConstraintLayout) rootView, ivCommentNum, ivLogo, ivLook,
          tvCommentNum, tvLookNum, tvTime, tvTitle);
    }
    // Turns the numeric ID into its resource entry name for the message; a missing tv_time, for
    // instance, produces a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
