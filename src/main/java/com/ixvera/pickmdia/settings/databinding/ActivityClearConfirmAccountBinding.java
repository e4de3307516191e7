/*
 * Gives typed access to the account-clearing confirmation layout: a status container, an included
 * title bar and a logout text. The inflate overloads create the layout and pass its root to bind.
 * bind finds each child by ID in order and throws for the first one that is missing.
 */
package com.ixvera.pickmdia.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.pickmdia.settings.R;

public final class ActivityClearConfirmAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llClearStatus;

  /**
   * Holds the binding of the included title bar rather than a view, so its children are reached
   * through that object's fields.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvLogout;

  private ActivityClearConfirmAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llClearStatus, @NonNull LayoutCommonTitleBarWhiteBinding topTitle,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.llClearStatus = llClearStatus;
    this.topTitle = topTitle;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root rather than the parent; attaching is then
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clear_confirm_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearConfirmAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_clear_status;
      LinearLayout llClearStatus = ViewBindings.findChildViewById(rootView, id);
      if (llClearStatus == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Looked up as a plain View because it is the root of an included layout; the nested bind on
      // the next step maps its children.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityClearConfirmAccountBinding((ConstraintLayout) rootView, llClearStatus,
          binding_topTitle, tvLogout);
    }
    // id still holds the failed lookup's ID here; for example, an absent tv_logout yields a
    // message ending in id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
