/*
 * Turns the receipt item layout into one object that holds its views. inflate builds the view tree
 * from the layout resource and passes it to bind. bind looks up each required child by id in a
 * fixed order, then hands them all to the private constructor. The lookups happen once, so every
 * public field keeps pointing at the same view inside the tree that getRoot returns. Callers
 * either let inflate create the tree or call bind on a tree they already hold. Both paths end in
 * bind, which throws a NullPointerException naming the first id it could not find.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityMyReceiptItemBinding implements ViewBinding {
  /**
   * Top view of the bound tree, which getRoot returns; bind also stores this same object in
   * ReceiptLO.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ReceiptAddress2Txt;

  @NonNull
  public final TextView ReceiptAddressTxt;

  @NonNull
  public final TextView ReceiptAmountTxt;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout ReceiptLO;

  @NonNull
  public final TextView ReceiptLastFourTxt;

  @NonNull
  public final TextView ReceiptLocNameTxt;

  @NonNull
  public final TextView ReceiptParkingEndDateTxt;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerMint;

  @NonNull
  public final ImageView expressMiddleDivider;

  @NonNull
  public final ImageView imageView777;

  @NonNull
  public final ImageView imageView778;

  @NonNull
  public final ProgressBar loadingLocationDetails;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout receiptBottom;

  @NonNull
  public final ConstraintLayout receiptMiddle;

  @NonNull
  public final TextView receiptTicketCancelTxt;

  @NonNull
  public final ConstraintLayout receiptTop;

  @NonNull
  public final TextView recieptTypeTxt;

  /**
   * Private, so a binding can only come from bind after every view was found; it stores the
   * arguments without checking them and relies on bind never passing null.
   */
  private ActivityMyReceiptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ReceiptAddress2Txt, @NonNull TextView ReceiptAddressTxt,
      @NonNull TextView ReceiptAmountTxt, @NonNull ConstraintLayout ReceiptLO,
      @NonNull TextView ReceiptLastFourTxt, @NonNull TextView ReceiptLocNameTxt,
      @NonNull TextView ReceiptParkingEndDateTxt, @NonNull View dividerMint,
      @NonNull ImageView expressMiddleDivider, @NonNull ImageView imageView777,
      @NonNull ImageView imageView778, @NonNull ProgressBar loadingLocationDetails,
      @NonNull ConstraintLayout priceLayout, @NonNull ConstraintLayout receiptBottom,
      @NonNull ConstraintLayout receiptMiddle, @NonNull TextView receiptTicketCancelTxt,
      @NonNull ConstraintLayout receiptTop, @NonNull TextView recieptTypeTxt) {
    this.rootView = rootView;
    this.ReceiptAddress2Txt = ReceiptAddress2Txt;
    this.ReceiptAddressTxt = ReceiptAddressTxt;
    this.ReceiptAmountTxt = ReceiptAmountTxt;
    this.ReceiptLO = ReceiptLO;
    this.ReceiptLastFourTxt = ReceiptLastFourTxt;
    this.ReceiptLocNameTxt = ReceiptLocNameTxt;
    this.ReceiptParkingEndDateTxt = ReceiptParkingEndDateTxt;
    this.dividerMint = dividerMint;
    this.expressMiddleDivider = expressMiddleDivider;
    this.imageView777 = imageView777;
    this.imageView778 = imageView778;
    this.loadingLocationDetails = loadingLocationDetails;
    this.priceLayout = priceLayout;
    this.receiptBottom = receiptBottom;
    this.receiptMiddle = receiptMiddle;
    this.receiptTicketCancelTxt = receiptTicketCancelTxt;
    this.receiptTop = receiptTop;
    this.recieptTypeTxt = recieptTypeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityMyReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMyReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so parent only supplies layout params; if inflate
    // attached the view itself it would return the parent, and bind would then run on the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_my_receipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the addView step, so a missing view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere from this layout; the root must be a ConstraintLayout
   * or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityMyReceiptItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss; if both Receipt_Address_Txt and divider_mint were absent,
      // the error would name only Receipt_Address_Txt.
      id = R.id.Receipt_Address2_Txt;
      // findChildViewById searches the root's descendants, not the root itself, and casts to the
      // declared variable type, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      TextView ReceiptAddress2Txt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptAddress2Txt == null) {
        break missingId;
      }

      id = R.id.Receipt_Address_Txt;
      TextView ReceiptAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptAddressTxt == null) {
        break missingId;
      }

      id = R.id.Receipt_Amount_Txt;
      TextView ReceiptAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptAmountTxt == null) {
        break missingId;
      }

      // The root is never among its own children, so this field is taken by casting rootView
      // rather than by a lookup; it cannot be missing, so id is not set for it.
      ConstraintLayout ReceiptLO = (ConstraintLayout) rootView;

      id = R.id.Receipt_Last_Four_Txt;
      TextView ReceiptLastFourTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptLastFourTxt == null) {
        break missingId;
      }

      id = R.id.Receipt_Loc_Name_Txt;
      TextView ReceiptLocNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptLocNameTxt == null) {
        break missingId;
      }

      id = R.id.Receipt_Parking_End_Date_Txt;
      TextView ReceiptParkingEndDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptParkingEndDateTxt == null) {
        break missingId;
      }

      id = R.id.divider_mint;
      View dividerMint = ViewBindings.findChildViewById(rootView, id);
      if (dividerMint == null) {
        break missingId;
      }

      id = R.id.express_middle_divider;
      ImageView expressMiddleDivider = ViewBindings.findChildViewById(rootView, id);
      if (expressMiddleDivider == null) {
        break missingId;
      }

      id = R.id.imageView7_7_7;
      ImageView imageView777 = ViewBindings.findChildViewById(rootView, id);
      if (imageView777 == null) {
        break missingId;
      }

      id = R.id.imageView7_7_8;
      ImageView imageView778 = ViewBindings.findChildViewById(rootView, id);
      if (imageView778 == null) {
        break missingId;
      }

      id = R.id.loading_location_details;
      ProgressBar loadingLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (loadingLocationDetails == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.receipt_bottom;
      ConstraintLayout receiptBottom = ViewBindings.findChildViewById(rootView, id);
      if (receiptBottom == null) {
        break missingId;
      }

      id = R.id.receipt_middle;
      ConstraintLayout receiptMiddle = ViewBindings.findChildViewById(rootView, id);
      if (receiptMiddle == null) {
        break missingId;
      }

      id = R.id.receipt_ticket_cancel_txt;
      TextView receiptTicketCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (receiptTicketCancelTxt == null) {
        break missingId;
      }

      id = R.id.receipt_top;
      ConstraintLayout receiptTop = ViewBindings.findChildViewById(rootView, id);
      if (receiptTop == null) {
        break missingId;
      }

      id = R.id.reciept_type_txt;
      TextView recieptTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (recieptTypeTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field and gives the same object as ReceiptLO.
      return new ActivityMyReceiptItemBinding((ConstraintLayout) rootView,
          ReceiptAddress2Txt, ReceiptAddressTxt, ReceiptAmountTxt, ReceiptLO, ReceiptLastFourTxt,
          ReceiptLocNameTxt, ReceiptParkingEndDateTxt, dividerMint, expressMiddleDivider,
          imageView777, imageView778, loadingLocationDetails, priceLayout, receiptBottom,
          receiptMiddle, receiptTicketCancelTxt, receiptTop, recieptTypeTxt);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both inflate overloads also get this exception, because both finish in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
