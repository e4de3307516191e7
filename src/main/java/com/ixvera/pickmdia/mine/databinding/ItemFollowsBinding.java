/*
 * Binds the item_follows layout, a ConstraintLayout root holding a header image, a follow icon, a
 * LinearLayout and three text views. Both inflate overloads end in bind, which looks up six
 * children by id in order and either builds the instance or throws naming the first absent view.
 * The public root field and getRoot refer to the same ConstraintLayout.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.pickmdia.mine.R;

public final class ItemFollowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFollows;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llFollows;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final TextView tvTitle;

  private ItemFollowsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFollows, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout llFollows, @NonNull ConstraintLayout root, @NonNull TextView tvDes,
      @NonNull TextView tvFollows, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFollows = ivFollows;
    this.ivHeader = ivHeader;
    this.llFollows = llFollows;
    this.root = root;
    this.tvDes = tvDes;
    this.tvFollows = tvFollows;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens just below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_follows, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break leaves it on the failed one; e.g. if
      // iv_follows, iv_header and ll_follows exist but tv_des does not, the error names tv_des.
      id = R.id.iv_follows;
      AppCompatImageView ivFollows = ViewBindings.findChildViewById(rootView, id);
      if (ivFollows == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_follows;
      LinearLayout llFollows = ViewBindings.findChildViewById(rootView, id);
      if (llFollows == null) {
        break missingId;
      }

      // The cast sits after the first three lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only if those three were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_follows;
      TextView tvFollows = ViewBindings.findChildViewById(rootView, id);
      if (tvFollows == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFollowsBinding((ConstraintLayout) rootView, ivFollows, ivHeader, llFollows,
          root, tvDes, tvFollows, tvTitle);
    }
    // getResourceName converts the failed integer id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
