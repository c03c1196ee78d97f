/*
 * Holds the views of the receipts content layout R.layout.content_my_receipts: a
 * SwipeRefreshLayout, a RecyclerView, a ProgressBar, a TextView and the ConstraintLayout root. The
 * inflate overloads create the layout and delegate to bind, which finds each child once by id and
 * passes them to the private constructor. ReceiptListViewContainer is the root view itself, so it
 * can never be missing. Any of the other four being absent makes bind throw with that view's
 * resource name.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ContentMyReceiptsBinding implements ViewBinding {
  /**
   * Same object as ReceiptListViewContainer. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ReceiptListViewContainer;

  @NonNull
  public final SwipeRefreshLayout ReceiptRefreshLO;

  @NonNull
  public final RecyclerView ReceiptsLV;

  @NonNull
  public final ProgressBar ReceiptsProgress;

  @NonNull
  public final TextView noReceiptsTxt;

  /**
   * Stores references only. bind has already confirmed that each view exists.
   */
  private ContentMyReceiptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ReceiptListViewContainer,
      @NonNull SwipeRefreshLayout ReceiptRefreshLO, @NonNull RecyclerView ReceiptsLV,
      @NonNull ProgressBar ReceiptsProgress, @NonNull TextView noReceiptsTxt) {
    this.rootView = rootView;
    this.ReceiptListViewContainer = ReceiptListViewContainer;
    this.ReceiptRefreshLO = ReceiptRefreshLO;
    this.ReceiptsLV = ReceiptsLV;
    this.ReceiptsProgress = ReceiptsProgress;
    this.noReceiptsTxt = noReceiptsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ContentMyReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root, not the parent. Attachment, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.content_my_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyReceiptsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as ReceiptListViewContainer. This cast runs before any lookup and throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout ReceiptListViewContainer = (ConstraintLayout) rootView;

      // Ids are looked up in this order. The first one not found is left in id and reported by the
      // throw below.
      id = R.id.ReceiptRefreshLO;
      SwipeRefreshLayout ReceiptRefreshLO = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptRefreshLO == null) {
        break missingId;
      }

      id = R.id.ReceiptsLV;
      RecyclerView ReceiptsLV = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptsLV == null) {
        break missingId;
      }

      id = R.id.ReceiptsProgress;
      ProgressBar ReceiptsProgress = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptsProgress == null) {
        break missingId;
      }

      id = R.id.noReceiptsTxt;
      TextView noReceiptsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noReceiptsTxt == null) {
        break missingId;
      }

      return new ContentMyReceiptsBinding((ConstraintLayout) rootView, ReceiptListViewContainer,
          ReceiptRefreshLO, ReceiptsLV, ReceiptsProgress, noReceiptsTxt);
    }
    // Reached only through a break. It converts the failed id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
