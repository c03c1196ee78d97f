/*
 * Wraps the custom spinner layout, whose root is a single TextView, in a binding; inflate builds
 * the view and bind wraps it, with no child lookups.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvavan.android.iparkit.R;

public final class CustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since bind casts the root into both fields.
   */
  @NonNull
  public final TextView customSpinnerTxt;

  private CustomSpinnerBinding(@NonNull TextView rootView, @NonNull TextView customSpinnerTxt) {
    this.rootView = rootView;
    this.customSpinnerTxt = customSpinnerTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    // With no child lookup, this is the only check on the argument; a non-null root that is not a
    // TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView customSpinnerTxt = (TextView) rootView;

    return new CustomSpinnerBinding((TextView) rootView, customSpinnerTxt);
  }
}
