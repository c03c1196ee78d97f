/*
 * Connects the edit/delete-payment screen (R.layout.activity_edit_delete_payment) to typed
 * references: a back button, two ImageView icons, text views for details and headers, a progress
 * bar and a remove button. inflate creates the tree, and bind checks eight ids in order and passes
 * the views it found to the private constructor. getRoot returns the ConstraintLayout at the top.
 * All fields are final, so nothing changes after construction.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityEditDeletePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * ccIcon and ddIcon are both plain ImageViews; this class sets neither their image nor their
   * visibility.
   */
  @NonNull
  public final ImageView ccIcon;

  @NonNull
  public final ImageView ddIcon;

  @NonNull
  public final TextView deleteDefaultText;

  /**
   * Declared as a ProgressBar, so despite its name it is not the Spinner widget and offers no item
   * selection.
   */
  @NonNull
  public final ProgressBar editDeleteSpinner;

  @NonNull
  public final TextView paymentDetails;

  @NonNull
  public final TextView paymentMethodHeader;

  @NonNull
  public final Button removePaymentMethodButton;

  /**
   * Stores the references as given; the non-null guarantee comes from bind, because the
   * constructor checks nothing itself.
   */
  private ActivityEditDeletePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView ccIcon, @NonNull ImageView ddIcon,
      @NonNull TextView deleteDefaultText, @NonNull ProgressBar editDeleteSpinner,
      @NonNull TextView paymentDetails, @NonNull TextView paymentMethodHeader,
      @NonNull Button removePaymentMethodButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ccIcon = ccIcon;
    this.ddIcon = ddIcon;
    this.deleteDefaultText = deleteDefaultText;
    this.editDeleteSpinner = editDeleteSpinner;
    this.paymentDetails = paymentDetails;
    this.paymentMethodHeader = paymentMethodHeader;
    this.removePaymentMethodButton = removePaymentMethodButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDeletePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters, with attachToRoot false, so the value
   * bound below is always the layout's own root; if attaching were left to the inflater, it would
   * return the parent instead.
   */
  @NonNull
  public static ActivityEditDeletePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_delete_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called even after addView, so a layout missing a view leaves its root attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityEditDeletePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With eight views, a layout that lacks only remove_payment_method_button passes seven lookups
    // and breaks out on the last one, reporting that id.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cc_icon;
      ImageView ccIcon = ViewBindings.findChildViewById(rootView, id);
      if (ccIcon == null) {
        break missingId;
      }

      id = R.id.dd_icon;
      ImageView ddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ddIcon == null) {
        break missingId;
      }

      id = R.id.delete_default_text;
      TextView deleteDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (deleteDefaultText == null) {
        break missingId;
      }

      id = R.id.edit_delete_spinner;
      ProgressBar editDeleteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteSpinner == null) {
        break missingId;
      }

      id = R.id.payment_details;
      TextView paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.payment_method_header;
      TextView paymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.remove_payment_method_button;
      Button removePaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (removePaymentMethodButton == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityEditDeletePaymentBinding((ConstraintLayout) rootView, backButton, ccIcon,
          ddIcon, deleteDefaultText, editDeleteSpinner, paymentDetails, paymentMethodHeader,
          removePaymentMethodButton);
    }
    // Turns the id of the first missing view into its resource name so the exception message can
    // identify it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
