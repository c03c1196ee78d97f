/*
 * Binds the parking_details_dialog layout: a root ConstraintLayout with an ImageButton, a
 * RecyclerView and a header TextView. inflate builds the tree, then bind resolves the three
 * children by id. bind either constructs the holder or throws an exception naming the missing id.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ParkingDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton detailsDialogBtn;

  @NonNull
  public final RecyclerView instructionsRecycler;

  @NonNull
  public final TextView parkingDetailsHeader;

  private ParkingDetailsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton detailsDialogBtn, @NonNull RecyclerView instructionsRecycler,
      @NonNull TextView parkingDetailsHeader) {
    this.rootView = rootView;
    this.detailsDialogBtn = detailsDialogBtn;
    this.instructionsRecycler = instructionsRecycler;
    this.parkingDetailsHeader = parkingDetailsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_details_dialog, parent, false);
    // addView runs only after inflation, so a null parent is harmless unless attachToParent is
    // true, in which case this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: button, recycler, header. The first null stops the search, and
    // getResourceName turns that id into its full package:type/entry resource name for the
    // exception message.
    missingId: {
      id = R.id.details_dialog_btn;
      ImageButton detailsDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsDialogBtn == null) {
        break missingId;
      }

      id = R.id.instructions_recycler;
      RecyclerView instructionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (instructionsRecycler == null) {
        break missingId;
      }

      id = R.id.parking_details_header;
      TextView parkingDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (parkingDetailsHeader == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ParkingDetailsDialogBinding((ConstraintLayout) rootView, detailsDialogBtn,
          instructionsRecycler, parkingDetailsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
