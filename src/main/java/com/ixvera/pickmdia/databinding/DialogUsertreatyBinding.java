/*
 * Binds the dialog_usertreaty layout, whose LinearLayout root is also exposed as the public field
 * llView, so llView and getRoot() are the same object. bind looks up one ImageView, one nested
 * LinearLayout and five TextViews in a fixed order. The first one missing aborts with a
 * NullPointerException that names its ID. Once built, the object only holds these references.
 */
package com.ixvera.pickmdia.databinding;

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

import com.ixvera.pickmdia.R;

public final class DialogUsertreatyBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ImageView ivAgreeCheck;
   @NonNull
   public final LinearLayout llCheckAgreement;
   /**
    * Never found by lookup: bind fills it from the root, so it cannot differ from rootView.
    */
   @NonNull
   public final LinearLayout llView;
   @NonNull
   public final TextView tvCancel;
   @NonNull
   public final TextView tvContent;
   @NonNull
   public final TextView tvGaree;
   @NonNull
   public final TextView tvRegistrationProtocol;
   @NonNull
   public final TextView tvRivacyProtocol;

   /**
    * Private; bind is the only caller and passes the same LinearLayout for rootView and llView.
    */
   private DialogUsertreatyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgreeCheck, @NonNull LinearLayout llCheckAgreement, @NonNull LinearLayout llView, @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvGaree, @NonNull TextView tvRegistrationProtocol, @NonNull TextView tvRivacyProtocol) {
      this.rootView = rootView;
      this.ivAgreeCheck = ivAgreeCheck;
      this.llCheckAgreement = llCheckAgreement;
      this.llView = llView;
      this.tvCancel = tvCancel;
      this.tvContent = tvContent;
      this.tvGaree = tvGaree;
      this.tvRegistrationProtocol = tvRegistrationProtocol;
      this.tvRivacyProtocol = tvRivacyProtocol;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogUsertreatyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogUsertreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so bind gets the dialog's own root; the parent, if any, only
      // supplies layout params, and must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_usertreaty, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogUsertreatyBinding bind(@NonNull View rootView) {
      // id always holds the ID being searched, so the failure message at the end names the first
      // absent view, e.g. tv_content if tv_cancel exists and tv_content does not.
      int id = R.id.iv_agree_check;
      ImageView ivAgreeCheck = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_agree_check);
      if (ivAgreeCheck != null) {
         id = R.id.ll_check_agreement;
         LinearLayout llCheckAgreement = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_check_agreement);
         if (llCheckAgreement != null) {
            // The root view doubles as llView
            LinearLayout llView = (LinearLayout)rootView;
            // llView needs no lookup and cannot be null, so id moves straight from
            // ll_check_agreement to tv_cancel; a root that is not a LinearLayout fails at that
            // cast with ClassCastException before the remaining lookups.
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel != null) {
               id = R.id.tv_content;
               TextView tvContent = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_content);
               if (tvContent != null) {
                  id = R.id.tv_garee;
                  TextView tvGaree = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_garee);
                  if (tvGaree != null) {
                     id = R.id.tv_registration_protocol;
                     TextView tvRegistrationProtocol = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_registration_protocol);
                     if (tvRegistrationProtocol != null) {
                        id = R.id.tv_rivacy_protocol;
                        TextView tvRivacyProtocol = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_rivacy_protocol);
                        if (tvRivacyProtocol != null) {
                           // llView is passed twice, once as the private root and once as the
                           // public field, which keeps the two identical.
                           return new DialogUsertreatyBinding(llView, ivAgreeCheck, llCheckAgreement, llView, tvCancel, tvContent, tvGaree, tvRegistrationProtocol, tvRivacyProtocol);
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached after a null lookup; getResourceName turns the int in id into its full
      // resource name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
