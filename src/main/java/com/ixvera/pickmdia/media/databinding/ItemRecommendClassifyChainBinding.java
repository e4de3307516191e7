/*
 * Gives typed access to a list-item layout made of one TextView, which serves as both the root and
 * the title. inflate builds that view, and bind wraps it without looking up any children.
 */
package com.ixvera.pickmdia.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.pickmdia.media.R;

public final class ItemRecommendClassifyChainBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendClassifyChainBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendClassifyChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendClassifyChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_classify_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendClassifyChainBinding bind(@NonNull View rootView) {
    // With no child lookups, a null argument is the only failure checked, and it is reported by
    // this explicit NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title, so tvTitle and getRoot return the same view; a root that is
    // not a TextView throws ClassCastException here.
    TextView tvTitle = (TextView) rootView;

    return new ItemRecommendClassifyChainBinding((TextView) rootView, tvTitle);
  }
}
