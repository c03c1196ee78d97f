/*
 * Gives typed access to the views of the activity_credit_item layout. Its root is both the binding
 * root and the accountCreditListItem field. bind finds the background image, two text views, a
 * LinearLayout and imageView33 in that order, and throws on the first one missing. Both inflate
 * overloads inflate the layout and feed its root to bind. With the parent overload, the parent
 * only supplies layout params unless attachToParent asks for addView.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityCreditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountCreditItemBg;

  /**
   * The same object as rootView and getRoot; bind takes it by casting the root, not by id.
   */
  @NonNull
  public final ConstraintLayout accountCreditListItem;

  @NonNull
  public final TextView accountCreditRestrictTxt;

  /**
   * Typed as LinearLayout, not TextView, despite its name, so TextView methods such as setText are
   * not available on it.
   */
  @NonNull
  public final LinearLayout accountCreditSeeMoreTxt;

  @NonNull
  public final TextView accountCreditTxt;

  @NonNull
  public final ImageView imageView33;

  /**
   * rootView and accountCreditListItem receive the same object from bind.
   */
  private ActivityCreditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountCreditItemBg,
      @NonNull ConstraintLayout accountCreditListItem,
      @NonNull TextView accountCreditRestrictTxt,
      @NonNull LinearLayout accountCreditSeeMoreTxt,
      @NonNull TextView accountCreditTxt,
      @NonNull ImageView imageView33) {
    this.rootView = rootView;
    this.accountCreditItemBg = accountCreditItemBg;
    this.accountCreditListItem = accountCreditListItem;
    this.accountCreditRestrictTxt = accountCreditRestrictTxt;
    this.accountCreditSeeMoreTxt = accountCreditSeeMoreTxt;
    this.accountCreditTxt = accountCreditTxt;
    this.imageView33 = imageView33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the item's root element,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the item root rather than the parent it is
    // added to.
    View root = inflater.inflate(R.layout.activity_credit_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accountCreditItemBg;
      ImageView accountCreditItemBg = ViewBindings.findChildViewById(rootView, id);
      if (accountCreditItemBg == null) {
        break missingId;
      }

      // Sits between lookups but has no null check, because it is the root itself, which
      // findChildViewById would not match. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout accountCreditListItem = (ConstraintLayout) rootView;

      id = R.id.accountCreditRestrictTxt;
      TextView accountCreditRestrictTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountCreditRestrictTxt == null) {
        break missingId;
      }

      id = R.id.accountCreditSeeMoreTxt;
      LinearLayout accountCreditSeeMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountCreditSeeMoreTxt == null) {
        break missingId;
      }

      id = R.id.accountCreditTxt;
      TextView accountCreditTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountCreditTxt == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object.
      return new ActivityCreditItemBinding((ConstraintLayout) rootView, accountCreditItemBg,
          accountCreditListItem, accountCreditRestrictTxt, accountCreditSeeMoreTxt,
          accountCreditTxt, imageView33);
    }
    // For example, a missing accountCreditSeeMoreTxt gives a message ending in
    // ":id/accountCreditSeeMoreTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
