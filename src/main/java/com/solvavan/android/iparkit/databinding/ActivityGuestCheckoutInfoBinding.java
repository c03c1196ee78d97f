/*
 * Gives typed access to the views of the guest checkout info layout, so callers can reach them
 * without repeated lookups. Callers get an instance from an inflate method, which builds the view
 * tree from the layout resource and passes its root to bind. They can also call bind directly on a
 * root they already hold. bind finds every required child and either returns a fully filled
 * instance or throws, so no field of a returned instance is null.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvavan.android.iparkit.R;

public final class ActivityGuestCheckoutInfoBinding implements ViewBinding {
  /**
   * The view that getRoot returns; bind stores this same object in guestInfoActivity as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView InfoSetting;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout guestInfoActivity;

  @NonNull
  public final Button guestInfoContinueBtn;

  @NonNull
  public final EditText guestInfoEmail;

  @NonNull
  public final TextView guestInfoEmailHeader;

  @NonNull
  public final FrameLayout payWithGoogleBtn;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityGuestCheckoutInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView InfoSetting, @NonNull ImageButton backButton,
      @NonNull ConstraintLayout guestInfoActivity, @NonNull Button guestInfoContinueBtn,
      @NonNull EditText guestInfoEmail, @NonNull TextView guestInfoEmailHeader,
      @NonNull FrameLayout payWithGoogleBtn) {
    this.rootView = rootView;
    this.InfoSetting = InfoSetting;
    this.backButton = backButton;
    this.guestInfoActivity = guestInfoActivity;
    this.guestInfoContinueBtn = guestInfoContinueBtn;
    this.guestInfoEmail = guestInfoEmail;
    this.guestInfoEmailHeader = guestInfoEmailHeader;
    this.payWithGoogleBtn = payWithGoogleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestCheckoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestCheckoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout params, and attaching is a
    // separate step so that bind always gets the layout's own root. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_guest_checkout_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestCheckoutInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource id to id before searching, so when a check breaks out of
    // this block, id names the view that was missing. Lookups run in declaration order, so only
    // the first absent view is reported.
    missingId: {
      id = R.id.InfoSetting;
      TextView InfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (InfoSetting == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root itself fills this field and is never searched for. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout guestInfoActivity = (ConstraintLayout) rootView;

      id = R.id.guestInfoContinueBtn;
      Button guestInfoContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (guestInfoContinueBtn == null) {
        break missingId;
      }

      id = R.id.guestInfoEmail;
      EditText guestInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (guestInfoEmail == null) {
        break missingId;
      }

      id = R.id.guestInfoEmailHeader;
      TextView guestInfoEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (guestInfoEmailHeader == null) {
        break missingId;
      }

      id = R.id.payWithGoogleBtn;
      FrameLayout payWithGoogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (payWithGoogleBtn == null) {
        break missingId;
      }

      return new ActivityGuestCheckoutInfoBinding((ConstraintLayout) rootView, InfoSetting,
          backButton, guestInfoActivity, guestInfoContinueBtn, guestInfoEmail,
          guestInfoEmailHeader, payWithGoogleBtn);
    }
    // Reached only through a break. For example, a missing back button leaves id at
    // R.id.backButton, and the message ends with that resource's full name in
    // package:id/backButton form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
