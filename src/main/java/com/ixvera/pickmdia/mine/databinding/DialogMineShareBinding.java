/*
 * Gives typed, final references to the views of the dialog_mine_share layout so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and hand the root to
 * bind, and a caller holding an already inflated root can call bind directly. bind resolves the
 * eight child views in a fixed order and constructs the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.mine.R;

public final class DialogMineShareBinding implements ViewBinding {
  /**
   * Returned by getRoot as the layout's top view; bind casts the supplied root to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCopyLike;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvSharePoster;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareWx;

  private DialogMineShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull View line1, @NonNull TextView tvCopyLike,
      @NonNull TextView tvShareCircle, @NonNull TextView tvSharePoster, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareSina, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.tvCopyLike = tvCopyLike;
    this.tvShareCircle = tvShareCircle;
    this.tvSharePoster = tvSharePoster;
    this.tvShareQq = tvShareQq;
    this.tvShareSina = tvShareSina;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogMineShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView call below does the attaching, and with
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mine_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineShareBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup breaks out of the block it still holds the
    // id that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_copy_like;
      TextView tvCopyLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLike == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_poster;
      TextView tvSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      TextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      return new DialogMineShareBinding((ConstraintLayout) rootView, ivClose, line1, tvCopyLike,
          tvShareCircle, tvSharePoster, tvShareQq, tvShareSina, tvShareWx);
    }
    // Example: if iv_close, line1, tv_copy_like, tv_share_circle and tv_share_poster resolve but
    // tv_share_qq does not, id is R.id.tv_share_qq and the message ends with its full resource
    // name, of the form package:id/tv_share_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
