/*
 * Binds the dialog_monthly_start layout: a NumberPicker between text controls for cancelling,
 * setting and showing a start date. inflate creates the view tree, optionally adds it to a parent,
 * and passes the root to bind. bind confirms all four children exist before building the holder.
 * The picker's range and values are not set here; callers configure it through the datePicker
 * field.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class DialogMonthlyStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Resolved from R.id.date_picker. The field is camelCase, but the layout uses the snake_case ID.
   */
  @NonNull
  public final NumberPicker datePicker;

  @NonNull
  public final TextView setDate;

  @NonNull
  public final TextView startDate;

  /**
   * Reachable only from bind, so every argument has already been found.
   */
  private DialogMonthlyStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull NumberPicker datePicker, @NonNull TextView setDate, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.datePicker = datePicker;
    this.setDate = setDate;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthlyStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthlyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the returned view even when attaching. The explicit
    // addView below handles attachment so bind searches the right tree.
    View root = inflater.inflate(R.layout.dialog_monthly_start, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthlyStartBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Check order is cancel, date_picker, setDate, startDate. With only setDate missing, id ends
    // as R.id.setDate and startDate is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date_picker;
      NumberPicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.setDate;
      TextView setDate = ViewBindings.findChildViewById(rootView, id);
      if (setDate == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogMonthlyStartBinding((ConstraintLayout) rootView, cancel, datePicker, setDate,
          startDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
