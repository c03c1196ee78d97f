/*
 * Binds the dialog_generic_ok layout: a header, a body and an OK control, all TextViews. inflate
 * creates the tree, optionally attaches it, and calls bind. bind checks the three children in
 * order and returns a holder only when all are present.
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

public final class DialogGenericOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView okBtn;

  /**
   * Private; bind is the only path that supplies these already-checked views.
   */
  private DialogGenericOkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView header, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. When attaching, addView below
    // does it instead, so bind searches this layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_generic_ok, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericOkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookup order is body, header, then ok_btn. If both header and ok_btn are missing, only
    // header is reported, because the block exits at the first null.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; anything else throws ClassCastException here.
      return new DialogGenericOkBinding((ConstraintLayout) rootView, body, header, okBtn);
    }
    // For example, a missing body leaves id as R.id.body, and the message ends with
    // <package>:id/body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
