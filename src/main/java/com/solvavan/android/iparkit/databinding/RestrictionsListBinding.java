/*
 * Binds the restrictions_list layout, whose root ConstraintLayout must contain one TextView with
 * id restrict_item. inflate builds the tree, and bind looks that TextView up or throws.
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

public final class RestrictionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView restrictItem;

  private RestrictionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView restrictItem) {
    this.rootView = rootView;
    this.restrictItem = restrictItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form has no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restrictions_list, parent, false);
    // If attachToParent is true and parent is null, this addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictionsListBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child the labeled block has one exit, so the error message can only
    // ever name restrict_item.
    missingId: {
      id = R.id.restrict_item;
      TextView restrictItem = ViewBindings.findChildViewById(rootView, id);
      if (restrictItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout, even when
      // restrict_item is found.
      return new RestrictionsListBinding((ConstraintLayout) rootView, restrictItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
