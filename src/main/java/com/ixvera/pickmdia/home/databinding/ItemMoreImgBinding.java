/*
 * Binds the item_more_img layout: a ConstraintLayout root holding view and comment icons, their
 * count texts, time and title texts, and a nested RecyclerView. The inflate overloads build the
 * view tree and pass it to bind. bind resolves each child by ID in a fixed order, and either
 * returns a binding holding all seven or throws naming the first one missing. Callers keep the
 * binding and read its public fields instead of looking views up again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.home.R;

public final class ItemMoreImgBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommentNum;

  @NonNull
  public final AppCompatImageView ivLook;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private ItemMoreImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCommentNum, @NonNull AppCompatImageView ivLook,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLookNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCommentNum = ivCommentNum;
    this.ivLook = ivLook;
    this.recyclerView = recyclerView;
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
  public static ItemMoreImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreImgBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // skipping the return. For example, a layout lacking iv_look leaves id at R.id.iv_look, and
    // the error names that entry.
    missingId: {
      id = R.id.iv_comment_num;
      AppCompatImageView ivCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentNum == null) {
        break missingId;
      }

      id = R.id.iv_look;
      AppCompatImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemMoreImgBinding((ConstraintLayout) rootView, ivCommentNum, ivLook, recyclerView,
          tvCommentNum, tvLookNum, tvTime, tvTitle);
    }
    // getResourceName gives a name of the form package:type/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
