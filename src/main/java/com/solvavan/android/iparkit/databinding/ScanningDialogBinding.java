/*
 * Binds the scanning_dialog layout: a root ConstraintLayout holding an ImageView, an ImageButton
 * and two TextViews, with ids imageView11, scan_dialog_btn, textView70 and textView73. inflate
 * produces the tree, and bind resolves all four by id. bind returns a holder only when each view
 * is present and otherwise throws with the missing id's resource name.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * Fields are final and set once by the private constructor, so a holder always reflects the tree
 * it was bound to; call bind again to get references for a different tree.
 */
public final class ScanningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageButton scanDialogBtn;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView73;

  private ScanningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull ImageButton scanDialogBtn,
      @NonNull TextView textView70, @NonNull TextView textView73) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.scanDialogBtn = scanDialogBtn;
    this.textView70 = textView70;
    this.textView73 = textView73;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the caller asked: the layout params come from parent, but
    // adding the view is left to the explicit addView call.
    View root = inflater.inflate(R.layout.scanning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanningDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the order imageView11, scan_dialog_btn, textView70, textView73. If, say, both
    // text views are missing, only textView70 is reported.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.scan_dialog_btn;
      ImageButton scanDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanDialogBtn == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      return new ScanningDialogBinding((ConstraintLayout) rootView, imageView11, scanDialogBtn,
          textView70, textView73);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
