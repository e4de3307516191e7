/*
 * Binds the activity_video_full layout, exposing its player view and a nested binding for the
 * included transparent title bar. Both inflate overloads lead into bind, which checks top_title
 * and then video_view and builds the instance only if both are present. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.ixvera.pickmdia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.doikki.videoplayer.player.VideoView;
import com.ixvera.pickmdia.article.R;
import com.ixvera.pickmdia.base.databinding.LayoutTransparentTitleBarBinding;

public final class ActivityVideoFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; the title bar's views are reached through that binding's
   * fields.
   */
  @NonNull
  public final LayoutTransparentTitleBarBinding topTitle;

  /**
   * Typed as the player library's VideoView, so the layout must declare that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  private ActivityVideoFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTransparentTitleBarBinding topTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.topTitle = topTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attaching is left to addView so
    // that bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFullBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.top_title;
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      // Wrapped before video_view is looked up, so any failure inside this call surfaces ahead of
      // a missing video_view.
      LayoutTransparentTitleBarBinding binding_topTitle = LayoutTransparentTitleBarBinding.bind(topTitle);

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoFullBinding((ConstraintLayout) rootView, binding_topTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
