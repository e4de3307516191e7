/*
 * Connects the views of the activity_media_details layout to typed, non-null fields, so callers
 * use fields instead of looking views up by ID. Callers either call inflate, which inflates the
 * layout and passes its root to bind, or call bind directly on a root that is already inflated.
 * bind looks up each required child by ID in a fixed order and throws on the first one it cannot
 * find, so a caller gets either a complete binding or an exception. Every field is final and set
 * once in the private constructor. The top_title view is wrapped in its own
 * LayoutCommonTitleBarWhiteBinding, so its inner views are reached through topTitle.
 */
package com.ixvera.pickmdia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import xyz.doikki.videoplayer.player.VideoView;
import com.ixvera.pickmdia.article.R;
import com.ixvera.pickmdia.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Each public field below holds the view found under the matching layout ID, with the snake_case
 * ID turned into camelCase. For example, tv_comment_total_num becomes tvCommentTotalNum.
 */
public final class ActivityMediaDetailsBinding implements ViewBinding {
  /**
   * This is the layout's root view, cast to ConstraintLayout in bind. It stays private and is
   * exposed only through getRoot, which is the one method ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintComment;

  @NonNull
  public final ConstraintLayout constraintLike;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final FrameLayout flAvi;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final RadiusImageView ivLink;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivShareBtn;

  /**
   * The line1 and line2 views are typed as plain View, so a caller can use only View methods on
   * them unless it casts.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * This field holds a nested binding rather than a View. The included layout's root view is
   * reached with topTitle.getRoot(), and its children through that binding's own fields.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTotalNum;

  @NonNull
  public final TextView tvForwardNum;

  @NonNull
  public final TextView tvLikeTotalNum;

  @NonNull
  public final TextView tvNoCommentData;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Parameter order matches the argument order in bind's return statement.
   */
  private ActivityMediaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintComment, @NonNull ConstraintLayout constraintLike,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull FrameLayout flAvi,
      @NonNull FrameLayout flVideo, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivCollection, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivLike, @NonNull RadiusImageView ivLink,
      @NonNull CircleImageView ivLogo, @NonNull AppCompatImageView ivShareBtn, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llContent, @NonNull LinearLayout llRecommend,
      @NonNull RecyclerView recyclerComment, @NonNull RecyclerView recyclerViewRecommend,
      @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentTotalNum, @NonNull TextView tvForwardNum,
      @NonNull TextView tvLikeTotalNum, @NonNull TextView tvNoCommentData,
      @NonNull TextView tvNoData, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull VideoView videoView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.constraintComment = constraintComment;
    this.constraintLike = constraintLike;
    this.createAvi = createAvi;
    this.flAvi = flAvi;
    this.flVideo = flVideo;
    this.ivAdd = ivAdd;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivLink = ivLink;
    this.ivLogo = ivLogo;
    this.ivShareBtn = ivShareBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.llContent = llContent;
    this.llRecommend = llRecommend;
    this.recyclerComment = recyclerComment;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTotalNum = tvCommentTotalNum;
    this.tvForwardNum = tvForwardNum;
    this.tvLikeTotalNum = tvLikeTotalNum;
    this.tvNoCommentData = tvNoCommentData;
    this.tvNoData = tvNoData;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.webView = webView;
  }

  /**
   * This returns the same ConstraintLayout instance on every call. Changes made to it show in
   * every field, because the fields are its descendants.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the returned root detached with no parent. The caller must
    // attach it somewhere for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the wrong view. The parent is still passed so that the root gets layout params that
    // suit it.
    View root = inflater.inflate(R.layout.activity_media_details, parent, false);
    // The root is added by hand only after inflation. If attachToParent is true while parent is
    // null, the next line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so every route to a binding goes through the same
    // lookups and the same missing-view error.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or of a layout with the same IDs. The cast to
   * ConstraintLayout happens only after all lookups succeed, so a root of another type fails with
   * a ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityMediaDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw. The first missing view in the order below is the one reported, even if several are
    // missing.
    missingId: {
      id = R.id.constraint_comment;
      // findChildViewById returns null when no view under rootView has this ID. Every lookup then
      // checks for null in the same way.
      ConstraintLayout constraintComment = ViewBindings.findChildViewById(rootView, id);
      if (constraintComment == null) {
        break missingId;
      }

      id = R.id.constraint_like;
      ConstraintLayout constraintLike = ViewBindings.findChildViewById(rootView, id);
      if (constraintLike == null) {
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

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      AppCompatImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_link;
      RadiusImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_btn;
      AppCompatImageView ivShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_title;
      // The included title bar is found as a plain View. Its typed wrapper is built in the next
      // step.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // The included view is wrapped at once, and the binding object, not the raw view, is what
      // goes to the constructor. Any failure inside LayoutCommonTitleBarWhiteBinding.bind comes
      // from that method, not from this class's missing-view error.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_total_num;
      TextView tvCommentTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_forward_num;
      TextView tvForwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardNum == null) {
        break missingId;
      }

      id = R.id.tv_like_total_num;
      TextView tvLikeTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_no_comment_data;
      TextView tvNoCommentData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCommentData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the eleven TextViews. Swapping two
      // of them would still compile but would bind the wrong views, so this order must match the
      // constructor's parameter list exactly.
      return new ActivityMediaDetailsBinding((ConstraintLayout) rootView, constraintComment,
          constraintLike, createAvi, flAvi, flVideo, ivAdd, ivCollection, ivComment, ivLike, ivLink,
          ivLogo, ivShareBtn, line1, line2, llContent, llRecommend, recyclerComment,
          recyclerViewRecommend, srlRefresh, binding_topTitle, tvAuthorName, tvCommentContent,
          tvCommentNum, tvCommentTotalNum, tvForwardNum, tvLikeTotalNum, tvNoCommentData, tvNoData,
          tvTime, tvTitle, videoView, webView);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name. For example, a
    // missing tv_title yields a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, not returned as null, so the @NonNull return of bind holds. The
    // message names exactly the one ID whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
