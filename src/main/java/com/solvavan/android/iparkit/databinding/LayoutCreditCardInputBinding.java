/*
 * Gives typed access to the five EditTexts, five TextViews and one ImageView inside the
 * ConstraintLayout root of layout_credit_card_input, so callers need no findViewById calls of
 * their own. Both inflate overloads create the view tree and pass its root to bind, which looks up
 * every child by id in a fixed order and hands them to the private constructor. bind can also be
 * called on a view that was inflated elsewhere. Once built, the object only holds these references
 * and never looks anything up again.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class LayoutCreditCardInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText CCNum;

  @NonNull
  public final TextView CCNumHeader;

  @NonNull
  public final EditText Cvc;

  @NonNull
  public final TextView CvcHeader;

  @NonNull
  public final EditText Exp;

  @NonNull
  public final TextView ExpHeader;

  @NonNull
  public final EditText Zip;

  @NonNull
  public final TextView ZipHeader;

  @NonNull
  public final ImageView cvcPopup;

  @NonNull
  public final EditText nameOnCard;

  @NonNull
  public final TextView nameOnCardHeader;

  /**
   * Private, so instances only come from bind, which has already checked that each view argument
   * is non-null; every field is assigned exactly once here.
   */
  private LayoutCreditCardInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText CCNum,
      @NonNull TextView CCNumHeader, @NonNull EditText Cvc, @NonNull TextView CvcHeader,
      @NonNull EditText Exp, @NonNull TextView ExpHeader, @NonNull EditText Zip,
      @NonNull TextView ZipHeader, @NonNull ImageView cvcPopup, @NonNull EditText nameOnCard,
      @NonNull TextView nameOnCardHeader) {
    this.rootView = rootView;
    this.CCNum = CCNum;
    this.CCNumHeader = CCNumHeader;
    this.Cvc = Cvc;
    this.CvcHeader = CvcHeader;
    this.Exp = Exp;
    this.ExpHeader = ExpHeader;
    this.Zip = Zip;
    this.ZipHeader = ZipHeader;
    this.cvcPopup = cvcPopup;
    this.nameOnCard = nameOnCard;
    this.nameOnCardHeader = nameOnCardHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not added
    // anywhere; the caller must place getRoot() in a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only supplies layout
    // params, and attaching separately below keeps the returned view as the layout root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_credit_card_input, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // a parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardInputBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.CCNum;
      // findChildViewById searches below rootView; a null result means no view with this id exists
      // there.
      EditText CCNum = ViewBindings.findChildViewById(rootView, id);
      if (CCNum == null) {
        break missingId;
      }

      id = R.id.CCNum_header;
      TextView CCNumHeader = ViewBindings.findChildViewById(rootView, id);
      if (CCNumHeader == null) {
        break missingId;
      }

      // Example: if CCNum and CCNum_header exist but CVC and Zip are both missing, id is R.id.CVC
      // at the break, so the message names only CVC and the later lookups never run.
      id = R.id.CVC;
      EditText Cvc = ViewBindings.findChildViewById(rootView, id);
      if (Cvc == null) {
        break missingId;
      }

      id = R.id.CVC_header;
      TextView CvcHeader = ViewBindings.findChildViewById(rootView, id);
      if (CvcHeader == null) {
        break missingId;
      }

      id = R.id.Exp;
      EditText Exp = ViewBindings.findChildViewById(rootView, id);
      if (Exp == null) {
        break missingId;
      }

      id = R.id.Exp_header;
      TextView ExpHeader = ViewBindings.findChildViewById(rootView, id);
      if (ExpHeader == null) {
        break missingId;
      }

      id = R.id.Zip;
      EditText Zip = ViewBindings.findChildViewById(rootView, id);
      if (Zip == null) {
        break missingId;
      }

      id = R.id.Zip_header;
      TextView ZipHeader = ViewBindings.findChildViewById(rootView, id);
      if (ZipHeader == null) {
        break missingId;
      }

      id = R.id.cvcPopup;
      ImageView cvcPopup = ViewBindings.findChildViewById(rootView, id);
      if (cvcPopup == null) {
        break missingId;
      }

      id = R.id.nameOnCard;
      EditText nameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCard == null) {
        break missingId;
      }

      id = R.id.name_on_card_header;
      TextView nameOnCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardHeader == null) {
        break missingId;
      }

      // The cast runs only after all eleven child lookups pass; a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      return new LayoutCreditCardInputBinding((ConstraintLayout) rootView, CCNum, CCNumHeader, Cvc,
          CvcHeader, Exp, ExpHeader, Zip, ZipHeader, cvcPopup, nameOnCard, nameOnCardHeader);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.solvavan.android.iparkit:id/CCNum for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
