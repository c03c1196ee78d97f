/*
 * Connects the edit-program-code screen (R.layout.activity_edit_program_code) to typed references:
 * a back button, an EditText for the code with its header and label, the ConstraintLayout
 * mainLayout, and a ComposeView save button. inflate builds the tree under a FrameLayout root and
 * hands it to bind, which checks six ids in order and then calls the private constructor. A
 * missing id ends in NullPointerException, so no instance is ever partly filled.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityEditProgramCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * bind only locates this EditText; this class sets no text, hint or input filter on it.
   */
  @NonNull
  public final EditText editProgramCode;

  @NonNull
  public final TextView editProgramCodeHeader;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView programCodeLabel;

  @NonNull
  public final ComposeView saveButtonCompose;

  /**
   * Stores the six references and the root without checks; bind has already made sure that none is
   * null.
   */
  private ActivityEditProgramCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backButton, @NonNull EditText editProgramCode,
      @NonNull TextView editProgramCodeHeader, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView programCodeLabel, @NonNull ComposeView saveButtonCompose) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editProgramCode = editProgramCode;
    this.editProgramCodeHeader = editProgramCodeHeader;
    this.mainLayout = mainLayout;
    this.programCodeLabel = programCodeLabel;
    this.saveButtonCompose = saveButtonCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProgramCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches here when asked, so the returned root is always
   * the layout's own FrameLayout; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityEditProgramCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_program_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProgramCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // back_button, main_layout and saveButtonCompose also appear as ids on other screens, but each
    // lookup searches only under this rootView, so the same id in another layout does not
    // interfere.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_program_code;
      EditText editProgramCode = ViewBindings.findChildViewById(rootView, id);
      if (editProgramCode == null) {
        break missingId;
      }

      id = R.id.edit_program_code_header;
      TextView editProgramCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (editProgramCodeHeader == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.program_code_label;
      TextView programCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (programCodeLabel == null) {
        break missingId;
      }

      id = R.id.saveButtonCompose;
      ComposeView saveButtonCompose = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCompose == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ActivityEditProgramCodeBinding((FrameLayout) rootView, backButton, editProgramCode,
          editProgramCodeHeader, mainLayout, programCodeLabel, saveButtonCompose);
    }
    // id holds the value set before the failed lookup, so the message names exactly the first view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
