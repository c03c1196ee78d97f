/*
 * Binds the dialog_update_payment_default layout, giving callers four TextViews as final fields:
 * cancelBtn, otpChangedHeader, otpText and updateBtn. The inflate overloads end in bind, and bind
 * also accepts a root inflated elsewhere. bind checks each child in turn and either builds a
 * complete instance or throws for the first one absent. The ids otp_changed_header and otp_text
 * also appear in the reservation-update binding, but each lookup searches only beneath its own
 * root, so the two layouts do not collide.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class DialogUpdatePaymentDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView otpChangedHeader;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final TextView updateBtn;

  private DialogUpdatePaymentDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView otpChangedHeader, @NonNull TextView otpText,
      @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.otpChangedHeader = otpChangedHeader;
    this.otpText = otpText;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePaymentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the caller must add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePaymentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the parent only supplies layout params and bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_update_payment_default, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePaymentDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups follow the order below; if cancel_btn and update_btn are both missing, only
    // cancel_btn is reported.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.otp_changed_header;
      TextView otpChangedHeader = ViewBindings.findChildViewById(rootView, id);
      if (otpChangedHeader == null) {
        break missingId;
      }

      id = R.id.otp_text;
      TextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has succeeded.
      return new DialogUpdatePaymentDefaultBinding((ConstraintLayout) rootView, cancelBtn,
          otpChangedHeader, otpText, updateBtn);
    }
    // getResourceName needs id to be a resource known to this view's Resources; id always holds
    // one of the four R.id values tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
