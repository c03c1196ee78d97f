/*
 * Gives typed access to the children of layout_express_reservation under a ConstraintLayout root:
 * text views, buttons, linear layouts, an image button, an inner ConstraintLayout, and two nested
 * CustomSelectBinding objects for the start and end picker views. Both inflate overloads create
 * the tree and call bind. bind fetches each child by id in a fixed order, wraps the two picker
 * views in their own bindings, and passes everything to the private constructor.
 * monthlyStartConstraint is never looked up; it is filled with the root itself. The first missing
 * id stops bind with a NullPointerException.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class LayoutExpressReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appliedPromoCode;

  @NonNull
  public final LinearLayout enterPromoCodeReservation;

  @NonNull
  public final ConstraintLayout expressOrReservation;

  @NonNull
  public final Button expressParking;

  /**
   * Holds the nested binding object built in bind, not the raw View that was found by id.
   */
  @NonNull
  public final CustomSelectBinding hourlyEndDatePicker;

  @NonNull
  public final CustomSelectBinding hourlyStartDatePicker;

  @NonNull
  public final ImageButton monthlyPromoCode;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout monthlyStartConstraint;

  @NonNull
  public final TextView parkingOptionText;

  @NonNull
  public final LinearLayout promoAppliedContainer;

  @NonNull
  public final Button reservationParking;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textView179;

  /**
   * Private, so instances only come from bind; the parameter order must match the argument list
   * there, where the two picker parameters receive bindings rather than views.
   */
  private LayoutExpressReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appliedPromoCode, @NonNull LinearLayout enterPromoCodeReservation,
      @NonNull ConstraintLayout expressOrReservation, @NonNull Button expressParking,
      @NonNull CustomSelectBinding hourlyEndDatePicker,
      @NonNull CustomSelectBinding hourlyStartDatePicker, @NonNull ImageButton monthlyPromoCode,
      @NonNull ConstraintLayout monthlyStartConstraint, @NonNull TextView parkingOptionText,
      @NonNull LinearLayout promoAppliedContainer, @NonNull Button reservationParking,
      @NonNull TextView textView177, @NonNull TextView textView179) {
    this.rootView = rootView;
    this.appliedPromoCode = appliedPromoCode;
    this.enterPromoCodeReservation = enterPromoCodeReservation;
    this.expressOrReservation = expressOrReservation;
    this.expressParking = expressParking;
    this.hourlyEndDatePicker = hourlyEndDatePicker;
    this.hourlyStartDatePicker = hourlyStartDatePicker;
    this.monthlyPromoCode = monthlyPromoCode;
    this.monthlyStartConstraint = monthlyStartConstraint;
    this.parkingOptionText = parkingOptionText;
    this.promoAppliedContainer = promoAppliedContainer;
    this.reservationParking = reservationParking;
    this.textView177 = textView177;
    this.textView179 = textView179;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays unattached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpressReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which bind requires; attaching happens below.
    View root = inflater.inflate(R.layout.layout_express_reservation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpressReservationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applied_promo_code;
      TextView appliedPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (appliedPromoCode == null) {
        break missingId;
      }

      id = R.id.enter_promo_code_reservation;
      LinearLayout enterPromoCodeReservation = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeReservation == null) {
        break missingId;
      }

      id = R.id.express_or_reservation;
      ConstraintLayout expressOrReservation = ViewBindings.findChildViewById(rootView, id);
      if (expressOrReservation == null) {
        break missingId;
      }

      id = R.id.express_parking;
      Button expressParking = ViewBindings.findChildViewById(rootView, id);
      if (expressParking == null) {
        break missingId;
      }

      id = R.id.hourly_end_datePicker;
      // Fetched as a plain View and null-checked first; only a view that was found is passed to
      // CustomSelectBinding.bind.
      View hourlyEndDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (hourlyEndDatePicker == null) {
        break missingId;
      }
      // The end picker's nested binding is built here, before the start picker is even looked up,
      // so null checks and nested binding alternate in lookup order.
      CustomSelectBinding binding_hourlyEndDatePicker = CustomSelectBinding.bind(hourlyEndDatePicker);

      id = R.id.hourly_start_datePicker;
      View hourlyStartDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (hourlyStartDatePicker == null) {
        break missingId;
      }
      CustomSelectBinding binding_hourlyStartDatePicker = CustomSelectBinding.bind(hourlyStartDatePicker);

      id = R.id.monthly_promoCode;
      ImageButton monthlyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPromoCode == null) {
        break missingId;
      }

      // No lookup happens here: the field is filled with the root cast to ConstraintLayout. A root
      // of another type therefore throws ClassCastException at this point, after the first seven
      // checks and before parkingOptionText is searched.
      ConstraintLayout monthlyStartConstraint = (ConstraintLayout) rootView;

      id = R.id.parkingOptionText;
      TextView parkingOptionText = ViewBindings.findChildViewById(rootView, id);
      if (parkingOptionText == null) {
        break missingId;
      }

      id = R.id.promoAppliedContainer;
      LinearLayout promoAppliedContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoAppliedContainer == null) {
        break missingId;
      }

      id = R.id.reservation_parking;
      Button reservationParking = ViewBindings.findChildViewById(rootView, id);
      if (reservationParking == null) {
        break missingId;
      }

      // Example: if everything through reservation_parking exists but textView177 and textView179
      // are both missing, the break leaves id at R.id.textView177 and the message names only that
      // one.
      id = R.id.textView177;
      TextView textView177 = ViewBindings.findChildViewById(rootView, id);
      if (textView177 == null) {
        break missingId;
      }

      id = R.id.textView179;
      TextView textView179 = ViewBindings.findChildViewById(rootView, id);
      if (textView179 == null) {
        break missingId;
      }

      // The cast of rootView here repeats the one above, so it cannot fail once that one has
      // passed.
      return new LayoutExpressReservationBinding((ConstraintLayout) rootView, appliedPromoCode,
          enterPromoCodeReservation, expressOrReservation, expressParking, binding_hourlyEndDatePicker,
          binding_hourlyStartDatePicker, monthlyPromoCode, monthlyStartConstraint, parkingOptionText,
          promoAppliedContainer, reservationParking, textView177, textView179);
    }
    // The readable resource name goes into the message so a crash log points at the exact layout
    // entry that is absent, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
