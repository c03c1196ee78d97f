/*
 * Binds the item_account_option layout: a ConstraintLayout row with an option icon, an option
 * label and a right-arrow icon. The inflate overloads create the row and delegate to bind, which
 * resolves the three children by id in order. The root itself also fills SettingHeaderLO. If a
 * child is absent, bind throws a NullPointerException with the first missing child's resource
 * name.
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

public final class ItemAccountOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout SettingHeaderLO;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final ImageView rightArrowIcon;

  private ItemAccountOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SettingHeaderLO, @NonNull ImageView optionIcon,
      @NonNull TextView optionText, @NonNull ImageView rightArrowIcon) {
    this.rootView = rootView;
    this.SettingHeaderLO = SettingHeaderLO;
    this.optionIcon = optionIcon;
    this.optionText = optionText;
    this.rightArrowIcon = rightArrowIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only shapes layout params. When
    // attachToParent is true, the row is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout SettingHeaderLO = (ConstraintLayout) rootView;

      // Lookups run icon, text, arrow. If optionText and rightArrowIcon are both missing, only
      // optionText is reported.
      id = R.id.optionIcon;
      ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.rightArrowIcon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      return new ItemAccountOptionBinding((ConstraintLayout) rootView, SettingHeaderLO, optionIcon,
          optionText, rightArrowIcon);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, and it is
    // converted to a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
