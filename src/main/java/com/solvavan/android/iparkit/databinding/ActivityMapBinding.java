/*
 * Wraps the map screen's layout in typed fields. `inflate` builds the view tree from activity_map
 * and hands its root to `bind`. `bind` finds the bottom-navigation ComposeView, its FrameLayout
 * container and the included map content, which it wraps in its own ActivityMapContentBinding. A
 * returned instance holds every view, because any failed lookup throws instead.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView bottomNav;

  @NonNull
  public final FrameLayout bottomNavContainer;

  @NonNull
  public final ActivityMapContentBinding mapContent;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull ComposeView bottomNav,
      @NonNull FrameLayout bottomNavContainer, @NonNull ActivityMapContentBinding mapContent) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomNavContainer = bottomNavContainer;
    this.mapContent = mapContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. Passing parent still lets the inflater build
    // layout params for it, and the add happens separately, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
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

      id = R.id.mapContent;
      View mapContent = ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, this nested call throws with that inner
      // id, not the id recorded here.
      ActivityMapContentBinding binding_mapContent = ActivityMapContentBinding.bind(mapContent);

      return new ActivityMapBinding((LinearLayout) rootView, bottomNav, bottomNavContainer,
          binding_mapContent);
    }
    // `id` still holds the failed lookup. For example, if bottom_nav is present but
    // bottom_nav_container is not, the message names the container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
