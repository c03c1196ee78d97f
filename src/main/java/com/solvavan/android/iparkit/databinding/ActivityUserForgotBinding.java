/*
 * Binds the forgot-password layout from R.layout.activity_user_forgot, whose root is a
 * FrameLayout. inflate creates the tree and passes its root to bind, which finds seven required
 * children by id. Among them are an EditText for the email and a ComposeView that hosts Compose
 * content inside the view tree. Any absent id makes bind throw instead of returning a partial
 * binding.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityUserForgotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the capitalised name of its id, matching R.id.ForgotPassword.
   */
  @NonNull
  public final TextView ForgotPassword;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout forgotPassLayout;

  @NonNull
  public final TextView forgotPasswordEmail;

  @NonNull
  public final TextView textView5;

  /**
   * Holds a ComposeView rather than a classic button widget; what it shows comes from whatever
   * composable content is set on it.
   */
  @NonNull
  public final ComposeView userForgotBtnCompose;

  @NonNull
  public final EditText userForgotEmailTxt;

  /**
   * Reached only from bind, after all seven lookups have returned views.
   */
  private ActivityUserForgotBinding(@NonNull FrameLayout rootView, @NonNull TextView ForgotPassword,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout forgotPassLayout,
      @NonNull TextView forgotPasswordEmail, @NonNull TextView textView5,
      @NonNull ComposeView userForgotBtnCompose, @NonNull EditText userForgotEmailTxt) {
    this.rootView = rootView;
    this.ForgotPassword = ForgotPassword;
    this.backButton = backButton;
    this.forgotPassLayout = forgotPassLayout;
    this.forgotPasswordEmail = forgotPasswordEmail;
    this.textView5 = textView5;
    this.userForgotBtnCompose = userForgotBtnCompose;
    this.userForgotEmailTxt = userForgotEmailTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means there is no container to size the root against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root; with attachToRoot true it
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_user_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserForgotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it pointing at the first absent view
      // in this order; for example, with only userForgotEmailTxt missing, all six earlier checks
      // pass and the message names that id.
      id = R.id.ForgotPassword;
      TextView ForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (ForgotPassword == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.forgotPassLayout;
      ConstraintLayout forgotPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmail;
      TextView forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.userForgotBtnCompose;
      ComposeView userForgotBtnCompose = ViewBindings.findChildViewById(rootView, id);
      if (userForgotBtnCompose == null) {
        break missingId;
      }

      id = R.id.userForgotEmailTxt;
      EditText userForgotEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (userForgotEmailTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityUserForgotBinding((FrameLayout) rootView, ForgotPassword, backButton,
          forgotPassLayout, forgotPasswordEmail, textView5, userForgotBtnCompose,
          userForgotEmailTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
