/*
 * Holds typed references to the views of the edit-reservation layout that are looked up here by
 * id, so callers can reach them without repeated lookups. A caller either inflates the layout
 * through one of the inflate methods or hands an already-inflated root to bind. Both paths end in
 * bind, which resolves each id in a fixed order and builds the instance only when every one is
 * present. Four fields are themselves bindings for included layouts, each bound from the view
 * found under its id. All fields are final and set once in the private constructor, so an instance
 * always reflects a single inflated hierarchy.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityEditReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button EditReceiptCancelBtn;

  @NonNull
  public final ComposeView EditReceiptConfirmBtnCompose;

  @NonNull
  public final TextView EditReceiptTotalTxt;

  @NonNull
  public final TextView EditReceiptValidTimeTxt;

  /**
   * This is the root view itself rather than a child found by id, so it refers to the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout EditResRootLO;

  @NonNull
  public final ConstraintLayout EditTimesConstraintLO;

  @NonNull
  public final TextView arrivalTimeHeader;

  @NonNull
  public final ImageButton backButton;

  /**
   * This is the binding of an included time-picker layout, made by CustomTimePickerBinding.bind on
   * the view found under edit_res_arrival_picker. The exit picker field below is built the same
   * way.
   */
  @NonNull
  public final CustomTimePickerBinding editResArrivalPicker;

  @NonNull
  public final CustomTimePickerBinding editResExitPicker;

  @NonNull
  public final TextView editReservationHeader;

  @NonNull
  public final TextView exitTimeHeader;

  @NonNull
  public final TextView garageAddress;

  @NonNull
  public final ConstraintLayout garageInfoContainer;

  @NonNull
  public final TextView garageName;

  @NonNull
  public final ImageView iParkitIcon;

  @NonNull
  public final ProgressBar otpProgress;

  /**
   * These are bindings of included select layouts, each built by CustomSelectBinding.bind from the
   * view found under its id.
   */
  @NonNull
  public final CustomSelectBinding reservationEndTime;

  @NonNull
  public final CustomSelectBinding reservationStartTime;

  @NonNull
  public final TextView updatedTotal;

  /**
   * The constructor is private, so instances come only from bind, which supplies a non-null value
   * for every argument.
   */
  private ActivityEditReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button EditReceiptCancelBtn, @NonNull ComposeView EditReceiptConfirmBtnCompose,
      @NonNull TextView EditReceiptTotalTxt, @NonNull TextView EditReceiptValidTimeTxt,
      @NonNull ConstraintLayout EditResRootLO, @NonNull ConstraintLayout EditTimesConstraintLO,
      @NonNull TextView arrivalTimeHeader, @NonNull ImageButton backButton,
      @NonNull CustomTimePickerBinding editResArrivalPicker,
      @NonNull CustomTimePickerBinding editResExitPicker,
      @NonNull TextView editReservationHeader, @NonNull TextView exitTimeHeader,
      @NonNull TextView garageAddress, @NonNull ConstraintLayout garageInfoContainer,
      @NonNull TextView garageName, @NonNull ImageView iParkitIcon,
      @NonNull ProgressBar otpProgress, @NonNull CustomSelectBinding reservationEndTime,
      @NonNull CustomSelectBinding reservationStartTime, @NonNull TextView updatedTotal) {
    this.rootView = rootView;
    this.EditReceiptCancelBtn = EditReceiptCancelBtn;
    this.EditReceiptConfirmBtnCompose = EditReceiptConfirmBtnCompose;
    this.EditReceiptTotalTxt = EditReceiptTotalTxt;
    this.EditReceiptValidTimeTxt = EditReceiptValidTimeTxt;
    this.EditResRootLO = EditResRootLO;
    this.EditTimesConstraintLO = EditTimesConstraintLO;
    this.arrivalTimeHeader = arrivalTimeHeader;
    this.backButton = backButton;
    this.editResArrivalPicker = editResArrivalPicker;
    this.editResExitPicker = editResExitPicker;
    this.editReservationHeader = editReservationHeader;
    this.exitTimeHeader = exitTimeHeader;
    this.garageAddress = garageAddress;
    this.garageInfoContainer = garageInfoContainer;
    this.garageName = garageName;
    this.iParkitIcon = iParkitIcon;
    this.otpProgress = otpProgress;
    this.reservationEndTime = reservationEndTime;
    this.reservationStartTime = reservationStartTime;
    this.updatedTotal = updatedTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards, so bind runs on the
    // layout's own root rather than on the parent that LayoutInflater returns when attaching.
    // Passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.activity_edit_reservation, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up before the lookup, so a break leaves id set
    // correctly. When several views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.EditReceiptCancelBtn;
      Button EditReceiptCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (EditReceiptCancelBtn == null) {
        break missingId;
      }

      id = R.id.EditReceiptConfirmBtnCompose;
      ComposeView EditReceiptConfirmBtnCompose = ViewBindings.findChildViewById(rootView, id);
      if (EditReceiptConfirmBtnCompose == null) {
        break missingId;
      }

      id = R.id.EditReceiptTotalTxt;
      TextView EditReceiptTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (EditReceiptTotalTxt == null) {
        break missingId;
      }

      id = R.id.EditReceiptValidTimeTxt;
      TextView EditReceiptValidTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (EditReceiptValidTimeTxt == null) {
        break missingId;
      }

      // There is no lookup here because the root is this layout. If the root is another type, this
      // cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout EditResRootLO = (ConstraintLayout) rootView;

      id = R.id.EditTimesConstraintLO;
      ConstraintLayout EditTimesConstraintLO = ViewBindings.findChildViewById(rootView, id);
      if (EditTimesConstraintLO == null) {
        break missingId;
      }

      id = R.id.arrival_time_header;
      TextView arrivalTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeHeader == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_res_arrival_picker;
      // The included picker is found as a plain View because CustomTimePickerBinding.bind does its
      // own lookups inside it. That nested bind can throw for views missing in the included layout
      // even when this id exists.
      View editResArrivalPicker = ViewBindings.findChildViewById(rootView, id);
      if (editResArrivalPicker == null) {
        break missingId;
      }
      CustomTimePickerBinding binding_editResArrivalPicker = CustomTimePickerBinding.bind(editResArrivalPicker);

      id = R.id.edit_res_exit_picker;
      View editResExitPicker = ViewBindings.findChildViewById(rootView, id);
      if (editResExitPicker == null) {
        break missingId;
      }
      CustomTimePickerBinding binding_editResExitPicker = CustomTimePickerBinding.bind(editResExitPicker);

      id = R.id.edit_reservation_header;
      TextView editReservationHeader = ViewBindings.findChildViewById(rootView, id);
      if (editReservationHeader == null) {
        break missingId;
      }

      id = R.id.exit_time_header;
      TextView exitTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (exitTimeHeader == null) {
        break missingId;
      }

      id = R.id.garage_address;
      TextView garageAddress = ViewBindings.findChildViewById(rootView, id);
      if (garageAddress == null) {
        break missingId;
      }

      id = R.id.garage_info_container;
      ConstraintLayout garageInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (garageInfoContainer == null) {
        break missingId;
      }

      id = R.id.garage_name;
      TextView garageName = ViewBindings.findChildViewById(rootView, id);
      if (garageName == null) {
        break missingId;
      }

      id = R.id.iParkIt_icon;
      ImageView iParkitIcon = ViewBindings.findChildViewById(rootView, id);
      if (iParkitIcon == null) {
        break missingId;
      }

      id = R.id.otp_progress;
      ProgressBar otpProgress = ViewBindings.findChildViewById(rootView, id);
      if (otpProgress == null) {
        break missingId;
      }

      id = R.id.reservation_end_time;
      View reservationEndTime = ViewBindings.findChildViewById(rootView, id);
      if (reservationEndTime == null) {
        break missingId;
      }
      CustomSelectBinding binding_reservationEndTime = CustomSelectBinding.bind(reservationEndTime);

      id = R.id.reservation_start_time;
      View reservationStartTime = ViewBindings.findChildViewById(rootView, id);
      if (reservationStartTime == null) {
        break missingId;
      }
      CustomSelectBinding binding_reservationStartTime = CustomSelectBinding.bind(reservationStartTime);

      id = R.id.updated_total;
      TextView updatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (updatedTotal == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and EditResRootLO return the same
      // object.
      return new ActivityEditReservationBinding((ConstraintLayout) rootView,
          EditReceiptCancelBtn, EditReceiptConfirmBtnCompose, EditReceiptTotalTxt,
          EditReceiptValidTimeTxt, EditResRootLO, EditTimesConstraintLO, arrivalTimeHeader,
          backButton, binding_editResArrivalPicker, binding_editResExitPicker,
          editReservationHeader, exitTimeHeader, garageAddress, garageInfoContainer, garageName,
          iParkitIcon, otpProgress, binding_reservationEndTime, binding_reservationStartTime,
          updatedTotal);
    }
    // Reached only through a break. getResourceName turns the stored int id into its resource name
    // for the message; for example, a missing updated_total yields a name ending in
    // id/updated_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
