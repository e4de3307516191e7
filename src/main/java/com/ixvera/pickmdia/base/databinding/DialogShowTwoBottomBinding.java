/*
 * Binds the two-button layout that both CommonMainTipsDialog and CommonTwoBtnDialog use. bind
 * resolves the title, content, cancel and confirm TextViews in that order and stops at the first
 * one it cannot find.
 */
package com.ixvera.pickmdia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.base.R;

/**
 * Holds the views of R.layout.dialog_show_two_bottom. All four are required, and bind() fails if any is absent.
 */
public final class DialogShowTwoBottomBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvContent;
   /**
    * tvCancel and tvConfirm are the left and right buttons; CommonMainTipsDialog reports them as
    * leftClick and rightClick.
    */
   @NonNull
   public final TextView tvCancel;
   @NonNull
   public final TextView tvConfirm;

   private DialogShowTwoBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
      this.rootView = rootView;
      this.tvTitle = tvTitle;
      this.tvContent = tvContent;
      this.tvCancel = tvCancel;
      this.tvConfirm = tvConfirm;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogShowTwoBottomBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogShowTwoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated detached, and only the addView below attaches it. A null parent
      // with attachToParent true fails there.
      View root = inflater.inflate(R.layout.dialog_show_two_bottom, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogShowTwoBottomBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress so the error names the first gap. For example, if title,
      // content and cancel exist but confirm does not, id ends at R.id.tv_confirm.
      int id = R.id.tv_title;
      TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle != null) {
         id = R.id.tv_content;
         TextView tvContent = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_content);
         if (tvContent != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel != null) {
               id = R.id.tv_confirm;
               TextView tvConfirm = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
               if (tvConfirm != null) {
                  // Reached only when all four views are found. The root must be a LinearLayout or
                  // the cast throws.
                  return new DialogShowTwoBottomBinding((LinearLayout)rootView, tvTitle, tvContent, tvCancel, tvConfirm);
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      // Thrown as NullPointerException with the readable resource name, so no partly filled
      // binding ever escapes.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
