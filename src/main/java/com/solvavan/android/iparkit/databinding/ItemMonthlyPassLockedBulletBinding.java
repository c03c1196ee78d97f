/*
 * Binds the item_monthly_pass_locked_bullet layout: an ImageView and a TextView inside a
 * ConstraintLayout root. Callers get an instance either from inflate or from bind on an existing
 * view, and both routes end in bind. bind requires both children by id and otherwise throws with
 * the resource name of the missing view.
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

public final class ItemMonthlyPassLockedBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bulletPoint;

  @NonNull
  public final TextView monthlyLockoutBulletPoint;

  private ItemMonthlyPassLockedBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bulletPoint, @NonNull TextView monthlyLockoutBulletPoint) {
    this.rootView = rootView;
    this.bulletPoint = bulletPoint;
    this.monthlyLockoutBulletPoint = monthlyLockoutBulletPoint;
  }

  /**
   * The return type is ConstraintLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlyPassLockedBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthlyPassLockedBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params for the root. Attaching happens through
    // addView so that bind receives the item root.
    View root = inflater.inflate(R.layout.item_monthly_pass_locked_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlyPassLockedBulletBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // bulletPoint is resolved before monthly_lockout_bullet_point, so the first of them that is
      // absent decides the id in the message.
      id = R.id.bulletPoint;
      ImageView bulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint == null) {
        break missingId;
      }

      id = R.id.monthly_lockout_bullet_point;
      TextView monthlyLockoutBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLockoutBulletPoint == null) {
        break missingId;
      }

      return new ItemMonthlyPassLockedBulletBinding((ConstraintLayout) rootView, bulletPoint,
          monthlyLockoutBulletPoint);
    }
    // This line is reachable only through a break, because a full match returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
