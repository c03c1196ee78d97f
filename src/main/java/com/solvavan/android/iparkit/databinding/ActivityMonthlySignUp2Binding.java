/*
 * Wraps the second monthly sign-up layout in typed fields. These are address, apartment, city, zip
 * and phone inputs, and a state Spinner inside its own ConstraintLayout container. There are also
 * headers and labels, back and next buttons, and a ProgressBar. `inflate` builds the tree from
 * activity_monthly_sign_up_2 and calls `bind`. `bind` casts the root, then resolves eighteen
 * children in a fixed order. Any failed lookup throws an exception naming it. The root doubles as
 * MonthlySignUp2Activity, giving nineteen exposed views besides getRoot.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityMonthlySignUp2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout MonthlySignUp2Activity;

  @NonNull
  public final TextView aptNumber;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView billingAddress;

  @NonNull
  public final TextView billingZip;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView fewMoreDetails;

  @NonNull
  public final EditText m2Address;

  @NonNull
  public final Button m2NextButton;

  @NonNull
  public final ProgressBar m2Spinner;

  @NonNull
  public final EditText monthlySignUpApt;

  @NonNull
  public final EditText monthlySignUpCity;

  @NonNull
  public final EditText monthlySignUpPhone;

  @NonNull
  public final EditText monthlySignUpZip;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final Spinner stateDropdown;

  @NonNull
  public final ConstraintLayout stateDropdownContainer;

  @NonNull
  public final TextView stateHeader;

  @NonNull
  public final TextView textView176;

  /**
   * Only `bind` calls this. Arguments are positional and many share TextView or EditText types, so
   * a mismatch between this list and the return call compiles silently.
   */
  private ActivityMonthlySignUp2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MonthlySignUp2Activity, @NonNull TextView aptNumber,
      @NonNull ImageButton backButton, @NonNull TextView billingAddress,
      @NonNull TextView billingZip, @NonNull TextView city, @NonNull TextView fewMoreDetails,
      @NonNull EditText m2Address, @NonNull Button m2NextButton, @NonNull ProgressBar m2Spinner,
      @NonNull EditText monthlySignUpApt, @NonNull EditText monthlySignUpCity,
      @NonNull EditText monthlySignUpPhone, @NonNull EditText monthlySignUpZip,
      @NonNull TextView phoneNumber, @NonNull Spinner stateDropdown,
      @NonNull ConstraintLayout stateDropdownContainer, @NonNull TextView stateHeader,
      @NonNull TextView textView176) {
    this.rootView = rootView;
    this.MonthlySignUp2Activity = MonthlySignUp2Activity;
    this.aptNumber = aptNumber;
    this.backButton = backButton;
    this.billingAddress = billingAddress;
    this.billingZip = billingZip;
    this.city = city;
    this.fewMoreDetails = fewMoreDetails;
    this.m2Address = m2Address;
    this.m2NextButton = m2NextButton;
    this.m2Spinner = m2Spinner;
    this.monthlySignUpApt = monthlySignUpApt;
    this.monthlySignUpCity = monthlySignUpCity;
    this.monthlySignUpPhone = monthlySignUpPhone;
    this.monthlySignUpZip = monthlySignUpZip;
    this.phoneNumber = phoneNumber;
    this.stateDropdown = stateDropdown;
    this.stateDropdownContainer = stateDropdownContainer;
    this.stateHeader = stateHeader;
    this.textView176 = textView176;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlySignUp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlySignUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true the code adds it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_monthly_sign_up_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlySignUp2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // The cast above has already happened, so a wrong root type is reported as ClassCastException
    // before any lookup.
    int id;
    // The only path out of this labeled block to the throw below is a `break`; reaching the return
    // means all eighteen views were found.
    missingId: {
      // The order here decides which id is reported. For example, with aptNumber present and city
      // missing, the block exits at the fifth lookup and names city.
      id = R.id.aptNumber;
      TextView aptNumber = ViewBindings.findChildViewById(rootView, id);
      if (aptNumber == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.billingAddress;
      TextView billingAddress = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress == null) {
        break missingId;
      }

      id = R.id.billingZip;
      TextView billingZip = ViewBindings.findChildViewById(rootView, id);
      if (billingZip == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.fewMoreDetails;
      TextView fewMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (fewMoreDetails == null) {
        break missingId;
      }

      id = R.id.m2Address;
      EditText m2Address = ViewBindings.findChildViewById(rootView, id);
      if (m2Address == null) {
        break missingId;
      }

      id = R.id.m2NextButton;
      Button m2NextButton = ViewBindings.findChildViewById(rootView, id);
      if (m2NextButton == null) {
        break missingId;
      }

      // Lookup of the progress bar stored as m2Spinner. A view with this id that is not a
      // ProgressBar fails on assignment with ClassCastException.
      id = R.id.m2Spinner;
      ProgressBar m2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (m2Spinner == null) {
        break missingId;
      }

      id = R.id.monthlySignUpApt;
      EditText monthlySignUpApt = ViewBindings.findChildViewById(rootView, id);
      if (monthlySignUpApt == null) {
        break missingId;
      }

      id = R.id.monthlySignUpCity;
      EditText monthlySignUpCity = ViewBindings.findChildViewById(rootView, id);
      if (monthlySignUpCity == null) {
        break missingId;
      }

      id = R.id.monthlySignUpPhone;
      EditText monthlySignUpPhone = ViewBindings.findChildViewById(rootView, id);
      if (monthlySignUpPhone == null) {
        break missingId;
      }

      id = R.id.monthlySignUpZip;
      EditText monthlySignUpZip = ViewBindings.findChildViewById(rootView, id);
      if (monthlySignUpZip == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The layout ids for the state controls use underscores (state_dropdown,
      // state_dropdown_container, state_header), while the fields use camel case.
      id = R.id.state_dropdown;
      Spinner stateDropdown = ViewBindings.findChildViewById(rootView, id);
      if (stateDropdown == null) {
        break missingId;
      }

      id = R.id.state_dropdown_container;
      ConstraintLayout stateDropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateDropdownContainer == null) {
        break missingId;
      }

      id = R.id.state_header;
      TextView stateHeader = ViewBindings.findChildViewById(rootView, id);
      if (stateHeader == null) {
        break missingId;
      }

      id = R.id.textView176;
      TextView textView176 = ViewBindings.findChildViewById(rootView, id);
      if (textView176 == null) {
        break missingId;
      }

      // `rootLayout` fills both the rootView and MonthlySignUp2Activity parameters. The remaining
      // arguments follow the constructor's order.
      return new ActivityMonthlySignUp2Binding(rootLayout, rootLayout, aptNumber, backButton,
          billingAddress, billingZip, city, fewMoreDetails, m2Address, m2NextButton, m2Spinner,
          monthlySignUpApt, monthlySignUpCity, monthlySignUpPhone, monthlySignUpZip, phoneNumber,
          stateDropdown, stateDropdownContainer, stateHeader, textView176);
    }
    // Builds the message from the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
