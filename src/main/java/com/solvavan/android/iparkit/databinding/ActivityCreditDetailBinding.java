/*
 * Gives typed access to the activity_credit_detail layout, including a nested
 * CreditScrollViewBinding for the included credit details view. bind finds the two buttons and the
 * include by id. creditParent is the root itself, so creditParent and getRoot return the same
 * ConstraintLayout. Both inflate overloads end in bind, which throws on the first missing id.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityCreditDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * A binding object built from the included view, not the View found under creditDetailsInclude.
   */
  @NonNull
  public final CreditScrollViewBinding creditDetailsInclude;

  /**
   * The same object as rootView; bind takes it by casting, not by looking it up.
   */
  @NonNull
  public final ConstraintLayout creditParent;

  private ActivityCreditDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView closeButton,
      @NonNull CreditScrollViewBinding creditDetailsInclude,
      @NonNull ConstraintLayout creditParent) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.creditDetailsInclude = creditDetailsInclude;
    this.creditParent = creditParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are ignored and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_credit_detail, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.creditDetailsInclude;
      View creditDetailsInclude = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailsInclude == null) {
        break missingId;
      }
      // Runs before creditParent is taken, so a failure inside the included layout's bind comes
      // first.
      CreditScrollViewBinding creditDetailsIncludeBinding = CreditScrollViewBinding.bind(creditDetailsInclude);

      // findChildViewById does not match the root view itself, so the root's own view is cast
      // instead. No null check is needed because rootView is the argument itself.
      ConstraintLayout creditParent = (ConstraintLayout) rootView;

      // Both root casts act on the same object, and either throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityCreditDetailBinding((ConstraintLayout) rootView, backButton, closeButton,
          creditDetailsIncludeBinding, creditParent);
    }
    // For example, a missing closeButton gives a message ending in ":id/closeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
