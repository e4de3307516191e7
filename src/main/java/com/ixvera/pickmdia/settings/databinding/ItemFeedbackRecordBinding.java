/*
 * Resolves the nine child views of one item_feedback_record row into typed fields: an avatar, a
 * reply container, an image grid, two ETextView content texts and four plain texts. inflate
 * creates the tree and passes its root to bind. bind looks up each id in a fixed order and builds
 * the holder only when all nine are present. Several fields use project widget classes, so the
 * layout must declare those exact types or the assignment from findChildViewById throws
 * ClassCastException.
 */
package com.ixvera.pickmdia.settings.databinding;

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

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.pickmdia.settings.R;
import com.ixvera.pickmedia.settings.widgets.ETextView;

@SuppressWarnings("UnusedDeclaration")
public final class ItemFeedbackRecordBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView rather than ImageView, so callers can use that widget's own methods
   * without casting.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final NineGridTestLayout ngvView;

  @NonNull
  public final ETextView tvConnet;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final ETextView tvReplyConnet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null.
   */
  private ItemFeedbackRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llReply,
      @NonNull NineGridTestLayout ngvView, @NonNull ETextView tvConnet, @NonNull TextView tvPhone,
      @NonNull TextView tvPlatform, @NonNull ETextView tvReplyConnet, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llReply = llReply;
    this.ngvView = ngvView;
    this.tvConnet = tvConnet;
    this.tvPhone = tvPhone;
    this.tvPlatform = tvPlatform;
    this.tvReplyConnet = tvReplyConnet;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the row itself rather than parent; parent
    // still supplies layout params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Lookups run from iv_head down to tv_type, so the error names the first missing view. For
    // example, if both ngv_view and tv_time are absent, the message names ngv_view and tv_time is
    // never searched.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ngv_view;
      NineGridTestLayout ngvView = ViewBindings.findChildViewById(rootView, id);
      if (ngvView == null) {
        break missingId;
      }

      id = R.id.tv_connet;
      ETextView tvConnet = ViewBindings.findChildViewById(rootView, id);
      if (tvConnet == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_reply_connet;
      ETextView tvReplyConnet = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyConnet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded; the root cast still throws if the
      // top element is not a ConstraintLayout.
      return new ItemFeedbackRecordBinding((ConstraintLayout) rootView, ivHead, llReply, ngvView,
          tvConnet, tvPhone, tvPlatform, tvReplyConnet, tvTime, tvType);
    }
    // id holds whichever of the nine ids was tried last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
