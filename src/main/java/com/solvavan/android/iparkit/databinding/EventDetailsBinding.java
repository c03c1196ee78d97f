/*
 * Binds the event_details layout, exposing a divider and eight TextViews as final fields for an
 * event's name, parking, and arrival and exit date and time. The inflate overloads delegate to
 * bind, which can also take a root inflated elsewhere. bind looks up all nine children once and
 * throws for the first one absent, so a returned binding always holds every view. The root is cast
 * to ConstraintLayout only when the instance is built.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class EventDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this divider without the lookup
   * failing on type.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final TextView eventDetailArrivalDate;

  @NonNull
  public final TextView eventDetailArrivalTime;

  @NonNull
  public final TextView eventDetailExitDate;

  @NonNull
  public final TextView eventDetailExitTime;

  @NonNull
  public final TextView eventDetailName;

  @NonNull
  public final TextView eventDetailParking;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView91;

  private EventDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider5,
      @NonNull TextView eventDetailArrivalDate, @NonNull TextView eventDetailArrivalTime,
      @NonNull TextView eventDetailExitDate, @NonNull TextView eventDetailExitTime,
      @NonNull TextView eventDetailName, @NonNull TextView eventDetailParking,
      @NonNull TextView textView72, @NonNull TextView textView91) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.eventDetailArrivalDate = eventDetailArrivalDate;
    this.eventDetailArrivalTime = eventDetailArrivalTime;
    this.eventDetailExitDate = eventDetailExitDate;
    this.eventDetailExitTime = eventDetailExitTime;
    this.eventDetailName = eventDetailName;
    this.eventDetailParking = eventDetailParking;
    this.textView72 = textView72;
    this.textView91 = textView91;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent, if given, only supplies layout params, and the view
    // handed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.event_details, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Nine lookups run in the order below; the first missing one ends the block, and later ones
    // are never attempted.
    missingId: {
      id = R.id.divider5;
      // findChildViewById is generic, so the result is typed by the assignment target; here that
      // is View, which accepts any view class.
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.event_detail_arrival_date;
      TextView eventDetailArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailArrivalDate == null) {
        break missingId;
      }

      id = R.id.event_detail_arrival_time;
      TextView eventDetailArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailArrivalTime == null) {
        break missingId;
      }

      id = R.id.event_detail_exit_date;
      TextView eventDetailExitDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailExitDate == null) {
        break missingId;
      }

      // If the arrival views are present but this one is missing, the break leaves id at
      // event_detail_exit_time and the error names it.
      id = R.id.event_detail_exit_time;
      TextView eventDetailExitTime = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailExitTime == null) {
        break missingId;
      }

      id = R.id.event_detail_name;
      TextView eventDetailName = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailName == null) {
        break missingId;
      }

      id = R.id.event_detail_parking;
      TextView eventDetailParking = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailParking == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      // The root is cast here, after all nine lookups succeed, so a non-ConstraintLayout root
      // fails with ClassCastException only when every child exists.
      return new EventDetailsBinding((ConstraintLayout) rootView, divider5, eventDetailArrivalDate,
          eventDetailArrivalTime, eventDetailExitDate, eventDetailExitTime, eventDetailName,
          eventDetailParking, textView72, textView91);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
