/*
 * Binds the views of the activity_bind_phone layout to typed final fields so callers skip repeated
 * findViewById calls. Both inflate overloads funnel into bind. bind looks up every required id in
 * a fixed order, wraps the included title bar in its own binding, and builds the object only when
 * all sixteen views were found. Otherwise it throws an exception that names the first missing id.
 * The fields are set only by the private constructor, and getRoot returns the layout's top
 * FrameLayout.
 */
package com.ixvera.pickmdia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.account.R;
import com.ixvera.pickmdia.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to FrameLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final EditText edBindCode;

  @NonNull
  public final EditText edBindPhone;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final FrameLayout flAvi;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final FrameLayout flGetCode;

  @NonNull
  public final FrameLayout flNewPwd;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Holds the binding of the included title bar layout rather than a raw View, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutTransparentBlackTitleBarBinding tittle;

  @NonNull
  public final TextView tvBindSubmit;

  @NonNull
  public final TextView tvForgetPasswordCode;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBindPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull EditText edBindCode,
      @NonNull EditText edBindPhone, @NonNull EditText edtPassword, @NonNull FrameLayout flAvi,
      @NonNull FrameLayout flCode, @NonNull FrameLayout flGetCode, @NonNull FrameLayout flNewPwd,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivShowPassword, @NonNull View line1,
      @NonNull View line2, @NonNull View line3,
      @NonNull LayoutTransparentBlackTitleBarBinding tittle, @NonNull TextView tvBindSubmit,
      @NonNull TextView tvForgetPasswordCode) {
    this.rootView = rootView;
    this.createAvi = createAvi;
    this.edBindCode = edBindCode;
    this.edBindPhone = edBindPhone;
    this.edtPassword = edtPassword;
    this.flAvi = flAvi;
    this.flCode = flCode;
    this.flGetCode = flGetCode;
    this.flNewPwd = flNewPwd;
    this.ivLogo = ivLogo;
    this.ivShowPassword = ivShowPassword;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tittle = tittle;
    this.tvBindSubmit = tvBindSubmit;
    this.tvForgetPasswordCode = tvForgetPasswordCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller is responsible for placing getRoot()
   * into a view hierarchy.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root gets proper layout params, but never lets the inflater attach;
   * attachment happens afterwards with addView. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated root. The first absent id aborts the remaining lookups, so when
   * several views are missing only that first one is reported.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.create_avi;
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.ed_bind_code;
      EditText edBindCode = ViewBindings.findChildViewById(rootView, id);
      if (edBindCode == null) {
        break missingId;
      }

      id = R.id.ed_bind_phone;
      EditText edBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBindPhone == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.fl_avi;
      FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
      if (flAvi == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.fl_get_code;
      FrameLayout flGetCode = ViewBindings.findChildViewById(rootView, id);
      if (flGetCode == null) {
        break missingId;
      }

      id = R.id.fl_new_pwd;
      FrameLayout flNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (flNewPwd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tittle;
      View tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }
      // The title bar view is wrapped in the included layout's binding class before the remaining
      // lookups continue.
      LayoutTransparentBlackTitleBarBinding binding_tittle = LayoutTransparentBlackTitleBarBinding.bind(tittle);

      id = R.id.tv_bind_submit;
      TextView tvBindSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBindSubmit == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_code;
      TextView tvForgetPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivityBindPhoneBinding((FrameLayout) rootView, createAvi, edBindCode,
          edBindPhone, edtPassword, flAvi, flCode, flGetCode, flNewPwd, ivLogo, ivShowPassword,
          line1, line2, line3, binding_tittle, tvBindSubmit, tvForgetPasswordCode);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, a
    // missing fl_get_code view yields a message ending in its id/fl_get_code name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
