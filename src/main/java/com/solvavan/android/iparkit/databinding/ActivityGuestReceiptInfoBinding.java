/*
 * Gives typed access to the views of the guest receipt info layout: two text inputs, their hint
 * texts, an error text, a button, a progress spinner and a Compose host inside a bottom container.
 * An instance comes from inflate, which turns the layout resource into views and hands the root to
 * bind, or from bind called on an existing root. bind searches for twelve children and reuses the
 * root for the thirteenth public field. It returns only when all are found and otherwise throws,
 * naming the first missing id.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvavan.android.iparkit.R;

public final class ActivityGuestReceiptInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed publicly as guestReceiptLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView, so this slot hosts Jetpack Compose content inside an otherwise view-based
   * layout; this binding does not set what it shows.
   */
  @NonNull
  public final ComposeView bottomNav;

  @NonNull
  public final FrameLayout bottomNavContainer;

  @NonNull
  public final TextView ccInputHint;

  /**
   * A ConstraintLayout found as a descendant, distinct from the root ConstraintLayout held in
   * guestReceiptLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView emailInputHint;

  @NonNull
  public final TextView findMyReservationHeader;

  @NonNull
  public final TextView guestInfo;

  @NonNull
  public final EditText guestReceiptCard;

  @NonNull
  public final EditText guestReceiptEmail;

  @NonNull
  public final TextView guestReceiptError;

  @NonNull
  public final Button guestReceiptInfoBtn;

  @NonNull
  public final ConstraintLayout guestReceiptLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Private, so every instance is built by bind after all lookups pass.
   */
  private ActivityGuestReceiptInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView bottomNav, @NonNull FrameLayout bottomNavContainer,
      @NonNull TextView ccInputHint, @NonNull ConstraintLayout content,
      @NonNull TextView emailInputHint, @NonNull TextView findMyReservationHeader,
      @NonNull TextView guestInfo, @NonNull EditText guestReceiptCard,
      @NonNull EditText guestReceiptEmail, @NonNull TextView guestReceiptError,
      @NonNull Button guestReceiptInfoBtn, @NonNull ConstraintLayout guestReceiptLayout,
      @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomNavContainer = bottomNavContainer;
    this.ccInputHint = ccInputHint;
    this.content = content;
    this.emailInputHint = emailInputHint;
    this.findMyReservationHeader = findMyReservationHeader;
    this.guestInfo = guestInfo;
    this.guestReceiptCard = guestReceiptCard;
    this.guestReceiptEmail = guestReceiptEmail;
    this.guestReceiptError = guestReceiptError;
    this.guestReceiptInfoBtn = guestReceiptInfoBtn;
    this.guestReceiptLayout = guestReceiptLayout;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestReceiptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestReceiptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take the parent's layout params
    // without being attached. Attaching happens next only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_guest_receipt_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestReceiptInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup sets id first and breaks out of this labelled block on null. Code
    // after the block therefore runs only on failure and knows which id failed.
    missingId: {
      id = R.id.bottomNav;
      ComposeView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottomNavContainer;
      FrameLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.ccInputHint;
      TextView ccInputHint = ViewBindings.findChildViewById(rootView, id);
      if (ccInputHint == null) {
        break missingId;
      }

      id = R.id.content;
      // Found by searching under the root, unlike guestReceiptLayout below, so the layout must
      // contain a nested view with this id.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emailInputHint;
      TextView emailInputHint = ViewBindings.findChildViewById(rootView, id);
      if (emailInputHint == null) {
        break missingId;
      }

      id = R.id.findMyReservationHeader;
      TextView findMyReservationHeader = ViewBindings.findChildViewById(rootView, id);
      if (findMyReservationHeader == null) {
        break missingId;
      }

      id = R.id.guestInfo;
      TextView guestInfo = ViewBindings.findChildViewById(rootView, id);
      if (guestInfo == null) {
        break missingId;
      }

      id = R.id.guestReceiptCard;
      EditText guestReceiptCard = ViewBindings.findChildViewById(rootView, id);
      if (guestReceiptCard == null) {
        break missingId;
      }

      id = R.id.guestReceiptEmail;
      EditText guestReceiptEmail = ViewBindings.findChildViewById(rootView, id);
      if (guestReceiptEmail == null) {
        break missingId;
      }

      id = R.id.guestReceiptError;
      TextView guestReceiptError = ViewBindings.findChildViewById(rootView, id);
      if (guestReceiptError == null) {
        break missingId;
      }

      id = R.id.guestReceiptInfoBtn;
      Button guestReceiptInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (guestReceiptInfoBtn == null) {
        break missingId;
      }

      // The root itself, with no lookup, so this field has no id to report. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout guestReceiptLayout = (ConstraintLayout) rootView;

      // Checked last, so if both the spinner and guestReceiptError are missing, the message names
      // guestReceiptError.
      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      return new ActivityGuestReceiptInfoBinding((ConstraintLayout) rootView, bottomNav,
          bottomNavContainer, ccInputHint, content, emailInputHint, findMyReservationHeader,
          guestInfo, guestReceiptCard, guestReceiptEmail, guestReceiptError, guestReceiptInfoBtn,
          guestReceiptLayout, loadingSpinner);
    }
    // The thrown NullPointerException carries the resource name of the id left by the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
