/*
 * Holds typed references to the seven child views of the item_colloct_article_more_img layout,
 * under a ConstraintLayout root. The children are two AppCompatImageViews, a RecyclerView and four
 * TextViews. inflate builds the tree and passes it to bind. bind finds every child by ID and
 * constructs the holder only when all seven exist. Otherwise it throws, naming the first missing
 * ID. Callers read the views through the final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.mine.R;

public final class ItemColloctArticleMoreImgBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout so no cast is needed by
   * callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommentNum;

  @NonNull
  public final AppCompatImageView ivLook;

  /**
   * A RecyclerView nested inside this layout. It is bound like any other child and needs its own
   * adapter and layout manager set by the caller before it shows content.
   */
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
   * Private, so bind is the only source of instances. Four parameters are TextView and two are
   * AppCompatImageView, so bind must pass them in this exact order. A swap still compiles but
   * binds fields to the wrong views.
   */
  private ItemColloctArticleMoreImgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemColloctArticleMoreImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the ConstraintLayout root are not applied, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColloctArticleMoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. When attachToParent is true, addView attaches the
    // root and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_colloct_article_more_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColloctArticleMoreImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order iv_comment_num, iv_look, recycler_view, tv_comment_num,
    // tv_look_num, tv_time, tv_title. Setting id before each one means a break leaves the first
    // missing ID in id.
    missingId: {
      id = R.id.iv_comment_num;
      // The returned view is cast to AppCompatImageView. A plain ImageView under this ID would
      // throw ClassCastException here rather than take the missing-view path.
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

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ItemColloctArticleMoreImgBinding((ConstraintLayout) rootView, ivCommentNum, ivLook,
          recyclerView, tvCommentNum, tvLookNum, tvTime, tvTitle);
    }
    // Resolves the failing ID to its package:id/name string. A layout without tv_time, for
    // example, fails with a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
