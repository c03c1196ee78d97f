/*
 * Binds the express_pass_drawer layout, a LinearLayout root that holds two included layouts. bind
 * finds each included child by id and wraps it in its own binding class, bottom navigation first
 * and the express pass content second. The root also serves as drawerLayoutExpress. A missing
 * child raises a NullPointerException naming its id.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ExpressPassDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for an included layout, built by calling BottomNavigationBarBinding.bind on
   * the child view found by id.
   */
  @NonNull
  public final BottomNavigationBarBinding bottomNav;

  @NonNull
  public final LinearLayout drawerLayoutExpress;

  /**
   * A nested binding for the included express pass content, built the same way from the
   * express_pass_layout child.
   */
  @NonNull
  public final ActivityExpressPassBinding expressPassLayout;

  private ExpressPassDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBarBinding bottomNav, @NonNull LinearLayout drawerLayoutExpress,
      @NonNull ActivityExpressPassBinding expressPassLayout) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerLayoutExpress = drawerLayoutExpress;
    this.expressPassLayout = expressPassLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressPassDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressPassDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_pass_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressPassDrawerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      // Fetched as a plain View because its typed binding is created from it on the next step.
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      // Runs before express_pass_layout is looked up, so any exception thrown by the nested bind
      // propagates first and the second child is never checked.
      BottomNavigationBarBinding bindingbottomNav = BottomNavigationBarBinding.bind(bottomNav);

      // Same object as rootView. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout drawerLayoutExpress = (LinearLayout) rootView;

      id = R.id.express_pass_layout;
      View expressPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressPassLayout == null) {
        break missingId;
      }
      // Wraps the second include. Any failure inside this nested bind also escapes directly,
      // without the missing-id message below.
      ActivityExpressPassBinding bindingexpressPassLayout = ActivityExpressPassBinding.bind(expressPassLayout);

      return new ExpressPassDrawerBinding((LinearLayout) rootView, bindingbottomNav,
          drawerLayoutExpress, bindingexpressPassLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
