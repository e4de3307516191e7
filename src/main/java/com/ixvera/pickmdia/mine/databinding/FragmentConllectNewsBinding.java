/*
 * Holds typed references to the views of the fragment_conllect_news layout: a FrameLayout root
 * with a RecyclerView, a SmartRefreshLayout, a TextView and a YcCardView beneath it. inflate
 * creates the tree and hands it to bind. bind finds each child by ID and only builds a holder when
 * all four are present. Callers then reach the views through the final fields, and reach the root
 * through getRoot.
 */
package com.ixvera.pickmdia.mine.databinding;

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

import com.ixvera.pickmdia.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zyp.cardview.YcCardView;

public final class FragmentConllectNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final YcCardView ycCardView;

  private FragmentConllectNewsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvNoData, @NonNull YcCardView ycCardView) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvNoData = tvNoData;
    this.ycCardView = ycCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConllectNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConllectNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take LayoutParams that match the
    // parent. addView then attaches only on request, and that step fails if the parent is null.
    View root = inflater.inflate(R.layout.fragment_conllect_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConllectNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_content, srl_refresh, tv_no_data, yc_card_view. Each one sets id
    // first, so leaving the block early reports the first absent view, not a later one.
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

      id = R.id.yc_card_view;
      // The result type is inferred from the variable. If the view with yc_card_view is not a
      // YcCardView, this assignment throws ClassCastException instead of reaching the missing-view
      // path.
      YcCardView ycCardView = ViewBindings.findChildViewById(rootView, id);
      if (ycCardView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast still fails if the layout's top
      // element is not a FrameLayout.
      return new FragmentConllectNewsBinding((FrameLayout) rootView, rvContent, srlRefresh, tvNoData,
          ycCardView);
    }
    // id still holds the value set just before the failed lookup. Resolving it gives a name such
    // as one ending in id/tv_no_data for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
