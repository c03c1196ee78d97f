/*
 * Holds typed references to the views of the item_card_selection layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by id, throws naming the first one absent, and otherwise passes
 * all views to the private constructor. Every field is final and set once, so a binding stays tied
 * to the view tree it was built from.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ItemCardSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cardCheckBox;

  @NonNull
  public final TextView cardLast4;

  /**
   * Refers to the same object as the root, because bind fills it by casting rootView rather than
   * by looking it up by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextView textView165;

  private ItemCardSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cardCheckBox,
      @NonNull TextView cardLast4, @NonNull ConstraintLayout constraintLayout21,
      @NonNull ImageView imageView43, @NonNull TextView textView165) {
    this.rootView = rootView;
    this.cardCheckBox = cardCheckBox;
    this.cardLast4 = cardLast4;
    this.constraintLayout21 = constraintLayout21;
    this.imageView43 = imageView43;
    this.textView165 = textView165;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the root and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below so that bind always receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSelectionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cardCheckBox;
      CheckBox cardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckBox == null) {
        break missingId;
      }

      id = R.id.cardLast4;
      TextView cardLast4 = ViewBindings.findChildViewById(rootView, id);
      if (cardLast4 == null) {
        break missingId;
      }

      // The root is taken by a cast, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-view error.
      ConstraintLayout constraintLayout21 = (ConstraintLayout) rootView;

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.textView165;
      TextView textView165 = ViewBindings.findChildViewById(rootView, id);
      if (textView165 == null) {
        break missingId;
      }

      return new ItemCardSelectionBinding((ConstraintLayout) rootView, cardCheckBox, cardLast4,
          constraintLayout21, imageView43, textView165);
    }
    // This is reached only after a lookup found nothing, and id still holds that view's id. For
    // example, if cardCheckBox is found but cardLast4 is absent, the message names cardLast4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
