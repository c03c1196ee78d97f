/*
 * Maps the item_search_result layout onto typed fields: two ImageViews and a TextView under a
 * ConstraintLayout root. inflate builds the tree and attaches it if asked, then bind finds each
 * child by id in the order divider, text, icon, and throws naming the first one absent.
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

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dividerSearchResult;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final ImageView searchResultIcon;

  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dividerSearchResult, @NonNull TextView searchResult,
      @NonNull ImageView searchResultIcon) {
    this.rootView = rootView;
    this.dividerSearchResult = dividerSearchResult;
    this.searchResult = searchResult;
    this.searchResultIcon = searchResultIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. addView attaches the root afterwards so
    // bind still gets the item root.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.divider_search_result;
      ImageView dividerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (dividerSearchResult == null) {
        break missingId;
      }

      id = R.id.search_result;
      TextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.search_result_icon;
      ImageView searchResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchResultIcon == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemSearchResultBinding((ConstraintLayout) rootView, dividerSearchResult,
          searchResult, searchResultIcon);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
