/*
 * Wraps the dark-text transparent title bar's root RelativeLayout as a ViewBinding. No child is
 * looked up, so bind succeeds for any RelativeLayout root.
 */
package com.ixvera.pickmdia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.pickmdia.base.R;

/**
 * Binding for R.layout.layout_transparent_black_title_bar, the see-through title bar with dark text. BaseActivity finds its views by id.
 */
public final class LayoutTransparentBlackTitleBarBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   private LayoutTransparentBlackTitleBarBinding(@NonNull RelativeLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutTransparentBlackTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutTransparentBlackTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated detached, so a parent only supplies layout params. A null parent
      // with attachToParent true fails at addView.
      View root = inflater.inflate(R.layout.layout_transparent_black_title_bar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutTransparentBlackTitleBarBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // Any root other than a RelativeLayout throws ClassCastException here.
      return new LayoutTransparentBlackTitleBarBinding((RelativeLayout)rootView);
   }
}
