/*
 * Gives typed access to the views of the custom select spinner layout: an error text, a spinner
 * and a dropdown icon, with the root layout itself exposed as monthlyStartDatePicker. Both inflate
 * overloads inflate the layout and hand the root to bind, which looks up each child by id and
 * throws if any is missing.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class CustomSelectSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customTextError;

  /**
   * Not a child: bind stores the root itself here, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout monthlyStartDatePicker;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView spinnerDropdownIcon;

  private CustomSelectSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customTextError, @NonNull ConstraintLayout monthlyStartDatePicker,
      @NonNull Spinner spinner, @NonNull ImageView spinnerDropdownIcon) {
    this.rootView = rootView;
    this.customTextError = customTextError;
    this.monthlyStartDatePicker = monthlyStartDatePicker;
    this.spinner = spinner;
    this.spinnerDropdownIcon = spinnerDropdownIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params from it without attaching; attaching is
   * done below, so attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static CustomSelectSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_select_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the id of the view that
    // was not found.
    missingId: {
      id = 2131362224;
      TextView customTextError = ViewBindings.findChildViewById(rootView, id);
      if (customTextError == null) {
        break missingId;
      }

      ConstraintLayout monthlyStartDatePicker = (ConstraintLayout) rootView;

      id = 2131363089;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131363090;
      ImageView spinnerDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdownIcon == null) {
        break missingId;
      }

      return new CustomSelectSpinnerBinding((ConstraintLayout) rootView, customTextError,
          monthlyStartDatePicker, spinner, spinnerDropdownIcon);
    }
    // Only reached through a break; the stored id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
