/*
 * Wraps a details list row whose top view is a YcCardView, with a logo image, author text and
 * title text. inflate builds the row and calls bind; bind finds the three children in order and
 * throws NullPointerException naming the first missing id, otherwise returning a binding whose
 * fields are all set.
 */
package com.ixvera.pickmdia.ucarbarain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.pickmdia.ucarbarain.R;
import com.zyp.cardview.YcCardView;

public final class ItemUcarbarainDetailsBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final RadiusImageView ivLogo;

  /**
   * Holds the same card as rootView, giving public access to the row's card container.
   */
  @NonNull
  public final YcCardView root;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private ItemUcarbarainDetailsBinding(@NonNull YcCardView rootView,
      @NonNull RadiusImageView ivLogo, @NonNull YcCardView root, @NonNull TextView tvAuthor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.root = root;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUcarbarainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUcarbarainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ucarbarain_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUcarbarainDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is iv_logo, tv_author, tv_title; id is assigned before each lookup so the
    // message names the view that failed, e.g. a row without tv_author reports that id.
    missingId: {
      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than searched for and cannot trigger the
      // missing-view path; a root of another type throws ClassCastException.
      YcCardView root = (YcCardView) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUcarbarainDetailsBinding((YcCardView) rootView, ivLogo, root, tvAuthor,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
