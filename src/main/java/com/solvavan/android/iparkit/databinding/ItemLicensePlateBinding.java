/*
 * Wraps the item_license_plate layout in typed view fields: two ImageViews, a CheckBox and a
 * TextView, with the ConstraintLayout root exposed under two names. inflate creates the tree and
 * calls bind. bind resolves each child by id in a fixed order and either returns a complete
 * binding or throws naming the first view absent.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ItemLicensePlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * This is the same object that getRoot() returns. bind assigns it from a cast of the root, so it
   * needs no id lookup and is never reported missing.
   */
  @NonNull
  public final ConstraintLayout itemLicensePlate;

  @NonNull
  public final ImageView licensePlateIcon;

  @NonNull
  public final CheckBox lpCheckBox;

  @NonNull
  public final TextView lpItemText;

  private ItemLicensePlateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout itemLicensePlate, @NonNull ImageView licensePlateIcon,
      @NonNull CheckBox lpCheckBox, @NonNull TextView lpItemText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.itemLicensePlate = itemLicensePlate;
    this.licensePlateIcon = licensePlateIcon;
    this.lpCheckBox = lpCheckBox;
    this.lpItemText = lpItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for the root. The explicit addView
    // keeps root pointing at the item view, which bind requires.
    View root = inflater.inflate(R.layout.item_license_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicensePlateBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a wrong root type is detected only after arrow_icon
      // has been found. If arrow_icon is absent, the missing-view error comes first.
      ConstraintLayout itemLicensePlate = (ConstraintLayout) rootView;

      id = R.id.license_plate_icon;
      ImageView licensePlateIcon = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateIcon == null) {
        break missingId;
      }

      id = R.id.lpCheckBox;
      CheckBox lpCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lpCheckBox == null) {
        break missingId;
      }

      id = R.id.lpItemText;
      TextView lpItemText = ViewBindings.findChildViewById(rootView, id);
      if (lpItemText == null) {
        break missingId;
      }

      return new ItemLicensePlateBinding((ConstraintLayout) rootView, arrowIcon,
          itemLicensePlate, licensePlateIcon, lpCheckBox, lpItemText);
    }
    // For example, if arrow_icon and license_plate_icon are found but lpCheckBox is not, id still
    // holds lpCheckBox's id here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
