/*
 * Binds the dark spinner dropdown layout, a RelativeLayout root around one text view; inflate
 * creates it and bind finds that text view by id, throwing if it is absent.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class DarkSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customSpinnerTxt;

  private DarkSpinnerDropdownBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customSpinnerTxt) {
    this.rootView = rootView;
    this.customSpinnerTxt = customSpinnerTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DarkSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only shapes the layout params during inflation; the view joins parent only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static DarkSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dark_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkSpinnerDropdownBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only come from customSpinnerTxt, so the message always
    // names its id.
    missingId: {
      id = 2131362222;
      TextView customSpinnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (customSpinnerTxt == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's root is another
      // type.
      return new DarkSpinnerDropdownBinding((RelativeLayout) rootView, customSpinnerTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
