/*
 * Inflates the activity_notice_detail layout and binds a title row, an included title bar, three
 * text views and a WebView. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves six children in a fixed order, wraps the include in a LayoutCommonTitleBarWhiteBinding,
 * and builds the binding only if nothing is missing. On the first absent id it throws a
 * NullPointerException carrying that id's resource name, so a returned instance has all fields
 * set.
 */
package com.ixvera.pickmdia.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.pickmdia.msg.R;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain LinearLayout found under ll_title; it is distinct from llytTitle, which is the
   * included title bar bound separately.
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * Holds a nested binding made from the view with id llyt_title, giving typed access to the title
   * bar's children.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding llytTitle;

  @NonNull
  public final TextView tvBgmEmpty;

  @NonNull
  public final TextView tvNoticeDetailTime;

  @NonNull
  public final TextView tvNoticeDetailTitle;

  @NonNull
  public final WebView webView;

  private ActivityNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull LayoutCommonTitleBarWhiteBinding llytTitle,
      @NonNull TextView tvBgmEmpty, @NonNull TextView tvNoticeDetailTime,
      @NonNull TextView tvNoticeDetailTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.llytTitle = llytTitle;
    this.tvBgmEmpty = tvBgmEmpty;
    this.tvNoticeDetailTime = tvNoticeDetailTime;
    this.tvNoticeDetailTitle = tvNoticeDetailTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params are defaults and the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params without adding the view. The
    // separate addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its search, so a break reports the first missing view in the
    // order ll_title, llyt_title, tv_bgm_empty, tv_notice_detail_time, tv_notice_detail_title,
    // web_view.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llyt_title;
      View llytTitle = ViewBindings.findChildViewById(rootView, id);
      if (llytTitle == null) {
        break missingId;
      }
      // Binds the included title bar right after its root is found, before the text views and the
      // WebView are checked.
      LayoutCommonTitleBarWhiteBinding binding_llytTitle = LayoutCommonTitleBarWhiteBinding.bind(llytTitle);

      id = R.id.tv_bgm_empty;
      TextView tvBgmEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBgmEmpty == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_time;
      TextView tvNoticeDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail_title;
      TextView tvNoticeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetailTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and a root of any other type throws
      // ClassCastException.
      return new ActivityNoticeDetailBinding((ConstraintLayout) rootView, llTitle, binding_llytTitle,
          tvBgmEmpty, tvNoticeDetailTime, tvNoticeDetailTitle, webView);
    }
    // For example, if web_view is absent, id still holds R.id.web_view and the message ends in
    // id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
