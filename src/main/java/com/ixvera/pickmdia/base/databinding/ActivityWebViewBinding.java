/*
 * Wraps the web-view screen's root LinearLayout in the ViewBinding contract. Both inflate
 * overloads end in bind, which only null-checks and casts the root.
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
 * Binding for R.layout.activity_web_view. It names no views: WebViewActivity looks its views up by id.
 */
public final class ActivityWebViewBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   private ActivityWebViewBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view, so a given parent only supplies layout params.
      // Attaching happens next through addView, and that needs a non-null parent whenever
      // attachToParent is true.
      View root = inflater.inflate(R.layout.activity_web_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityWebViewBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // A layout whose root is not a LinearLayout throws ClassCastException here.
      return new ActivityWebViewBinding((LinearLayout)rootView);
   }
}
