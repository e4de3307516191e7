/*
 * Binds the activity_login layout to typed view references. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A successful bind yields one object whose public final fields point at the 29 found
 * views, and getRoot returns the FrameLayout those lookups were made under. Instances come only
 * from bind through the private constructor, so every binding holds non-null references for all of
 * its views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.pickmdia.account.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view that bind received, after
   * bind cast it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cbTreaty;

  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final EditText edBindPhone;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText etCode;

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
  public final AppCompatImageView imgLoginByQq;

  @NonNull
  public final AppCompatImageView imgLoginBySina;

  @NonNull
  public final AppCompatImageView imgLoginByWchat;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Declared as FrameLayout, so the view under id ll_pwd must be a FrameLayout in the layout, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout llPwd;

  @NonNull
  public final LinearLayout llQuick;

  @NonNull
  public final TextView tvFastLogin;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRegist;

  /**
   * Declared as LinearLayout, so the view under id tv_register_forget must be a LinearLayout for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout tvRegisterForget;

  @NonNull
  public final TextView tvRegistrationProtocol;

  @NonNull
  public final TextView tvRivacyProtocol;

  /**
   * Private so that the only caller is bind, which passes it only references it has already
   * checked for null; it stores them as given and checks nothing further.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView cbTreaty,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull EditText edBindPhone,
      @NonNull EditText edtPassword, @NonNull EditText etCode, @NonNull FrameLayout flAvi,
      @NonNull FrameLayout flCbTreaty, @NonNull FrameLayout flCode, @NonNull FrameLayout flGetCode,
      @NonNull FrameLayout flPwd, @NonNull AppCompatImageView imgLoginByQq,
      @NonNull AppCompatImageView imgLoginBySina, @NonNull AppCompatImageView imgLoginByWchat,
      @NonNull RadiusImageView ivLogo, @NonNull ImageView ivShowPassword, @NonNull View line1,
      @NonNull View line2, @NonNull FrameLayout llPwd, @NonNull LinearLayout llQuick,
      @NonNull TextView tvFastLogin, @NonNull TextView tvForgetPsd, @NonNull TextView tvGetCode,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginAgree, @NonNull TextView tvLoginType,
      @NonNull TextView tvRegist, @NonNull LinearLayout tvRegisterForget,
      @NonNull TextView tvRegistrationProtocol, @NonNull TextView tvRivacyProtocol) {
    this.rootView = rootView;
    this.cbTreaty = cbTreaty;
    this.createAvi = createAvi;
    this.edBindPhone = edBindPhone;
    this.edtPassword = edtPassword;
    this.etCode = etCode;
    this.flAvi = flAvi;
    this.flCbTreaty = flCbTreaty;
    this.flCode = flCode;
    this.flGetCode = flGetCode;
    this.flPwd = flPwd;
    this.imgLoginByQq = imgLoginByQq;
    this.imgLoginBySina = imgLoginBySina;
    this.imgLoginByWchat = imgLoginByWchat;
    this.ivLogo = ivLogo;
    this.ivShowPassword = ivShowPassword;
    this.line1 = line1;
    this.line2 = line2;
    this.llPwd = llPwd;
    this.llQuick = llQuick;
    this.tvFastLogin = tvFastLogin;
    this.tvForgetPsd = tvForgetPsd;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginType = tvLoginType;
    this.tvRegist = tvRegist;
    this.tvRegisterForget = tvRegisterForget;
    this.tvRegistrationProtocol = tvRegistrationProtocol;
    this.tvRivacyProtocol = tvRivacyProtocol;
  }

  /**
   * Returns the exact view passed to bind, so the whole inflated tree hangs below it and callers
   * add this view, not a child, to a window or container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated with no container to build LayoutParams from and is
    // attached nowhere, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because passing true would make inflate return the
    // parent rather than the new root, and bind needs the root. The parent is still passed so the
    // root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand here instead. parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so if a view is missing the exception is thrown with the
    // root already sitting in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so after a break the variable still holds the
    // failing id. Because lookups run in this order, only the first absent view is reported even
    // when several are missing; for example, with both tv_login and tv_regist absent, the error
    // names tv_login.
    missingId: {
      id = R.id.cb_treaty;
      // findChildViewById searches below rootView and returns a generic type, so the cast to
      // ImageView happens at this assignment. A view of another class under this id throws
      // ClassCastException here instead of the missing-view error.
      ImageView cbTreaty = ViewBindings.findChildViewById(rootView, id);
      if (cbTreaty == null) {
        break missingId;
      }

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

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.img_login_by_qq;
      AppCompatImageView imgLoginByQq = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginByQq == null) {
        break missingId;
      }

      id = R.id.img_login_by_sina;
      AppCompatImageView imgLoginBySina = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginBySina == null) {
        break missingId;
      }

      id = R.id.img_login_by_wchat;
      AppCompatImageView imgLoginByWchat = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginByWchat == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RadiusImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_pwd;
      FrameLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_quick;
      LinearLayout llQuick = ViewBindings.findChildViewById(rootView, id);
      if (llQuick == null) {
        break missingId;
      }

      id = R.id.tv_fast_login;
      TextView tvFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFastLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_psd;
      TextView tvForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      TextView tvLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_register_forget;
      LinearLayout tvRegisterForget = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterForget == null) {
        break missingId;
      }

      id = R.id.tv_registration_protocol;
      TextView tvRegistrationProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationProtocol == null) {
        break missingId;
      }

      id = R.id.tv_rivacy_protocol;
      TextView tvRivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvRivacyProtocol == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast requires rootView itself to
      // be a FrameLayout; any other type throws ClassCastException even though all children were
      // found.
      return new ActivityLoginBinding((FrameLayout) rootView, cbTreaty, createAvi, edBindPhone,
          edtPassword, etCode, flAvi, flCbTreaty, flCode, flGetCode, flPwd, imgLoginByQq,
          imgLoginBySina, imgLoginByWchat, ivLogo, ivShowPassword, line1, line2, llPwd, llQuick,
          tvFastLogin, tvForgetPsd, tvGetCode, tvLogin, tvLoginAgree, tvLoginType, tvRegist,
          tvRegisterForget, tvRegistrationProtocol, tvRivacyProtocol);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name,
    // so a missing tv_login gives a message ending in id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
