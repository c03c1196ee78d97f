/*
 * Holds typed references to the views of the search screen layout and builds them in one pass. The
 * two inflate methods create the view tree from R.layout.activity_search and hand its root to
 * bind. bind looks up each required child by id, wraps the included sub-layouts in their own
 * bindings, and passes everything to the private constructor. Callers either inflate here or bind
 * a tree inflated elsewhere; in both cases a missing id ends in a NullPointerException and no
 * partial binding is returned. The fields are final, so the binding stays tied to that one view
 * tree.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView bottomNav;

  @NonNull
  public final FrameLayout bottomNavContainer;

  /**
   * Bindings for included layouts are held instead of their root views, and their own fields reach
   * the children inside each include.
   */
  @NonNull
  public final ComponentSearchBinding componentSearch;

  @NonNull
  public final LayoutStartEndTimeBinding componentStartEndTime;

  @NonNull
  public final ConstraintLayout content;

  /**
   * endTimePicker and startTimePicker share the CustomTimePickerBinding type but wrap two separate
   * includes, told apart only by their ids.
   */
  @NonNull
  public final CustomTimePickerBinding endTimePicker;

  @NonNull
  public final ImageView iParkitLogo;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView locationRecycler;

  @NonNull
  public final ImageView noResultsIcon;

  @NonNull
  public final ConstraintLayout noSearchResultsContainer;

  @NonNull
  public final FrameLayout searchDivider;

  @NonNull
  public final TextView searchHeader;

  @NonNull
  public final Button searchNext;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final ConstraintLayout searchResults;

  @NonNull
  public final ConstraintLayout searchResultsContainer;

  @NonNull
  public final CustomTimePickerBinding startTimePicker;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been found in the
   * tree before it is stored.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ComposeView bottomNav,
      @NonNull FrameLayout bottomNavContainer, @NonNull ComponentSearchBinding componentSearch,
      @NonNull LayoutStartEndTimeBinding componentStartEndTime, @NonNull ConstraintLayout content,
      @NonNull CustomTimePickerBinding endTimePicker, @NonNull ImageView iParkitLogo,
      @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView locationRecycler,
      @NonNull ImageView noResultsIcon, @NonNull ConstraintLayout noSearchResultsContainer,
      @NonNull FrameLayout searchDivider, @NonNull TextView searchHeader, @NonNull Button searchNext,
      @NonNull RecyclerView searchRecycler, @NonNull ConstraintLayout searchResults,
      @NonNull ConstraintLayout searchResultsContainer,
      @NonNull CustomTimePickerBinding startTimePicker) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.bottomNavContainer = bottomNavContainer;
    this.componentSearch = componentSearch;
    this.componentStartEndTime = componentStartEndTime;
    this.content = content;
    this.endTimePicker = endTimePicker;
    this.iParkitLogo = iParkitLogo;
    this.loadingIndicator = loadingIndicator;
    this.locationRecycler = locationRecycler;
    this.noResultsIcon = noResultsIcon;
    this.noSearchResultsContainer = noSearchResultsContainer;
    this.searchDivider = searchDivider;
    this.searchHeader = searchHeader;
    this.searchNext = searchNext;
    this.searchRecycler = searchRecycler;
    this.searchResults = searchResults;
    this.searchResultsContainer = searchResultsContainer;
    this.startTimePicker = startTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes have no container to build layout
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root itself; the
    // parent, when given, only supplies the layout parameter type, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers must pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a check breaks out, id still names the
      // view that failed; lookups run in this fixed order and only the first missing view is
      // reported.
      id = R.id.bottomNav;
      ComposeView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottomNavContainer;
      FrameLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.componentSearch;
      // Included layouts are looked up as plain View because only their root is known here; the
      // nested binding's bind then receives that root.
      View componentSearch = ViewBindings.findChildViewById(rootView, id);
      if (componentSearch == null) {
        break missingId;
      }
      ComponentSearchBinding binding_componentSearch = ComponentSearchBinding.bind(componentSearch);

      id = R.id.componentStartEndTime;
      View componentStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (componentStartEndTime == null) {
        break missingId;
      }
      LayoutStartEndTimeBinding binding_componentStartEndTime = LayoutStartEndTimeBinding.bind(componentStartEndTime);

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.endTimePicker;
      View endTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (endTimePicker == null) {
        break missingId;
      }
      CustomTimePickerBinding binding_endTimePicker = CustomTimePickerBinding.bind(endTimePicker);

      id = R.id.iParkitLogo;
      ImageView iParkitLogo = ViewBindings.findChildViewById(rootView, id);
      if (iParkitLogo == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.locationRecycler;
      RecyclerView locationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locationRecycler == null) {
        break missingId;
      }

      id = R.id.noResultsIcon;
      ImageView noResultsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noResultsIcon == null) {
        break missingId;
      }

      id = R.id.noSearchResultsContainer;
      ConstraintLayout noSearchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultsContainer == null) {
        break missingId;
      }

      id = R.id.searchDivider;
      FrameLayout searchDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider == null) {
        break missingId;
      }

      id = R.id.searchHeader;
      TextView searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.searchNext;
      Button searchNext = ViewBindings.findChildViewById(rootView, id);
      if (searchNext == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.searchResults;
      ConstraintLayout searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.searchResultsContainer;
      ConstraintLayout searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.startTimePicker;
      View startTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (startTimePicker == null) {
        break missingId;
      }
      CustomTimePickerBinding binding_startTimePicker = CustomTimePickerBinding.bind(startTimePicker);

      // Reached only when all eighteen lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the root is another type.
      return new ActivitySearchBinding((LinearLayout) rootView, bottomNav, bottomNavContainer,
          binding_componentSearch, binding_componentStartEndTime, content, binding_endTimePicker,
          iParkitLogo, loadingIndicator, locationRecycler, noResultsIcon, noSearchResultsContainer,
          searchDivider, searchHeader, searchNext, searchRecycler, searchResults,
          searchResultsContainer, binding_startTimePicker);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view rather than an integer; for example, if bottomNav through
    // componentStartEndTime are present but content is absent, the id left by the break is
    // R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
