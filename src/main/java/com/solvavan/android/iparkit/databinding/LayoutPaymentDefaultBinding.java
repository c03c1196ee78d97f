/*
 * Gives typed access to two TextViews and two ImageViews inside the ConstraintLayout root of
 * layout_payment_default, plus expressDefaultContainer, which is the root itself rather than a
 * child. Both inflate overloads create the tree and call bind. bind looks up the four children in
 * a fixed order and stops with a NullPointerException naming the first missing id.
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

public final class LayoutPaymentDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultHeader;

  @NonNull
  public final ImageView defaultIcon;

  @NonNull
  public final TextView defaultPaymentMethod;

  @NonNull
  public final ImageView endArrow;

  /**
   * Same object as rootView, so this field and getRoot() always return the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout expressDefaultContainer;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * expressDefaultContainer.
   */
  private LayoutPaymentDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defaultHeader, @NonNull ImageView defaultIcon,
      @NonNull TextView defaultPaymentMethod, @NonNull ImageView endArrow,
      @NonNull ConstraintLayout expressDefaultContainer) {
    this.rootView = rootView;
    this.defaultHeader = defaultHeader;
    this.defaultIcon = defaultIcon;
    this.defaultPaymentMethod = defaultPaymentMethod;
    this.endArrow = endArrow;
    this.expressDefaultContainer = expressDefaultContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_payment_default, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.default_header;
      TextView defaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeader == null) {
        break missingId;
      }

      id = R.id.default_icon;
      ImageView defaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultIcon == null) {
        break missingId;
      }

      id = R.id.default_payment_method;
      TextView defaultPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (defaultPaymentMethod == null) {
        break missingId;
      }

      id = R.id.end_arrow;
      ImageView endArrow = ViewBindings.findChildViewById(rootView, id);
      if (endArrow == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, and only after all four children were found.
      ConstraintLayout expressDefaultContainer = (ConstraintLayout) rootView;

      return new LayoutPaymentDefaultBinding((ConstraintLayout) rootView, defaultHeader,
          defaultIcon, defaultPaymentMethod, endArrow, expressDefaultContainer);
    }
    // Example: if default_header exists but default_icon is missing, id is R.id.default_icon here
    // and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
