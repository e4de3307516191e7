/*
 * Binds the dialog_font layout, whose root is a LinearLayout, to five typed TextView fields. The
 * inflate overloads inflate the layout and hand the root to bind. bind walks tv_add, tv_big_max,
 * tv_cancel, tv_nomarl and tv_reduce in that order and builds the binding only when all five are
 * found, so no field of a returned instance is null.
 */
package com.ixvera.pickmdia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.article.R;

/**
 * Unlike the ConstraintLayout-rooted bindings beside it, getRoot here returns a LinearLayout, and
 * bind casts the root to that type.
 */
public final class DialogFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBigMax;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNomarl;

  @NonNull
  public final TextView tvReduce;

  private DialogFontBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvBigMax, @NonNull TextView tvCancel, @NonNull TextView tvNomarl,
      @NonNull TextView tvReduce) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvBigMax = tvBigMax;
    this.tvCancel = tvCancel;
    this.tvNomarl = tvNomarl;
    this.tvReduce = tvReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root layout params; the explicit addView keeps the value
    // returned by inflate equal to the root, so bind can cast it.
    View root = inflater.inflate(R.layout.dialog_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tv_add and tv_big_max exist but tv_cancel does not, id still holds tv_cancel's value at
    // the break and the message names it; tv_nomarl and tv_reduce are never looked up.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_big_max;
      TextView tvBigMax = ViewBindings.findChildViewById(rootView, id);
      if (tvBigMax == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_nomarl;
      TextView tvNomarl = ViewBindings.findChildViewById(rootView, id);
      if (tvNomarl == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      return new DialogFontBinding((LinearLayout) rootView, tvAdd, tvBigMax, tvCancel, tvNomarl,
          tvReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
