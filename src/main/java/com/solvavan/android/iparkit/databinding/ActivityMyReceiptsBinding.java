/*
 * Binds the receipts screen layout. inflate creates the tree and calls bind, which finds the two
 * bottom navigation views and uses the root itself as drawerLayout. It then passes the included
 * app bar subtree to AppBarMyReceiptsBinding.bind and keeps that nested binding in mainLayout. A
 * missing id ends in a NullPointerException that names it.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityMyReceiptsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView bottomNav;

  @NonNull
  public final FrameLayout bottomNavContainer;

  @NonNull
  public final ConstraintLayout drawerLayout;

  /**
   * Holds a nested binding rather than a view, so the app bar's views are reached through this
   * object.
   */
  @NonNull
  public final AppBarMyReceiptsBinding mainLayout;

  private ActivityMyReceiptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView bottomNav, @NonNull FrameLayout bottomNavContainer,
      @NonNull ConstraintLayout drawerLayout, @NonNull AppBarMyReceiptsBinding mainLayout) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomNavContainer = bottomNavContainer;
    this.drawerLayout = drawerLayout;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done with addView below, so root stays this
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_my_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReceiptsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      ComposeView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_nav_container;
      FrameLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      // The root is its own field here, so drawerLayout and getRoot return the same object.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // Runs only after the included view was found; anything the inner bind throws propagates out
      // of this method, since nothing here catches it.
      AppBarMyReceiptsBinding binding_mainLayout = AppBarMyReceiptsBinding.bind(mainLayout);

      return new ActivityMyReceiptsBinding((ConstraintLayout) rootView, bottomNav, bottomNavContainer,
          drawerLayout, binding_mainLayout);
    }
    // id names the lookup that failed; the lookups run bottom_nav, then bottom_nav_container, then
    // mainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
