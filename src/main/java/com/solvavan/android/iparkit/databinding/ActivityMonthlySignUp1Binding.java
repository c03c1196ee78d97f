/*
 * Wraps the first monthly sign-up layout in typed fields. These are name and email inputs, a
 * password field inside the app's custom input layout, and three icon/warning pairs. There are
 * also back and next buttons, a ProgressBar and several labels. `inflate` builds the tree from
 * activity_monthly_sign_up_1 and calls `bind`. `bind` casts the root first, then resolves nineteen
 * children in a fixed order. The first one absent ends the search with an exception naming it. The
 * root also serves as the MonthlySignUpActivity field, so a built instance exposes twenty views
 * plus getRoot.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.solvavan.android.iparkit.R;
import com.solvavan.android.iparkit.views.iParkitTextInputLayout;

public final class ActivityMonthlySignUp1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout MonthlySignUpActivity;

  @NonNull
  public final EditText MonthlySignUpLName;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView emailAddress;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final ProgressBar mSign1Spin;

  @NonNull
  public final EditText monthlySignUpEmail;

  @NonNull
  public final EditText monthlySignUpFName;

  @NonNull
  public final Button monthlySignUpNxt;

  /**
   * Typed as the app's own iParkitTextInputLayout. `passwordInput` is a separate TextInputEditText
   * field resolved by its own lookup.
   */
  @NonNull
  public final iParkitTextInputLayout monthlySignUpPass;

  @NonNull
  public final ImageView oneDigitIcon;

  /**
   * The oneDigit, oneUppercase and sixCharacter icon/warning pairs are separate fields. Each pair
   * can be reached independently.
   */
  @NonNull
  public final TextView oneDigitWarning;

  @NonNull
  public final ImageView oneUppercaseIcon;

  @NonNull
  public final TextView oneUppercaseWarning;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ImageView sixCharacterIcon;

  @NonNull
  public final TextView sixCharacterWarning;

  @NonNull
  public final TextView textView173;

  @NonNull
  public final TextView textView174;

  /**
   * Private, so `bind` is the only way to build an instance. The 21 parameters are positional and
   * several share a type, so the argument order in `bind`'s return must match this list exactly. A
   * swap of two TextViews would still compile.
   */
  private ActivityMonthlySignUp1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MonthlySignUpActivity, @NonNull EditText MonthlySignUpLName,
      @NonNull ImageButton backButton, @NonNull TextView emailAddress, @NonNull TextView firstName,
      @NonNull TextView lastName, @NonNull ProgressBar mSign1Spin, @NonNull EditText monthlySignUpEmail,
      @NonNull EditText monthlySignUpFName, @NonNull Button monthlySignUpNxt,
      @NonNull iParkitTextInputLayout monthlySignUpPass, @NonNull ImageView oneDigitIcon,
      @NonNull TextView oneDigitWarning, @NonNull ImageView oneUppercaseIcon,
      @NonNull TextView oneUppercaseWarning, @NonNull TextInputEditText passwordInput,
      @NonNull ImageView sixCharacterIcon, @NonNull TextView sixCharacterWarning,
      @NonNull TextView textView173, @NonNull TextView textView174) {
    this.rootView = rootView;
    this.MonthlySignUpActivity = MonthlySignUpActivity;
    this.MonthlySignUpLName = MonthlySignUpLName;
    this.backButton = backButton;
    this.emailAddress = emailAddress;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mSign1Spin = mSign1Spin;
    this.monthlySignUpEmail = monthlySignUpEmail;
    this.monthlySignUpFName = monthlySignUpFName;
    this.monthlySignUpNxt = monthlySignUpNxt;
    this.monthlySignUpPass = monthlySignUpPass;
    this.oneDigitIcon = oneDigitIcon;
    this.oneDigitWarning = oneDigitWarning;
    this.oneUppercaseIcon = oneUppercaseIcon;
    this.oneUppercaseWarning = oneUppercaseWarning;
    this.passwordInput = passwordInput;
    this.sixCharacterIcon = sixCharacterIcon;
    this.sixCharacterWarning = sixCharacterWarning;
    this.textView173 = textView173;
    this.textView174 = textView174;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged; callers typically pass it to setContentView or add it to
    // a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMonthlySignUp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlySignUp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the view can be attached below only when attachToParent
    // is true. A true value with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_monthly_sign_up_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlySignUp1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // The root was cast before this point. A root that is not a ConstraintLayout therefore fails
    // with ClassCastException before any missing view is checked, unlike the map bindings, which
    // cast last.
    int id;
    // The labeled block always ends in the return. The only way out to the throw below is a
    // `break` after a failed lookup.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both backButton and
      // textView174 are absent, only backButton (the second lookup) is named.
      id = R.id.MonthlySignUpLName;
      EditText MonthlySignUpLName = ViewBindings.findChildViewById(rootView, id);
      if (MonthlySignUpLName == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.mSign1Spin;
      ProgressBar mSign1Spin = ViewBindings.findChildViewById(rootView, id);
      if (mSign1Spin == null) {
        break missingId;
      }

      id = R.id.monthlySignUpEmail;
      EditText monthlySignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (monthlySignUpEmail == null) {
        break missingId;
      }

      id = R.id.monthlySignUpFName;
      EditText monthlySignUpFName = ViewBindings.findChildViewById(rootView, id);
      if (monthlySignUpFName == null) {
        break missingId;
      }

      id = R.id.monthlySignUpNxt;
      Button monthlySignUpNxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlySignUpNxt == null) {
        break missingId;
      }

      id = R.id.monthlySignUpPass;
      // Assigning the generic result to iParkitTextInputLayout casts it. A view with this id of
      // another class throws ClassCastException rather than taking the missing-view path.
      iParkitTextInputLayout monthlySignUpPass = ViewBindings.findChildViewById(rootView, id);
      if (monthlySignUpPass == null) {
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

      // The resource id is password_input while the field is passwordInput, so renaming the id in
      // the layout changes the R.id constant used here.
      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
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

      id = R.id.textView173;
      TextView textView173 = ViewBindings.findChildViewById(rootView, id);
      if (textView173 == null) {
        break missingId;
      }

      id = R.id.textView174;
      TextView textView174 = ViewBindings.findChildViewById(rootView, id);
      if (textView174 == null) {
        break missingId;
      }

      // `rootLayout` is passed twice, once as rootView and once as MonthlySignUpActivity.
      return new ActivityMonthlySignUp1Binding(rootLayout, rootLayout, MonthlySignUpLName,
          backButton, emailAddress, firstName, lastName, mSign1Spin, monthlySignUpEmail,
          monthlySignUpFName, monthlySignUpNxt, monthlySignUpPass, oneDigitIcon, oneDigitWarning,
          oneUppercaseIcon, oneUppercaseWarning, passwordInput, sixCharacterIcon,
          sixCharacterWarning, textView173, textView174);
    }
    // `id` holds whichever lookup failed last. getResourceName turns it into a name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
