/*
 * Binds the activity_register layout to typed view references. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind, which finds each required child by
 * id in a fixed order and throws a NullPointerException naming the first missing id. The child
 * under id tittle is an included layout, so bind wraps it in its own
 * LayoutTransparentBlackTitleBarBinding and stores that nested binding instead of the bare view.
 * The result holds final references to the found views, with getRoot returning the FrameLayout
 * root.
 */
package com.ixvera.pickmdia.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.pickmdia.account.R;
import com.ixvera.pickmdia.base.databinding.LayoutTransparentBlackTitleBarBinding;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to FrameLayout
   * before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final EditText edBindPhone;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final FrameLayout flAvi;

  @NonNull
  public final FrameLayout flCbTreaty;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final FrameLayout flGetCode;

  @NonNull
  public final FrameLayout flPwd;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llRegisterGoLogin;

  @NonNull
  public final LinearLayout llytAgree;

  /**
   * Holds the nested binding built from the view under id tittle, not that view itself, so callers
   * go through this object to reach the included layout's views.
   */
  @NonNull
  public final LayoutTransparentBlackTitleBarBinding tittle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and the nested
   * binding has been built; the references are stored as given.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull EditText edBindPhone,
      @NonNull EditText edtCode, @NonNull EditText edtPassword, @NonNull FrameLayout flAvi,
      @NonNull FrameLayout flCbTreaty, @NonNull FrameLayout flCode, @NonNull FrameLayout flGetCode,
      @NonNull FrameLayout flPwd, @NonNull ImageView ivAgreeCheck, @NonNull RadiusImageView ivLogo,
      @NonNull ImageView ivWatch, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout llRegisterGoLogin, @NonNull LinearLayout llytAgree,
      @NonNull LayoutTransparentBlackTitleBarBinding tittle, @NonNull TextView tvAgreement,
      @NonNull TextView tvLoginGetCode, @NonNull TextView tvPrivacyProtocol,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.createAvi = createAvi;
    this.edBindPhone = edBindPhone;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.flAvi = flAvi;
    this.flCbTreaty = flCbTreaty;
    this.flCode = flCode;
    this.flGetCode = flGetCode;
    this.flPwd = flPwd;
    this.ivAgreeCheck = ivAgreeCheck;
    this.ivLogo = ivLogo;
    this.ivWatch = ivWatch;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llRegisterGoLogin = llRegisterGoLogin;
    this.llytAgree = llytAgree;
    this.tittle = tittle;
    this.tvAgreement = tvAgreement;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvRegister = tvRegister;
  }

  /**
   * Returns the view that bind received, which is the top of the tree every field was found under.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is attached nowhere;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because passing true would make inflate return the parent instead of
    // the new root that bind needs; the parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly. Because bind runs after this, a missing view throws with the root already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // id is set before every lookup, so a break leaves the failing id in place. Only the first
    // missing view in this order is reported; if edt_code and tv_register are both absent, the
    // message names edt_code.
    missingId: {
      id = R.id.create_avi;
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.ed_bind_phone;
      EditText edBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (edBindPhone == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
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

      id = R.id.fl_cb_treaty;
      FrameLayout flCbTreaty = ViewBindings.findChildViewById(rootView, id);
      if (flCbTreaty == null) {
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

      id = R.id.fl_pwd;
      FrameLayout flPwd = ViewBindings.findChildViewById(rootView, id);
      if (flPwd == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView ivAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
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

      id = R.id.ll_register_go_login;
      LinearLayout llRegisterGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterGoLogin == null) {
        break missingId;
      }

      id = R.id.llyt_agree;
      LinearLayout llytAgree = ViewBindings.findChildViewById(rootView, id);
      if (llytAgree == null) {
        break missingId;
      }

      id = R.id.tittle;
      // Looked up as a plain View, because its only use is as the root passed to the nested
      // binding's bind.
      View tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }
      // The nested bind runs here, before the four lookups that follow. Anything it throws leaves
      // this method directly and skips the missing-id message below.
      LayoutTransparentBlackTitleBarBinding binding_tittle = LayoutTransparentBlackTitleBarBinding.bind(tittle);

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_get_code;
      TextView tvLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Only reached when all lookups succeed. The cast fails with ClassCastException if rootView
      // is not a FrameLayout, and the nested binding is passed in place of the tittle view.
      return new ActivityRegisterBinding((FrameLayout) rootView, createAvi, edBindPhone, edtCode,
          edtPassword, flAvi, flCbTreaty, flCode, flGetCode, flPwd, ivAgreeCheck, ivLogo, ivWatch,
          line1, line2, line3, llRegisterGoLogin, llytAgree, binding_tittle, tvAgreement,
          tvLoginGetCode, tvPrivacyProtocol, tvRegister);
    }
    // Reached only by a break from the block. getResourceName gives the full resource name, so a
    // missing tv_register produces a message ending in id/tv_register.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that bind and inflate never return a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
