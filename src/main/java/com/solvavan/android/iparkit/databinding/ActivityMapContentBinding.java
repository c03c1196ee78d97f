/*
 * Wraps the map content layout in typed fields: the search component as a nested binding, the
 * garage RecyclerView, a ProgressBar and the FragmentContainerView for the map. `inflate` builds
 * the tree and passes it to `bind`. `bind` resolves the four children in a fixed order and throws
 * on the first one absent, so callers either get every view or an exception naming one.
 * ActivityMapBinding reaches this class through its own `bind`.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityMapContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentSearchBinding componentSearch;

  @NonNull
  public final RecyclerView garagesRecycler;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FragmentContainerView map;

  private ActivityMapContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentSearchBinding componentSearch, @NonNull RecyclerView garagesRecycler,
      @NonNull ProgressBar loadingIndicator, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.componentSearch = componentSearch;
    this.garagesRecycler = garagesRecycler;
    this.loadingIndicator = loadingIndicator;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This mirrors the other inflate overload's contract: the root is added manually only when
    // asked, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_map_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.componentSearch;
      View componentSearch = ViewBindings.findChildViewById(rootView, id);
      if (componentSearch == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, before garagesRecycler and the rest are
      // checked. A missing view inside the search component is therefore reported first.
      ComponentSearchBinding binding_componentSearch = ComponentSearchBinding.bind(componentSearch);

      id = R.id.garagesRecycler;
      RecyclerView garagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (garagesRecycler == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.map;
      // `findChildViewById` returns its generic type unchecked, so a view with this id of another
      // class fails with ClassCastException on assignment, not with the missing-view message.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups have passed.
      return new ActivityMapContentBinding((ConstraintLayout) rootView, binding_componentSearch,
          garagesRecycler, loadingIndicator, map);
    }
    // Reached only through a `break`. It converts the recorded int id to its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
