/*
 * Binds the dialog_no_email layout: a header, a body text and an OK control, all TextViews.
 * inflate creates the tree, attaches it to a parent only on request, and passes the root to bind.
 * bind finds each child by ID and returns a holder once all three are present, or throws naming
 * the first one missing.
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

public final class DialogNoEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noEmailBody;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView oopsHeader;

  /**
   * Private; instances exist only after bind has located all three views.
   */
  private DialogNoEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noEmailBody,
      @NonNull TextView okBtn, @NonNull TextView oopsHeader) {
    this.rootView = rootView;
    this.noEmailBody = noEmailBody;
    this.okBtn = okBtn;
    this.oopsHeader = oopsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. The parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_no_email, parent, false);
    // If this is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoEmailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.no_email_body;
      TextView noEmailBody = ViewBindings.findChildViewById(rootView, id);
      if (noEmailBody == null) {
        break missingId;
      }

      // R.id.ok_btn is shared with other dialog layouts. The search stays inside this rootView, so
      // the right view is returned.
      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.oops_header;
      TextView oopsHeader = ViewBindings.findChildViewById(rootView, id);
      if (oopsHeader == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; other root types throw ClassCastException.
      return new DialogNoEmailBinding((ConstraintLayout) rootView, noEmailBody, okBtn, oopsHeader);
    }
    // For example, a layout lacking oops_header leaves id as R.id.oops_header, and the message
    // ends with <package>:id/oops_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
