/*
 * Holds typed references to the views of the activity_monthly_sign_up_auto_pay layout so callers
 * can reach them without repeated lookups. Callers get an instance from inflate, which builds the
 * view tree from the layout and forwards its root to bind, or from bind directly when a tree
 * already exists. bind resolves every child id in a fixed order. It then either passes all of them
 * to the private constructor or throws, naming the first id it could not find. The object keeps
 * the root for getRoot and exposes each child as a final public field, so no reference changes
 * after construction.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityMonthlySignUpAutoPayBinding implements ViewBinding {
  /**
   * Same object as AutoPayActivity, because bind casts the single root view and passes it in both
   * positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout AutoPayActivity;

  @NonNull
  public final EditText auotPayExp;

  @NonNull
  public final EditText autoPayAccount;

  @NonNull
  public final TextView autoPayAccountHeader;

  @NonNull
  public final ConstraintLayout autoPayBankConstraint;

  @NonNull
  public final ConstraintLayout autoPayCCConstraint;

  @NonNull
  public final EditText autoPayCCNum;

  @NonNull
  public final TextView autoPayCCNumHeader;

  @NonNull
  public final EditText autoPayCCZip;

  @NonNull
  public final EditText autoPayCvc;

  @NonNull
  public final TextView autoPayCvcHeader;

  @NonNull
  public final TextView autoPayExpHeader;

  @NonNull
  public final EditText autoPayNameCC;

  @NonNull
  public final Button autoPayNxt;

  @NonNull
  public final EditText autoPayRountingNum;

  @NonNull
  public final TextView autoPayRountingNumHeader;

  @NonNull
  public final ProgressBar autoPaySpinner;

  @NonNull
  public final TextView autoPayZipHeader;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button monthlyBankBtn;

  @NonNull
  public final Button monthlyCCBtn;

  @NonNull
  public final TextView nameOnCardHeader;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final TextView textView189;

  /**
   * Private, so bind is the only path that creates an instance; it only stores its arguments and
   * checks nothing, relying on bind to have rejected missing views first.
   */
  private ActivityMonthlySignUpAutoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout AutoPayActivity, @NonNull EditText auotPayExp,
      @NonNull EditText autoPayAccount, @NonNull TextView autoPayAccountHeader,
      @NonNull ConstraintLayout autoPayBankConstraint, @NonNull ConstraintLayout autoPayCCConstraint,
      @NonNull EditText autoPayCCNum, @NonNull TextView autoPayCCNumHeader,
      @NonNull EditText autoPayCCZip, @NonNull EditText autoPayCvc,
      @NonNull TextView autoPayCvcHeader, @NonNull TextView autoPayExpHeader,
      @NonNull EditText autoPayNameCC, @NonNull Button autoPayNxt,
      @NonNull EditText autoPayRountingNum, @NonNull TextView autoPayRountingNumHeader,
      @NonNull ProgressBar autoPaySpinner, @NonNull TextView autoPayZipHeader,
      @NonNull ImageButton backButton, @NonNull Button monthlyBankBtn,
      @NonNull Button monthlyCCBtn, @NonNull TextView nameOnCardHeader,
      @NonNull TextView textView188, @NonNull TextView textView189) {
    this.rootView = rootView;
    this.AutoPayActivity = AutoPayActivity;
    this.auotPayExp = auotPayExp;
    this.autoPayAccount = autoPayAccount;
    this.autoPayAccountHeader = autoPayAccountHeader;
    this.autoPayBankConstraint = autoPayBankConstraint;
    this.autoPayCCConstraint = autoPayCCConstraint;
    this.autoPayCCNum = autoPayCCNum;
    this.autoPayCCNumHeader = autoPayCCNumHeader;
    this.autoPayCCZip = autoPayCCZip;
    this.autoPayCvc = autoPayCvc;
    this.autoPayCvcHeader = autoPayCvcHeader;
    this.autoPayExpHeader = autoPayExpHeader;
    this.autoPayNameCC = autoPayNameCC;
    this.autoPayNxt = autoPayNxt;
    this.autoPayRountingNum = autoPayRountingNum;
    this.autoPayRountingNumHeader = autoPayRountingNumHeader;
    this.autoPaySpinner = autoPaySpinner;
    this.autoPayZipHeader = autoPayZipHeader;
    this.backButton = backButton;
    this.monthlyBankBtn = monthlyBankBtn;
    this.monthlyCCBtn = monthlyCCBtn;
    this.nameOnCardHeader = nameOnCardHeader;
    this.textView188 = textView188;
    this.textView189 = textView189;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlySignUpAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlySignUpAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout root rather than
    // parent. A non-null parent still supplies layout params for the root, and attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_monthly_sign_up_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception comes after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlySignUpAutoPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Any break skips the constructor call and falls through to the throw, with id still holding
    // the resource id of the lookup that failed.
    missingId: {
      ConstraintLayout AutoPayActivity = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so if both auotPayExp and
      // autoPayAccount were missing, only auotPayExp would be named in the exception.
      id = R.id.auotPayExp;
      EditText auotPayExp = ViewBindings.findChildViewById(rootView, id);
      if (auotPayExp == null) {
        break missingId;
      }

      id = R.id.autoPayAccount;
      EditText autoPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (autoPayAccount == null) {
        break missingId;
      }

      id = R.id.autoPayAccountHeader;
      TextView autoPayAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (autoPayAccountHeader == null) {
        break missingId;
      }

      id = R.id.autoPayBankConstraint;
      ConstraintLayout autoPayBankConstraint = ViewBindings.findChildViewById(rootView, id);
      if (autoPayBankConstraint == null) {
        break missingId;
      }

      id = R.id.autoPayCCConstraint;
      ConstraintLayout autoPayCCConstraint = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCCConstraint == null) {
        break missingId;
      }

      id = R.id.autoPayCCNum;
      EditText autoPayCCNum = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCCNum == null) {
        break missingId;
      }

      id = R.id.autoPayCCNumHeader;
      TextView autoPayCCNumHeader = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCCNumHeader == null) {
        break missingId;
      }

      id = R.id.autoPayCCZip;
      EditText autoPayCCZip = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCCZip == null) {
        break missingId;
      }

      id = R.id.autoPayCvc;
      EditText autoPayCvc = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCvc == null) {
        break missingId;
      }

      id = R.id.autoPayCvcHeader;
      TextView autoPayCvcHeader = ViewBindings.findChildViewById(rootView, id);
      if (autoPayCvcHeader == null) {
        break missingId;
      }

      id = R.id.autoPayExpHeader;
      TextView autoPayExpHeader = ViewBindings.findChildViewById(rootView, id);
      if (autoPayExpHeader == null) {
        break missingId;
      }

      id = R.id.autoPayNameCC;
      EditText autoPayNameCC = ViewBindings.findChildViewById(rootView, id);
      if (autoPayNameCC == null) {
        break missingId;
      }

      id = R.id.autoPayNxt;
      Button autoPayNxt = ViewBindings.findChildViewById(rootView, id);
      if (autoPayNxt == null) {
        break missingId;
      }

      id = R.id.autoPayRountingNum;
      EditText autoPayRountingNum = ViewBindings.findChildViewById(rootView, id);
      if (autoPayRountingNum == null) {
        break missingId;
      }

      id = R.id.autoPayRountingNumHeader;
      TextView autoPayRountingNumHeader = ViewBindings.findChildViewById(rootView, id);
      if (autoPayRountingNumHeader == null) {
        break missingId;
      }

      id = R.id.autoPaySpinner;
      ProgressBar autoPaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySpinner == null) {
        break missingId;
      }

      id = R.id.autoPayZipHeader;
      TextView autoPayZipHeader = ViewBindings.findChildViewById(rootView, id);
      if (autoPayZipHeader == null) {
        break missingId;
      }

      // The resource id is back_button while the field is backButton; the exception text uses the
      // resource name, so a failure here reports back_button.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.monthlyBankBtn;
      Button monthlyBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBankBtn == null) {
        break missingId;
      }

      id = R.id.monthlyCCBtn;
      Button monthlyCCBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCCBtn == null) {
        break missingId;
      }

      id = R.id.nameOnCardHeader;
      TextView nameOnCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardHeader == null) {
        break missingId;
      }

      id = R.id.textView188;
      TextView textView188 = ViewBindings.findChildViewById(rootView, id);
      if (textView188 == null) {
        break missingId;
      }

      id = R.id.textView189;
      TextView textView189 = ViewBindings.findChildViewById(rootView, id);
      if (textView189 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; rootView is cast again for the root
      // field, so it and AutoPayActivity are one object.
      return new ActivityMonthlySignUpAutoPayBinding((ConstraintLayout) rootView, AutoPayActivity,
          auotPayExp, autoPayAccount, autoPayAccountHeader, autoPayBankConstraint,
          autoPayCCConstraint, autoPayCCNum, autoPayCCNumHeader, autoPayCCZip, autoPayCvc,
          autoPayCvcHeader, autoPayExpHeader, autoPayNameCC, autoPayNxt, autoPayRountingNum,
          autoPayRountingNumHeader, autoPaySpinner, autoPayZipHeader, backButton, monthlyBankBtn,
          monthlyCCBtn, nameOnCardHeader, textView188, textView189);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form; for
    // example, a missing autoPayNxt gives a message ending in id/autoPayNxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods either return a fully
    // filled binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
