/*
 * Binds the garage_preview_list layout, a FrameLayout root holding a ConstraintLayout with a
 * garage name, address, parking duration and price texts, an icon and a proceed button. inflate
 * builds the tree and passes its root to bind. bind resolves seven children by id in a fixed order
 * and constructs the binding only if all are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing child.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class GaragePreviewListBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, and getRoot() returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView garageAddress;

  /**
   * The ConstraintLayout inside the FrameLayout root, found by the id garage_list_contraint as
   * spelled in the layout.
   */
  @NonNull
  public final ConstraintLayout garageListContraint;

  @NonNull
  public final TextView garageName;

  @NonNull
  public final Button garageProceedBtn;

  @NonNull
  public final ImageView iParkitIcon;

  @NonNull
  public final TextView parkingDuration;

  @NonNull
  public final TextView parkingPrice;

  private GaragePreviewListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView garageAddress, @NonNull ConstraintLayout garageListContraint,
      @NonNull TextView garageName, @NonNull Button garageProceedBtn,
      @NonNull ImageView iParkitIcon, @NonNull TextView parkingDuration,
      @NonNull TextView parkingPrice) {
    this.rootView = rootView;
    this.garageAddress = garageAddress;
    this.garageListContraint = garageListContraint;
    this.garageName = garageName;
    this.garageProceedBtn = garageProceedBtn;
    this.iParkitIcon = iParkitIcon;
    this.parkingDuration = parkingDuration;
    this.parkingPrice = parkingPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaragePreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaragePreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params, since the attach argument is
    // always false. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.garage_preview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaragePreviewListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so the failure path can name the child that was
      // missing.
      id = R.id.garage_address;
      TextView garageAddress = ViewBindings.findChildViewById(rootView, id);
      if (garageAddress == null) {
        break missingId;
      }

      id = R.id.garage_list_contraint;
      ConstraintLayout garageListContraint = ViewBindings.findChildViewById(rootView, id);
      if (garageListContraint == null) {
        break missingId;
      }

      id = R.id.garage_name;
      TextView garageName = ViewBindings.findChildViewById(rootView, id);
      if (garageName == null) {
        break missingId;
      }

      id = R.id.garage_proceed_btn;
      Button garageProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (garageProceedBtn == null) {
        break missingId;
      }

      // Looked up by the id iParkitIcon exactly as declared in the layout resource.
      id = R.id.iParkitIcon;
      ImageView iParkitIcon = ViewBindings.findChildViewById(rootView, id);
      if (iParkitIcon == null) {
        break missingId;
      }

      id = R.id.parking_duration;
      TextView parkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (parkingDuration == null) {
        break missingId;
      }

      id = R.id.parking_price;
      TextView parkingPrice = ViewBindings.findChildViewById(rootView, id);
      if (parkingPrice == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all seven children are found. A root of another
      // type fails here with ClassCastException.
      return new GaragePreviewListBinding((FrameLayout) rootView, garageAddress,
          garageListContraint, garageName, garageProceedBtn, iParkitIcon, parkingDuration,
          parkingPrice);
    }
    // Resolves the integer id left by the failed lookup into its full resource name. With both
    // garage_address and parking_price missing, the message names garage_address because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
