/*
 * Gives typed access to the intro-editing screen, whose LinearLayout root holds an EditText and an
 * included white title bar. inflate builds the tree and passes it to bind. bind finds the text
 * field, then the include, and wraps the include in its own binding. If either is missing, it
 * throws with that id's resource name.
 */
package com.ixvera.pickmdia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.pickmdia.base.databinding.LayoutCommonTitleBarWhiteBinding;
import com.ixvera.pickmdia.mine.R;

public final class ActivityModifyIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSuggest;

  /**
   * Holds the included bar's binding, not a View, so its children are reached through its fields.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  private ActivityModifyIntroBinding(@NonNull LinearLayout rootView, @NonNull EditText etSuggest,
      @NonNull LayoutCommonTitleBarWhiteBinding topTitle) {
    this.rootView = rootView;
    this.etSuggest = etSuggest;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // et_suggest is checked first, so if both views are missing, the message names et_suggest.
      id = R.id.et_suggest;
      EditText etSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.top_title;
      // The include must exist before it can be wrapped; when it is absent, the break reports
      // top_title.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityModifyIntroBinding((LinearLayout) rootView, etSuggest, binding_topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
