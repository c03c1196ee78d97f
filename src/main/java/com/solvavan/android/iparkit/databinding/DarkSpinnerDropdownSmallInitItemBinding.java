/*
 * Wraps the small dark spinner dropdown init item layout, a single TextView root, in a binding;
 * inflate and bind work as in the plain small dropdown binding and differ only in the layout
 * inflated.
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

public final class DarkSpinnerDropdownSmallInitItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DarkSpinnerDropdownSmallInitItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkSpinnerDropdownSmallInitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but adds the view to it only when attachToParent is
   * true.
   */
  @NonNull
  public static DarkSpinnerDropdownSmallInitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dark_spinner_dropdown_small_init_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkSpinnerDropdownSmallInitItemBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DarkSpinnerDropdownSmallInitItemBinding((TextView) rootView);
  }
}
