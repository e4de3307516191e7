/*
 * Gives typed, non-null access to the twenty-eight child views of the fragment_mine layout plus
 * its FrameLayout root. Both inflate overloads inflate that layout and delegate to bind. bind
 * resolves every child by ID in a fixed order and stops at the first one absent. The private
 * constructor then copies the found views into public final fields, so a holder either has all of
 * them or is never created. Failures surface as an exception naming the missing ID rather than as
 * a partly filled holder.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.pickmdia.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.zyp.cardview.YcCardView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. getRoot narrows the interface's View return
   * type to FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YcCardView constraintContent;

  /**
   * A view from the AVLoadingIndicatorView library. The layout therefore inflates only when that
   * library is on the classpath.
   */
  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final FrameLayout flAvi;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references in the layout, so toggling it moves several views at once.
   */
  @NonNull
  public final Group groupLogin;

  @NonNull
  public final AppCompatImageView ivBackroundImg;

  /**
   * Typed as CircleImageView from com.ixvera.base.widget, so this module depends on that widget
   * class being available.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * Typed as plain View, so only View methods are reachable without a cast. The same holds for
   * line2 through line5.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * Two independent RecyclerView and SmartRefreshLayout pairs exist in this layout under different
   * IDs (recycler_view, smart_refresh). They are not the rv_content and srl_refresh used by the
   * other layouts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvChangerTask;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSignDayNum;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share the type TextView
   * or AppCompatImageView. Swapping two of them in bind's call would still compile but would wire
   * a field to the wrong view, so argument order must match this list exactly.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView,
      @NonNull YcCardView constraintContent, @NonNull AVLoadingIndicatorView createAvi,
      @NonNull FrameLayout flAvi, @NonNull Group groupLogin,
      @NonNull AppCompatImageView ivBackroundImg, @NonNull CircleImageView ivLogo,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivSex, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAbout, @NonNull TextView tvChangerTask, @NonNull TextView tvCollect,
      @NonNull TextView tvEdit, @NonNull TextView tvFeedback, @NonNull TextView tvFollows,
      @NonNull TextView tvId, @NonNull TextView tvInto, @NonNull TextView tvNikeName,
      @NonNull TextView tvNoData, @NonNull TextView tvSettings, @NonNull TextView tvShare,
      @NonNull TextView tvSignDayNum) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.createAvi = createAvi;
    this.flAvi = flAvi;
    this.groupLogin = groupLogin;
    this.ivBackroundImg = ivBackroundImg;
    this.ivLogo = ivLogo;
    this.ivMessage = ivMessage;
    this.ivSex = ivSex;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvAbout = tvAbout;
    this.tvChangerTask = tvChangerTask;
    this.tvCollect = tvCollect;
    this.tvEdit = tvEdit;
    this.tvFeedback = tvFeedback;
    this.tvFollows = tvFollows;
    this.tvId = tvId;
    this.tvInto = tvInto;
    this.tvNikeName = tvNikeName;
    this.tvNoData = tvNoData;
    this.tvSettings = tvSettings;
    this.tvShare = tvShare;
    this.tvSignDayNum = tvSignDayNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are not
    // applied. The root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater. That
    // call needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws while the root is already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. Any break therefore leaves id equal to the ID that
    // was not found. Views are checked in the order listed, so only the first missing one is ever
    // reported.
    missingId: {
      id = R.id.constraint_content;
      // findChildViewById searches below rootView, not rootView itself. The found view is cast to
      // the declared variable type, so a view of another class under this ID throws
      // ClassCastException here.
      YcCardView constraintContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.group_login;
      // A Group is a View in the hierarchy, so it is found by ID like any visible child.
      Group groupLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.iv_backround_img;
      AppCompatImageView ivBackroundImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackroundImg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.line1;
      // Typed as View, so any kind of view under line1 to line5 is accepted without a cast
      // failure.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_changer_task;
      TextView tvChangerTask = ViewBindings.findChildViewById(rootView, id);
      if (tvChangerTask == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_follows;
      TextView tvFollows = ViewBindings.findChildViewById(rootView, id);
      if (tvFollows == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_num;
      TextView tvSignDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDayNum == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentMineBinding((FrameLayout) rootView, constraintContent, createAvi, flAvi,
          groupLogin, ivBackroundImg, ivLogo, ivMessage, ivSex, line1, line2, line3, line4, line5,
          recyclerView, smartRefresh, tvAbout, tvChangerTask, tvCollect, tvEdit, tvFeedback,
          tvFollows, tvId, tvInto, tvNikeName, tvNoData, tvSettings, tvShare, tvSignDayNum);
    }
    // id holds the value assigned just before the lookup that returned null. getResourceName turns
    // it into a readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is reported as a NullPointerException. A layout without tv_share, for
    // example, fails here with a message ending in id/tv_share.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
