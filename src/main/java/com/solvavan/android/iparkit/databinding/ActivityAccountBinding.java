/*
 * View binding for activity_account. It finds two included sub-layouts, the bottom navigation bar
 * and the content area, and wraps each one in its own binding class. If either view is missing, it
 * throws NullPointerException naming that resource ID.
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

import com.solvavan.android.iparkit.R;

@SuppressWarnings("unused")
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so the bar's children are reached through
   * BottomNavigationBarBinding's fields.
   */
  @NonNull
  public final BottomNavigationBarBinding bottomNav;

  @NonNull
  public final ActivityAccountContentBinding content;

  private ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationBarBinding bottomNav,
      @NonNull ActivityAccountContentBinding content) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. Adding to the parent happens
    // next only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav;
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      // The found view is handed to BottomNavigationBarBinding.bind before the next lookup, so
      // content is looked up only after this call returns.
      BottomNavigationBarBinding binding_bottomNav = BottomNavigationBarBinding.bind(bottomNav);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ActivityAccountContentBinding binding_content = ActivityAccountContentBinding.bind(content);

      // The root is cast to ConstraintLayout only here, after both lookups; a root of another type
      // throws ClassCastException.
      return new ActivityAccountBinding((ConstraintLayout) rootView, binding_bottomNav,
          binding_content);
    }
    // id still holds the ID of whichever lookup broke out, either bottom_nav or content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
