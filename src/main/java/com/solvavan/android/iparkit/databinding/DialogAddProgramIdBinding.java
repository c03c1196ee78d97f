/*
 * Binds the views of the dialog_add_program_id layout to typed fields. The inflate overloads turn
 * the layout into a view tree, attach it to a parent only on request, and hand the root to bind.
 * bind looks up each required child by ID and returns a holder whose fields are ready to use.
 * Instances share no state, and the class has no static fields.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * Holds one reference per required child plus the root. All are set once in the constructor and
 * never reassigned, so a holder always points at the same views.
 */
public final class DialogAddProgramIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ProgramCodeIDAddTxt;

  @NonNull
  public final EditText ProgramCodeIDET;

  @NonNull
  public final ImageView ProgramIDCloseBtn;

  @NonNull
  public final Button ProgramIDSaveBtn;

  @NonNull
  public final ProgressBar progSpinner;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in.
   */
  private DialogAddProgramIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ProgramCodeIDAddTxt, @NonNull EditText ProgramCodeIDET,
      @NonNull ImageView ProgramIDCloseBtn, @NonNull Button ProgramIDSaveBtn,
      @NonNull ProgressBar progSpinner) {
    this.rootView = rootView;
    this.ProgramCodeIDAddTxt = ProgramCodeIDAddTxt;
    this.ProgramCodeIDET = ProgramCodeIDET;
    this.ProgramIDCloseBtn = ProgramIDCloseBtn;
    this.ProgramIDSaveBtn = ProgramIDSaveBtn;
    this.progSpinner = progSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddProgramIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddProgramIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater returns the parent instead of
    // the inflated layout, and bind would then search the wrong tree. The parent is still passed
    // so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.dialog_add_program_id, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddProgramIdBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ProgramCodeIDAddTxt;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      TextView ProgramCodeIDAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (ProgramCodeIDAddTxt == null) {
        break missingId;
      }

      id = R.id.ProgramCodeIDET;
      EditText ProgramCodeIDET = ViewBindings.findChildViewById(rootView, id);
      if (ProgramCodeIDET == null) {
        break missingId;
      }

      id = R.id.ProgramIDCloseBtn;
      ImageView ProgramIDCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ProgramIDCloseBtn == null) {
        break missingId;
      }

      id = R.id.ProgramIDSaveBtn;
      Button ProgramIDSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ProgramIDSaveBtn == null) {
        break missingId;
      }

      id = R.id.progSpinner;
      ProgressBar progSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogAddProgramIdBinding((ConstraintLayout) rootView, ProgramCodeIDAddTxt,
          ProgramCodeIDET, ProgramIDCloseBtn, ProgramIDSaveBtn, progSpinner);
    }
    // id still holds the ID of the lookup that failed. For example, if the save button is absent,
    // id is R.id.ProgramIDSaveBtn, and the message ends with a full resource name of the form
    // <package>:id/ProgramIDSaveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
