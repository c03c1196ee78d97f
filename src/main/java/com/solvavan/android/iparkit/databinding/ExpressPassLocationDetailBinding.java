/*
 * Binds the express_pass_location_detail layout: a ConstraintLayout root with a location name, a
 * subtitle and one image. The inflate overloads produce the view tree and bind fills the three
 * child fields by id lookup. Lookup stops at the first absent child, which is reported by resource
 * name in a NullPointerException.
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

public final class ExpressPassLocationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expressPassLocationName;

  @NonNull
  public final TextView expressPassLocationSubtitle;

  /**
   * Named after its layout id, imageView14, which bind uses for the lookup.
   */
  @NonNull
  public final ImageView imageView14;

  private ExpressPassLocationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expressPassLocationName,
      @NonNull TextView expressPassLocationSubtitle, @NonNull ImageView imageView14) {
    this.rootView = rootView;
    this.expressPassLocationName = expressPassLocationName;
    this.expressPassLocationSubtitle = expressPassLocationSubtitle;
    this.imageView14 = imageView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressPassLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressPassLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_pass_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressPassLocationDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Name, subtitle and image are checked in that order. With name and image both missing, only
      // express_pass_location_name appears in the message.
      id = R.id.express_pass_location_name;
      TextView expressPassLocationName = ViewBindings.findChildViewById(rootView, id);
      if (expressPassLocationName == null) {
        break missingId;
      }

      id = R.id.express_pass_location_subtitle;
      TextView expressPassLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (expressPassLocationSubtitle == null) {
        break missingId;
      }

      // The last required child. Only when it too is found does control reach the constructor
      // call.
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // Casts the root here, after all three children are found. A root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ExpressPassLocationDetailBinding((ConstraintLayout) rootView,
          expressPassLocationName, expressPassLocationSubtitle, imageView14);
    }
    // Runs only after a break out of missingId, with id still set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
