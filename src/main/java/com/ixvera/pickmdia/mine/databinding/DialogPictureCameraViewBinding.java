/*
 * Binds the dialog_picture_camera_view layout to typed fields: a LinearLayout and four TextViews
 * under a ConstraintLayout root. Either inflate overload ends in bind, which looks the five
 * children up by id in declaration order and returns a binding only when every one exists. A
 * missing child aborts with a NullPointerException that names its resource.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.mine.R;

public final class DialogPictureCameraViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout; the generic lookup in bind casts on assignment, so a view of another
   * class at ll_preview throws ClassCastException rather than being skipped.
   */
  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView takePictures;

  @NonNull
  public final TextView takePreviews;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogPictureCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPreview, @NonNull TextView selectCancel,
      @NonNull TextView selectPhoto, @NonNull TextView takePictures,
      @NonNull TextView takePreviews) {
    this.rootView = rootView;
    this.llPreview = llPreview;
    this.selectCancel = selectCancel;
    this.selectPhoto = selectPhoto;
    this.takePictures = takePictures;
    this.takePreviews = takePreviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picture_camera_view, parent, false);
    // The root was inflated detached, so the parent only supplied layout parameters and the child
    // is added exactly once here; a null parent with attachToParent true throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureCameraViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this labeled block early, so the constructor call at its end runs
    // only when all five views were found.
    missingId: {
      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      TextView selectCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_photo;
      TextView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.take_pictures;
      TextView takePictures = ViewBindings.findChildViewById(rootView, id);
      if (takePictures == null) {
        break missingId;
      }

      id = R.id.take_previews;
      TextView takePreviews = ViewBindings.findChildViewById(rootView, id);
      if (takePreviews == null) {
        break missingId;
      }

      return new DialogPictureCameraViewBinding((ConstraintLayout) rootView, llPreview, selectCancel,
          selectPhoto, takePictures, takePreviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
