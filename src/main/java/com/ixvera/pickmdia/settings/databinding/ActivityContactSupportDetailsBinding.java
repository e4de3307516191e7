/*
 * Binds the support-details layout: an ll_facebook row, an included title bar, a WebView and a
 * title text. inflate builds the view tree and passes its root to bind. bind resolves the four
 * children by ID and returns a binding whose fields stay fixed for its lifetime. A missing ID ends
 * in an exception that names that ID.
 */
package com.ixvera.pickmdia.settings.databinding;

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
import com.ixvera.pickmdia.settings.R;

public final class ActivityContactSupportDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  /**
   * Typed as WebView, so its content is shown by loading it into the web view; this field has no
   * setText.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityContactSupportDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFacebook, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull WebView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFacebook = llFacebook;
    this.topTitle = topTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching happens afterwards
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_contact_support_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSupportDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_facebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Found as a plain View because it is the root of an included layout; the title bar binding
      // then resolves its children.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_content;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityContactSupportDetailsBinding((ConstraintLayout) rootView, llFacebook,
          binding_topTitle, tvContent, tvTitle);
    }
    // getResourceName yields package:type/entry, so a missing tv_title produces a message ending
    // in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
