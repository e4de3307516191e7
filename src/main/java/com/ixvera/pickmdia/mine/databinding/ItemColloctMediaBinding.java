/*
 * Binds the item_colloct_media layout, whose root is a YcCardView, to typed fields for its image,
 * logo, play icon and two text views. inflate builds the view tree and passes it to bind, which
 * looks up each child by id and throws naming the first one it cannot find. The public root field
 * and the value from getRoot are the same YcCardView object.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.pickmdia.mine.R;
import com.zyp.cardview.YcCardView;

public final class ItemColloctMediaBinding implements ViewBinding {
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final YcCardView root;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  private ItemColloctMediaBinding(@NonNull YcCardView rootView, @NonNull RadiusImageView ivImg,
      @NonNull CircleImageView ivLogo, @NonNull AppCompatImageView ivPlay,
      @NonNull YcCardView root, @NonNull TextView tvAuthor, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.root = root;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColloctMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColloctMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; attachment is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_colloct_media, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColloctMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it holding the id that failed,
      // e.g. R.id.iv_play when iv_img and iv_logo were found.
      id = R.id.iv_img;
      RadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a root that is not a YcCardView but lacks iv_img
      // still reports the absent view rather than a ClassCastException.
      YcCardView root = (YcCardView) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemColloctMediaBinding((YcCardView) rootView, ivImg, ivLogo, ivPlay, root,
          tvAuthor, tvContent);
    }
    // getResourceName yields the package-qualified name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
