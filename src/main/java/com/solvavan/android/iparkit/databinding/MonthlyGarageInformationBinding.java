/*
 * Binds the monthly_garage_information layout: three TextViews and an ImageView found by id, plus
 * the root ConstraintLayout exposed a second time as myGarageLayout. The inflate overloads inflate
 * the layout and optionally attach it before calling bind. bind checks the four ids in order and
 * throws a NullPointerException naming the first one that is absent.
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

public final class MonthlyGarageInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView garageAddress;

  @NonNull
  public final TextView garageName;

  @NonNull
  public final TextView myGarage;

  @NonNull
  public final ImageView myGarageIcon;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view; changes
   * made through either affect the same layout.
   */
  @NonNull
  public final ConstraintLayout myGarageLayout;

  private MonthlyGarageInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView garageAddress, @NonNull TextView garageName, @NonNull TextView myGarage,
      @NonNull ImageView myGarageIcon, @NonNull ConstraintLayout myGarageLayout) {
    this.rootView = rootView;
    this.garageAddress = garageAddress;
    this.garageName = garageName;
    this.myGarage = myGarage;
    this.myGarageIcon = myGarageIcon;
    this.myGarageLayout = myGarageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyGarageInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyGarageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching happens below when requested and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.monthly_garage_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyGarageInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, and the first null breaks out with id naming that view. For
    // example, the message names R.id.my_garage when only that TextView is missing.
    missingId: {
      id = R.id.garage_address;
      TextView garageAddress = ViewBindings.findChildViewById(rootView, id);
      if (garageAddress == null) {
        break missingId;
      }

      id = R.id.garage_name;
      TextView garageName = ViewBindings.findChildViewById(rootView, id);
      if (garageName == null) {
        break missingId;
      }

      id = R.id.my_garage;
      TextView myGarage = ViewBindings.findChildViewById(rootView, id);
      if (myGarage == null) {
        break missingId;
      }

      id = R.id.my_garage_icon;
      ImageView myGarageIcon = ViewBindings.findChildViewById(rootView, id);
      if (myGarageIcon == null) {
        break missingId;
      }

      // No id lookup here: the root view itself fills this field. A root that is not a
      // ConstraintLayout therefore fails this cast with ClassCastException, after the four child
      // lookups have passed.
      ConstraintLayout myGarageLayout = (ConstraintLayout) rootView;

      return new MonthlyGarageInformationBinding((ConstraintLayout) rootView, garageAddress,
          garageName, myGarage, myGarageIcon, myGarageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
