/*
 * Binds the refund_dialog layout, exposing its root ConstraintLayout, a close ImageButton and two
 * TextViews with ids textView82 and textView83. Creation goes through inflate, which delegates to
 * bind, and bind is the only place a holder is constructed.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class RefundDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton refundCloseBtn;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  private RefundDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton refundCloseBtn, @NonNull TextView textView82,
      @NonNull TextView textView83) {
    this.rootView = rootView;
    this.refundCloseBtn = refundCloseBtn;
    this.textView82 = textView82;
    this.textView83 = textView83;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves layout params against it; the optional addView
    // afterwards is what actually joins the view to the tree.
    View root = inflater.inflate(R.layout.refund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundDialogBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups must succeed before the constructor runs. A layout missing any one of
    // these ids throws rather than yielding a partly filled holder.
    missingId: {
      id = R.id.refund_close_btn;
      ImageButton refundCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundCloseBtn == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      return new RefundDialogBinding((ConstraintLayout) rootView, refundCloseBtn, textView82,
          textView83);
    }
    // This line is reached only through a break, so id is the id that was just looked up and came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
