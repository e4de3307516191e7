/*
 * Wraps the item_img layout, whose root view is itself a RadiusImageView, so getRoot and ivLogo
 * return the same object. The inflate overloads build the view and hand it to bind, which does the
 * only check and cast.
 */
package com.ixvera.pickmdia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.pickmdia.home.R;

import java.util.Objects;

public final class ItemImgBinding implements ViewBinding {

  @NonNull
  private final RadiusImageView rootView;

  @NonNull
  public final RadiusImageView ivLogo;

  private ItemImgBinding(@NonNull RadiusImageView rootView, @NonNull RadiusImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; the view is added in the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup happens: the root is the logo view, and a root of any other type fails here
    // with ClassCastException.
    RadiusImageView ivLogo = (RadiusImageView) rootView;

    return new ItemImgBinding((RadiusImageView) rootView, ivLogo);
  }
}
