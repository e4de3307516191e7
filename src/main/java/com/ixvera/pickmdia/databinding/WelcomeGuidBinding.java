/*
 * Binds the welcome_guid layout, whose FrameLayout root holds two TextViews and a Banner stored in
 * the field viewpager. bind checks tv_into, tv_skip and viewpager in that order and throws with
 * the name of the first missing ID.
 */
package com.ixvera.pickmdia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.R;
import com.youth.banner.Banner;

public final class WelcomeGuidBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final TextView tvInto;
   @NonNull
   public final TextView tvSkip;
   @NonNull
   public final Banner viewpager;

   private WelcomeGuidBinding(@NonNull FrameLayout rootView, @NonNull TextView tvInto, @NonNull TextView tvSkip, @NonNull Banner viewpager) {
      this.rootView = rootView;
      this.tvInto = tvInto;
      this.tvSkip = tvSkip;
      this.viewpager = viewpager;
   }

   @NonNull
   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static WelcomeGuidBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WelcomeGuidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so bind always gets the layout root; attachToParent true requires a
      // non-null parent.
      View root = inflater.inflate(R.layout.welcome_guid, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static WelcomeGuidBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so after tv_into is found but tv_skip is not, the
      // exception names tv_skip.
      int id = R.id.tv_into;
      TextView tvInto = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_into);
      if (tvInto != null) {
         id = R.id.tv_skip;
         TextView tvSkip = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_skip);
         if (tvSkip != null) {
            id = R.id.viewpager;
            Banner viewpager = (Banner)ViewBindings.findChildViewById(rootView, R.id.viewpager);
            if (viewpager != null) {
               // The root is cast unchecked and must be a FrameLayout.
               return new WelcomeGuidBinding((FrameLayout)rootView, tvInto, tvSkip, viewpager);
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
