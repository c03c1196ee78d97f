/*
 * Binds the express_pass_instructions_restrictions layout, a ConstraintLayout root with a title
 * TextView and a body TextView. inflate builds the tree and calls bind. bind looks up both texts
 * by id and throws a NullPointerException naming whichever is missing first.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ExpressPassInstructionsRestrictionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView textDialog;

  private ExpressPassInstructionsRestrictionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTitle, @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressPassInstructionsRestrictionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the root, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressPassInstructionsRestrictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_pass_instructions_restrictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressPassInstructionsRestrictionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The title is checked first, so when both texts are missing the message names dialog_title.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type therefore throws
      // ClassCastException instead of the missing-view error.
      return new ExpressPassInstructionsRestrictionsBinding((ConstraintLayout) rootView, dialogTitle,
          textDialog);
    }
    // id holds the id of the lookup that returned null, and getResourceName resolves it to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
