/*
 * Binds the registration layout to typed view fields. inflate builds the tree from
 * R.layout.activity_registration, optionally adds it to a parent, and passes the root to bind.
 * bind resolves nineteen child IDs in a fixed order, stopping at the first one it cannot find and
 * throwing with that ID's resource name. Only a fully resolved set reaches the private
 * constructor, so every public field of a returned binding is non-null. getRoot returns the
 * ScrollView that wraps the whole form.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.solvavan.android.iparkit.R;
import com.solvavan.android.iparkit.views.iParkitTextInputLayout;

/**
 * Stores only final view references set once in the constructor, so each instance belongs to one
 * inflated registration view tree.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to ScrollView, so the layout's top
   * element must be a ScrollView or a ClassCastException follows the successful child lookups.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is filled from a lookup in bind that already rejected null; names follow
   * the layout IDs, e.g. account_button becomes accountButton.
   */
  @NonNull
  public final TextView accountButton;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button continueButton;

  /**
   * emailInput/emailInputLayout, passwordInput/passwordInputLayout and
   * programCodeInput/programCodeInputLayout are found by separate IDs; bind checks only that each
   * exists somewhere under the root, not that the input sits inside its layout.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final iParkitTextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout googleButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * The oneDigit, oneUppercase and sixCharacter fields come as icon and warning pairs, and each of
   * the six is looked up on its own, so a layout missing only one icon still fails bind.
   */
  @NonNull
  public final ImageView oneDigitIcon;

  @NonNull
  public final TextView oneDigitWarning;

  @NonNull
  public final ImageView oneUppercaseIcon;

  @NonNull
  public final TextView oneUppercaseWarning;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final iParkitTextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText programCodeInput;

  @NonNull
  public final iParkitTextInputLayout programCodeInputLayout;

  @NonNull
  public final ImageView sixCharacterIcon;

  @NonNull
  public final TextView sixCharacterWarning;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only source of instances; the parameter order must match the call
   * at the end of bind, because several adjacent parameters share a type (TextView, ImageView,
   * TextInputEditText) and a swap would still compile.
   */
  private ActivityRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountButton, @NonNull TextView accountLabel,
      @NonNull ImageButton backButton, @NonNull Button continueButton,
      @NonNull TextInputEditText emailInput, @NonNull iParkitTextInputLayout emailInputLayout,
      @NonNull LinearLayout googleButton, @NonNull ProgressBar loadingIndicator,
      @NonNull ImageView oneDigitIcon, @NonNull TextView oneDigitWarning,
      @NonNull ImageView oneUppercaseIcon, @NonNull TextView oneUppercaseWarning,
      @NonNull TextInputEditText passwordInput,
      @NonNull iParkitTextInputLayout passwordInputLayout,
      @NonNull TextInputEditText programCodeInput,
      @NonNull iParkitTextInputLayout programCodeInputLayout,
      @NonNull ImageView sixCharacterIcon, @NonNull TextView sixCharacterWarning,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.accountLabel = accountLabel;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.googleButton = googleButton;
    this.loadingIndicator = loadingIndicator;
    this.oneDigitIcon = oneDigitIcon;
    this.oneDigitWarning = oneDigitWarning;
    this.oneUppercaseIcon = oneUppercaseIcon;
    this.oneUppercaseWarning = oneUppercaseWarning;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.programCodeInput = programCodeInput;
    this.programCodeInputLayout = programCodeInputLayout;
    this.sixCharacterIcon = sixCharacterIcon;
    this.sixCharacterWarning = sixCharacterWarning;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, since with no parent there is nothing to attach to; the root
   * then gets no LayoutParams generated from a parent at inflation.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still provides LayoutParams, and the
    // inflater returns the root view itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly; the
    // root is added before bind runs, so a lookup failure throws with the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup, so when a lookup returns null the break leaves id naming
   * the view that failed.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Order matters only for reporting: if password_input and title are both missing,
    // password_input is named because it is checked first. The label shares its name with the
    // String below without conflict, as labels and variables are separate in Java.
    missingId: {
      id = R.id.account_button;
      TextView accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      // findChildViewById is generic, so the cast to the project's layout class happens at this
      // assignment; an ID that resolves to a view of another class throws ClassCastException here
      // rather than breaking out.
      iParkitTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.google_button;
      LinearLayout googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.one_digit_icon;
      ImageView oneDigitIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneDigitIcon == null) {
        break missingId;
      }

      id = R.id.one_digit_warning;
      TextView oneDigitWarning = ViewBindings.findChildViewById(rootView, id);
      if (oneDigitWarning == null) {
        break missingId;
      }

      id = R.id.one_uppercase_icon;
      ImageView oneUppercaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneUppercaseIcon == null) {
        break missingId;
      }

      id = R.id.one_uppercase_warning;
      TextView oneUppercaseWarning = ViewBindings.findChildViewById(rootView, id);
      if (oneUppercaseWarning == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      iParkitTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.program_code_input;
      TextInputEditText programCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (programCodeInput == null) {
        break missingId;
      }

      id = R.id.program_code_input_layout;
      iParkitTextInputLayout programCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (programCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.six_character_icon;
      ImageView sixCharacterIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixCharacterIcon == null) {
        break missingId;
      }

      id = R.id.six_character_warning;
      TextView sixCharacterWarning = ViewBindings.findChildViewById(rootView, id);
      if (sixCharacterWarning == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the root itself is cast to ScrollView
      // rather than searched.
      return new ActivityRegistrationBinding((ScrollView) rootView, accountButton, accountLabel,
          backButton, continueButton, emailInput, emailInputLayout, googleButton, loadingIndicator,
          oneDigitIcon, oneDigitWarning, oneUppercaseIcon, oneUppercaseWarning, passwordInput,
          passwordInputLayout, programCodeInput, programCodeInputLayout, sixCharacterIcon,
          sixCharacterWarning, title);
    }
    // Reached only after a break. getResourceName gives the package-qualified name, for example
    // com.solvavan.android.iparkit:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, so callers get a complete binding or nothing at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
