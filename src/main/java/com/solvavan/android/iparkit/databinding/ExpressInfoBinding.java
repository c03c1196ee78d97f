/*
 * Binds the express_info layout into typed fields: a ConstraintLayout root holding a next button,
 * a progress spinner, a tab strip, a ViewPager and a skip text. Both inflate overloads build the
 * view tree and pass its root to bind. bind checks each required child by id and stops at the
 * first one not found, naming it in a NullPointerException. The root view itself also fills
 * expressInfoDialog, so that field and getRoot() return the same object.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvavan.android.iparkit.R;

public final class ExpressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout expressInfoDialog;

  @NonNull
  public final Button expressInfoNxt;

  @NonNull
  public final ProgressBar expressInfoSpinner;

  @NonNull
  public final TabLayout expressInfoTab;

  @NonNull
  public final ViewPager expressPager;

  @NonNull
  public final TextView expressSkip;

  private ExpressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout expressInfoDialog, @NonNull Button expressInfoNxt,
      @NonNull ProgressBar expressInfoSpinner, @NonNull TabLayout expressInfoTab,
      @NonNull ViewPager expressPager, @NonNull TextView expressSkip) {
    this.rootView = rootView;
    this.expressInfoDialog = expressInfoDialog;
    this.expressInfoNxt = expressInfoNxt;
    this.expressInfoSpinner = expressInfoSpinner;
    this.expressInfoTab = expressInfoTab;
    this.expressPager = expressPager;
    this.expressSkip = expressSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params here
    // and the addView below does the attaching. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.express_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // child is looked up.
      ConstraintLayout expressInfoDialog = (ConstraintLayout) rootView;

      // The children are checked in this order, so when several are missing only the first is
      // reported. For example, with both the spinner and the skip text gone, the message names
      // express_info_spinner.
      id = R.id.express_info_nxt;
      Button expressInfoNxt = ViewBindings.findChildViewById(rootView, id);
      if (expressInfoNxt == null) {
        break missingId;
      }

      id = R.id.express_info_spinner;
      ProgressBar expressInfoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expressInfoSpinner == null) {
        break missingId;
      }

      id = R.id.express_info_tab;
      TabLayout expressInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (expressInfoTab == null) {
        break missingId;
      }

      id = R.id.express_pager;
      ViewPager expressPager = ViewBindings.findChildViewById(rootView, id);
      if (expressPager == null) {
        break missingId;
      }

      id = R.id.express_skip;
      TextView expressSkip = ViewBindings.findChildViewById(rootView, id);
      if (expressSkip == null) {
        break missingId;
      }

      return new ExpressInfoBinding((ConstraintLayout) rootView, expressInfoDialog, expressInfoNxt,
          expressInfoSpinner, expressInfoTab, expressPager, expressSkip);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
