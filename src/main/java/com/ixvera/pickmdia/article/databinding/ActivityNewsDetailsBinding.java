/*
 * Holds direct references to the views of the activity_news_details layout, so callers need not
 * look them up by id. A caller gets an instance from inflate, which inflates the layout and passes
 * its root to bind, or from bind alone when the layout is already inflated. bind looks up each
 * required child id in a fixed order. It then either builds the instance through the private
 * constructor or throws, naming the first id it could not find. After that every field is final
 * and non-null, and getRoot returns the ConstraintLayout that the caller shows.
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
import com.ixvera.pickmdia.article.R;
import com.ixvera.pickmdia.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances exist only through bind, since the constructor is private; that keeps the non-null
 * promise on every public field, because bind checks each one first.
 */
public final class ActivityNewsDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding contract to
   * ConstraintLayout.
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
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivArticleSaveCircle;

  @NonNull
  public final AppCompatImageView ivArticleSaveLocal;

  @NonNull
  public final AppCompatImageView ivArticleSina;

  @NonNull
  public final AppCompatImageView ivArticleWeixin;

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
   * Declared as plain View because only the id is needed; callers wanting a narrower type must
   * cast it themselves.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llArticleShare;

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
   * Holds a nested binding rather than a view, so the title bar's own children are reached as
   * topTitle's fields; its root view is reachable through that binding.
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

  /**
   * Found the same way as the other views. Anything loaded into it is left to the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * Only stores the references it is given; every argument has already been null-checked by bind,
   * which is the sole caller.
   */
  private ActivityNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintComment, @NonNull ConstraintLayout constraintLike,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull FrameLayout flAvi,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivArticleSaveCircle,
      @NonNull AppCompatImageView ivArticleSaveLocal, @NonNull AppCompatImageView ivArticleSina,
      @NonNull AppCompatImageView ivArticleWeixin, @NonNull AppCompatImageView ivCollection,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivLike,
      @NonNull RadiusImageView ivLink, @NonNull CircleImageView ivLogo,
      @NonNull AppCompatImageView ivShareBtn, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llArticleShare, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView recyclerComment,
      @NonNull RecyclerView recyclerViewRecommend, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentTotalNum, @NonNull TextView tvForwardNum,
      @NonNull TextView tvLikeTotalNum, @NonNull TextView tvNoCommentData,
      @NonNull TextView tvNoData, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.constraintComment = constraintComment;
    this.constraintLike = constraintLike;
    this.createAvi = createAvi;
    this.flAvi = flAvi;
    this.ivAdd = ivAdd;
    this.ivArticleSaveCircle = ivArticleSaveCircle;
    this.ivArticleSaveLocal = ivArticleSaveLocal;
    this.ivArticleSina = ivArticleSina;
    this.ivArticleWeixin = ivArticleWeixin;
    this.ivCollection = ivCollection;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivLink = ivLink;
    this.ivLogo = ivLogo;
    this.ivShareBtn = ivShareBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.llArticleShare = llArticleShare;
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
    this.webView = webView;
  }

  /**
   * Returns the same object that was passed to bind, cast there to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root's layout params are not
   * taken from any parent, and nothing is attached.
   */
  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the parent is used only to build
   * layout params. The root is then added by hand when attachToParent is true. attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens before any lookups, so a layout missing a required id still inflates
    // fully, and the failure surfaces only later in bind.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated instance goes through the same checks as a direct bind call.
    return bind(root);
  }

  /**
   * Works on any root view, not just one from inflate. The root must be a ConstraintLayout, or the
   * final cast throws ClassCastException. Its children must carry every id below, or a
   * NullPointerException is thrown.
   */
  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still holds the id that came back null. The
    // error path reads it to build its message.
    int id;
    // The labelled block lets each failed check jump straight to the error path with one break.
    // Success leaves only through the return at its end, so falling out of the block always means
    // a view was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing id
      // in this sequence is ever reported, even when several are absent.
      id = R.id.constraint_comment;
      // findChildViewById searches below rootView rather than matching rootView itself. The result
      // is assigned to the declared type without a check, so an id placed on a view of another
      // class fails with ClassCastException here instead of the missing-id error.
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

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_article_save__circle;
      AppCompatImageView ivArticleSaveCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleSaveCircle == null) {
        break missingId;
      }

      id = R.id.iv_article_save_local;
      AppCompatImageView ivArticleSaveLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleSaveLocal == null) {
        break missingId;
      }

      id = R.id.iv_article_sina;
      AppCompatImageView ivArticleSina = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleSina == null) {
        break missingId;
      }

      id = R.id.iv_article_weixin;
      AppCompatImageView ivArticleWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleWeixin == null) {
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

      id = R.id.ll_article_share;
      LinearLayout llArticleShare = ViewBindings.findChildViewById(rootView, id);
      if (llArticleShare == null) {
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

      // The included title bar is first found as a plain View; a null here takes the same
      // missing-id path as the other lookups.
      id = R.id.top_title;
      View topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }
      // Wraps the found view in its own binding type, so topTitle exposes that layout's children
      // as fields. This runs before the remaining lookups, so it happens even if a later id turns
      // out to be missing.
      LayoutCommonTitleBarWhiteBinding topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitleView);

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

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The argument order must match the constructor's
      // parameter order; swapping two arguments of the same type, such as the many TextViews,
      // would compile but bind the wrong views.
      return new ActivityNewsDetailsBinding((ConstraintLayout) rootView, constraintComment,
          constraintLike, createAvi, flAvi, ivAdd, ivArticleSaveCircle, ivArticleSaveLocal,
          ivArticleSina, ivArticleWeixin, ivCollection, ivComment, ivLike, ivLink, ivLogo,
          ivShareBtn, line1, line2, llArticleShare, llContent, llRecommend, recyclerComment,
          recyclerViewRecommend, srlRefresh, topTitle, tvAuthorName, tvCommentContent, tvCommentNum,
          tvCommentTotalNum, tvForwardNum, tvLikeTotalNum, tvNoCommentData, tvNoData, tvTime,
          tvTitle, webView);
    }
    // Turns the failing id back into its resource name. For example, if every lookup up to
    // tv_no_data succeeds but tv_time returns null, id still holds R.id.tv_time and the name has
    // the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name, e.g. Missing required view with ID:
    // package:id/tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
