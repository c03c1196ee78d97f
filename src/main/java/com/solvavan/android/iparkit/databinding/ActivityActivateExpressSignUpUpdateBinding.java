/*
 * Gives typed access to the views of the activity_activate_express_sign_up_update layout. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind looks up
 * every required child by id and calls the private constructor only after all of them are found,
 * so each public field of a returned binding is non-null. Callers either use inflate, or call bind
 * on a tree they inflated themselves, and then read the fields or getRoot. The binding keeps no
 * state beyond these final view references, which are fixed at construction.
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

import com.solvavan.android.iparkit.R;

/**
 * Instances come only from bind, because the constructor is private. Holding a binding keeps its
 * whole view tree reachable.
 */
public final class ActivityActivateExpressSignUpUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind does not search for it but casts the root itself, so
   * the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ActivatedExpress;

  @NonNull
  public final ProgressBar actSpinn;

  /**
   * Field names follow the layout ids with underscores dropped, so the id activateCC_name becomes
   * activateCCName and back_button becomes backButton. bind refers to the R.id constants by their
   * original names, so renaming an id in the layout means changing the lookup too.
   */
  @NonNull
  public final EditText activateCCName;

  @NonNull
  public final EditText activateCCNum;

  @NonNull
  public final EditText activateCCZip;

  @NonNull
  public final EditText activateCVC;

  @NonNull
  public final EditText activateEXP;

  @NonNull
  public final Button activateExpressSignUpBtn;

  @NonNull
  public final TextView actpop;

  @NonNull
  public final ImageButton actquest;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView cardActivateExpressGPayBtn;

  @NonNull
  public final TextView cczip;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextView cvc;

  @NonNull
  public final TextView exp;

  @NonNull
  public final TextView nameOnCard;

  @NonNull
  public final TextView textView214;

  /**
   * Only bind calls this, once every lookup has succeeded. rootView and ActivatedExpress receive
   * the same view.
   */
  private ActivityActivateExpressSignUpUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ActivatedExpress, @NonNull ProgressBar actSpinn,
      @NonNull EditText activateCCName, @NonNull EditText activateCCNum,
      @NonNull EditText activateCCZip, @NonNull EditText activateCVC, @NonNull EditText activateEXP,
      @NonNull Button activateExpressSignUpBtn, @NonNull TextView actpop,
      @NonNull ImageButton actquest, @NonNull ImageButton backButton,
      @NonNull ImageView cardActivateExpressGPayBtn, @NonNull TextView cczip,
      @NonNull TextView creditCardNumber, @NonNull TextView cvc, @NonNull TextView exp,
      @NonNull TextView nameOnCard, @NonNull TextView textView214) {
    this.rootView = rootView;
    this.ActivatedExpress = ActivatedExpress;
    this.actSpinn = actSpinn;
    this.activateCCName = activateCCName;
    this.activateCCNum = activateCCNum;
    this.activateCCZip = activateCCZip;
    this.activateCVC = activateCVC;
    this.activateEXP = activateEXP;
    this.activateExpressSignUpBtn = activateExpressSignUpBtn;
    this.actpop = actpop;
    this.actquest = actquest;
    this.backButton = backButton;
    this.cardActivateExpressGPayBtn = cardActivateExpressGPayBtn;
    this.cczip = cczip;
    this.creditCardNumber = creditCardNumber;
    this.cvc = cvc;
    this.exp = exp;
    this.nameOnCard = nameOnCard;
    this.textView214 = textView214;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateExpressSignUpUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateExpressSignUpUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout root rather than
    // parent, while a non-null parent still supplies matching layout params. Attaching is done by
    // hand below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_activate_express_sign_up_update, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateExpressSignUpUpdateBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the constant of the view that was not found.
    missingId: {
      // No lookup is needed for the root. The cast throws ClassCastException if the view passed in
      // is not a ConstraintLayout.
      ConstraintLayout ActivatedExpress = (ConstraintLayout) rootView;

      id = R.id.actSpinn;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing has the id. Its result is cast to the declared type, so a view of another class
      // under this id fails with ClassCastException.
      ProgressBar actSpinn = ViewBindings.findChildViewById(rootView, id);
      if (actSpinn == null) {
        break missingId;
      }

      id = R.id.activateCC_name;
      EditText activateCCName = ViewBindings.findChildViewById(rootView, id);
      if (activateCCName == null) {
        break missingId;
      }

      id = R.id.activateCC_num;
      EditText activateCCNum = ViewBindings.findChildViewById(rootView, id);
      if (activateCCNum == null) {
        break missingId;
      }

      id = R.id.activateCC_zip;
      EditText activateCCZip = ViewBindings.findChildViewById(rootView, id);
      if (activateCCZip == null) {
        break missingId;
      }

      id = R.id.activateCVC;
      EditText activateCVC = ViewBindings.findChildViewById(rootView, id);
      if (activateCVC == null) {
        break missingId;
      }

      id = R.id.activateEXP;
      EditText activateEXP = ViewBindings.findChildViewById(rootView, id);
      if (activateEXP == null) {
        break missingId;
      }

      id = R.id.activateExpressSignUpBtn;
      Button activateExpressSignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateExpressSignUpBtn == null) {
        break missingId;
      }

      id = R.id.actpop;
      TextView actpop = ViewBindings.findChildViewById(rootView, id);
      if (actpop == null) {
        break missingId;
      }

      id = R.id.actquest;
      ImageButton actquest = ViewBindings.findChildViewById(rootView, id);
      if (actquest == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardActivateExpressGPayBtn;
      ImageView cardActivateExpressGPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardActivateExpressGPayBtn == null) {
        break missingId;
      }

      id = R.id.cczip;
      TextView cczip = ViewBindings.findChildViewById(rootView, id);
      if (cczip == null) {
        break missingId;
      }

      id = R.id.creditCardNumber;
      TextView creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.cvc;
      TextView cvc = ViewBindings.findChildViewById(rootView, id);
      if (cvc == null) {
        break missingId;
      }

      id = R.id.exp;
      TextView exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.nameOnCard;
      TextView nameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCard == null) {
        break missingId;
      }

      id = R.id.textView214;
      TextView textView214 = ViewBindings.findChildViewById(rootView, id);
      if (textView214 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, which is what lets the fields be declared
      // @NonNull.
      return new ActivityActivateExpressSignUpUpdateBinding((ConstraintLayout) rootView,
          ActivatedExpress, actSpinn, activateCCName, activateCCNum, activateCCZip, activateCVC,
          activateEXP, activateExpressSignUpBtn, actpop, actquest, backButton,
          cardActivateExpressGPayBtn, cczip, creditCardNumber, cvc, exp, nameOnCard, textView214);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // actSpinn gives a message ending in id/actSpinn.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
