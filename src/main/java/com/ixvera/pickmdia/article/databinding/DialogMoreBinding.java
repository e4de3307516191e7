/*
 * Binds the dialog_more layout to one LinearLayout and four TextView fields under a
 * ConstraintLayout root. Callers get it through inflate, which always ends in bind, or by calling
 * bind on a tree they inflated themselves. bind requires ll_delete, select_cancel, select_delete,
 * select_report and take_copy in that order. It throws a NullPointerException named after the
 * first missing view, so an instance exists only when all five views were found.
 */
package com.ixvera.pickmdia.article.databinding;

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

import com.ixvera.pickmdia.article.R;

/**
 * Holds only final references fixed at construction, so each instance belongs to one inflated
 * tree.
 */
public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, unlike the TextView fields, so ll_delete must be declared with that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final TextView selectDelete;

  @NonNull
  public final TextView selectReport;

  @NonNull
  public final TextView takeCopy;

  private DialogMoreBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llDelete,
      @NonNull TextView selectCancel, @NonNull TextView selectDelete,
      @NonNull TextView selectReport, @NonNull TextView takeCopy) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.selectCancel = selectCancel;
    this.selectDelete = selectDelete;
    this.selectReport = selectReport;
    this.takeCopy = takeCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflate flag means the root, not parent, is
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      TextView selectCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_delete;
      TextView selectDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectDelete == null) {
        break missingId;
      }

      id = R.id.select_report;
      TextView selectReport = ViewBindings.findChildViewById(rootView, id);
      if (selectReport == null) {
        break missingId;
      }

      id = R.id.take_copy;
      TextView takeCopy = ViewBindings.findChildViewById(rootView, id);
      if (takeCopy == null) {
        break missingId;
      }

      return new DialogMoreBinding((ConstraintLayout) rootView, llDelete, selectCancel,
          selectDelete, selectReport, takeCopy);
    }
    // Turns the failed id into its full resource name for the message; when only the last view is
    // absent, the message ends in id/take_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
