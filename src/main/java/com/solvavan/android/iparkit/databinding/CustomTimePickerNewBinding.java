/*
 * Binds the new custom time picker layout, a LinearLayout that holds hour, minute, am/pm and day
 * number pickers, a divider label and a TimePicker. The dialog and expanded time picker bindings
 * call its bind on their included views, so all six of its children must be present there as well.
 * bind checks the children in order and throws on the first one missing.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class CustomTimePickerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker ampmPicker;

  @NonNull
  public final NumberPicker dayPicker2;

  @NonNull
  public final TextView hourMinuteDivider;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final TimePicker timePicker;

  private CustomTimePickerNewBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker ampmPicker, @NonNull NumberPicker dayPicker2,
      @NonNull TextView hourMinuteDivider, @NonNull NumberPicker hourPicker,
      @NonNull NumberPicker minutePicker, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.ampmPicker = ampmPicker;
    this.dayPicker2 = dayPicker2;
    this.hourMinuteDivider = hourMinuteDivider;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimePickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is called on it; the view
   * is never attached twice since the inflater was told not to attach.
   */
  @NonNull
  public static CustomTimePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_time_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimePickerNewBinding bind(@NonNull View rootView) {
    int id;
    // The ids checked here must exist inside every layout that includes this one, since the dialog
    // and expanded bindings call this bind on their included views.
    missingId: {
      id = 2131362001;
      NumberPicker ampmPicker = ViewBindings.findChildViewById(rootView, id);
      if (ampmPicker == null) {
        break missingId;
      }

      id = 2131362235;
      NumberPicker dayPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker2 == null) {
        break missingId;
      }

      id = 2131362573;
      TextView hourMinuteDivider = ViewBindings.findChildViewById(rootView, id);
      if (hourMinuteDivider == null) {
        break missingId;
      }

      id = 2131362574;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = 2131362714;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      // CustomTimePickerBinding uses this same id for its time picker; each lookup searches only
      // under the given root, so the two layouts do not interfere.
      id = 2131363244;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new CustomTimePickerNewBinding((LinearLayout) rootView, ampmPicker, dayPicker2,
          hourMinuteDivider, hourPicker, minutePicker, timePicker);
    }
    // The resource name of the missing id is looked up from the root's resources and appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
