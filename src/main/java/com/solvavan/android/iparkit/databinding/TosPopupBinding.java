/*
 * Binds the tos_popup layout, exposing its root ConstraintLayout, an ImageView with id closeBtn
 * and a TextView with id tosView. inflate creates the tree, and bind resolves the two children. If
 * either child is absent, bind throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class TosPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView tosView;

  private TosPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView tosView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tosView = tosView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tos_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosPopupBinding bind(@NonNull View rootView) {
    int id;
    // closeBtn is looked up first, so if both views are absent the error names closeBtn. The
    // constructor runs only after both lookups return non-null views.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tosView;
      TextView tosView = ViewBindings.findChildViewById(rootView, id);
      if (tosView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root of any other view type.
      return new TosPopupBinding((ConstraintLayout) rootView, closeBtn, tosView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
