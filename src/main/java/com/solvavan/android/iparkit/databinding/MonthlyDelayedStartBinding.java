/*
 * Binds the monthly_delayed_start layout, giving typed access to two ImageViews, a Button, a
 * TextView and a RecyclerView under a ConstraintLayout root. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and then call bind. bind also
 * accepts a view inflated elsewhere. It resolves the five ids in a fixed order and either builds
 * the immutable binding or throws a NullPointerException naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class MonthlyDelayedStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button goToExpress;

  @NonNull
  public final TextView monthlyLockoutHeader;

  @NonNull
  public final RecyclerView monthlyLockoutRecycler;

  @NonNull
  public final ImageView pinkPassImg;

  /**
   * Private: instances come only from bind, after every argument has been found non-null.
   */
  private MonthlyDelayedStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull Button goToExpress,
      @NonNull TextView monthlyLockoutHeader, @NonNull RecyclerView monthlyLockoutRecycler,
      @NonNull ImageView pinkPassImg) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.goToExpress = goToExpress;
    this.monthlyLockoutHeader = monthlyLockoutHeader;
    this.monthlyLockoutRecycler = monthlyLockoutRecycler;
    this.pinkPassImg = pinkPassImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root's own layout parameters
   * from the XML are not applied.
   */
  @NonNull
  public static MonthlyDelayedStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyDelayedStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monthly_delayed_start, parent, false);
    // Requesting attachment with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyDelayedStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exits on the first missing view, leaving id equal to that view's resource id. For example,
    // if close_btn is missing, go_to_express and the rest are never searched.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.go_to_express;
      Button goToExpress = ViewBindings.findChildViewById(rootView, id);
      if (goToExpress == null) {
        break missingId;
      }

      id = R.id.monthly_lockout_header;
      TextView monthlyLockoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLockoutHeader == null) {
        break missingId;
      }

      id = R.id.monthly_lockout_recycler;
      RecyclerView monthlyLockoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLockoutRecycler == null) {
        break missingId;
      }

      id = R.id.pink_pass_img;
      ImageView pinkPassImg = ViewBindings.findChildViewById(rootView, id);
      if (pinkPassImg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type is reported as
      // ClassCastException after all five lookups pass.
      return new MonthlyDelayedStartBinding((ConstraintLayout) rootView, closeBtn, goToExpress,
          monthlyLockoutHeader, monthlyLockoutRecycler, pinkPassImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
