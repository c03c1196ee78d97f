/*
 * Binds the custom time picker layout, a LinearLayout root holding a number picker, a time picker
 * and three buttons, to typed fields. inflate inflates the layout and optionally attaches it to
 * parent, then bind finds all five children by id in a fixed order and builds the binding only
 * when every one is present.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class CustomTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker dayPicker2;

  @NonNull
  public final Button timeOkBtn;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final Button timePickerEndBtn;

  @NonNull
  public final Button timePickerStartBtn;

  private CustomTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker dayPicker2, @NonNull Button timeOkBtn, @NonNull TimePicker timePicker,
      @NonNull Button timePickerEndBtn, @NonNull Button timePickerStartBtn) {
    this.rootView = rootView;
    this.dayPicker2 = dayPicker2;
    this.timeOkBtn = timeOkBtn;
    this.timePicker = timePicker;
    this.timePickerEndBtn = timePickerEndBtn;
    this.timePickerStartBtn = timePickerStartBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true parent must be non-null, since addView is called on it directly;
   * the inflater is told not to attach, so the view is added exactly once.
   */
  @NonNull
  public static CustomTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first miss breaks out of the block, so the error names only the
    // first missing view: if timeOkBtn and timePickerStartBtn are both absent, only timeOkBtn is
    // reported.
    missingId: {
      id = 2131362235;
      NumberPicker dayPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker2 == null) {
        break missingId;
      }

      id = 2131363243;
      Button timeOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeOkBtn == null) {
        break missingId;
      }

      id = 2131363244;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = 2131363245;
      Button timePickerEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (timePickerEndBtn == null) {
        break missingId;
      }

      id = 2131363248;
      Button timePickerStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (timePickerStartBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new CustomTimePickerBinding((LinearLayout) rootView, dayPicker2, timeOkBtn, timePicker,
          timePickerEndBtn, timePickerStartBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
