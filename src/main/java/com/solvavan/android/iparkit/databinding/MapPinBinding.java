/*
 * Binds the map_pin layout. Both inflate overloads create the layout and pass its root to bind,
 * which looks up three required child views and returns them in one immutable object, or throws
 * naming the first missing id.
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

public final class MapPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final ImageView mapPin;

  @NonNull
  public final TextView parkingCost;

  private MapPinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dollarSign,
      @NonNull ImageView mapPin, @NonNull TextView parkingCost) {
    this.rootView = rootView;
    this.dollarSign = dollarSign;
    this.mapPin = mapPin;
    this.parkingCost = parkingCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout parameters. Attaching, when
    // requested, needs a non-null parent and happens next.
    View root = inflater.inflate(R.layout.map_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order dollar_sign, map_pin, parking_cost. id is set before each one, so a
    // break leaves it on the first absent view.
    missingId: {
      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      id = R.id.map_pin;
      ImageView mapPin = ViewBindings.findChildViewById(rootView, id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.parking_cost;
      TextView parkingCost = ViewBindings.findChildViewById(rootView, id);
      if (parkingCost == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the three lookups have succeeded.
      return new MapPinBinding((ConstraintLayout) rootView, dollarSign, mapPin, parkingCost);
    }
    // For instance, a missing parking_cost produces an exception whose message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
