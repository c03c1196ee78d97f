/*
 * Binds the phone-verification layout. inflate builds the tree from R.layout.activity_phone_verify
 * and hands its root to bind. bind looks up eleven required children by id in a fixed order, then
 * either returns a binding whose final fields hold them all or throws a NullPointerException
 * naming the first one missing. The constructor is private, so every instance comes from bind and
 * has no null field.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  
  /**
   * Typed as FrameLayout because bind casts the view it receives to this class; a root of any
   * other type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;
  
  @NonNull
  public final ImageView arrowDown;
  
  @NonNull
  public final ImageButton backButton;
  
  @NonNull
  public final TextView codeFlag;
  
  @NonNull
  public final ConstraintLayout codeInput;
  
  @NonNull
  public final ComposeView continueButtonCompose;
  
  @NonNull
  public final TextView countryCode;
  
  @NonNull
  public final ConstraintLayout mainLayout;
  
  @NonNull
  public final EditText phoneInput;
  
  @NonNull
  public final TextView phoneInputLabel;
  
  @NonNull
  public final TextView subtitle;
  
  @NonNull
  public final TextView title;
  
  /**
   * Stores the references unchecked; bind passes them by position, and since five parameters are
   * TextView, swapping two of them would still compile and wire the wrong views.
   */
  private ActivityPhoneVerifyBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageButton backButton, @NonNull TextView codeFlag,
      @NonNull ConstraintLayout codeInput, @NonNull ComposeView continueButtonCompose,
      @NonNull TextView countryCode, @NonNull ConstraintLayout mainLayout,
      @NonNull EditText phoneInput, @NonNull TextView phoneInputLabel, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.backButton = backButton;
    this.codeFlag = codeFlag;
    this.codeInput = codeInput;
    this.continueButtonCompose = continueButtonCompose;
    this.countryCode = countryCode;
    this.mainLayout = mainLayout;
    this.phoneInput = phoneInput;
    this.phoneInputLabel = phoneInputLabel;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to derive the root's layout
   * params.
   */
  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching, keeps the return value as the
    // inflated root; with true the inflater would return the parent instead, and bind would search
    // under the wrong view. The parent still supplies layout params here, and it must be non-null
    // when attachToParent is true, since addView dereferences it.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several views are missing, only the earliest in this order is reported: with both
   * subtitle and title absent, the break happens at subtitle and title is never looked up.
   */
  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id naming exactly the view that
      // failed.
      id = R.id.arrowDown;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.codeFlag;
      TextView codeFlag = ViewBindings.findChildViewById(rootView, id);
      if (codeFlag == null) {
        break missingId;
      }

      id = R.id.codeInput;
      ConstraintLayout codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.continueButtonCompose;
      ComposeView continueButtonCompose = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonCompose == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneInputLabel;
      TextView phoneInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPhoneVerifyBinding((android.widget.FrameLayout) rootView, arrowDown,
          backButton, codeFlag, codeInput, continueButtonCompose, countryCode, mainLayout,
          phoneInput, phoneInputLabel, subtitle, title);
    }
    // getResourceName turns the integer id into its readable resource name, so the message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
