/*
 * Connects the default-card screen (R.layout.activity_edit_default_card) to typed references: a
 * back button, a RecyclerView for cards, a progress bar and two headers. inflate builds the tree
 * and passes its root to bind, which finds the five views by id and builds the instance through
 * the private constructor. A missing view ends in an exception, never in a partly filled object.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityEditDefaultCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final ProgressBar editCardsProgress;

  @NonNull
  public final TextView paymentDefaultHeader;

  @NonNull
  public final TextView selectPaymentHeader;

  private ActivityEditDefaultCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull RecyclerView cardsRecycler,
      @NonNull ProgressBar editCardsProgress, @NonNull TextView paymentDefaultHeader,
      @NonNull TextView selectPaymentHeader) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardsRecycler = cardsRecycler;
    this.editCardsProgress = editCardsProgress;
    this.paymentDefaultHeader = paymentDefaultHeader;
    this.selectPaymentHeader = selectPaymentHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDefaultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityEditDefaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_default_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDefaultCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run as back_button, cards_recycler, edit_cards_progress, payment_default_header,
    // select_payment_header, and this is also the order that decides which missing id gets
    // reported.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cards_recycler;
      RecyclerView cardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecycler == null) {
        break missingId;
      }

      id = R.id.edit_cards_progress;
      ProgressBar editCardsProgress = ViewBindings.findChildViewById(rootView, id);
      if (editCardsProgress == null) {
        break missingId;
      }

      id = R.id.payment_default_header;
      TextView paymentDefaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentDefaultHeader == null) {
        break missingId;
      }

      id = R.id.select_payment_header;
      TextView selectPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, so a root of
      // the wrong class fails here with ClassCastException.
      return new ActivityEditDefaultCardBinding((ConstraintLayout) rootView, backButton,
          cardsRecycler, editCardsProgress, paymentDefaultHeader, selectPaymentHeader);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
