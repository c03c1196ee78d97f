/*
 * Binds the sign-in layout from R.layout.activity_user_login and holds its thirteen required
 * children. inflate builds the tree with a FrameLayout root and hands it to bind, which looks each
 * child up by id in a fixed order and then passes them all to the private constructor. The screen
 * mixes classic widgets with two ComposeView hosts, bottomNav and userLoginSignInBtnCompose. It
 * also has a Material TextInputEditText for the password, held next to its container layout. A
 * missing id stops bind with a NullPointerException, so a binding exists only when every child is
 * present.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView SignIn;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ComposeView bottomNav;

  @NonNull
  public final FrameLayout bottomNavContainer;

  /**
   * googleSignInBtn is a LinearLayout rather than a Button, so code using it works through the
   * plain View methods of that layout.
   */
  @NonNull
  public final LinearLayout googleSignInBtn;

  @NonNull
  public final ConstraintLayout loginLayout;

  /**
   * A second ConstraintLayout besides loginLayout; both are found from the root independently, so
   * how they nest does not affect lookup.
   */
  @NonNull
  public final ConstraintLayout signInContraint;

  @NonNull
  public final TextView userLoginEmail;

  @NonNull
  public final EditText userLoginEmailTxt;

  @NonNull
  public final TextView userLoginForgotBtn;

  /**
   * The password field and its container are each looked up from the root, so each reference stays
   * valid even if one is moved inside the other in the layout.
   */
  @NonNull
  public final TextInputEditText userLoginPasswordTxt;

  @NonNull
  public final iParkitTextInputLayout userLoginPasswordTxtContainer;

  @NonNull
  public final ComposeView userLoginSignInBtnCompose;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ActivityUserLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView SignIn,
      @NonNull ImageButton backButton, @NonNull ComposeView bottomNav,
      @NonNull FrameLayout bottomNavContainer, @NonNull LinearLayout googleSignInBtn,
      @NonNull ConstraintLayout loginLayout, @NonNull ConstraintLayout signInContraint,
      @NonNull TextView userLoginEmail, @NonNull EditText userLoginEmailTxt,
      @NonNull TextView userLoginForgotBtn, @NonNull TextInputEditText userLoginPasswordTxt,
      @NonNull iParkitTextInputLayout userLoginPasswordTxtContainer,
      @NonNull ComposeView userLoginSignInBtnCompose) {
    this.rootView = rootView;
    this.SignIn = SignIn;
    this.backButton = backButton;
    this.bottomNav = bottomNav;
    this.bottomNavContainer = bottomNavContainer;
    this.googleSignInBtn = googleSignInBtn;
    this.loginLayout = loginLayout;
    this.signInContraint = signInContraint;
    this.userLoginEmail = userLoginEmail;
    this.userLoginEmailTxt = userLoginEmailTxt;
    this.userLoginForgotBtn = userLoginForgotBtn;
    this.userLoginPasswordTxt = userLoginPasswordTxt;
    this.userLoginPasswordTxtContainer = userLoginPasswordTxtContainer;
    this.userLoginSignInBtnCompose = userLoginSignInBtnCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects; when the caller
    // asks, the root is attached afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the exception reports the first absent view in
      // this order; for example, if userLoginEmail and userLoginPasswordTxt are both absent, the
      // break after userLoginEmail stops the search and only that id is named.
      id = R.id.SignIn;
      TextView SignIn = ViewBindings.findChildViewById(rootView, id);
      if (SignIn == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      ComposeView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottomNavContainer;
      FrameLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.googleSignInBtn;
      LinearLayout googleSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInBtn == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.signInContraint;
      ConstraintLayout signInContraint = ViewBindings.findChildViewById(rootView, id);
      if (signInContraint == null) {
        break missingId;
      }

      id = R.id.userLoginEmail;
      TextView userLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (userLoginEmail == null) {
        break missingId;
      }

      id = R.id.userLoginEmailTxt;
      EditText userLoginEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (userLoginEmailTxt == null) {
        break missingId;
      }

      id = R.id.userLoginForgotBtn;
      TextView userLoginForgotBtn = ViewBindings.findChildViewById(rootView, id);
      if (userLoginForgotBtn == null) {
        break missingId;
      }

      id = R.id.userLoginPasswordTxt;
      TextInputEditText userLoginPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (userLoginPasswordTxt == null) {
        break missingId;
      }

      id = R.id.userLoginPasswordTxtContainer;
      iParkitTextInputLayout userLoginPasswordTxtContainer = ViewBindings.findChildViewById(rootView, id);
      if (userLoginPasswordTxtContainer == null) {
        break missingId;
      }

      id = R.id.userLoginSignInBtnCompose;
      ComposeView userLoginSignInBtnCompose = ViewBindings.findChildViewById(rootView, id);
      if (userLoginSignInBtnCompose == null) {
        break missingId;
      }

      // All thirteen children were found; the cast to FrameLayout throws ClassCastException if the
      // root has another type.
      return new ActivityUserLoginBinding((FrameLayout) rootView, SignIn, backButton, bottomNav,
          bottomNavContainer, googleSignInBtn, loginLayout, signInContraint, userLoginEmail,
          userLoginEmailTxt, userLoginForgotBtn, userLoginPasswordTxt, userLoginPasswordTxtContainer,
          userLoginSignInBtnCompose);
    }
    // The numeric id becomes its full resource name for the message, so a failure reads as a name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
