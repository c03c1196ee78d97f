/*
 * Gives typed access to the views of the guest payment info layout, including a nested binding for
 * the embedded card input section. The inflate methods build the view tree from the layout
 * resource and pass its root to bind; bind can also be called on an existing root. bind resolves
 * each required child in a fixed order. It either returns a complete instance or throws, naming
 * the first view it could not find.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvavan.android.iparkit.R;

public final class ActivityGuestPaymentInfoBinding implements ViewBinding {
  /**
   * The same object as guestPaymentInfo; bind fills both from the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView GuestPaymentSetting;

  @NonNull
  public final ImageButton backButton;

  /**
   * Wraps the included card input layout rather than a single view, so that section's own views
   * are reached through this binding.
   */
  @NonNull
  public final LayoutCreditCardInputBinding ccInformation;

  @NonNull
  public final FrameLayout gPayBtn;

  @NonNull
  public final Button guestPaymentContinueBtn;

  @NonNull
  public final ConstraintLayout guestPaymentInfo;

  @NonNull
  public final ProgressBar guestPaymentSpinner;

  private ActivityGuestPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView GuestPaymentSetting, @NonNull ImageButton backButton,
      @NonNull LayoutCreditCardInputBinding ccInformation, @NonNull FrameLayout gPayBtn,
      @NonNull Button guestPaymentContinueBtn, @NonNull ConstraintLayout guestPaymentInfo,
      @NonNull ProgressBar guestPaymentSpinner) {
    this.rootView = rootView;
    this.GuestPaymentSetting = GuestPaymentSetting;
    this.backButton = backButton;
    this.ccInformation = ccInformation;
    this.gPayBtn = gPayBtn;
    this.guestPaymentContinueBtn = guestPaymentContinueBtn;
    this.guestPaymentInfo = guestPaymentInfo;
    this.guestPaymentSpinner = guestPaymentSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the next
    // step, which calls addView and so needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guest_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves the failing id for
    // the message below.
    missingId: {
      id = R.id.GuestPaymentSetting;
      TextView GuestPaymentSetting = ViewBindings.findChildViewById(rootView, id);
      if (GuestPaymentSetting == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ccInformation;
      // Looked up as a plain View because only the nested binding's bind uses it. That bind runs
      // before gPayBtn is checked, so its work on the included layout happens first.
      View ccInformation = ViewBindings.findChildViewById(rootView, id);
      if (ccInformation == null) {
        break missingId;
      }
      LayoutCreditCardInputBinding binding_ccInformation = LayoutCreditCardInputBinding.bind(ccInformation);

      id = R.id.gPayBtn;
      FrameLayout gPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (gPayBtn == null) {
        break missingId;
      }

      id = R.id.guestPaymentContinueBtn;
      Button guestPaymentContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (guestPaymentContinueBtn == null) {
        break missingId;
      }

      // Not searched for: the root doubles as this field, and the cast throws if the root is not a
      // ConstraintLayout.
      ConstraintLayout guestPaymentInfo = (ConstraintLayout) rootView;

      id = R.id.guestPaymentSpinner;
      ProgressBar guestPaymentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (guestPaymentSpinner == null) {
        break missingId;
      }

      return new ActivityGuestPaymentInfoBinding((ConstraintLayout) rootView, GuestPaymentSetting,
          backButton, binding_ccInformation, gPayBtn, guestPaymentContinueBtn, guestPaymentInfo,
          guestPaymentSpinner);
    }
    // getResourceName turns the int id into its readable name, so the exception text reads like
    // "Missing required view with ID: package:id/gPayBtn" when gPayBtn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
