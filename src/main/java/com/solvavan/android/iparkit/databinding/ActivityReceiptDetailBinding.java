/*
 * Binds the receipt-detail layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_receipt_detail, adds it to a parent if asked, and hands the root to bind. bind
 * looks up a fixed sequence of nineteen child IDs and calls the private constructor only if every
 * lookup succeeds, so each public field of a returned instance is non-null. A failed lookup throws
 * instead of yielding a partial binding. getRoot returns the root ConstraintLayout that all the
 * other fields sit under.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * Holds nothing but view references, all final and set once, so a binding stays tied to the single
 * view tree it was built from.
 */
public final class ActivityReceiptDetailBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind fills it by casting the passed view to ConstraintLayout, so
   * the layout's top element must be a ConstraintLayout or bind fails with ClassCastException even
   * after every child lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once from a lookup in bind that has already rejected null,
   * and its name mirrors the layout ID, e.g. arrival_info becomes arrivalInfo.
   */
  @NonNull
  public final ConstraintLayout arrivalInfo;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView arrivalTimeInfo;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView creditsAppliedLabel;

  @NonNull
  public final TextView creditsValue;

  @NonNull
  public final ConstraintLayout exitInfo;

  @NonNull
  public final TextView exitTime;

  @NonNull
  public final TextView exitTimeInfo;

  @NonNull
  public final TextView garageAddress;

  @NonNull
  public final ConstraintLayout garageInfoContainer;

  @NonNull
  public final TextView garageName;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView iparkitIcon;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final ConstraintLayout paymentMethodInfo;

  @NonNull
  public final TextView receiptEmail;

  @NonNull
  public final TextView total;

  /**
   * Private so that instances come only from bind, which guarantees non-null arguments; the
   * parameter order must match the argument order of the call at the end of bind, since several
   * neighbours share the type TextView and a swap would still compile.
   */
  private ActivityReceiptDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arrivalInfo, @NonNull TextView arrivalTime,
      @NonNull TextView arrivalTimeInfo, @NonNull ImageButton backButton,
      @NonNull TextView creditsAppliedLabel, @NonNull TextView creditsValue,
      @NonNull ConstraintLayout exitInfo, @NonNull TextView exitTime, @NonNull TextView exitTimeInfo,
      @NonNull TextView garageAddress, @NonNull ConstraintLayout garageInfoContainer,
      @NonNull TextView garageName, @NonNull TextView header, @NonNull ImageView iparkitIcon,
      @NonNull TextView payment, @NonNull TextView paymentInfo,
      @NonNull ConstraintLayout paymentMethodInfo, @NonNull TextView receiptEmail,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.arrivalInfo = arrivalInfo;
    this.arrivalTime = arrivalTime;
    this.arrivalTimeInfo = arrivalTimeInfo;
    this.backButton = backButton;
    this.creditsAppliedLabel = creditsAppliedLabel;
    this.creditsValue = creditsValue;
    this.exitInfo = exitInfo;
    this.exitTime = exitTime;
    this.exitTimeInfo = exitTimeInfo;
    this.garageAddress = garageAddress;
    this.garageInfoContainer = garageInfoContainer;
    this.garageName = garageName;
    this.header = header;
    this.iparkitIcon = iparkitIcon;
    this.payment = payment;
    this.paymentInfo = paymentInfo;
    this.paymentMethodInfo = paymentMethodInfo;
    this.receiptEmail = receiptEmail;
    this.total = total;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is nothing to attach to, so false is passed; the root also gets no
   * LayoutParams generated from a parent at inflation time.
   */
  @NonNull
  public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // LayoutParams for the root, and the return value is then the root itself, which is what bind
    // needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_receipt_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly;
    // adding happens before bind, so a missing child ID throws after the root is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id local is reassigned before each lookup, so when a lookup returns null the break leaves
   * id holding exactly the ID that failed.
   */
  @NonNull
  public static ActivityReceiptDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this fixed order and stop at the first null: if both garage_name and total
    // are absent, only garage_name is reported. The label and the String missingId below share a
    // name without clashing, as Java keeps labels and variables apart.
    missingId: {
      id = R.id.arrival_info;
      ConstraintLayout arrivalInfo = ViewBindings.findChildViewById(rootView, id);
      if (arrivalInfo == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.arrival_time_info;
      TextView arrivalTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeInfo == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.credits_applied_label;
      TextView creditsAppliedLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditsAppliedLabel == null) {
        break missingId;
      }

      id = R.id.credits_value;
      TextView creditsValue = ViewBindings.findChildViewById(rootView, id);
      if (creditsValue == null) {
        break missingId;
      }

      id = R.id.exit_info;
      ConstraintLayout exitInfo = ViewBindings.findChildViewById(rootView, id);
      if (exitInfo == null) {
        break missingId;
      }

      id = R.id.exit_time;
      TextView exitTime = ViewBindings.findChildViewById(rootView, id);
      if (exitTime == null) {
        break missingId;
      }

      id = R.id.exit_time_info;
      TextView exitTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (exitTimeInfo == null) {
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

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iparkit_icon;
      ImageView iparkitIcon = ViewBindings.findChildViewById(rootView, id);
      if (iparkitIcon == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.payment_info;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.payment_method_info;
      ConstraintLayout paymentMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfo == null) {
        break missingId;
      }

      id = R.id.receipt_email;
      TextView receiptEmail = ViewBindings.findChildViewById(rootView, id);
      if (receiptEmail == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the passed root is cast, not searched,
      // so it must itself be the ConstraintLayout.
      return new ActivityReceiptDetailBinding((ConstraintLayout) rootView, arrivalInfo, arrivalTime,
          arrivalTimeInfo, backButton, creditsAppliedLabel, creditsValue, exitInfo, exitTime,
          exitTimeInfo, garageAddress, garageInfoContainer, garageName, header, iparkitIcon,
          payment, paymentInfo, paymentMethodInfo, receiptEmail, total);
    }
    // Reached only through a break. The full name, for example
    // com.solvavan.android.iparkit:id/total, points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers receive either a fully populated binding or an exception, never
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
