/*
 * Binds item_search_type, a LinearLayout whose children include a type label and a second view.
 * bind casts the root, then looks up tv_type and tv_type_view by ID, and throws with the resource
 * name of the first one not found.
 */
package com.ixvera.pickmdia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.home.R;

public final class ItemSearchTypeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so the layout may use any view type for this ID without breaking the
   * binding.
   */
  @NonNull
  public final View tvTypeView;

  private ItemSearchTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvType, @NonNull View tvTypeView) {
    this.rootView = rootView;
    this.root = root;
    this.tvType = tvType;
    this.tvTypeView = tvTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if both children exist.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_view;
      View tvTypeView = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeView == null) {
        break missingId;
      }

      return new ItemSearchTypeBinding((LinearLayout) rootView, root, tvType, tvTypeView);
    }
    // Reached only by a break; id then holds whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
