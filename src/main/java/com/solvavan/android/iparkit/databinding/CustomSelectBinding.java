/*
 * Binds R.layout.custom_select, a ConstraintLayout holding a text and an icon. The root is also
 * exposed as monthlyStartDatePicker. The inflate overloads create the layout and call bind, which
 * finds customText and icon by id under the root. If either is absent, bind throws naming the
 * first one missing, so every returned binding is complete.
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

public final class CustomSelectBinding implements ViewBinding {
  /**
   * Same object as monthlyStartDatePicker. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout monthlyStartDatePicker;

  private CustomSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView customText,
      @NonNull ImageView icon, @NonNull ConstraintLayout monthlyStartDatePicker) {
    this.rootView = rootView;
    this.customText = customText;
    this.icon = icon;
    this.monthlyStartDatePicker = monthlyStartDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static CustomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.custom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. A null lookup breaks out with id holding the resource that failed, so
    // customText is checked before icon.
    missingId: {
      id = R.id.customText;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root serves as monthlyStartDatePicker without a lookup. Both casts throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout monthlyStartDatePicker = (ConstraintLayout) rootView;

      return new CustomSelectBinding((ConstraintLayout) rootView, customText, icon,
          monthlyStartDatePicker);
    }
    // Runs only after a break. It resolves id to its resource name and throws, so no partial
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
