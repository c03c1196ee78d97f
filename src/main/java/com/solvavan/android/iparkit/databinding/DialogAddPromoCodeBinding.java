/*
 * Binds the dialog_add_promo_code layout to eight required child views: three labels, two text
 * inputs, a spinner, a submit button and a Compose host. inflate builds the tree from the layout,
 * optionally adds it to a parent, and passes the root to bind. bind resolves every child by ID
 * before constructing the holder. A caller therefore either gets a holder with all eight views or
 * an exception naming the first missing one.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * Every public field is final and non-null once bind succeeds. Callers can use them directly
 * without null checks.
 */
public final class DialogAddPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emailTxt;

  /**
   * A ComposeView lets Jetpack Compose content be shown inside this XML layout. The holder only
   * exposes it; setting its content is left to the caller.
   */
  @NonNull
  public final ComposeView errorComposeView;

  @NonNull
  public final EditText promoCodeEntered;

  @NonNull
  public final TextView promoCodeTxt;

  @NonNull
  public final EditText promoEmailAddress;

  @NonNull
  public final ProgressBar promoSpinner;

  @NonNull
  public final Button promoSubmit;

  @NonNull
  public final TextView promoTxt;

  /**
   * Argument order must match the call at the end of bind. Several neighbouring parameters share a
   * type (TextView or EditText), so a swap would still compile but wire the wrong view.
   */
  private DialogAddPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emailTxt, @NonNull ComposeView errorComposeView,
      @NonNull EditText promoCodeEntered, @NonNull TextView promoCodeTxt,
      @NonNull EditText promoEmailAddress, @NonNull ProgressBar promoSpinner,
      @NonNull Button promoSubmit, @NonNull TextView promoTxt) {
    this.rootView = rootView;
    this.emailTxt = emailTxt;
    this.errorComposeView = errorComposeView;
    this.promoCodeEntered = promoCodeEntered;
    this.promoCodeTxt = promoCodeTxt;
    this.promoEmailAddress = promoEmailAddress;
    this.promoSpinner = promoSpinner;
    this.promoSubmit = promoSubmit;
    this.promoTxt = promoTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose. This keeps the inflated layout, not the parent, as
    // the returned view, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_add_promo_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPromoCodeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup overwrites id before it runs, so breaking out of this block leaves id naming the
    // view that was not found. Trace: if emailTxt and errorComposeView are found but
    // promoCodeEntered is not, id is R.id.promoCodeEntered. Control skips the remaining five
    // lookups and goes straight to the throw.
    missingId: {
      id = R.id.emailTxt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.errorComposeView;
      ComposeView errorComposeView = ViewBindings.findChildViewById(rootView, id);
      if (errorComposeView == null) {
        break missingId;
      }

      id = R.id.promoCodeEntered;
      EditText promoCodeEntered = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEntered == null) {
        break missingId;
      }

      id = R.id.promoCodeTxt;
      TextView promoCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTxt == null) {
        break missingId;
      }

      id = R.id.promoEmailAddress;
      EditText promoEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (promoEmailAddress == null) {
        break missingId;
      }

      id = R.id.promoSpinner;
      ProgressBar promoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (promoSpinner == null) {
        break missingId;
      }

      id = R.id.promoSubmit;
      Button promoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (promoSubmit == null) {
        break missingId;
      }

      id = R.id.promoTxt;
      TextView promoTxt = ViewBindings.findChildViewById(rootView, id);
      if (promoTxt == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new DialogAddPromoCodeBinding((ConstraintLayout) rootView, emailTxt, errorComposeView,
          promoCodeEntered, promoCodeTxt, promoEmailAddress, promoSpinner, promoSubmit, promoTxt);
    }
    // getResourceName gives a full name of the form <package>:id/<entry>. This makes the message
    // point at the exact ID to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
