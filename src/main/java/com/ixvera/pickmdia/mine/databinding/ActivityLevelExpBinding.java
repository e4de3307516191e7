/*
 * Gives typed access to the level and experience screen. Its FrameLayout root holds a
 * LinearLayout, a background image, a transparent title bar, a SmartRefreshLayout, a RecyclerView,
 * a SeekBar and eight TextViews. bind resolves all fourteen children in a set order, turns the
 * included title bar into its own binding, and only then calls the private constructor. The first
 * id not found stops the search and is named in the thrown NullPointerException. Both inflate
 * overloads route through bind, so every instance has all its fields set.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.base.databinding.LayoutTransparentTitleBarBinding;
import com.ixvera.pickmdia.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLevelExpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout constraintContent;

  @NonNull
  public final AppCompatImageView ivBackroundImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A binding object for the included title bar rather than a View; reach the bar's children
   * through it.
   */
  @NonNull
  public final LayoutTransparentTitleBarBinding topTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvNextLevelValue;

  @NonNull
  public final TextView tvProgressNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so only bind creates instances, and only after all fourteen lookups succeed.
   */
  private ActivityLevelExpBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout constraintContent, @NonNull AppCompatImageView ivBackroundImg,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBar,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LayoutTransparentTitleBarBinding topTitle,
      @NonNull TextView tvDes, @NonNull TextView tvLevel, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvLevelValue, @NonNull TextView tvNextLevelValue,
      @NonNull TextView tvProgressNum, @NonNull TextView tvTips, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.ivBackroundImg = ivBackroundImg;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.smartRefresh = smartRefresh;
    this.topTitle = topTitle;
    this.tvDes = tvDes;
    this.tvLevel = tvLevel;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLevelValue = tvLevelValue;
    this.tvNextLevelValue = tvNextLevelValue;
    this.tvProgressNum = tvProgressNum;
    this.tvTips = tvTips;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does it when asked, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_level_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelExpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order, and the first failure wins. For example, if seekBar and
    // tv_tips are both missing, the message names seekBar because it is checked first.
    missingId: {
      id = R.id.constraint_content;
      LinearLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.iv_backround_img;
      AppCompatImageView ivBackroundImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackroundImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top_title;
      // The include is found as a plain View so that its absence is reported under top_title
      // before the nested bind runs.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Wraps the found include; this binding replaces the raw View in the topTitle field.
      LayoutTransparentTitleBarBinding binding_topTitle = LayoutTransparentTitleBarBinding.bind(topTitle);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_value;
      TextView tvLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_next_level_value;
      TextView tvNextLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_progressNum;
      TextView tvProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a FrameLayout to match getRoot's type; any other root throws
      // ClassCastException.
      return new ActivityLevelExpBinding((FrameLayout) rootView, constraintContent, ivBackroundImg,
          recyclerView, seekBar, smartRefresh, binding_topTitle, tvDes, tvLevel, tvLevelTitle,
          tvLevelValue, tvNextLevelValue, tvProgressNum, tvTips, tvTotal);
    }
    // id still holds the failed lookup, and getResourceName turns that number into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
