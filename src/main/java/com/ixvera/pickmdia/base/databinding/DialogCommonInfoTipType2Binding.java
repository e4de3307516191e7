/*
 * Gives the second info-tip dialog layout a ViewBinding that holds only its root LinearLayout.
 * Every inflate path ends in bind, which wraps the root as it is.
 */
package com.ixvera.pickmdia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.pickmdia.base.R;

/**
 * Binding for R.layout.dialog_common_info_tip_type_2. It names no views: the dialog looks them up by id.
 */
public final class DialogCommonInfoTipType2Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   private DialogCommonInfoTipType2Binding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogCommonInfoTipType2Binding inflate(@NonNull LayoutInflater inflater) {
      // Equivalent to passing a null parent and false, so the returned root is detached and has no
      // parent-based layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogCommonInfoTipType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_common_info_tip_type_2, parent, false);
      // The view was inflated unattached above, so this addView is the single attach point and
      // requires a parent.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogCommonInfoTipType2Binding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // Throws ClassCastException when the inflated root is some other view type.
      return new DialogCommonInfoTipType2Binding((LinearLayout)rootView);
   }
}
