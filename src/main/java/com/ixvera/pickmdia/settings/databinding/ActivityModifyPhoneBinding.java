/*
 * Holds two EditTexts and two TextViews from activity_modify_phone: edt_modify_code,
 * edt_modify_new_phone, tv_modify_code and tv_modify_confirm, each found once under the inflated
 * root. inflate creates the tree and passes its root to bind. bind looks the views up in that
 * order and builds the binding only when all four exist; otherwise it throws with the first
 * missing ID.
 */
package com.ixvera.pickmdia.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.settings.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtModifyCode;

  @NonNull
  public final EditText edtModifyNewPhone;

  @NonNull
  public final TextView tvModifyCode;

  @NonNull
  public final TextView tvModifyConfirm;

  private ActivityModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtModifyCode, @NonNull EditText edtModifyNewPhone,
      @NonNull TextView tvModifyCode, @NonNull TextView tvModifyConfirm) {
    this.rootView = rootView;
    this.edtModifyCode = edtModifyCode;
    this.edtModifyNewPhone = edtModifyNewPhone;
    this.tvModifyCode = tvModifyCode;
    this.tvModifyConfirm = tvModifyConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root that bind needs. A true flag then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: with tv_modify_code absent, the first two checks pass and id becomes
    // R.id.tv_modify_code. The break then skips the later tv_modify_confirm lookup.
    missingId: {
      id = R.id.edt_modify_code;
      EditText edtModifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyCode == null) {
        break missingId;
      }

      id = R.id.edt_modify_new_phone;
      EditText edtModifyNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtModifyNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_modify_code;
      TextView tvModifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyCode == null) {
        break missingId;
      }

      id = R.id.tv_modify_confirm;
      TextView tvModifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyConfirm == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new ActivityModifyPhoneBinding((LinearLayout) rootView, edtModifyCode,
          edtModifyNewPhone, tvModifyCode, tvModifyConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
