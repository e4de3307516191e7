/*
 * Binds the feedback form layout: a text input, a photo selection layout, a type list, several
 * text views, a loading indicator, an avi frame and an included title bar. The inflate overloads
 * create the tree and pass its root to bind. bind looks up the ten children in order and either
 * returns a complete binding or throws for the first ID not found. Once construction succeeds,
 * every field is final and non-null.
 */
package com.ixvera.pickmdia.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.pickmdia.settings.R;
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Loading indicator from the com.wang.avi library, found by its own ID independently of flAvi.
   */
  @NonNull
  public final AVLoadingIndicatorView createAvi;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final FrameLayout flAvi;

  /**
   * The include here is named include_title, whereas the other screens use top_title. The lookup
   * ID therefore differs even though the binding type is the same.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding includeTitle;

  /**
   * The view under iv_select must be a BGASortableNinePhotoLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BGASortableNinePhotoLayout ivSelect;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView createAvi, @NonNull EditText edtContent,
      @NonNull FrameLayout flAvi, @NonNull LayoutCommonTitleBarWhiteBinding includeTitle,
      @NonNull BGASortableNinePhotoLayout ivSelect, @NonNull RecyclerView rlvType,
      @NonNull TextView tvContent, @NonNull TextView tvFeedTitle, @NonNull TextView tvNum,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.createAvi = createAvi;
    this.edtContent = edtContent;
    this.flAvi = flAvi;
    this.includeTitle = includeTitle;
    this.ivSelect = ivSelect;
    this.rlvType = rlvType;
    this.tvContent = tvContent;
    this.tvFeedTitle = tvFeedTitle;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root is returned; when attachToParent is true, addView is called
    // on parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_avi;
      AVLoadingIndicatorView createAvi = ViewBindings.findChildViewById(rootView, id);
      if (createAvi == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.fl_avi;
      FrameLayout flAvi = ViewBindings.findChildViewById(rootView, id);
      if (flAvi == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wraps the included title bar's root in its own binding before lookups continue, so
      // includeTitle exposes that bar's children.
      LayoutCommonTitleBarWhiteBinding binding_includeTitle = LayoutCommonTitleBarWhiteBinding.bind(includeTitle);

      id = R.id.iv_select;
      BGASortableNinePhotoLayout ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rlv_type;
      RecyclerView rlvType = ViewBindings.findChildViewById(rootView, id);
      if (rlvType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The resource ID keeps its mixed case, tv_feedTitle, and maps to tvFeedTitle; the layout ID
      // and this reference must match exactly.
      id = R.id.tv_feedTitle;
      TextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to succeed.
      return new ActivityFeedbackBinding((FrameLayout) rootView, createAvi, edtContent, flAvi,
          binding_includeTitle, ivSelect, rlvType, tvContent, tvFeedTitle, tvNum, tvSubmit);
    }
    // Example: if tv_num is absent, id still holds R.id.tv_num, and the message ends with
    // id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
