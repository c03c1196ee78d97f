/*
 * Wraps the views of the dialog_no_express layout so callers reach a close image, a parking button
 * and two text views as typed final fields instead of repeated lookups. Callers either use an
 * inflate overload, which always ends in bind, or pass an already inflated root straight to bind.
 * bind resolves every child once and builds the instance, whose fields never change afterwards.
 * The root must be a ConstraintLayout, and noExpressDialog is that root object itself rather than
 * a child.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class DialogNoExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noExpressClose;

  /**
   * bind assigns the root itself here rather than a looked-up child, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout noExpressDialog;

  @NonNull
  public final Button noExpressParkingBtn;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView126;

  private DialogNoExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noExpressClose, @NonNull ConstraintLayout noExpressDialog,
      @NonNull Button noExpressParkingBtn, @NonNull TextView textView124,
      @NonNull TextView textView126) {
    this.rootView = rootView;
    this.noExpressClose = noExpressClose;
    this.noExpressDialog = noExpressDialog;
    this.noExpressParkingBtn = noExpressParkingBtn;
    this.textView124 = textView124;
    this.textView126 = textView126;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_no_express, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoExpressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.no_express_close;
      ImageView noExpressClose = ViewBindings.findChildViewById(rootView, id);
      if (noExpressClose == null) {
        break missingId;
      }

      // The cast runs only after the close image is found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout noExpressDialog = (ConstraintLayout) rootView;

      id = R.id.no_express_parking_btn;
      Button noExpressParkingBtn = ViewBindings.findChildViewById(rootView, id);
      if (noExpressParkingBtn == null) {
        break missingId;
      }

      id = R.id.textView124;
      TextView textView124 = ViewBindings.findChildViewById(rootView, id);
      if (textView124 == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      return new DialogNoExpressBinding((ConstraintLayout) rootView, noExpressClose,
          noExpressDialog, noExpressParkingBtn, textView124, textView126);
    }
    // id still holds the last lookup tried, so it names the view that broke out. For example, with
    // the close image and button present but textView124 absent, the message ends in
    // id/textView124.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
