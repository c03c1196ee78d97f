/*
 * Gives typed access to seven TextViews, a ConstraintLayout container, an ImageView and a Button
 * in layout_no_digital_instructions, whose root is a ScrollView. Both inflate overloads create the
 * tree and call bind, which looks up all ten children by id in a fixed order and passes them with
 * the root to the private constructor. The first missing id ends bind with a NullPointerException.
 * A root that is not a ScrollView ends it with a ClassCastException after every lookup has passed.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class LayoutNoDigitalInstructionsBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot() hands callers the scroll container itself without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView garageAddressI;

  /**
   * Looked up by id below the root, so it is a separate view from getRoot().
   */
  @NonNull
  public final ConstraintLayout garageInfoContainer;

  @NonNull
  public final TextView garageNameI;

  @NonNull
  public final TextView instructionsBody;

  @NonNull
  public final ImageView iparkitIcon;

  @NonNull
  public final Button monthlyGetHelpButton;

  @NonNull
  public final TextView monthlyParkingInstructionsHeader;

  @NonNull
  public final TextView myGarageHeader;

  @NonNull
  public final TextView questionsHeader;

  @NonNull
  public final TextView thankYouMonthlyHeader;

  /**
   * Private, so instances only come from bind; each argument has already been null-checked there.
   */
  private LayoutNoDigitalInstructionsBinding(@NonNull ScrollView rootView,
      @NonNull TextView garageAddressI, @NonNull ConstraintLayout garageInfoContainer,
      @NonNull TextView garageNameI, @NonNull TextView instructionsBody,
      @NonNull ImageView iparkitIcon, @NonNull Button monthlyGetHelpButton,
      @NonNull TextView monthlyParkingInstructionsHeader, @NonNull TextView myGarageHeader,
      @NonNull TextView questionsHeader, @NonNull TextView thankYouMonthlyHeader) {
    this.rootView = rootView;
    this.garageAddressI = garageAddressI;
    this.garageInfoContainer = garageInfoContainer;
    this.garageNameI = garageNameI;
    this.instructionsBody = instructionsBody;
    this.iparkitIcon = iparkitIcon;
    this.monthlyGetHelpButton = monthlyGetHelpButton;
    this.monthlyParkingInstructionsHeader = monthlyParkingInstructionsHeader;
    this.myGarageHeader = myGarageHeader;
    this.questionsHeader = questionsHeader;
    this.thankYouMonthlyHeader = thankYouMonthlyHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDigitalInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller must attach getRoot() itself, and the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDigitalInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the ScrollView itself, not the parent, before bind
    // runs on it.
    View root = inflater.inflate(R.layout.layout_no_digital_instructions, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDigitalInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.garage_address_i;
      // Each lookup searches below the ScrollView; a null means the id is absent from the inflated
      // tree.
      TextView garageAddressI = ViewBindings.findChildViewById(rootView, id);
      if (garageAddressI == null) {
        break missingId;
      }

      id = R.id.garage_info_container;
      ConstraintLayout garageInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (garageInfoContainer == null) {
        break missingId;
      }

      id = R.id.garage_name_i;
      TextView garageNameI = ViewBindings.findChildViewById(rootView, id);
      if (garageNameI == null) {
        break missingId;
      }

      id = R.id.instructions_body;
      TextView instructionsBody = ViewBindings.findChildViewById(rootView, id);
      if (instructionsBody == null) {
        break missingId;
      }

      id = R.id.iparkit_icon;
      ImageView iparkitIcon = ViewBindings.findChildViewById(rootView, id);
      if (iparkitIcon == null) {
        break missingId;
      }

      // Example: if the first five views are present and monthly_get_help_button is missing, id is
      // R.id.monthly_get_help_button at the break and the four header lookups after it never run.
      id = R.id.monthly_get_help_button;
      Button monthlyGetHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGetHelpButton == null) {
        break missingId;
      }

      id = R.id.monthly_parking_instructions_header;
      TextView monthlyParkingInstructionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (monthlyParkingInstructionsHeader == null) {
        break missingId;
      }

      id = R.id.my_garage_header;
      TextView myGarageHeader = ViewBindings.findChildViewById(rootView, id);
      if (myGarageHeader == null) {
        break missingId;
      }

      id = R.id.questions_header;
      TextView questionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (questionsHeader == null) {
        break missingId;
      }

      id = R.id.thank_you_monthly_header;
      TextView thankYouMonthlyHeader = ViewBindings.findChildViewById(rootView, id);
      if (thankYouMonthlyHeader == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after all ten lookups, so a wrongly typed root that has
      // every id still passes the checks and fails only here.
      return new LayoutNoDigitalInstructionsBinding((ScrollView) rootView, garageAddressI,
          garageInfoContainer, garageNameI, instructionsBody, iparkitIcon, monthlyGetHelpButton,
          monthlyParkingInstructionsHeader, myGarageHeader, questionsHeader, thankYouMonthlyHeader);
    }
    // Maps the int id back to its resource name so the crash message names the absent entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers must catch that type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
