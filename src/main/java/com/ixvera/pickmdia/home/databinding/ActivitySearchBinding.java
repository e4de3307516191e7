/*
 * Binds the search layout's seven required child views, among them an EditText and two
 * RecyclerViews, to final fields typed to their widget classes. inflate and bind form one
 * pipeline: the root is inflated, optionally attached, then searched by id in a fixed order. The
 * first id not found stops the search and is named in a NullPointerException. A returned binding
 * therefore has every field set, and its root is a LinearLayout.
 */
package com.ixvera.pickmdia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.home.R;

/**
 * View binding for R.layout.activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearchHistoryDelete;

  @NonNull
  public final RecyclerView recyclerViewHistoryData;

  @NonNull
  public final RecyclerView recyclerViewHotData;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvHistoryNoData;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, and bind is the only caller. bind passes views it has already null-checked, plus the
   * root cast to LinearLayout.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch, @NonNull ImageView ivSearchHistoryDelete, @NonNull RecyclerView recyclerViewHistoryData, @NonNull RecyclerView recyclerViewHotData, @NonNull RelativeLayout rlBack, @NonNull TextView tvHistoryNoData, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.recyclerViewHistoryData = recyclerViewHistoryData;
    this.recyclerViewHotData = recyclerViewHotData;
    this.rlBack = rlBack;
    this.tvHistoryNoData = tvHistoryNoData;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places getRoot into a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Attaching is a separate addView
    // that runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: every null lookup breaks here and falls through to the throw after it. The
    // lookup order follows the field order, so if both rl_back and tv_search were absent, rl_back
    // would be reported and tv_search never looked up.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_history_delete;
      ImageView ivSearchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.recycler_view_history_data;
      RecyclerView recyclerViewHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistoryData == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot_data;
      RecyclerView recyclerViewHotData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotData == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_history_no_data;
      TextView tvHistoryNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNoData == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All seven views exist at this point. The cast makes bind fail for any root that is not a
      // LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, editSearch, ivSearchHistoryDelete, recyclerViewHistoryData, recyclerViewHotData, rlBack, tvHistoryNoData, tvSearch);
    }
    // The message uses the id's resource name rather than its number, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
