/*
 * Binds the program-locations layout. inflate builds R.layout.activity_program_locations and
 * passes its root to bind. bind finds three required children (a close image, a header text and a
 * RecyclerView) by id, then returns a binding holding them or throws a NullPointerException naming
 * the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityProgramLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView header;

  /**
   * Only located here; no adapter is set, so the list stays empty until code holding the binding
   * supplies one.
   */
  @NonNull
  public final RecyclerView locationsRecycler;

  private ActivityProgramLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView header,
      @NonNull RecyclerView locationsRecycler) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.header = header;
    this.locationsRecycler = locationsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root, which bind needs;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_program_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.locationsRecycler;
      RecyclerView locationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after all
      // three lookups succeed.
      return new ActivityProgramLocationsBinding((ConstraintLayout) rootView, closeBtn, header,
          locationsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
