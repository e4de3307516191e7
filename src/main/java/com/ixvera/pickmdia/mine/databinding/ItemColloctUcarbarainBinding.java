/*
 * Binds the item_colloct_ucarbarain layout, rooted in a YcCardView, to a logo image and three text
 * views. inflate creates the tree and bind resolves the children by id in a fixed order, stopping
 * at the first one absent and throwing with its resource name. The root field and getRoot return
 * the same card view.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.pickmdia.mine.R;
import com.zyp.cardview.YcCardView;

public final class ItemColloctUcarbarainBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final YcCardView root;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvMkdir;

  @NonNull
  public final TextView tvTitle;

  private ItemColloctUcarbarainBinding(@NonNull YcCardView rootView,
      @NonNull RadiusImageView ivLogo, @NonNull YcCardView root, @NonNull TextView tvAuthor,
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
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColloctUcarbarainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColloctUcarbarainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_colloct_ucarbarain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColloctUcarbarainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so the id left after a break is the one that
      // failed: an absent tv_mkdir with the earlier views present leaves R.id.tv_mkdir.
      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast is placed after the iv_logo lookup, so a root of another type only throws
      // ClassCastException once iv_logo has been found.
      YcCardView root = (YcCardView) rootView;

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

      // Reached only when all four children were found, so every field is non-null.
      return new ItemColloctUcarbarainBinding((YcCardView) rootView, ivLogo, root, tvAuthor, tvMkdir,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
