/*
 * Wraps one list row layout holding a logo image and three text views. inflate builds the row and
 * passes it to bind; bind looks up the four child views by id in order and throws
 * NullPointerException naming the first one missing, so a returned binding has every field set.
 */
package com.ixvera.pickmdia.ucarbarain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.pickmdia.ucarbarain.R;

public final class ItemUcarbarainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivLogo;

  /**
   * Same view object as rootView; it gives public access to the row container, which getRoot also
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvMkdir;

  @NonNull
  public final TextView tvTitle;

  private ItemUcarbarainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivLogo, @NonNull ConstraintLayout root, @NonNull TextView tvAuthor,
      @NonNull TextView tvMkdir, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.root = root;
    this.tvAuthor = tvAuthor;
    this.tvMkdir = tvMkdir;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUcarbarainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUcarbarainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the row; attaching is left to the addView below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ucarbarain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUcarbarainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the break exits with id still set to that view, e.g. a missing
    // tv_mkdir leaves id equal to R.id.tv_mkdir, whose resource name goes into the exception
    // message.
    missingId: {
      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The row container needs no lookup because it is the root itself, so id is not updated and
      // no break can happen at this step.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_mkdir;
      TextView tvMkdir = ViewBindings.findChildViewById(rootView, id);
      if (tvMkdir == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUcarbarainBinding((ConstraintLayout) rootView, ivLogo, root, tvAuthor, tvMkdir,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
