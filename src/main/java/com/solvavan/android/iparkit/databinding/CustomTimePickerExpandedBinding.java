/*
 * Binds the expanded time picker layout: a clock icon, a selected-time label, a time layout and an
 * included time picker with its own nested binding. bind finds the children in order, binding the
 * include through CustomTimePickerNewBinding.bind as soon as it is found, and throws naming the
 * first view that is missing.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class CustomTimePickerExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clockIcon;

  /**
   * Holds the nested binding of the included picker, giving access to its hour, minute and other
   * pickers through one field.
   */
  @NonNull
  public final CustomTimePickerNewBinding customTimePicker;

  @NonNull
  public final TextView selectedTime;

  @NonNull
  public final LinearLayout timeLayout;

  private CustomTimePickerExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clockIcon, @NonNull CustomTimePickerNewBinding customTimePicker,
      @NonNull TextView selectedTime, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.customTimePicker = customTimePicker;
    this.selectedTime = selectedTime;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimePickerExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimePickerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; attaching is left to the next step, so
    // the caller decides through attachToParent.
    View root = inflater.inflate(R.layout.custom_time_picker_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimePickerExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362155;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = 2131362225;
      View customTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (customTimePicker == null) {
        break missingId;
      }
      // The nested bind runs before selectedTime and timeLayout are checked, so a fault inside the
      // include is reported even if those later views are missing too.
      CustomTimePickerNewBinding binding_customTimePicker = CustomTimePickerNewBinding.bind(customTimePicker);

      id = 2131363056;
      TextView selectedTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedTime == null) {
        break missingId;
      }

      id = 2131363249;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new CustomTimePickerExpandedBinding((ConstraintLayout) rootView, clockIcon,
          binding_customTimePicker, selectedTime, timeLayout);
    }
    // Reached only when a lookup breaks out; id then holds the id that was last assigned, which is
    // the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
