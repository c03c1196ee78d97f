/*
 * Gives typed access to the views of the activity_cancel_reservation layout so callers need no
 * lookups of their own. Instances come only from bind, and both inflate overloads end in it. bind
 * either finds every listed view under the root or throws, so a binding never holds a null field.
 * The root must be a ConstraintLayout and each other view must have the widget type its field
 * declares. All fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityCancelReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout CancelResBtnGrp;

  @NonNull
  public final Button CancelResCancelBtn;

  @NonNull
  public final ComposeView CancelResConfirmBtnCompose;

  @NonNull
  public final CheckBox CancelResDiffLocationBtn;

  @NonNull
  public final CheckBox CancelResDiffTimeBtn;

  @NonNull
  public final CheckBox CancelResNotNeededBtn;

  @NonNull
  public final CheckBox CancelResOtherBtn;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only path that builds an instance, and bind has checked every argument
   * for null before calling it.
   */
  private ActivityCancelReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout CancelResBtnGrp, @NonNull Button CancelResCancelBtn,
      @NonNull ComposeView CancelResConfirmBtnCompose, @NonNull CheckBox CancelResDiffLocationBtn,
      @NonNull CheckBox CancelResDiffTimeBtn, @NonNull CheckBox CancelResNotNeededBtn,
      @NonNull CheckBox CancelResOtherBtn, @NonNull ImageButton backButton,
      @NonNull TextView textView47, @NonNull TextView textView49, @NonNull TextView textView50,
      @NonNull TextView textView51, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull View view) {
    this.rootView = rootView;
    this.CancelResBtnGrp = CancelResBtnGrp;
    this.CancelResCancelBtn = CancelResCancelBtn;
    this.CancelResConfirmBtnCompose = CancelResConfirmBtnCompose;
    this.CancelResDiffLocationBtn = CancelResDiffLocationBtn;
    this.CancelResDiffTimeBtn = CancelResDiffTimeBtn;
    this.CancelResNotNeededBtn = CancelResNotNeededBtn;
    this.CancelResOtherBtn = CancelResOtherBtn;
    this.backButton = backButton;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false and attaching is done by hand below, because with true inflate would return
    // the parent and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_cancel_reservation, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.CancelResBtnGrp;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      LinearLayout CancelResBtnGrp = ViewBindings.findChildViewById(rootView, id);
      if (CancelResBtnGrp == null) {
        break missingId;
      }

      id = R.id.CancelResCancelBtn;
      Button CancelResCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (CancelResCancelBtn == null) {
        break missingId;
      }

      id = R.id.CancelResConfirmBtnCompose;
      ComposeView CancelResConfirmBtnCompose = ViewBindings.findChildViewById(rootView, id);
      if (CancelResConfirmBtnCompose == null) {
        break missingId;
      }

      id = R.id.CancelResDiffLocationBtn;
      CheckBox CancelResDiffLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (CancelResDiffLocationBtn == null) {
        break missingId;
      }

      id = R.id.CancelResDiffTimeBtn;
      CheckBox CancelResDiffTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (CancelResDiffTimeBtn == null) {
        break missingId;
      }

      id = R.id.CancelResNotNeededBtn;
      CheckBox CancelResNotNeededBtn = ViewBindings.findChildViewById(rootView, id);
      if (CancelResNotNeededBtn == null) {
        break missingId;
      }

      id = R.id.CancelResOtherBtn;
      CheckBox CancelResOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (CancelResOtherBtn == null) {
        break missingId;
      }

      // The id is back_button while the field is backButton, so searching the layout and the code
      // needs both spellings.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast runs only after every lookup has passed, and it throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityCancelReservationBinding((ConstraintLayout) rootView, CancelResBtnGrp,
          CancelResCancelBtn, CancelResConfirmBtnCompose, CancelResDiffLocationBtn,
          CancelResDiffTimeBtn, CancelResNotNeededBtn, CancelResOtherBtn, backButton, textView47,
          textView49, textView50, textView51, textView52, textView53, view);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // returns the package:type/entry form, so a missing textView49 gives a message ending in
    // ":id/textView49".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so only a handler for that type or a wider
    // one catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
