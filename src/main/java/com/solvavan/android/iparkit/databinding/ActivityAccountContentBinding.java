/*
 * View binding for activity_account_content, whose root is a NestedScrollView. bind requires a
 * RecyclerView with ID settingsRecycler and a TextView with ID title, and throws
 * NullPointerException naming the first one that is absent.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

@SuppressWarnings("unused")
public final class ActivityAccountContentBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as NestedScrollView because bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView settingsRecycler;

  @NonNull
  public final TextView title;

  private ActivityAccountContentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView settingsRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.settingsRecycler = settingsRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_account_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingsRecycler;
      // Lookup order decides which ID is reported when several are missing: settingsRecycler is
      // checked first.
      RecyclerView settingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settingsRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root of the wrong type throws ClassCastException
      // only when every child exists.
      return new ActivityAccountContentBinding((NestedScrollView) rootView, settingsRecycler, title);
    }
    // id still holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
