/*
 * Binds the dialog_select_sex layout: a divider, a WheelView named options1 and three TextViews
 * inside a ConstraintLayout root. Both inflate overloads delegate to bind, which resolves the five
 * children by id in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.mine.R;
import com.contrarywind.view.WheelView;

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  /**
   * A WheelView from an imported library; bind fetches it with the same generic lookup, so the
   * view at options1 must be that class or the assignment fails with ClassCastException.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectSexBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull WheelView options1, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.options1 = options1;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the one-argument form never attaches the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    int id;
    // line1 is checked first and tv_title last; a layout missing both is reported as missing line1
    // because the block exits at the first null.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectSexBinding((ConstraintLayout) rootView, line1, options1, tvCancel,
          tvConfirm, tvTitle);
    }
    // Reached only by a break, when id holds the unresolved view's id; getResourceName turns it
    // into a readable name such as package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
