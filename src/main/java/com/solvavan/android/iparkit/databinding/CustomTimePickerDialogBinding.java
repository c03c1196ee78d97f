/*
 * Binds the time picker dialog layout: cancel, set-time and OK text views, a frame container and
 * an included time picker that gets its own nested binding. bind looks up each child by id, and
 * for the include it delegates to CustomTimePickerNewBinding.bind, so a failure inside the nested
 * layout surfaces as that class's exception.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class CustomTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView setTime;

  @NonNull
  public final TextView timeOkBtn;

  @NonNull
  public final FrameLayout timePickerInclude;

  /**
   * A nested binding, not a view; its getRoot is the included view found by bind.
   */
  @NonNull
  public final CustomTimePickerNewBinding timePickerInclude2;

  private CustomTimePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView setTime, @NonNull TextView timeOkBtn,
      @NonNull FrameLayout timePickerInclude,
      @NonNull CustomTimePickerNewBinding timePickerInclude2) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.setTime = setTime;
    this.timeOkBtn = timeOkBtn;
    this.timePickerInclude = timePickerInclude;
    this.timePickerInclude2 = timePickerInclude2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the view
   * itself when asked; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static CustomTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id takes the id being searched, so when a lookup returns null and breaks
    // out, id identifies the missing view for the message below.
    missingId: {
      id = 2131362111;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = 2131363060;
      TextView setTime = ViewBindings.findChildViewById(rootView, id);
      if (setTime == null) {
        break missingId;
      }

      id = 2131363243;
      TextView timeOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeOkBtn == null) {
        break missingId;
      }

      id = 2131363246;
      FrameLayout timePickerInclude = ViewBindings.findChildViewById(rootView, id);
      if (timePickerInclude == null) {
        break missingId;
      }

      id = 2131363247;
      View timePickerInclude2 = ViewBindings.findChildViewById(rootView, id);
      if (timePickerInclude2 == null) {
        break missingId;
      }
      // Runs only after the include was found; this nested bind checks its own six children and
      // may throw before the dialog binding is built.
      CustomTimePickerNewBinding binding_timePickerInclude2 = CustomTimePickerNewBinding.bind(timePickerInclude2);

      return new CustomTimePickerDialogBinding((LinearLayout) rootView, cancelBtn, setTime,
          timeOkBtn, timePickerInclude, binding_timePickerInclude2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
