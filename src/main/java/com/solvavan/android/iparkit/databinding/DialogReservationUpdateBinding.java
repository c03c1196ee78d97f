/*
 * Binds the dialog_reservation_update layout, exposing three TextViews (okBtn, otpChangedHeader
 * and otpText) as final fields. Both inflate overloads route to bind, which resolves the three
 * children once. If any child is absent, bind throws, and no partial binding is ever returned.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class DialogReservationUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView otpChangedHeader;

  @NonNull
  public final TextView otpText;

  private DialogReservationUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView okBtn, @NonNull TextView otpChangedHeader, @NonNull TextView otpText) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.otpChangedHeader = otpChangedHeader;
    this.otpText = otpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; the parent, if any, only shapes its layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_reservation_update, parent, false);
    // With true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // No child here is the root itself, so all three views are found by id beneath rootView.
    missingId: {
      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.otp_changed_header;
      TextView otpChangedHeader = ViewBindings.findChildViewById(rootView, id);
      if (otpChangedHeader == null) {
        break missingId;
      }

      id = R.id.otp_text;
      TextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-ConstraintLayout root raises
      // ClassCastException only when all three children were found.
      return new DialogReservationUpdateBinding((ConstraintLayout) rootView, okBtn,
          otpChangedHeader, otpText);
    }
    // If otp_text alone is missing, id still equals R.id.otp_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
