/*
 * Binds the activity_user_registration_card layout to an object whose fields are typed references
 * to its card-entry views. There are inputs and their layouts for card name, number, CVC, expiry
 * date and ZIP, plus Compose hosts, buttons and titles. The inflate overloads inflate the layout
 * and hand its root to bind. bind looks up each child id in a fixed order and constructs the
 * object only if all are present, and otherwise throws and names the first missing id. The root
 * must be a ConstraintLayout, and it is stored twice: once as rootView and once as
 * userRegCardLayout.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Each field is final and non-null. The private constructor is fed only by bind, after every
 * lookup has succeeded.
 */
public final class ActivityUserRegistrationCardBinding implements ViewBinding {
  @NonNull
  public final ComposeView SMSVerification;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextInputEditText cardNameInput;

  @NonNull
  public final iParkitTextInputLayout cardNameInputLayout;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final iParkitTextInputLayout cardNumberInputLayout;

  @NonNull
  public final ComposeView completeButtonCompose;

  @NonNull
  public final TextInputEditText cvcInput;

  @NonNull
  public final iParkitTextInputLayout cvcInputLayout;

  @NonNull
  public final TextInputEditText expDateInput;

  @NonNull
  public final iParkitTextInputLayout expDateInputLayout;

  @NonNull
  public final ImageView googleCardButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Button noThanksButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout userRegCardLayout;

  @NonNull
  public final TextInputEditText zipInput;

  @NonNull
  public final iParkitTextInputLayout zipInputLayout;

  /**
   * Returned by getRoot. It is the same object as userRegCardLayout, because bind passes the one
   * root cast into both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The argument order must match the call in bind exactly. Several neighbouring parameters share
   * a type, such as TextInputEditText and iParkitTextInputLayout, so swapping two of them would
   * still compile but bind views to the wrong fields.
   */
  private ActivityUserRegistrationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView SMSVerification, @NonNull ImageButton backButton,
      @NonNull TextInputEditText cardNameInput,
      @NonNull iParkitTextInputLayout cardNameInputLayout,
      @NonNull TextInputEditText cardNumberInput,
      @NonNull iParkitTextInputLayout cardNumberInputLayout,
      @NonNull ComposeView completeButtonCompose, @NonNull TextInputEditText cvcInput,
      @NonNull iParkitTextInputLayout cvcInputLayout, @NonNull TextInputEditText expDateInput,
      @NonNull iParkitTextInputLayout expDateInputLayout, @NonNull ImageView googleCardButton,
      @NonNull ConstraintLayout mainLayout, @NonNull Button noThanksButton,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ConstraintLayout userRegCardLayout, @NonNull TextInputEditText zipInput,
      @NonNull iParkitTextInputLayout zipInputLayout) {
    this.rootView = rootView;
    this.SMSVerification = SMSVerification;
    this.backButton = backButton;
    this.cardNameInput = cardNameInput;
    this.cardNameInputLayout = cardNameInputLayout;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.completeButtonCompose = completeButtonCompose;
    this.cvcInput = cvcInput;
    this.cvcInputLayout = cvcInputLayout;
    this.expDateInput = expDateInput;
    this.expDateInputLayout = expDateInputLayout;
    this.googleCardButton = googleCardButton;
    this.mainLayout = mainLayout;
    this.noThanksButton = noThanksButton;
    this.subtitle = subtitle;
    this.title = title;
    this.userRegCardLayout = userRegCardLayout;
    this.zipInput = zipInput;
    this.zipInputLayout = zipInputLayout;
  }

  /**
   * Gives back the ConstraintLayout bind received, for use as the activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityUserRegistrationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegistrationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is left to the explicit
    // addView below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_user_registration_card, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegistrationCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup leaves this block with break, skipping the return and going on to build the
    // error. The id variable is assigned before every possible break, so it is always set when the
    // throw code runs.
    missingId: {
      // Lookups follow the order of the constructor parameters. Whichever missing view comes first
      // here is the one reported.
      id = R.id.SMSVerification;
      // The lookup yields null for an id not found under the root. Its generic result is cast to
      // ComposeView, so a view of another class under this id fails with ClassCastException rather
      // than the missing-view error.
      ComposeView SMSVerification = ViewBindings.findChildViewById(rootView, id);
      if (SMSVerification == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.card_name_input;
      TextInputEditText cardNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInput == null) {
        break missingId;
      }

      id = R.id.card_name_input_layout;
      iParkitTextInputLayout cardNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInputLayout == null) {
        break missingId;
      }

      id = R.id.card_number_input;
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.card_number_input_layout;
      iParkitTextInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.complete_button_compose;
      ComposeView completeButtonCompose = ViewBindings.findChildViewById(rootView, id);
      if (completeButtonCompose == null) {
        break missingId;
      }

      id = R.id.cvc_input;
      TextInputEditText cvcInput = ViewBindings.findChildViewById(rootView, id);
      if (cvcInput == null) {
        break missingId;
      }

      id = R.id.cvc_input_layout;
      iParkitTextInputLayout cvcInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvcInputLayout == null) {
        break missingId;
      }

      id = R.id.exp_date_input;
      TextInputEditText expDateInput = ViewBindings.findChildViewById(rootView, id);
      if (expDateInput == null) {
        break missingId;
      }

      id = R.id.exp_date_input_layout;
      iParkitTextInputLayout expDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expDateInputLayout == null) {
        break missingId;
      }

      // googleCardButton is typed as ImageView, so the layout only needs an ImageView or a
      // subclass under this id.
      id = R.id.google_card_button;
      ImageView googleCardButton = ViewBindings.findChildViewById(rootView, id);
      if (googleCardButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_thanks_button;
      Button noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // userRegCardLayout is not looked up. It is the root itself, cast to ConstraintLayout, so a
      // root of another class throws ClassCastException here, after title but before zip_input is
      // checked.
      ConstraintLayout userRegCardLayout = (ConstraintLayout) rootView;

      id = R.id.zip_input;
      TextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.zip_input_layout;
      iParkitTextInputLayout zipInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipInputLayout == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object as userRegCardLayout, so the
      // two fields always refer to one view.
      return new ActivityUserRegistrationCardBinding((ConstraintLayout) rootView,
          SMSVerification, backButton, cardNameInput, cardNameInputLayout, cardNumberInput,
          cardNumberInputLayout, completeButtonCompose, cvcInput, cvcInputLayout, expDateInput,
          expDateInputLayout, googleCardButton, mainLayout, noThanksButton, subtitle, title,
          userRegCardLayout, zipInput, zipInputLayout);
    }
    // id still holds the id whose lookup failed. For example, a missing cvc_input gives
    // R.id.cvc_input, which getResourceName turns into the package:type/entry form ending in
    // id/cvc_input.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with that readable name, so the failure
    // shows up at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
