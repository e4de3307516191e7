/*
 * Binds the activity_splash layout: a RelativeLayout root holding a Banner from the
 * com.youth.banner library, the ImageView ivStart and the TextView tvSkip. inflate builds the tree
 * and passes its root to bind, which looks up the three views in order and throws, naming the
 * missing ID, if any one is absent.
 */
package com.ixvera.pickmdia.databinding;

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

import com.ixvera.pickmdia.R;
import com.youth.banner.Banner;

public final class ActivitySplashBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final Banner banner;
   @NonNull
   public final ImageView ivStart;
   @NonNull
   public final TextView tvSkip;

   private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner, @NonNull ImageView ivStart, @NonNull TextView tvSkip) {
      this.rootView = rootView;
      this.banner = banner;
      this.ivStart = ivStart;
      this.tvSkip = tvSkip;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the returned view is the layout root even when a parent is
      // given; attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_splash, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivitySplashBinding bind(@NonNull View rootView) {
      // id follows the current lookup, so if banner is found but iv_start is not, the exception
      // names iv_start and tv_skip is never searched.
      int id = R.id.banner;
      Banner banner = (Banner)ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner != null) {
         id = R.id.iv_start;
         ImageView ivStart = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_start);
         if (ivStart != null) {
            id = R.id.tv_skip;
            TextView tvSkip = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_skip);
            if (tvSkip != null) {
               // The unchecked cast requires the root to be a RelativeLayout.
               return new ActivitySplashBinding((RelativeLayout)rootView, banner, ivStart, tvSkip);
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
