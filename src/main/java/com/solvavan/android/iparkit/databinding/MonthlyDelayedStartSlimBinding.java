/*
 * Binds the monthly_delayed_start_slim layout, which requires only a header TextView, a
 * RecyclerView and an ImageView beneath a ConstraintLayout root. Either inflate overload leads
 * into bind. bind stops at the first of those three ids it cannot find and throws a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * Its three public fields share names with the matching fields in MonthlyDelayedStartBinding. The
 * two classes share no type beyond ViewBinding, though, so code written against one cannot accept
 * the other.
 */
public final class MonthlyDelayedStartSlimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthlyLockoutHeader;

  @NonNull
  public final RecyclerView monthlyLockoutRecycler;

  @NonNull
  public final ImageView pinkPassImg;

  private MonthlyDelayedStartSlimBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthlyLockoutHeader, @NonNull RecyclerView monthlyLockoutRecycler,
      @NonNull ImageView pinkPassImg) {
    this.rootView = rootView;
    this.monthlyLockoutHeader = monthlyLockoutHeader;
    this.monthlyLockoutRecycler = monthlyLockoutRecycler;
    this.pinkPassImg = pinkPassImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyDelayedStartSlimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyDelayedStartSlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.monthly_delayed_start_slim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyDelayedStartSlimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break here leaves it naming the view that was absent.
    missingId: {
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

      return new MonthlyDelayedStartSlimBinding((ConstraintLayout) rootView, monthlyLockoutHeader,
          monthlyLockoutRecycler, pinkPassImg);
    }
    // getResourceName turns the int id into a readable resource name for the message, for example
    // one ending in monthly_lockout_recycler if that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
