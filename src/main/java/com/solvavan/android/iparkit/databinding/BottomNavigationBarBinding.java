/*
 * Wraps the bottom_navigation_bar layout: a ConstraintLayout root holding one BottomNavigationView
 * with id bottom_nav_bar, exposed as bottomNavBar. inflate parses the layout and calls bind, which
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvavan.android.iparkit.R;

public final class BottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavBar;

  private BottomNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate tells the inflater not to attach, so a parent only supplies layout params; when
   * attachToParent is true, the view is added through addView before bind.
   */
  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    // A single-lookup form of the labelled-block pattern: a break leaves id set to
    // R.id.bottom_nav_bar for the message below.
    missingId: {
      id = R.id.bottom_nav_bar;
      BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new BottomNavigationBarBinding((ConstraintLayout) rootView, bottomNavBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
