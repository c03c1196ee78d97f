/*
 * Holds typed references to every view that bind requires inside the layout_start_end_time layout,
 * so callers reach them without repeated lookups. Either inflate overload creates the layout and
 * then hands its root to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind checks each required id in a fixed order and wraps four of the found views in their own
 * binding classes. It throws on the first id it cannot find. Every field is final and set once by
 * the private constructor, so an instance can only come out of bind.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * Exposes fifteen child views plus the root; four of them are exposed as nested binding objects
 * rather than as raw views.
 */
public final class LayoutStartEndTimeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalTimeHeader;

  @NonNull
  public final TextView exitTimeHeader;

  /**
   * Holds the CustomSelectBinding built from the view found under hourly_end_date_time, not that
   * view itself.
   */
  @NonNull
  public final CustomSelectBinding hourlyEndDateTime;

  @NonNull
  public final CustomTimePickerExpandedBinding hourlyEndDateTimeExpanded;

  @NonNull
  public final ConstraintLayout hourlyStartConstraint;

  @NonNull
  public final CustomSelectBinding hourlyStartDateTime;

  @NonNull
  public final CustomTimePickerExpandedBinding hourlyStartDateTimeExpanded;

  @NonNull
  public final ConstraintLayout hourlyTimeSearch;

  @NonNull
  public final NumberPicker monthlyDatePicker;

  @NonNull
  public final LinearLayout monthlyDatePickerDisplay;

  @NonNull
  public final ConstraintLayout monthlyDateSearch;

  @NonNull
  public final ProgressBar monthlyLoadingIndicator;

  @NonNull
  public final TextView parkingDuration;

  @NonNull
  public final TextView selectedTime;

  @NonNull
  public final TextView starDateLabel;

  /**
   * Private, so the only way in is bind, which has already found every argument non-null before
   * this runs.
   */
  private LayoutStartEndTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalTimeHeader, @NonNull TextView exitTimeHeader,
      @NonNull CustomSelectBinding hourlyEndDateTime,
      @NonNull CustomTimePickerExpandedBinding hourlyEndDateTimeExpanded,
      @NonNull ConstraintLayout hourlyStartConstraint,
      @NonNull CustomSelectBinding hourlyStartDateTime,
      @NonNull CustomTimePickerExpandedBinding hourlyStartDateTimeExpanded,
      @NonNull ConstraintLayout hourlyTimeSearch, @NonNull NumberPicker monthlyDatePicker,
      @NonNull LinearLayout monthlyDatePickerDisplay,
      @NonNull ConstraintLayout monthlyDateSearch,
      @NonNull ProgressBar monthlyLoadingIndicator, @NonNull TextView parkingDuration,
      @NonNull TextView selectedTime, @NonNull TextView starDateLabel) {
    this.rootView = rootView;
    this.arrivalTimeHeader = arrivalTimeHeader;
    this.exitTimeHeader = exitTimeHeader;
    this.hourlyEndDateTime = hourlyEndDateTime;
    this.hourlyEndDateTimeExpanded = hourlyEndDateTimeExpanded;
    this.hourlyStartConstraint = hourlyStartConstraint;
    this.hourlyStartDateTime = hourlyStartDateTime;
    this.hourlyStartDateTimeExpanded = hourlyStartDateTimeExpanded;
    this.hourlyTimeSearch = hourlyTimeSearch;
    this.monthlyDatePicker = monthlyDatePicker;
    this.monthlyDatePickerDisplay = monthlyDatePickerDisplay;
    this.monthlyDateSearch = monthlyDateSearch;
    this.monthlyLoadingIndicator = monthlyLoadingIndicator;
    this.parkingDuration = parkingDuration;
    this.selectedTime = selectedTime;
    this.starDateLabel = starDateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout parameters from the
   * XML are not resolved against any container.
   */
  @NonNull
  public static LayoutStartEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // still passed so that the root gets layout parameters generated by that parent, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.layout_start_end_time, parent, false);
    // An attachToParent of true with a null parent fails here with a NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the required ids. If rootView itself is not a
   * ConstraintLayout, the cast in the final return throws ClassCastException, but only after all
   * lookups have succeeded.
   */
  @NonNull
  public static LayoutStartEndTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so breaking out of this block leaves it
    // pointing at the first missing view for the error message below.
    missingId: {
      id = R.id.arrival_time_header;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. Each null check exits on the first miss, so later ids are never looked up.
      TextView arrivalTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeHeader == null) {
        break missingId;
      }

      id = R.id.exit_time_header;
      TextView exitTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (exitTimeHeader == null) {
        break missingId;
      }

      id = R.id.hourly_end_date_time;
      View hourlyEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (hourlyEndDateTime == null) {
        break missingId;
      }
      // The nested binding is built as soon as its lookup succeeds. Any exception from
      // CustomSelectBinding.bind is not caught here and passes out of this method.
      CustomSelectBinding binding_hourlyEndDateTime = CustomSelectBinding.bind(hourlyEndDateTime);

      id = R.id.hourly_end_date_time_expanded;
      View hourlyEndDateTimeExpanded = ViewBindings.findChildViewById(rootView, id);
      if (hourlyEndDateTimeExpanded == null) {
        break missingId;
      }
      CustomTimePickerExpandedBinding binding_hourlyEndDateTimeExpanded = CustomTimePickerExpandedBinding.bind(hourlyEndDateTimeExpanded);

      id = R.id.hourly_start_constraint;
      ConstraintLayout hourlyStartConstraint = ViewBindings.findChildViewById(rootView, id);
      if (hourlyStartConstraint == null) {
        break missingId;
      }

      id = R.id.hourly_start_date_time;
      View hourlyStartDateTime = ViewBindings.findChildViewById(rootView, id);
      if (hourlyStartDateTime == null) {
        break missingId;
      }
      CustomSelectBinding binding_hourlyStartDateTime = CustomSelectBinding.bind(hourlyStartDateTime);

      id = R.id.hourly_start_date_time_expanded;
      View hourlyStartDateTimeExpanded = ViewBindings.findChildViewById(rootView, id);
      if (hourlyStartDateTimeExpanded == null) {
        break missingId;
      }
      CustomTimePickerExpandedBinding binding_hourlyStartDateTimeExpanded = CustomTimePickerExpandedBinding.bind(hourlyStartDateTimeExpanded);

      id = R.id.hourly_time_search;
      ConstraintLayout hourlyTimeSearch = ViewBindings.findChildViewById(rootView, id);
      if (hourlyTimeSearch == null) {
        break missingId;
      }

      id = R.id.monthly_date_picker;
      NumberPicker monthlyDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDatePicker == null) {
        break missingId;
      }

      id = R.id.monthly_date_picker_display;
      LinearLayout monthlyDatePickerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDatePickerDisplay == null) {
        break missingId;
      }

      id = R.id.monthly_date_search;
      ConstraintLayout monthlyDateSearch = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDateSearch == null) {
        break missingId;
      }

      id = R.id.monthly_loading_indicator;
      ProgressBar monthlyLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.parking_duration;
      TextView parkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (parkingDuration == null) {
        break missingId;
      }

      id = R.id.selected_time;
      TextView selectedTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedTime == null) {
        break missingId;
      }

      id = R.id.star_date_label;
      TextView starDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (starDateLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Several parameters share a type, so the
      // arguments must stay in constructor order: swapping two TextViews would still compile but
      // bind the wrong views.
      return new LayoutStartEndTimeBinding((ConstraintLayout) rootView, arrivalTimeHeader,
          exitTimeHeader, binding_hourlyEndDateTime, binding_hourlyEndDateTimeExpanded,
          hourlyStartConstraint, binding_hourlyStartDateTime, binding_hourlyStartDateTimeExpanded,
          hourlyTimeSearch, monthlyDatePicker, monthlyDatePickerDisplay, monthlyDateSearch,
          monthlyLoadingIndicator, parkingDuration, selectedTime, starDateLabel);
    }
    // Example: if exit_time_header is absent, id still equals R.id.exit_time_header here, so the
    // message names that resource in the package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException rather than a dedicated type, so callers
    // guarding against a layout mismatch must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
