/*
 * Binds R.layout.credits_button, whose root LinearLayout is the only view exposed, both as the
 * root and as expressCreditButton. bind does no id lookups, so it fails only on a null root or one
 * that is not a LinearLayout.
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

public final class CreditsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expressCreditButton;

  private CreditsButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expressCreditButton) {
    this.rootView = rootView;
    this.expressCreditButton = expressCreditButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static CreditsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credits_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check replaces the missing-id path and reports
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself. The cast throws ClassCastException if the layout root is not
    // a LinearLayout.
    LinearLayout expressCreditButton = (LinearLayout) rootView;

    return new CreditsButtonBinding((LinearLayout) rootView, expressCreditButton);
  }
}
