/*
 * Gives typed access to the suggestion-editing screen: a LinearLayout root with an EditText and an
 * included white title bar. Either inflate overload creates the view tree and passes it to bind.
 * bind looks up the text field, then the include, and wraps the include in its own binding. If
 * either lookup returns null, it throws with that view's resource name.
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

public final class ActivityModifySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSuggest;

  /**
   * Stores the binding built from the included bar, so callers use its fields rather than
   * searching the include themselves.
   */
  @NonNull
  public final LayoutCommonTitleBarWhiteBinding topTitle;

  private ActivityModifySuggestBinding(@NonNull LinearLayout rootView, @NonNull EditText etSuggest,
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
  public static ActivityModifySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the addView below, so true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifySuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing, the exception names et_suggest.
      id = R.id.et_suggest;
      EditText etSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.top_title;
      // Found as a plain View first; only a present include is handed to the nested bind.
      View topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarWhiteBinding binding_topTitle = LayoutCommonTitleBarWhiteBinding.bind(topTitle);

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException.
      return new ActivityModifySuggestBinding((LinearLayout) rootView, etSuggest, binding_topTitle);
    }
    // getResourceName converts the failed id held in id into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
