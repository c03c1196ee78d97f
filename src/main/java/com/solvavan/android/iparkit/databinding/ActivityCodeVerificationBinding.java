/*
 * Gives typed access to the views of the activity_code_verification layout and builds a nested
 * ViewCodeVerificationBinding for the included view along the way. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required view in turn and throws on the
 * first one missing. The included view is exposed as a binding object rather than a raw View, and
 * the root must be a ConstraintLayout.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityCodeVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Holds a binding object built from the included view, not the View found under this id.
   */
  @NonNull
  public final ViewCodeVerificationBinding codeVerificationView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView noTextLabel;

  /**
   * Typed as TextView, unlike resendButton, which is a Button.
   */
  @NonNull
  public final TextView reEnterButton;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ActivityCodeVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ViewCodeVerificationBinding codeVerificationView,
      @NonNull ProgressBar loadingIndicator, @NonNull TextView noTextLabel,
      @NonNull TextView reEnterButton, @NonNull Button resendButton, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeVerificationView = codeVerificationView;
    this.loadingIndicator = loadingIndicator;
    this.noTextLabel = noTextLabel;
    this.reEnterButton = reEnterButton;
    this.resendButton = resendButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are ignored and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_code_verification, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.codeVerificationView;
      // Found as a plain View because only the binding built from it on the next step is stored.
      View codeVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (codeVerificationView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the included layout's bind surfaces
      // ahead of a missing loadingIndicator or any later view.
      ViewCodeVerificationBinding codeVerificationViewBinding = ViewCodeVerificationBinding.bind(codeVerificationView);

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.noTextLabel;
      TextView noTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (noTextLabel == null) {
        break missingId;
      }

      id = R.id.reEnterButton;
      TextView reEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (reEnterButton == null) {
        break missingId;
      }

      id = R.id.resendButton;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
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

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, after all
      // lookups have passed.
      return new ActivityCodeVerificationBinding((ConstraintLayout) rootView, backButton,
          codeVerificationViewBinding, loadingIndicator, noTextLabel, reEnterButton, resendButton,
          subtitle, title);
    }
    // For example, a missing resendButton gives a message ending in ":id/resendButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
