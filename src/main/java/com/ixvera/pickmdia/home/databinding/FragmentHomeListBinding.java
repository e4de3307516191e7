/*
 * Binds the home list fragment layout, whose root is a FrameLayout, to typed fields for a
 * RecyclerView, a SmartRefreshLayout, a TextView and a YcCardView. inflate builds the root and
 * passes it to bind. bind resolves the four ids in order and throws on the first one absent,
 * naming it in the message.
 */
package com.ixvera.pickmdia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zyp.cardview.YcCardView;

/**
 * View binding for R.layout.fragment_home_list.
 */
public final class FragmentHomeListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns FrameLayout. A layout with a different root type
   * fails the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final YcCardView yccardview;

  /**
   * Private. bind calls it only after every lookup has returned a view.
   */
  private FragmentHomeListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvNoData, @NonNull YcCardView yccardview) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvNoData = tvNoData;
    this.yccardview = yccardview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. When attachToParent is true, the root
    // is added afterwards, so the parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw. Because id is reassigned before each lookup, a
    // missing srl_refresh produces a message naming srl_refresh, and tv_no_data and yccardview are
    // not checked.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.yccardview;
      YcCardView yccardview = ViewBindings.findChildViewById(rootView, id);
      if (yccardview == null) {
        break missingId;
      }

      // Reached only with all four views present. The cast requires a FrameLayout root.
      return new FragmentHomeListBinding((FrameLayout) rootView, rvContent, srlRefresh, tvNoData, yccardview);
    }
    // getResourceName gives the id's package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
