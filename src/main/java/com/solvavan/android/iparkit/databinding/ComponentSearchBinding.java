/*
 * Wraps the search panel layout R.layout.component_search and exposes 18 of its views as final
 * fields, one of which is the root itself. Callers either use an inflate overload, which always
 * ends in bind, or pass an already inflated root straight to bind. bind looks up 17 children by id
 * under the root in a fixed order and hands them to the private constructor, so each instance
 * holds references that never change. If a required view is absent, bind throws naming that view
 * instead of returning a partial binding.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ComponentSearchBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. getRoot returns it, and searchWidget refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final ConstraintLayout dateTimeSection;

  @NonNull
  public final ConstraintLayout endDateSelect;

  @NonNull
  public final TextView hourlyEndDate;

  @NonNull
  public final TextView hourlyEndTime;

  @NonNull
  public final TextView hourlyStartDate;

  @NonNull
  public final TextView hourlyStartTime;

  @NonNull
  public final ConstraintLayout hourlyTimeSearch;

  @NonNull
  public final ImageView iParkitLogo;

  @NonNull
  public final ConstraintLayout monthlyDateSearch;

  @NonNull
  public final TextView monthlyDateSelected;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Not found by id. bind sets it to the root view, so it and getRoot() are one and the same view.
   */
  @NonNull
  public final ConstraintLayout searchWidget;

  @NonNull
  public final TextView starDateLabel;

  @NonNull
  public final ConstraintLayout startDateSelect;

  @NonNull
  public final ImageView toArrow;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * layout. It only stores references.
   */
  private ComponentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchIcon, @NonNull ConstraintLayout dateTimeSection,
      @NonNull ConstraintLayout endDateSelect, @NonNull TextView hourlyEndDate,
      @NonNull TextView hourlyEndTime, @NonNull TextView hourlyStartDate,
      @NonNull TextView hourlyStartTime, @NonNull ConstraintLayout hourlyTimeSearch,
      @NonNull ImageView iParkitLogo, @NonNull ConstraintLayout monthlyDateSearch,
      @NonNull TextView monthlyDateSelected, @NonNull EditText searchBar,
      @NonNull ConstraintLayout searchBarContainer, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchWidget, @NonNull TextView starDateLabel,
      @NonNull ConstraintLayout startDateSelect, @NonNull ImageView toArrow) {
    this.rootView = rootView;
    this.clearSearchIcon = clearSearchIcon;
    this.dateTimeSection = dateTimeSection;
    this.endDateSelect = endDateSelect;
    this.hourlyEndDate = hourlyEndDate;
    this.hourlyEndTime = hourlyEndTime;
    this.hourlyStartDate = hourlyStartDate;
    this.hourlyStartTime = hourlyStartTime;
    this.hourlyTimeSearch = hourlyTimeSearch;
    this.iParkitLogo = iParkitLogo;
    this.monthlyDateSearch = monthlyDateSearch;
    this.monthlyDateSelected = monthlyDateSelected;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchIcon = searchIcon;
    this.searchWidget = searchWidget;
    this.starDateLabel = starDateLabel;
    this.startDateSelect = startDateSelect;
    this.toArrow = toArrow;
  }

  /**
   * Typed as ConstraintLayout because bind casts the root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root rather than the parent. The parent is
    // still used for layout params, and attachment is done on the next line, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.component_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from component_search. If it is another type, the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ComponentSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the block it names the view
    // that was not found.
    int id;
    // Labeled block. Any failed lookup breaks out to the throw below, and only a run where all 17
    // lookups succeed reaches the return inside it.
    missingId: {
      // Each id is stored before its lookup. For example, if search_bar is absent, the first
      // eleven lookups pass, id is left at R.id.search_bar, and the error names that resource.
      id = R.id.clear_search_icon;
      ImageView clearSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.date_time_section;
      ConstraintLayout dateTimeSection = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSection == null) {
        break missingId;
      }

      id = R.id.end_date_select;
      ConstraintLayout endDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (endDateSelect == null) {
        break missingId;
      }

      id = R.id.hourly_end_date;
      TextView hourlyEndDate = ViewBindings.findChildViewById(rootView, id);
      if (hourlyEndDate == null) {
        break missingId;
      }

      id = R.id.hourly_end_time;
      TextView hourlyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (hourlyEndTime == null) {
        break missingId;
      }

      id = R.id.hourly_start_date;
      TextView hourlyStartDate = ViewBindings.findChildViewById(rootView, id);
      if (hourlyStartDate == null) {
        break missingId;
      }

      id = R.id.hourly_start_time;
      TextView hourlyStartTime = ViewBindings.findChildViewById(rootView, id);
      if (hourlyStartTime == null) {
        break missingId;
      }

      id = R.id.hourly_time_search;
      ConstraintLayout hourlyTimeSearch = ViewBindings.findChildViewById(rootView, id);
      if (hourlyTimeSearch == null) {
        break missingId;
      }

      id = R.id.iParkitLogo;
      ImageView iParkitLogo = ViewBindings.findChildViewById(rootView, id);
      if (iParkitLogo == null) {
        break missingId;
      }

      id = R.id.monthly_date_search;
      ConstraintLayout monthlyDateSearch = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDateSearch == null) {
        break missingId;
      }

      id = R.id.monthly_date_selected;
      TextView monthlyDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDateSelected == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      ConstraintLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root itself serves as searchWidget, so no lookup or null check is needed. This cast
      // throws ClassCastException for a root of another type.
      ConstraintLayout searchWidget = (ConstraintLayout) rootView;

      id = R.id.star_date_label;
      TextView starDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (starDateLabel == null) {
        break missingId;
      }

      id = R.id.start_date_select;
      ConstraintLayout startDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (startDateSelect == null) {
        break missingId;
      }

      id = R.id.toArrow;
      ImageView toArrow = ViewBindings.findChildViewById(rootView, id);
      if (toArrow == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as searchWidget.
      return new ComponentSearchBinding((ConstraintLayout) rootView, clearSearchIcon,
          dateTimeSection, endDateSelect, hourlyEndDate, hourlyEndTime, hourlyStartDate,
          hourlyStartTime, hourlyTimeSearch, iParkitLogo, monthlyDateSearch, monthlyDateSelected,
          searchBar, searchBarContainer, searchIcon, searchWidget, starDateLabel, startDateSelect,
          toArrow);
    }
    // Reached only through a break. It turns the numeric id into its resource name in the
    // package:type/entry form, so the message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
