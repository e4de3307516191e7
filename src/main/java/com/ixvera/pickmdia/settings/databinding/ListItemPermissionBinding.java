/*
 * Holds typed references to one list_item_permission row: a right arrow icon, plus name,
 * description and open/close tag texts. inflate builds the tree and calls bind, which checks the
 * four children under the root and then builds the holder. itemView is not looked up by id. bind
 * sets it to the root cast to ConstraintLayout, the same object that getRoot returns.
 */
package com.ixvera.pickmdia.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.settings.R;

/**
 * {@link ViewBinding}. for R.layout.list_item_permission.
 * 
 */
@SuppressWarnings("UnusedDeclaration")
public final class ListItemPermissionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   *  The container for permission settings entry
   */
  @NonNull
  public final ConstraintLayout itemView;

  /**
   *  Right arrow icon for permission configuration
   */
  @NonNull
  public final ImageView ivRight;

  /**
   *  Permission description text
   */
  @NonNull
  public final TextView tvDescription;

  /**
   *  Permission name text
   */
  @NonNull
  public final TextView tvName;

  /**
   *  Permission status tag (opened/closed state)
   */
  @NonNull
  public final TextView tvOpenCloseTag;

  /**
   * Private, so instances come only from bind once all four child lookups have succeeded.
   */
  private ListItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivRight,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvOpenCloseTag) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivRight = ivRight;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvOpenCloseTag = tvOpenCloseTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row and not parent; parent still shapes layout
    // params, and addView runs only when attachToParent is set.
    View root = inflater.inflate(R.layout.list_item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // Children are checked in the order iv_right, tv_description, tv_name, tv_open_close_tag. If
      // both iv_right and tv_name are missing, the message names iv_right.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_close_tag;
      TextView tvOpenCloseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloseTag == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemView, so both fields refer to one object.
      return new ListItemPermissionBinding((ConstraintLayout) rootView, itemView, ivRight,
          tvDescription, tvName, tvOpenCloseTag);
    }
    // getResourceName returns the name in the form package:id/entry, such as an entry of tv_name
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
