/*
 * Gives typed handles to the item_payment_method layout: three ImageViews, a CheckBox and a
 * TextView found by id, plus the ConstraintLayout root. inflate builds the tree, attaches it if
 * asked, and passes it to bind. bind checks each child in a fixed order and throws with the name
 * of the first one absent, so every field of a returned binding is non-null.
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

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Refers to the root view itself, which bind fills by a cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemPaymentMethod;

  @NonNull
  public final CheckBox paymentCheckBox;

  @NonNull
  public final ImageView paymentMethodBank;

  @NonNull
  public final ImageView paymentMethodCc;

  @NonNull
  public final TextView paymentMethodTxt;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ConstraintLayout itemPaymentMethod,
      @NonNull CheckBox paymentCheckBox, @NonNull ImageView paymentMethodBank,
      @NonNull ImageView paymentMethodCc, @NonNull TextView paymentMethodTxt) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.itemPaymentMethod = itemPaymentMethod;
    this.paymentCheckBox = paymentCheckBox;
    this.paymentMethodBank = paymentMethodBank;
    this.paymentMethodCc = paymentMethodCc;
    this.paymentMethodTxt = paymentMethodTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The separate addView keeps the returned view as the
    // item root that bind casts.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The cast runs after arrow_icon is found. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the missing-view error.
      ConstraintLayout itemPaymentMethod = (ConstraintLayout) rootView;

      id = R.id.paymentCheckBox;
      CheckBox paymentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheckBox == null) {
        break missingId;
      }

      // Both the bank ImageView and the card ImageView are required, and the absence of either one
      // stops the bind.
      id = R.id.payment_method_bank;
      ImageView paymentMethodBank = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBank == null) {
        break missingId;
      }

      id = R.id.payment_method_cc;
      ImageView paymentMethodCc = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCc == null) {
        break missingId;
      }

      id = R.id.payment_method_txt;
      TextView paymentMethodTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTxt == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, arrowIcon,
          itemPaymentMethod, paymentCheckBox, paymentMethodBank, paymentMethodCc, paymentMethodTxt);
    }
    // For example, if every view up to payment_method_cc is present but payment_method_txt is
    // absent, id still holds payment_method_txt and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
