/*
 * Exposes the views of R.layout.credit_scroll_view. These are four texts, two RecyclerViews, a
 * ScrollView, two images and the ConstraintLayout root, which is also published as linearLayout2.
 * Views come from an inflate overload or are supplied to bind directly. bind finds nine children
 * by id under the root in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup fails, no binding is built, and bind throws with the resource name of
 * the first missing id.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class CreditScrollViewBinding implements ViewBinding {
  /**
   * Same object as linearLayout2. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditDetailGarageHeader;

  @NonNull
  public final TextView creditDetailGarageSubtxt;

  @NonNull
  public final TextView creditDetailsOffHeader;

  @NonNull
  public final TextView creditDetailsOffsubTxt;

  @NonNull
  public final RecyclerView creditDetailsRestrictionList;

  @NonNull
  public final ImageView creditDivider;

  /**
   * Found by id under the root, so the scroll view sits inside the root rather than being the
   * root.
   */
  @NonNull
  public final ScrollView credtiScrollView;

  @NonNull
  public final RecyclerView excludedGarageRecycler;

  @NonNull
  public final ImageView imageView25;

  /**
   * Assigned from the root view in bind, not by id lookup, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  /**
   * Stores references only. bind has already checked every argument against the layout.
   */
  private CreditScrollViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditDetailGarageHeader, @NonNull TextView creditDetailGarageSubtxt,
      @NonNull TextView creditDetailsOffHeader, @NonNull TextView creditDetailsOffsubTxt,
      @NonNull RecyclerView creditDetailsRestrictionList, @NonNull ImageView creditDivider,
      @NonNull ScrollView credtiScrollView, @NonNull RecyclerView excludedGarageRecycler,
      @NonNull ImageView imageView25, @NonNull ConstraintLayout linearLayout2) {
    this.rootView = rootView;
    this.creditDetailGarageHeader = creditDetailGarageHeader;
    this.creditDetailGarageSubtxt = creditDetailGarageSubtxt;
    this.creditDetailsOffHeader = creditDetailsOffHeader;
    this.creditDetailsOffsubTxt = creditDetailsOffsubTxt;
    this.creditDetailsRestrictionList = creditDetailsRestrictionList;
    this.creditDivider = creditDivider;
    this.credtiScrollView = credtiScrollView;
    this.excludedGarageRecycler = excludedGarageRecycler;
    this.imageView25 = imageView25;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static CreditScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static CreditScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's root rather than the parent. Attachment is
    // done explicitly afterwards.
    View root = inflater.inflate(R.layout.credit_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditScrollViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it identifies the view that
    // was not found.
    int id;
    // Labeled block. Only a run in which all nine lookups succeed reaches the return, and every
    // failure jumps to the throw after the block.
    missingId: {
      // Lookups run in field order. For example, if creditDivider is absent, the first five
      // succeed and id is left at R.id.creditDivider for the message.
      id = R.id.creditDetailGarageHeader;
      TextView creditDetailGarageHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailGarageHeader == null) {
        break missingId;
      }

      id = R.id.creditDetailGarageSubtxt;
      TextView creditDetailGarageSubtxt = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailGarageSubtxt == null) {
        break missingId;
      }

      id = R.id.creditDetailsOffHeader;
      TextView creditDetailsOffHeader = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailsOffHeader == null) {
        break missingId;
      }

      id = R.id.creditDetailsOffsubTxt;
      TextView creditDetailsOffsubTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailsOffsubTxt == null) {
        break missingId;
      }

      id = R.id.creditDetailsRestrictionList;
      RecyclerView creditDetailsRestrictionList = ViewBindings.findChildViewById(rootView, id);
      if (creditDetailsRestrictionList == null) {
        break missingId;
      }

      id = R.id.creditDivider;
      ImageView creditDivider = ViewBindings.findChildViewById(rootView, id);
      if (creditDivider == null) {
        break missingId;
      }

      id = R.id.credtiScrollView;
      ScrollView credtiScrollView = ViewBindings.findChildViewById(rootView, id);
      if (credtiScrollView == null) {
        break missingId;
      }

      id = R.id.excludedGarageRecycler;
      RecyclerView excludedGarageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (excludedGarageRecycler == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      // The root doubles as linearLayout2. This cast, and the one below, throw ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      return new CreditScrollViewBinding((ConstraintLayout) rootView, creditDetailGarageHeader,
          creditDetailGarageSubtxt, creditDetailsOffHeader, creditDetailsOffsubTxt,
          creditDetailsRestrictionList, creditDivider, credtiScrollView, excludedGarageRecycler,
          imageView25, linearLayout2);
    }
    // Reached only through a break. It resolves the id to its package:type/entry resource name and
    // throws, so no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
