/*
 * Binds the fragment_demo layout: a LinearLayout root with seven TextViews, test1 to test5 plus
 * tvLoading1 and tvLoading2. Both inflate overloads lead into bind. bind finds each TextView by ID
 * in declaration order and builds the binding only when all seven are present; otherwise it throws
 * with the name of the first missing ID.
 */
package com.ixvera.pickmdia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.R;

public final class FragmentDemoBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView test1;
   @NonNull
   public final TextView test2;
   @NonNull
   public final TextView test3;
   @NonNull
   public final TextView test4;
   @NonNull
   public final TextView test5;
   @NonNull
   public final TextView tvLoading1;
   @NonNull
   public final TextView tvLoading2;

   /**
    * Private, so a binding is only obtained through bind or inflate; no checks happen here because
    * bind has already rejected null views.
    */
   private FragmentDemoBinding(@NonNull LinearLayout rootView, @NonNull TextView test1, @NonNull TextView test2, @NonNull TextView test3, @NonNull TextView test4, @NonNull TextView test5, @NonNull TextView tvLoading1, @NonNull TextView tvLoading2) {
      this.rootView = rootView;
      this.test1 = test1;
      this.test2 = test2;
      this.test3 = test3;
      this.test4 = test4;
      this.test5 = test5;
      this.tvLoading1 = tvLoading1;
      this.tvLoading2 = tvLoading2;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater returns the layout root because attachToRoot is false; attaching, when asked
      // for, happens through addView, which needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_demo, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentDemoBinding bind(@NonNull View rootView) {
      // Lookups stop at the first null. For example, if test1 to test5 exist but tv_loading_1 does
      // not, id ends as R.id.tv_loading_1, the exception names it, and tv_loading_2 is never
      // searched.
      int id = R.id.test1;
      TextView test1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.test1);
      if (test1 != null) {
         id = R.id.test2;
         TextView test2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.test2);
         if (test2 != null) {
            id = R.id.test3;
            TextView test3 = (TextView)ViewBindings.findChildViewById(rootView, R.id.test3);
            if (test3 != null) {
               id = R.id.test4;
               TextView test4 = (TextView)ViewBindings.findChildViewById(rootView, R.id.test4);
               if (test4 != null) {
                  id = R.id.test5;
                  TextView test5 = (TextView)ViewBindings.findChildViewById(rootView, R.id.test5);
                  if (test5 != null) {
                     id = R.id.tv_loading_1;
                     TextView tvLoading1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_loading_1);
                     if (tvLoading1 != null) {
                        id = R.id.tv_loading_2;
                        TextView tvLoading2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_loading_2);
                        if (tvLoading2 != null) {
                           // The root is cast only here, after all lookups, so a non-LinearLayout
                           // root throws ClassCastException rather than the missing-view
                           // exception.
                           return new FragmentDemoBinding((LinearLayout)rootView, test1, test2, test3, test4, test5, tvLoading1, tvLoading2);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName maps the int ID back to its resource name, so the message shows a readable
      // name rather than a number.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
