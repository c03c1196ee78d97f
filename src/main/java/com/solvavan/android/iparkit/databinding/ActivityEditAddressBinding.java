/*
 * Connects the edit-address screen layout to typed references for its form: apartment, billing,
 * city, zip and state inputs with their headers and containers, plus a back button, a save button
 * and a loading indicator. Callers normally go through inflate, which builds the view tree from
 * R.layout.activity_edit_address and passes its root to bind. bind finds each child by id and only
 * then calls the private constructor, so an instance exists only when every view was found. Every
 * field is final and set once, so the object holds no changing state of its own.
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

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aptAddressContainer;

  @NonNull
  public final TextView aptHeader;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout billingAddressContainer;

  @NonNull
  public final TextView billingAddressHeader;

  @NonNull
  public final ConstraintLayout cityContainer;

  @NonNull
  public final TextView cityHeader;

  @NonNull
  public final EditText editApt;

  @NonNull
  public final EditText editBilling;

  /**
   * Declared as a TextView, unlike the other edit-prefixed fields, so only TextView methods are
   * reachable through it without a cast.
   */
  @NonNull
  public final TextView editBillingAddress;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editZip;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout stateContainer;

  /**
   * bind only locates this Spinner; this class sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner stateDropdown;

  @NonNull
  public final TextView stateHeader;

  @NonNull
  public final ConstraintLayout zipContainer;

  @NonNull
  public final TextView zipHeader;

  /**
   * Private, so bind is the only way to build an instance; the references are stored without
   * checks because bind has already rejected any null.
   */
  private ActivityEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aptAddressContainer, @NonNull TextView aptHeader,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout billingAddressContainer,
      @NonNull TextView billingAddressHeader, @NonNull ConstraintLayout cityContainer,
      @NonNull TextView cityHeader, @NonNull EditText editApt, @NonNull EditText editBilling,
      @NonNull TextView editBillingAddress, @NonNull EditText editCity, @NonNull EditText editZip,
      @NonNull ProgressBar loadingIndicator, @NonNull Button saveButton,
      @NonNull ConstraintLayout stateContainer, @NonNull Spinner stateDropdown,
      @NonNull TextView stateHeader, @NonNull ConstraintLayout zipContainer,
      @NonNull TextView zipHeader) {
    this.rootView = rootView;
    this.aptAddressContainer = aptAddressContainer;
    this.aptHeader = aptHeader;
    this.backButton = backButton;
    this.billingAddressContainer = billingAddressContainer;
    this.billingAddressHeader = billingAddressHeader;
    this.cityContainer = cityContainer;
    this.cityHeader = cityHeader;
    this.editApt = editApt;
    this.editBilling = editBilling;
    this.editBillingAddress = editBillingAddress;
    this.editCity = editCity;
    this.editZip = editZip;
    this.loadingIndicator = loadingIndicator;
    this.saveButton = saveButton;
    this.stateContainer = stateContainer;
    this.stateDropdown = stateDropdown;
    this.stateHeader = stateHeader;
    this.zipContainer = zipContainer;
    this.zipHeader = zipHeader;
  }

  /**
   * Returns the same root object on every call, with its static type matching the cast in bind, so
   * callers get ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent, the inflater does not resolve the
   * root's XML layout attributes against any container.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for building layout parameters, with attachToRoot
   * false, so the returned view is the layout's own root and not the parent; when attachToParent
   * is true, parent must not be null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all nineteen ids; they are looked up in declaration order
   * and the first miss stops the search.
   */
  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name the failing view; if both
      // zip_container and zip_header are missing, only zip_container is reported, because the
      // search stops there.
      id = R.id.apt_address_container;
      ConstraintLayout aptAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (aptAddressContainer == null) {
        break missingId;
      }

      id = R.id.apt_header;
      TextView aptHeader = ViewBindings.findChildViewById(rootView, id);
      if (aptHeader == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.billing_address_container;
      ConstraintLayout billingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressContainer == null) {
        break missingId;
      }

      id = R.id.billing_address_header;
      TextView billingAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressHeader == null) {
        break missingId;
      }

      id = R.id.city_container;
      ConstraintLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.city_header;
      TextView cityHeader = ViewBindings.findChildViewById(rootView, id);
      if (cityHeader == null) {
        break missingId;
      }

      id = R.id.edit_apt;
      EditText editApt = ViewBindings.findChildViewById(rootView, id);
      if (editApt == null) {
        break missingId;
      }

      id = R.id.edit_billing;
      EditText editBilling = ViewBindings.findChildViewById(rootView, id);
      if (editBilling == null) {
        break missingId;
      }

      id = R.id.edit_billing_address;
      TextView editBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (editBillingAddress == null) {
        break missingId;
      }

      id = R.id.edit_city;
      EditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.edit_zip;
      EditText editZip = ViewBindings.findChildViewById(rootView, id);
      if (editZip == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.state_container;
      ConstraintLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.state_dropdown;
      Spinner stateDropdown = ViewBindings.findChildViewById(rootView, id);
      if (stateDropdown == null) {
        break missingId;
      }

      id = R.id.state_header;
      TextView stateHeader = ViewBindings.findChildViewById(rootView, id);
      if (stateHeader == null) {
        break missingId;
      }

      id = R.id.zip_container;
      ConstraintLayout zipContainer = ViewBindings.findChildViewById(rootView, id);
      if (zipContainer == null) {
        break missingId;
      }

      id = R.id.zip_header;
      TextView zipHeader = ViewBindings.findChildViewById(rootView, id);
      if (zipHeader == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root cast is not checked
      // earlier, so a root of another class fails here with ClassCastException even if every child
      // exists.
      return new ActivityEditAddressBinding((ConstraintLayout) rootView, aptAddressContainer,
          aptHeader, backButton, billingAddressContainer, billingAddressHeader, cityContainer,
          cityHeader, editApt, editBilling, editBillingAddress, editCity, editZip,
          loadingIndicator, saveButton, stateContainer, stateDropdown, stateHeader, zipContainer,
          zipHeader);
    }
    // getResourceName turns the numeric id into a readable resource name, so a missing apt_header
    // shows up as a name ending in id/apt_header.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException rather than its own type, so a caller must catch
    // that class to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
