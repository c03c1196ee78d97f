/*
 * Binds the dialog_delete_account layout: a header, a body text, and cancel and OK controls, all
 * typed as TextView. inflate produces the tree, attaches it only if asked, and delegates to bind.
 * bind resolves the four children in a fixed order and builds the holder. If any is absent it
 * throws instead of returning a partial holder.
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

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase while the resource IDs are cancel_btn and ok_btn. Search the layout
   * by those snake_case IDs when renaming.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView deleteAccountHeader;

  @NonNull
  public final TextView deleteAccountTxt;

  @NonNull
  public final TextView okBtn;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView deleteAccountHeader,
      @NonNull TextView deleteAccountTxt, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteAccountHeader = deleteAccountHeader;
    this.deleteAccountTxt = deleteAccountTxt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the dialog's own root as the result, which bind
    // needs. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    // A true flag with a null parent ends in NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.deleteAccountHeader;
      TextView deleteAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountHeader == null) {
        break missingId;
      }

      id = R.id.deleteAccountTxt;
      TextView deleteAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTxt == null) {
        break missingId;
      }

      // R.id.ok_btn is also used by other layouts. That is harmless, because the lookup runs only
      // under this rootView.
      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, cancelBtn,
          deleteAccountHeader, deleteAccountTxt, okBtn);
    }
    // id is the last ID assigned before the break. The exception therefore names the first missing
    // view, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
