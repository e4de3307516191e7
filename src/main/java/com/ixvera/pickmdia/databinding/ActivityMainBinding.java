/*
 * Holds typed references to the views of the activity_main layout: a RelativeLayout root, two
 * FrameLayouts, the rootFoot LinearLayout and four sets of tab views, each an ImageView, a
 * TextView and a LinearLayout. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves all fifteen child views by ID, then either constructs the binding or throws,
 * naming the first ID it could not find. Every field is final, so a binding never changes after
 * bind returns it; callers read the public fields and use getRoot() as the screen's content.
 */
package com.ixvera.pickmdia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.R;

public final class ActivityMainBinding implements ViewBinding {
   /**
    * Private so the root is reached only through getRoot(), which returns it typed as
    * RelativeLayout rather than plain View.
    */
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final FrameLayout flBottom;
   @NonNull
   public final FrameLayout flChange;
   @NonNull
   public final ImageView ivHomeTab;
   @NonNull
   public final ImageView ivMediaTab;
   @NonNull
   public final ImageView ivMineTab;
   @NonNull
   public final ImageView ivUcarbarainTab;
   @NonNull
   public final LinearLayout llHomeTab;
   @NonNull
   public final LinearLayout llMediaTab;
   @NonNull
   public final LinearLayout llMineTab;
   @NonNull
   public final LinearLayout llUcarbarainTab;
   @NonNull
   public final LinearLayout rootFoot;
   @NonNull
   public final TextView tvHomeTab;
   @NonNull
   public final TextView tvMediaTab;
   @NonNull
   public final TextView tvMineTab;
   @NonNull
   public final TextView tvUcarbarainTab;

   /**
    * Private, so instances come only from bind, which passes views it has already checked for
    * null; the constructor itself does no checks.
    */
   private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBottom, @NonNull FrameLayout flChange, @NonNull ImageView ivHomeTab, @NonNull ImageView ivMediaTab, @NonNull ImageView ivMineTab, @NonNull ImageView ivUcarbarainTab, @NonNull LinearLayout llHomeTab, @NonNull LinearLayout llMediaTab, @NonNull LinearLayout llMineTab, @NonNull LinearLayout llUcarbarainTab, @NonNull LinearLayout rootFoot, @NonNull TextView tvHomeTab, @NonNull TextView tvMediaTab, @NonNull TextView tvMineTab, @NonNull TextView tvUcarbarainTab) {
      this.rootView = rootView;
      this.flBottom = flBottom;
      this.flChange = flChange;
      this.ivHomeTab = ivHomeTab;
      this.ivMediaTab = ivMediaTab;
      this.ivMineTab = ivMineTab;
      this.ivUcarbarainTab = ivUcarbarainTab;
      this.llHomeTab = llHomeTab;
      this.llMediaTab = llMediaTab;
      this.llMineTab = llMineTab;
      this.llUcarbarainTab = llUcarbarainTab;
      this.rootFoot = rootFoot;
      this.tvHomeTab = tvHomeTab;
      this.tvMediaTab = tvMediaTab;
      this.tvMineTab = tvMineTab;
      this.tvUcarbarainTab = tvUcarbarainTab;
   }

   /**
    * Covariant override of ViewBinding.getRoot(), so callers get the RelativeLayout without a
    * cast.
    */
   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   /**
    * With a null parent the inflated root gets no layout params from a container and is attached
    * nowhere.
    */
   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    * layout params and the inflater returns the layout's own root, not the parent; this guarantees
    * bind receives the layout root. Attaching is done by addView instead, so when attachToParent
    * is true the parent must be non-null because it is dereferenced.
    */
   @NonNull
   public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_main, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityMainBinding bind(@NonNull View rootView) {
      // id is set before each lookup, so when a lookup returns null it still holds the ID of the
      // missing view. The lookups run in this fixed order and stop at the first failure. For
      // example, if iv_media_tab is absent, the first three lookups succeed, id ends as
      // R.id.iv_media_tab, and the exception names that resource.
      int id = R.id.fl_bottom;
      // findChildViewById searches the descendants of rootView and returns null instead of
      // throwing when the ID is absent; a view with the right ID but another type fails at this
      // cast with ClassCastException.
      FrameLayout flBottom = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.fl_bottom);
      if (flBottom != null) {
         id = R.id.fl_change;
         FrameLayout flChange = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.fl_change);
         if (flChange != null) {
            id = R.id.iv_home_tab;
            ImageView ivHomeTab = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_home_tab);
            if (ivHomeTab != null) {
               id = R.id.iv_media_tab;
               ImageView ivMediaTab = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_media_tab);
               if (ivMediaTab != null) {
                  id = R.id.iv_mine_tab;
                  ImageView ivMineTab = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_mine_tab);
                  if (ivMineTab != null) {
                     id = R.id.iv_ucarbarain_tab;
                     ImageView ivUcarbarainTab = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_ucarbarain_tab);
                     if (ivUcarbarainTab != null) {
                        id = R.id.ll_home_tab;
                        LinearLayout llHomeTab = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_home_tab);
                        if (llHomeTab != null) {
                           id = R.id.ll_media_tab;
                           LinearLayout llMediaTab = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_media_tab);
                           if (llMediaTab != null) {
                              id = R.id.ll_mine_tab;
                              LinearLayout llMineTab = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_mine_tab);
                              if (llMineTab != null) {
                                 id = R.id.ll_ucarbarain_tab;
                                 LinearLayout llUcarbarainTab = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_ucarbarain_tab);
                                 if (llUcarbarainTab != null) {
                                    id = R.id.root_foot;
                                    LinearLayout rootFoot = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.root_foot);
                                    if (rootFoot != null) {
                                       id = R.id.tv_home_tab;
                                       TextView tvHomeTab = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_home_tab);
                                       if (tvHomeTab != null) {
                                          id = R.id.tv_media_tab;
                                          TextView tvMediaTab = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_media_tab);
                                          if (tvMediaTab != null) {
                                             id = R.id.tv_mine_tab;
                                             TextView tvMineTab = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_mine_tab);
                                             if (tvMineTab != null) {
                                                id = R.id.tv_ucarbarain_tab;
                                                TextView tvUcarbarainTab = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_ucarbarain_tab);
                                                if (tvUcarbarainTab != null) {
                                                   // The root is cast without a check, so bind accepts
                                                   // only a RelativeLayout or a subclass; any other
                                                   // root throws ClassCastException even after all
                                                   // fifteen lookups succeed.
                                                   return new ActivityMainBinding((RelativeLayout)rootView, flBottom, flChange, ivHomeTab, ivMediaTab, ivMineTab, ivUcarbarainTab, llHomeTab, llMediaTab, llMineTab, llUcarbarainTab, rootFoot, tvHomeTab, tvMediaTab, tvMineTab, tvUcarbarainTab);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName turns the int ID into its
      // package:type/entry name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
