/*
 * Inflates the activity_comment_msg layout and binds a RecyclerView, a SmartRefreshLayout, an
 * empty-state text view and an included title bar. inflate passes the new tree to bind, which
 * resolves each child in order. For the title bar, bind hands the included root to
 * LayoutCommonTitleBarWhiteBinding.bind and stores the nested binding it returns, not the raw
 * view. Any absent id stops the process with a NullPointerException naming it.
 */
package com.ixvera.pickmdia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.pickmdia.msg.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommentMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Typed as a nested binding rather than a View, so the title bar's children are reached through
   * it and its root through its own getRoot.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvNoData;

  private ActivityCommentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated with default layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. The attachToParent flag then decides
    // whether addView is called, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_comment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the break leaves it naming the first child that could not
    // be found.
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

      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Runs only after the include root is confirmed present. The nested bind then resolves the
      // title bar's own children before tv_no_data is checked.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityCommentMsgBinding((ConstraintLayout) rootView, rvContent, srlRefresh,
          binding_topTitle, tvNoData);
    }
    // For example, a layout missing tv_no_data produces a message ending in id/tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
