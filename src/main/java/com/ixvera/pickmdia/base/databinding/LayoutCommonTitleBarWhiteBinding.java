/*
 * Binds the white title bar: its root RelativeLayout plus the right-hand icon and the right-hand
 * text. Both are required, and bind fails by naming the first of the two it cannot find.
 */
package com.ixvera.pickmdia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.base.R;

/**
 * Holds the views of R.layout.layout_common_title_bar_white, the white title bar that screens include. BaseActivity finds its other views by id.
 */
public final class LayoutCommonTitleBarWhiteBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;
   /**
    * Both right-side views are looked up even on screens that never show them, so the layout must
    * keep both ids.
    */
   @NonNull
   public final ImageView ivRight;
   @NonNull
   public final TextView rightTitle;

   private LayoutCommonTitleBarWhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight, @NonNull TextView rightTitle) {
      this.rootView = rootView;
      this.ivRight = ivRight;
      this.rightTitle = rightTitle;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutCommonTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutCommonTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated without attaching, and attachToParent true needs a non-null parent
      // for the addView that follows.
      View root = inflater.inflate(R.layout.layout_common_title_bar_white, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutCommonTitleBarWhiteBinding bind(@NonNull View rootView) {
      // Lookups run iv_right, then right_title. If the icon is missing, id stays R.id.iv_right and
      // the second lookup never runs.
      int id = R.id.iv_right;
      ImageView ivRight = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_right);
      if (ivRight != null) {
         id = R.id.right_title;
         TextView rightTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.right_title);
         if (rightTitle != null) {
            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new LayoutCommonTitleBarWhiteBinding((RelativeLayout)rootView, ivRight, rightTitle);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
