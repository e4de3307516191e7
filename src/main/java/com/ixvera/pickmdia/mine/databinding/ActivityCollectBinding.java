/*
 * Gives typed access to the collect screen, whose ConstraintLayout root holds a top bar, a back
 * image, a title, a RecyclerView and a ViewPager. inflate creates the tree and passes it to bind.
 * bind resolves the five children in a fixed order and builds the object only when every one is
 * found. Otherwise it throws, naming the first absent id. Callers reach the views through the
 * public final fields and place the whole tree through getRoot.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.pickmdia.mine.R;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPage;

  private ActivityCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below. Passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block, skips the return and falls through to the error path, with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityCollectBinding((ConstraintLayout) rootView, constraintTop, imgBack,
          recyclerView, tvTitle, viewPage);
    }
    // getResourceName turns the numeric id into its readable resource name. For example, when
    // recycler_view is missing, the message ends with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
