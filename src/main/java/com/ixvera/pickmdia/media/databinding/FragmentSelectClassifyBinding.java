/*
 * Binds the fragment_select_classify tree: a ConstraintLayout, an AVLoadingIndicatorView with a
 * FrameLayout, an ImageView, two RecyclerViews and a TextView. Each is resolved once and kept as a
 * final field. inflate builds the tree and delegates to bind, which checks the seven IDs in
 * declaration order and builds the binding only when all are present. Any absent view ends binding
 * with a NullPointerException that names the first missing ID, so a caller never holds a partly
 * filled instance.
 */
package com.ixvera.pickmdia.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.media.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * View binding for R.layout.fragment_select_classify.
 */
public final class FragmentSelectClassifyBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to FrameLayout. getRoot returns it unchanged, so a
   * caller can place it as content or inside a container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final FrameLayout flAvi;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final RecyclerView recyclerViewMineChain;

  @NonNull
  public final RecyclerView recyclerViewRecommendChain;

  @NonNull
  public final TextView tvEdit;

  private FragmentSelectClassifyBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout constraintContent, @NonNull AVLoadingIndicatorView createAvi, @NonNull FrameLayout flAvi, @NonNull ImageView ivUp, @NonNull RecyclerView recyclerViewMineChain, @NonNull RecyclerView recyclerViewRecommendChain, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.createAvi = createAvi;
    this.flAvi = flAvi;
    this.ivUp = ivUp;
    this.recyclerViewMineChain = recyclerViewMineChain;
    this.recyclerViewRecommendChain = recyclerViewRecommendChain;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation; the caller adds the returned root to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than parent, so bind gets the
    // view it expects. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_select_classify, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectClassifyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the missing view. For
    // example, with iv_up absent the first three checks pass and id ends as R.id.iv_up.
    missingId: {
      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.create_avi;
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.fl_avi;
      FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
      if (flAvi == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.recycler_view_mine_chain;
      RecyclerView recyclerViewMineChain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMineChain == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend_chain;
      RecyclerView recyclerViewRecommendChain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommendChain == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new FragmentSelectClassifyBinding((FrameLayout) rootView, constraintContent, createAvi, flAvi, ivUp, recyclerViewMineChain, recyclerViewRecommendChain, tvEdit);
    }
    // getResourceName converts the integer ID into its resource name, so the error names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
