/*
 * Wraps one inflated fragment_media tree and keeps direct references to its six child views, so
 * callers skip repeated lookups. Callers either inflate the layout through inflate, which hands
 * the new root to bind, or pass an existing root straight to bind. bind resolves each required ID
 * in a fixed order and builds the instance only if all six are found. Otherwise it throws, naming
 * the first missing ID.
 */
package com.ixvera.pickmdia.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.pickmdia.media.R;

/**
 * View binding for R.layout.fragment_media: category tabs, the pages, and fl_content, the container of the category picker.
 */
public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout ivDown;

  @NonNull
  public final ImageView ivDownStr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager viewPage;

  private FragmentMediaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent, @NonNull FrameLayout ivDown, @NonNull ImageView ivDownStr, @NonNull RecyclerView recyclerView, @NonNull View view1, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivDown = ivDown;
    this.ivDownStr = ivDownStr;
    this.recyclerView = recyclerView;
    this.view1 = view1;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind needs. A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    // Attaching by hand afterwards gives the same tree as attaching during inflation. A true flag
    // needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. When a lookup comes back null and breaks out, id still
    // holds the ID that was missing.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_down;
      FrameLayout ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_down_str;
      ImageView ivDownStr = ViewBindings.findChildViewById(rootView, id);
      if (ivDownStr == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with a ClassCastException.
      return new FragmentMediaBinding((LinearLayout) rootView, flContent, ivDown, ivDownStr, recyclerView, view1, viewPage);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so the message shows a name ending in id/iv_down rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
