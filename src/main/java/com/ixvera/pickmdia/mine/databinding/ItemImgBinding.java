/*
 * Binds the item_img layout, whose root is itself the only bound view: a RadiusImageView exposed
 * both through getRoot and as ivLogo. bind does no child lookup; it only null-checks and casts the
 * given view.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.pickmdia.mine.R;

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
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup runs that would fail first; the
    // exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivLogo and rootView are the same object; a root that is not a RadiusImageView throws
    // ClassCastException here.
    RadiusImageView ivLogo = (RadiusImageView) rootView;

    return new ItemImgBinding((RadiusImageView) rootView, ivLogo);
  }
}
