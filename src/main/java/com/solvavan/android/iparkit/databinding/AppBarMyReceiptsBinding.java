/*
 * Typed access to the views of app_bar_my_receipts, whose root is a CoordinatorLayout. bind finds
 * PaymentSetting, the content_my_receipts view and landingToolbar2, in that order. It wraps
 * content_my_receipts in a ContentMyReceiptsBinding and throws, naming the id, at the first view
 * it cannot find.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class AppBarMyReceiptsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView PaymentSetting;

  /**
   * A nested binding over the view whose id is content_my_receipts; the id uses underscores while
   * the field name is camel case.
   */
  @NonNull
  public final ContentMyReceiptsBinding contentMyReceipts;

  /**
   * The AndroidX appcompat Toolbar, so the layout element with this id must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar landingToolbar2;

  private AppBarMyReceiptsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView PaymentSetting, @NonNull ContentMyReceiptsBinding contentMyReceipts,
      @NonNull Toolbar landingToolbar2) {
    this.rootView = rootView;
    this.PaymentSetting = PaymentSetting;
    this.contentMyReceipts = contentMyReceipts;
    this.landingToolbar2 = landingToolbar2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMyReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during parsing; attaching is a separate addView call
   * before binding.
   */
  @NonNull
  public static AppBarMyReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_my_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMyReceiptsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks here with id holding the missing id; the return is reached only
    // when all three are present.
    missingId: {
      id = R.id.PaymentSetting;
      TextView PaymentSetting = ViewBindings.findChildViewById(rootView, id);
      if (PaymentSetting == null) {
        break missingId;
      }

      id = R.id.content_my_receipts;
      View contentMyReceipts = ViewBindings.findChildViewById(rootView, id);
      if (contentMyReceipts == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so anything it throws leaves this method
      // before landingToolbar2 is checked.
      ContentMyReceiptsBinding binding_contentMyReceipts = ContentMyReceiptsBinding.bind(contentMyReceipts);

      id = R.id.landingToolbar2;
      Toolbar landingToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (landingToolbar2 == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a CoordinatorLayout.
      return new AppBarMyReceiptsBinding((CoordinatorLayout) rootView, PaymentSetting,
          binding_contentMyReceipts, landingToolbar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
