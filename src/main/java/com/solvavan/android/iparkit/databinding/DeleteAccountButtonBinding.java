/*
 * Binds the delete account button layout: an arrow icon and a label inside a ConstraintLayout root
 * that is also exposed as deleteAccountContainer. inflate inflates the layout and calls bind,
 * which looks up the icon and label by id and throws naming the first one missing.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class DeleteAccountButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRightButton;

  @NonNull
  public final TextView deleteAccount;

  /**
   * The root itself rather than a child, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout deleteAccountContainer;

  private DeleteAccountButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightButton, @NonNull TextView deleteAccount,
      @NonNull ConstraintLayout deleteAccountContainer) {
    this.rootView = rootView;
    this.arrowRightButton = arrowRightButton;
    this.deleteAccount = deleteAccount;
    this.deleteAccountContainer = deleteAccountContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true parent must not be null, as the view is added to it by hand after
   * inflating unattached.
   */
  @NonNull
  public static DeleteAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_account_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go arrowRightButton, then deleteAccount; if both are missing the message names the
    // arrow's id, because the first miss breaks out.
    missingId: {
      id = 2131362026;
      ImageView arrowRightButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightButton == null) {
        break missingId;
      }

      id = 2131362245;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      // No lookup needed: the container is the root, cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      ConstraintLayout deleteAccountContainer = (ConstraintLayout) rootView;

      return new DeleteAccountButtonBinding((ConstraintLayout) rootView, arrowRightButton,
          deleteAccount, deleteAccountContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
