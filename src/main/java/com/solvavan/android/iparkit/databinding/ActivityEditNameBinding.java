/*
 * Connects the edit-name screen (R.layout.activity_edit_name) to typed references: first and last
 * name inputs, each paired with an iParkitTextInputLayout, a ComposeView save button, a progress
 * bar, a title and a back button. The root is a FrameLayout that holds the ConstraintLayout found
 * as mainLayout. inflate builds the tree and passes it to bind, which finds nine views by id
 * before calling the private constructor. Any missing view stops construction with an exception.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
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

public final class ActivityEditNameBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; the ConstraintLayout on this
   * screen is the child mainLayout, not the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextInputEditText firstNameInput;

  /**
   * The layout's view must be an iParkitTextInputLayout or a subclass of it, because the value
   * from findChildViewById is cast to this type on assignment and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final iParkitTextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final iParkitTextInputLayout lastNameInputLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Hosts Compose UI inside this view tree; this class only finds it and sets no content on it.
   */
  @NonNull
  public final ComposeView saveButtonCompose;

  @NonNull
  public final TextView title;

  private ActivityEditNameBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextInputEditText firstNameInput,
      @NonNull iParkitTextInputLayout firstNameInputLayout, @NonNull TextInputEditText lastNameInput,
      @NonNull iParkitTextInputLayout lastNameInputLayout, @NonNull ProgressBar loadingIndicator,
      @NonNull ConstraintLayout mainLayout, @NonNull ComposeView saveButtonCompose,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstNameInput = firstNameInput;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameInputLayout = lastNameInputLayout;
    this.loadingIndicator = loadingIndicator;
    this.mainLayout = mainLayout;
    this.saveButtonCompose = saveButtonCompose;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters while attachToRoot stays false; a null parent combined
   * with attachToParent true makes addView throw NullPointerException.
   */
  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Nine lookups run in declaration order, from back_button to title, and the first one that
    // returns null decides which id is reported.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      iParkitTextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      iParkitTextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The R.id field uses the layout's id exactly as written, camelCase included, so renaming
      // the id in the layout changes the field name this line refers to.
      id = R.id.saveButtonCompose;
      ComposeView saveButtonCompose = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCompose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found; a layout whose root is
      // another class fails here with ClassCastException.
      return new ActivityEditNameBinding((FrameLayout) rootView, backButton, firstNameInput,
          firstNameInputLayout, lastNameInput, lastNameInputLayout, loadingIndicator, mainLayout,
          saveButtonCompose, title);
    }
    // getResourceName gives the readable name of the id that broke out of the block, such as one
    // ending in id/title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
