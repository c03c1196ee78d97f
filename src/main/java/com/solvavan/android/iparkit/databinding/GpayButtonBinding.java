/*
 * Wraps the gpay_button layout, whose LinearLayout root has no child fields, so the binding only
 * carries the root. bind checks for a null root and casts it.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvavan.android.iparkit.R;

public final class GpayButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GpayButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate builds the view from the gpay_button resource and attaches it only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.gpay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpayButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new GpayButtonBinding((LinearLayout) rootView);
  }
}
