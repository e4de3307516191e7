/*
 * Binds the transparent title bar: its root RelativeLayout and the center title text. bind
 * requires that one child and fails with its resource name when the child is absent.
 */
package com.ixvera.pickmdia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.base.R;

/**
 * Holds the views of R.layout.layout_transparent_title_bar, the see-through title bar that screens include. BaseActivity finds its other views by id.
 */
public final class LayoutTransparentTitleBarBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;
   /**
    * The only child this binding exposes; all other title-bar views need their own lookups.
    */
   @NonNull
   public final TextView centerTitle;

   private LayoutTransparentTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerTitle) {
      this.rootView = rootView;
      this.centerTitle = centerTitle;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutTransparentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutTransparentTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_transparent_title_bar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutTransparentTitleBarBinding bind(@NonNull View rootView) {
      // id is set before the lookup so that a miss reports R.id.center_title by name.
      int id = R.id.center_title;
      TextView centerTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.center_title);
      if (centerTitle != null) {
         // Reached only when the title exists. The root must be a RelativeLayout or the cast
         // throws.
         return new LayoutTransparentTitleBarBinding((RelativeLayout)rootView, centerTitle);
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
