/*
 * Wraps the inflated activity_user_password layout in an object that holds a typed reference to
 * each required view, so callers reach the views through fields instead of repeated lookups. The
 * inflate overloads inflate the layout and then pass its root to bind. bind resolves each view id
 * under that root, in a fixed order, and builds the object only when every view is found.
 * Otherwise it throws and names the first missing id. The root is expected to be a FrameLayout,
 * and the fields are fixed once construction ends.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.solvavan.android.iparkit.R;
import com.solvavan.android.iparkit.views.iParkitTextInputLayout;

/**
 * All fields are final and are set only by the private constructor, so an instance always reflects
 * the one view tree it was bound to.
 */
public final class ActivityUserPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout UserPass;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextInputEditText currentPasswordInput;

  @NonNull
  public final iParkitTextInputLayout currentPasswordInputLayout;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final iParkitTextInputLayout newPasswordInputLayout;

  @NonNull
  public final ImageView oneDigitIcon;

  @NonNull
  public final TextView oneDigitWarning;

  @NonNull
  public final ImageView oneUppercaseIcon;

  @NonNull
  public final TextView oneUppercaseWarning;

  @NonNull
  public final ConstraintLayout passwordRequirements;

  @NonNull
  public final ComposeView saveButtonCompose;

  @NonNull
  public final ImageView sixCharacterIcon;

  @NonNull
  public final TextView sixCharacterWarning;

  @NonNull
  public final TextView title;

  /**
   * The top view of the inflated tree, kept private and exposed only through getRoot. Unlike
   * UserPass, it is not looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes only
   * views it has already null-checked.
   */
  private ActivityUserPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout UserPass, @NonNull ImageButton backButton,
      @NonNull TextInputEditText currentPasswordInput,
      @NonNull iParkitTextInputLayout currentPasswordInputLayout,
      @NonNull TextInputEditText newPasswordInput,
      @NonNull iParkitTextInputLayout newPasswordInputLayout, @NonNull ImageView oneDigitIcon,
      @NonNull TextView oneDigitWarning, @NonNull ImageView oneUppercaseIcon,
      @NonNull TextView oneUppercaseWarning, @NonNull ConstraintLayout passwordRequirements,
      @NonNull ComposeView saveButtonCompose, @NonNull ImageView sixCharacterIcon,
      @NonNull TextView sixCharacterWarning, @NonNull TextView title) {
    this.rootView = rootView;
    this.UserPass = UserPass;
    this.backButton = backButton;
    this.currentPasswordInput = currentPasswordInput;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.oneDigitIcon = oneDigitIcon;
    this.oneDigitWarning = oneDigitWarning;
    this.oneUppercaseIcon = oneUppercaseIcon;
    this.oneUppercaseWarning = oneUppercaseWarning;
    this.passwordRequirements = passwordRequirements;
    this.saveButtonCompose = saveButtonCompose;
    this.sixCharacterIcon = sixCharacterIcon;
    this.sixCharacterWarning = sixCharacterWarning;
    this.title = title;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from the
    // parent while leaving the choice to attach to the next step.
    View root = inflater.inflate(R.layout.activity_user_password, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block. The only way to reach the throw below
    // is such a break, and a full pass reaches the return.
    missingId: {
      // The id is stored in the shared variable before each lookup, so after a break it still
      // holds the id that failed. With several views missing, only the first in this order is
      // reported.
      id = R.id.UserPass;
      // The lookup returns null when no view with this id exists under the root. Its generic
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException here instead of breaking.
      ConstraintLayout UserPass = ViewBindings.findChildViewById(rootView, id);
      if (UserPass == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.current_password_input;
      TextInputEditText currentPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInput == null) {
        break missingId;
      }

      id = R.id.current_password_input_layout;
      iParkitTextInputLayout currentPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      TextInputEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      iParkitTextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.oneDigitIcon;
      ImageView oneDigitIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneDigitIcon == null) {
        break missingId;
      }

      id = R.id.oneDigitWarning;
      TextView oneDigitWarning = ViewBindings.findChildViewById(rootView, id);
      if (oneDigitWarning == null) {
        break missingId;
      }

      id = R.id.oneUppercaseIcon;
      ImageView oneUppercaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneUppercaseIcon == null) {
        break missingId;
      }

      id = R.id.oneUppercaseWarning;
      TextView oneUppercaseWarning = ViewBindings.findChildViewById(rootView, id);
      if (oneUppercaseWarning == null) {
        break missingId;
      }

      id = R.id.passwordRequirements;
      ConstraintLayout passwordRequirements = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirements == null) {
        break missingId;
      }

      id = R.id.save_button_compose;
      ComposeView saveButtonCompose = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCompose == null) {
        break missingId;
      }

      id = R.id.sixCharacterIcon;
      ImageView sixCharacterIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixCharacterIcon == null) {
        break missingId;
      }

      id = R.id.sixCharacterWarning;
      TextView sixCharacterWarning = ViewBindings.findChildViewById(rootView, id);
      if (sixCharacterWarning == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of any other class fails with
      // ClassCastException even when all fourteen child views were found.
      return new ActivityUserPasswordBinding((FrameLayout) rootView, UserPass, backButton,
          currentPasswordInput, currentPasswordInputLayout, newPasswordInput,
          newPasswordInputLayout, oneDigitIcon, oneDigitWarning, oneUppercaseIcon,
          oneUppercaseWarning, passwordRequirements, saveButtonCompose, sixCharacterIcon,
          sixCharacterWarning, title);
    }
    // For example, if oneDigitIcon is absent, id still equals R.id.oneDigitIcon, and
    // getResourceName turns it into the package:type/entry form, ending in id/oneDigitIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException that carries the readable resource name, not a null
    // return, so a layout that lacks a view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
