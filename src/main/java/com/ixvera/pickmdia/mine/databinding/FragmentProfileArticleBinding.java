/*
 * Gives typed access to the fragment_profile_article layout. Its root is a SmartRefreshLayout
 * holding a RecyclerView and a TextView. inflate creates the tree and passes it to bind. bind
 * looks up the two children by ID and reuses the root as the refresh layout, so srlRefresh and
 * getRoot() return the same object.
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

public final class FragmentProfileArticleBinding implements ViewBinding {
  /**
   * Refers to the same instance as srlRefresh once bind has run.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoData;

  private FragmentProfileArticleBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentProfileArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the SmartRefreshLayout root. Attachment is done
    // separately so that bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_profile_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileArticleBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById only searches beneath rootView, so the refresh layout, being the root,
    // cannot be found by ID. It is taken by casting rootView instead. Only rv_content and
    // tv_no_data go through the missing-view path.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      // The root cast above runs before this lookup. A root that is not a SmartRefreshLayout fails
      // with ClassCastException before tv_no_data is ever checked.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as srlRefresh.
      return new FragmentProfileArticleBinding((SmartRefreshLayout) rootView, rvContent, srlRefresh,
          tvNoData);
    }
    // id is either rv_content or tv_no_data here, since only those two lookups can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
