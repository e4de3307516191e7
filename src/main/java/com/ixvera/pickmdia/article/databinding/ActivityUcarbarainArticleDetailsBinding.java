/*
 * Binds the views of the activity_ucarbarain_article_details layout into one object whose public
 * final fields give typed access to 24 child views and to one nested title-bar binding. Callers
 * either use an inflate overload or pass an already inflated tree to bind, and both paths end in
 * bind. bind looks up every id in a fixed order and calls the private constructor only when each
 * lookup succeeds, so a returned instance never holds a null field. The first absent id raises a
 * NullPointerException that names that resource instead.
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
 * Every reference is final and set once in the constructor, so an instance stays tied to the
 * single view tree it was bound from, and a fresh inflation needs a fresh binding.
 */
public final class ActivityUcarbarainArticleDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout type that bind
   * casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatImageView ivLike;

  /**
   * Typed as RadiusImageView, and ivLogo below as CircleImageView, so the layout must declare
   * those classes; findChildViewById's generic result is otherwise cast to the wrong type and
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final RadiusImageView ivLink;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivShareBtn;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llArticleShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * A nested binding rather than a View; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvLikeTotalNum;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to build an instance; it just stores the references and
   * relies on bind having rejected any null.
   */
  private ActivityUcarbarainArticleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull FrameLayout flAvi,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivArticleSaveCircle,
      @NonNull AppCompatImageView ivArticleSaveLocal, @NonNull AppCompatImageView ivArticleSina,
      @NonNull AppCompatImageView ivArticleWeixin, @NonNull AppCompatImageView ivCollection,
      @NonNull AppCompatImageView ivLike, @NonNull RadiusImageView ivLink,
      @NonNull CircleImageView ivLogo, @NonNull AppCompatImageView ivShareBtn, @NonNull View line2,
      @NonNull LinearLayout llArticleShare, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView recyclerViewRecommend,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvAuthorName, @NonNull TextView tvLikeTotalNum, @NonNull TextView tvNoData,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.createAvi = createAvi;
    this.flAvi = flAvi;
    this.ivAdd = ivAdd;
    this.ivArticleSaveCircle = ivArticleSaveCircle;
    this.ivArticleSaveLocal = ivArticleSaveLocal;
    this.ivArticleSina = ivArticleSina;
    this.ivArticleWeixin = ivArticleWeixin;
    this.ivCollection = ivCollection;
    this.ivLike = ivLike;
    this.ivLink = ivLink;
    this.ivLogo = ivLogo;
    this.ivShareBtn = ivShareBtn;
    this.line2 = line2;
    this.llArticleShare = llArticleShare;
    this.llContent = llContent;
    this.llRecommend = llRecommend;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.srlRefresh = srlRefresh;
    this.topTitle = topTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvLikeTotalNum = tvLikeTotalNum;
    this.tvNoData = tvNoData;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Returns the same root on every call; after inflate(inflater) this root is still detached, and
   * the caller has to place it on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcarbarainArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityUcarbarainArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params for the root
    // from the parent, while attaching by addView keeps the returned view the inflated root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_ucarbarain_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything, so it also serves callers that inflated the layout themselves; the
   * tree must contain every required id and have a ConstraintLayout root.
   */
  @NonNull
  public static ActivityUcarbarainArticleDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup, so at a break id still holds the failed
    // view's id; the label and the local String missingId can share a name because Java keeps
    // labels in a separate namespace.
    missingId: {
      // Lookups stop at the first null: if create_avi is found but fl_avi is not, the exception
      // reports fl_avi and no later id is checked.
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

      // The resource id has a double underscore, unlike the field name, so the layout must use
      // exactly iv_article_save__circle.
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
      // The included title bar is found as a plain View and then wrapped by its own binding's
      // bind, so the constructor receives that binding and not the view.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces ahead of a
      // missing tv_author_name or any later id.
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_like_total_num;
      TextView tvLikeTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTotalNum == null) {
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

      // Reached only when all lookups succeeded; the root is cast only here, so a root of another
      // type that holds every id fails with ClassCastException, not with the missing-view error.
      return new ActivityUcarbarainArticleDetailsBinding((ConstraintLayout) rootView, createAvi,
          flAvi, ivAdd, ivArticleSaveCircle, ivArticleSaveLocal, ivArticleSina, ivArticleWeixin,
          ivCollection, ivLike, ivLink, ivLogo, ivShareBtn, line2, llArticleShare, llContent,
          llRecommend, recyclerViewRecommend, srlRefresh, binding_topTitle, tvAuthorName,
          tvLikeTotalNum, tvNoData, tvTime, tvTitle, webView);
    }
    // getResourceName gives the full package:type/entry name, so a missing web_view yields a
    // message ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
