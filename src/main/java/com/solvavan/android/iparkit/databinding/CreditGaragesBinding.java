/*
 * Binds one garage row from R.layout.credit_garages, exposing a name text, an address text and an
 * indicator image next to the ConstraintLayout root. The inflate overloads build the row and call
 * bind, which finds the three children by id under the root and passes them to the private
 * constructor. A missing child makes bind throw, so a returned binding always has every field set.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class CreditGaragesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditGarageAddress;

  @NonNull
  public final TextView creditGarageName;

  @NonNull
  public final ImageView garageIndicator;

  /**
   * Private so that the only way to get an instance is through bind's checked lookups.
   */
  private CreditGaragesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditGarageAddress, @NonNull TextView creditGarageName,
      @NonNull ImageView garageIndicator) {
    this.rootView = rootView;
    this.creditGarageAddress = creditGarageAddress;
    this.creditGarageName = creditGarageName;
    this.garageIndicator = garageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditGaragesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static CreditGaragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the row's own root rather than the parent, so bind always
    // receives the row itself.
    View root = inflater.inflate(R.layout.credit_garages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditGaragesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. A failed lookup breaks out with id still naming that view, so construction is
    // skipped.
    missingId: {
      id = R.id.creditGarageAddress;
      TextView creditGarageAddress = ViewBindings.findChildViewById(rootView, id);
      if (creditGarageAddress == null) {
        break missingId;
      }

      id = R.id.creditGarageName;
      TextView creditGarageName = ViewBindings.findChildViewById(rootView, id);
      if (creditGarageName == null) {
        break missingId;
      }

      id = R.id.garageIndicator;
      ImageView garageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (garageIndicator == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CreditGaragesBinding((ConstraintLayout) rootView, creditGarageAddress,
          creditGarageName, garageIndicator);
    }
    // Converts the failed id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
