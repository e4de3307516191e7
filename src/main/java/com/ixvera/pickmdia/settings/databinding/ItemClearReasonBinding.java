/*
 * Wraps one inflated item_clear_reason row and gives typed references to its check icon and reason
 * text, so callers do not repeat view lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind checks each required child and then builds the holder. bind can also be
 * called directly on a view that was inflated elsewhere.
 */
package com.ixvera.pickmdia.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.settings.R;

/**
 * {@link ViewBinding}. for R.layout.item_clear_reason.
 * 
 */
@SuppressWarnings("UnusedDeclaration")
public final class ItemClearReasonBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReasonCheck;

  /**
   * Not a child lookup: bind fills this with the same root object that getRoot returns, so both
   * fields point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llReasonSelect;

  @NonNull
  public final TextView tvClearReason;

  private ItemClearReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReasonCheck, @NonNull ConstraintLayout llReasonSelect,
      @NonNull TextView tvClearReason) {
    this.rootView = rootView;
    this.ivReasonCheck = ivReasonCheck;
    this.llReasonSelect = llReasonSelect;
    this.tvClearReason = tvClearReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row itself, which bind needs,
    // while parent still supplies layout params; the row is then added by hand only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_clear_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearReasonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_reason_check;
      ImageView ivReasonCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonCheck == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a ConstraintLayout,
      // before tv_clear_reason is searched.
      ConstraintLayout llReasonSelect = (ConstraintLayout) rootView;

      id = R.id.tv_clear_reason;
      TextView tvClearReason = ViewBindings.findChildViewById(rootView, id);
      if (tvClearReason == null) {
        break missingId;
      }

      return new ItemClearReasonBinding((ConstraintLayout) rootView, ivReasonCheck,
          llReasonSelect, tvClearReason);
    }
    // id is reassigned before each lookup, so here it holds the id that failed; getResourceName
    // turns it into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
