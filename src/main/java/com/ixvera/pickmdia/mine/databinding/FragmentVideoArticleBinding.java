/*
 * Gives typed access to the fragment_video_article layout, whose SmartRefreshLayout root contains
 * a RecyclerView and a TextView. inflate builds the tree and delegates to bind. bind resolves the
 * two children by ID and treats the root itself as the refresh layout. Because of this, srlRefresh
 * and getRoot() hand back one and the same object.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoArticleBinding implements ViewBinding {
  /**
   * Shares its instance with srlRefresh. Setting a listener through either field affects the same
   * view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoData;

  private FragmentVideoArticleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching LayoutParams. addView
    // below then attaches it only if the flag is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoArticleBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are looked up, in the order rv_content then tv_no_data. id is set before each
    // search, so an early break reports the one that was absent.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      // The refresh layout is obtained by casting rootView, because findChildViewById never
      // returns the root it starts from. A root of another type therefore throws
      // ClassCastException before this lookup runs.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // rootView goes in both as the root and as srlRefresh, so the two fields end up identical.
      return new FragmentVideoArticleBinding((SmartRefreshLayout) rootView, rvContent, srlRefresh,
          tvNoData);
    }
    // Only rv_content or tv_no_data can reach this point, and the message names whichever lookup
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
