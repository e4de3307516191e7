/*
 * Wraps the activity_submit_account layout: a LinearLayout root holding one ImageView and two
 * TextViews. inflate creates the layout and passes its root to bind, which finds iv_status,
 * tv_describe and tv_status in that order and throws on the first one absent.
 */
package com.ixvera.pickmdia.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.settings.R;

public final class ActivitySubmitAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView; if iv_status names another kind of view, bind throws ClassCastException at
   * the assignment.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvStatus;

  private ActivitySubmitAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvDescribe, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDescribe = tvDescribe;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_submit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path below reports the view that just failed.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivitySubmitAccountBinding((LinearLayout) rootView, ivStatus, tvDescribe,
          tvStatus);
    }
    // E.g. without tv_describe the message ends in id/tv_describe and tv_status is never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
