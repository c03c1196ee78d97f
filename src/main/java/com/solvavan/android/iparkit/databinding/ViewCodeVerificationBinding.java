/*
 * Binds the view_code_verification layout: a root LinearLayout holding six CodeEditText views, one
 * per id from digit_one through digit_six. inflate builds the tree, and bind looks up all six. The
 * holder is constructed only if every view is found; otherwise bind throws with the first missing
 * id.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;
import com.solvavan.android.iparkit.views.CodeEditText;

/**
 * Fields are declared and passed to the constructor in the alphabetical order of their names
 * (five, four, one, six, three, two), not numeric order, so callers must pick views by field name.
 */
public final class ViewCodeVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeEditText digitFive;

  @NonNull
  public final CodeEditText digitFour;

  @NonNull
  public final CodeEditText digitOne;

  @NonNull
  public final CodeEditText digitSix;

  @NonNull
  public final CodeEditText digitThree;

  @NonNull
  public final CodeEditText digitTwo;

  private ViewCodeVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull CodeEditText digitFive, @NonNull CodeEditText digitFour,
      @NonNull CodeEditText digitOne, @NonNull CodeEditText digitSix,
      @NonNull CodeEditText digitThree, @NonNull CodeEditText digitTwo) {
    this.rootView = rootView;
    this.digitFive = digitFive;
    this.digitFour = digitFour;
    this.digitOne = digitOne;
    this.digitSix = digitSix;
    this.digitThree = digitThree;
    this.digitTwo = digitTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires parent to be non-null, since the view is attached by calling
   * addView on it.
   */
  @NonNull
  public static ViewCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the same alphabetical order as the fields. With digit_one and digit_two both
    // missing, the exception names digit_one, because digit_five, digit_four and digit_one are
    // checked before digit_two.
    missingId: {
      id = R.id.digit_five;
      CodeEditText digitFive = ViewBindings.findChildViewById(rootView, id);
      if (digitFive == null) {
        break missingId;
      }

      id = R.id.digit_four;
      CodeEditText digitFour = ViewBindings.findChildViewById(rootView, id);
      if (digitFour == null) {
        break missingId;
      }

      id = R.id.digit_one;
      CodeEditText digitOne = ViewBindings.findChildViewById(rootView, id);
      if (digitOne == null) {
        break missingId;
      }

      id = R.id.digit_six;
      CodeEditText digitSix = ViewBindings.findChildViewById(rootView, id);
      if (digitSix == null) {
        break missingId;
      }

      id = R.id.digit_three;
      CodeEditText digitThree = ViewBindings.findChildViewById(rootView, id);
      if (digitThree == null) {
        break missingId;
      }

      id = R.id.digit_two;
      CodeEditText digitTwo = ViewBindings.findChildViewById(rootView, id);
      if (digitTwo == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's alphabetical parameter order. All six share one
      // type, so swapping two would still compile but bind the wrong view to a field.
      return new ViewCodeVerificationBinding((LinearLayout) rootView, digitFive, digitFour,
          digitOne, digitSix, digitThree, digitTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
