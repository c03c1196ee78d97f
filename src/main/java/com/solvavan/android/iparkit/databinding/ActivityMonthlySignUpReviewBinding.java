/*
 * Holds typed references to the views of the activity_monthly_sign_up_review layout, plus two
 * nested bindings built from the views found at reviewParkingOption and reviewStartDate. inflate
 * builds the view tree and hands its root to bind. bind looks up each child in a fixed order,
 * wraps those two views in their own binding types, and passes everything to the private
 * constructor. If a lookup finds nothing, bind throws with the resource name of that id instead of
 * returning. Every reference is final, so an instance stays tied to the one inflated tree it was
 * built from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * Each field is set once in the private constructor, and bind only calls that constructor after
 * all 31 lookups succeed, so no field is null afterwards.
 */
public final class ActivityMonthlySignUpReviewBinding implements ViewBinding {
  /**
   * Same object as MonthlyReviewActivity, because bind casts the single root view and passes it
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout MonthlyReviewActivity;

  @NonNull
  public final TextView appliedCode;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  /**
   * Typed as plain View because the lookup needs nothing more specific; divider22 is handled the
   * same way.
   */
  @NonNull
  public final View divider21;

  @NonNull
  public final View divider22;

  @NonNull
  public final LinearLayout enterProramCode;

  @NonNull
  public final ImageView iParkitIcon;

  @NonNull
  public final LinearLayout monthlyPromoApplied;

  @NonNull
  public final ImageButton monthlyPromoCode;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final TextView reviewCard;

  @NonNull
  public final TextView reviewGarageAddress;

  @NonNull
  public final TextView reviewGarageName;

  @NonNull
  public final TextView reviewLicense;

  @NonNull
  public final TextView reviewMonthlyNote;

  @NonNull
  public final Button reviewNxt;

  /**
   * Holds the binding built from the view found at R.id.reviewParkingOption, not that view itself.
   */
  @NonNull
  public final CustomSelectSpinnerBinding reviewParkingOption;

  /**
   * Like reviewParkingOption, this keeps a CustomSelectBinding made from the found view rather
   * than the view.
   */
  @NonNull
  public final CustomSelectBinding reviewStartDate;

  @NonNull
  public final TextView reviewTotal;

  @NonNull
  public final ConstraintLayout secondCard;

  @NonNull
  public final ProgressBar signUpMonthlySpin;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView textView179;

  @NonNull
  public final TextView textView197;

  @NonNull
  public final TextView textView199;

  @NonNull
  public final TextView textView201;

  @NonNull
  public final TextView textView203;

  @NonNull
  public final TextView textView204;

  @NonNull
  public final TextView textView210;

  @NonNull
  public final ConstraintLayout tos;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments as given and
   * checks nothing, so bind must already have rejected missing views.
   */
  private ActivityMonthlySignUpReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MonthlyReviewActivity, @NonNull TextView appliedCode,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout cardView,
      @NonNull ConstraintLayout constraintLayout24, @NonNull View divider21,
      @NonNull View divider22, @NonNull LinearLayout enterProramCode,
      @NonNull ImageView iParkitIcon, @NonNull LinearLayout monthlyPromoApplied,
      @NonNull ImageButton monthlyPromoCode, @NonNull ImageView questionMark,
      @NonNull TextView reviewCard, @NonNull TextView reviewGarageAddress,
      @NonNull TextView reviewGarageName, @NonNull TextView reviewLicense,
      @NonNull TextView reviewMonthlyNote, @NonNull Button reviewNxt,
      @NonNull CustomSelectSpinnerBinding reviewParkingOption,
      @NonNull CustomSelectBinding reviewStartDate, @NonNull TextView reviewTotal,
      @NonNull ConstraintLayout secondCard, @NonNull ProgressBar signUpMonthlySpin,
      @NonNull ImageView star, @NonNull TextView textView179, @NonNull TextView textView197,
      @NonNull TextView textView199, @NonNull TextView textView201, @NonNull TextView textView203,
      @NonNull TextView textView204, @NonNull TextView textView210, @NonNull ConstraintLayout tos) {
    this.rootView = rootView;
    this.MonthlyReviewActivity = MonthlyReviewActivity;
    this.appliedCode = appliedCode;
    this.backButton = backButton;
    this.cardView = cardView;
    this.constraintLayout24 = constraintLayout24;
    this.divider21 = divider21;
    this.divider22 = divider22;
    this.enterProramCode = enterProramCode;
    this.iParkitIcon = iParkitIcon;
    this.monthlyPromoApplied = monthlyPromoApplied;
    this.monthlyPromoCode = monthlyPromoCode;
    this.questionMark = questionMark;
    this.reviewCard = reviewCard;
    this.reviewGarageAddress = reviewGarageAddress;
    this.reviewGarageName = reviewGarageName;
    this.reviewLicense = reviewLicense;
    this.reviewMonthlyNote = reviewMonthlyNote;
    this.reviewNxt = reviewNxt;
    this.reviewParkingOption = reviewParkingOption;
    this.reviewStartDate = reviewStartDate;
    this.reviewTotal = reviewTotal;
    this.secondCard = secondCard;
    this.signUpMonthlySpin = signUpMonthlySpin;
    this.star = star;
    this.textView179 = textView179;
    this.textView197 = textView197;
    this.textView199 = textView199;
    this.textView201 = textView201;
    this.textView203 = textView203;
    this.textView204 = textView204;
    this.textView210 = textView210;
    this.tos = tos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlySignUpReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlySignUpReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout root itself instead of
    // parent; a non-null parent still supplies the root's layout params before the manual attach.
    View root = inflater.inflate(R.layout.activity_monthly_sign_up_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing required view throws with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlySignUpReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Any break jumps past the constructor call to the throw, with id still holding the resource
    // id of the failed lookup.
    missingId: {
      ConstraintLayout MonthlyReviewActivity = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null; if appliedCode and tos were both
      // missing, only appliedCode would be reported.
      id = R.id.appliedCode;
      TextView appliedCode = ViewBindings.findChildViewById(rootView, id);
      if (appliedCode == null) {
        break missingId;
      }

      // The resource id is back_button while the field is backButton, so a failure here is
      // reported as back_button.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.divider22;
      View divider22 = ViewBindings.findChildViewById(rootView, id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.enterProramCode;
      LinearLayout enterProramCode = ViewBindings.findChildViewById(rootView, id);
      if (enterProramCode == null) {
        break missingId;
      }

      id = R.id.iParkitIcon;
      ImageView iParkitIcon = ViewBindings.findChildViewById(rootView, id);
      if (iParkitIcon == null) {
        break missingId;
      }

      id = R.id.monthlyPromoApplied;
      LinearLayout monthlyPromoApplied = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPromoApplied == null) {
        break missingId;
      }

      id = R.id.monthlyPromoCode;
      ImageButton monthlyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPromoCode == null) {
        break missingId;
      }

      id = R.id.questionMark;
      ImageView questionMark = ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      id = R.id.reviewCard;
      TextView reviewCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCard == null) {
        break missingId;
      }

      id = R.id.reviewGarageAddress;
      TextView reviewGarageAddress = ViewBindings.findChildViewById(rootView, id);
      if (reviewGarageAddress == null) {
        break missingId;
      }

      id = R.id.reviewGarageName;
      TextView reviewGarageName = ViewBindings.findChildViewById(rootView, id);
      if (reviewGarageName == null) {
        break missingId;
      }

      id = R.id.reviewLicense;
      TextView reviewLicense = ViewBindings.findChildViewById(rootView, id);
      if (reviewLicense == null) {
        break missingId;
      }

      id = R.id.reviewMonthlyNote;
      TextView reviewMonthlyNote = ViewBindings.findChildViewById(rootView, id);
      if (reviewMonthlyNote == null) {
        break missingId;
      }

      id = R.id.reviewNxt;
      Button reviewNxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewNxt == null) {
        break missingId;
      }

      id = R.id.reviewParkingOption;
      // Fetched as a plain View because only the binding wrapped around it is kept. The null check
      // runs first, so a missing view is reported as reviewParkingOption before any nested bind is
      // tried.
      View reviewParkingOption = ViewBindings.findChildViewById(rootView, id);
      if (reviewParkingOption == null) {
        break missingId;
      }
      // Any exception from this nested bind is not caught by the missingId block and leaves this
      // method directly, without the message built at the end.
      CustomSelectSpinnerBinding binding_reviewParkingOption = CustomSelectSpinnerBinding.bind(reviewParkingOption);

      id = R.id.reviewStartDate;
      // Checked only after the parking option view has been found and bound, so a failure in that
      // earlier step means the start date view is never looked up.
      View reviewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewStartDate == null) {
        break missingId;
      }
      // Same two steps as for reviewParkingOption: null check first, then the nested bind, with
      // the result kept in place of the raw view.
      CustomSelectBinding binding_reviewStartDate = CustomSelectBinding.bind(reviewStartDate);

      id = R.id.reviewTotal;
      TextView reviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (reviewTotal == null) {
        break missingId;
      }

      id = R.id.secondCard;
      ConstraintLayout secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.signUpMonthlySpin;
      ProgressBar signUpMonthlySpin = ViewBindings.findChildViewById(rootView, id);
      if (signUpMonthlySpin == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.textView179;
      TextView textView179 = ViewBindings.findChildViewById(rootView, id);
      if (textView179 == null) {
        break missingId;
      }

      id = R.id.textView197;
      TextView textView197 = ViewBindings.findChildViewById(rootView, id);
      if (textView197 == null) {
        break missingId;
      }

      id = R.id.textView199;
      TextView textView199 = ViewBindings.findChildViewById(rootView, id);
      if (textView199 == null) {
        break missingId;
      }

      id = R.id.textView201;
      TextView textView201 = ViewBindings.findChildViewById(rootView, id);
      if (textView201 == null) {
        break missingId;
      }

      id = R.id.textView203;
      TextView textView203 = ViewBindings.findChildViewById(rootView, id);
      if (textView203 == null) {
        break missingId;
      }

      id = R.id.textView204;
      TextView textView204 = ViewBindings.findChildViewById(rootView, id);
      if (textView204 == null) {
        break missingId;
      }

      id = R.id.textView210;
      TextView textView210 = ViewBindings.findChildViewById(rootView, id);
      if (textView210 == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, every required child has been found and both nested
      // bindings have been built.
      id = R.id.tos;
      ConstraintLayout tos = ViewBindings.findChildViewById(rootView, id);
      if (tos == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of the raw views, and rootView is cast again
      // for the root field, so it and MonthlyReviewActivity are one object.
      return new ActivityMonthlySignUpReviewBinding((ConstraintLayout) rootView,
          MonthlyReviewActivity, appliedCode, backButton, cardView, constraintLayout24, divider21,
          divider22, enterProramCode, iParkitIcon, monthlyPromoApplied, monthlyPromoCode,
          questionMark, reviewCard, reviewGarageAddress, reviewGarageName, reviewLicense,
          reviewMonthlyNote, reviewNxt, binding_reviewParkingOption, binding_reviewStartDate,
          reviewTotal, secondCard, signUpMonthlySpin, star, textView179, textView197, textView199,
          textView201, textView203, textView204, textView210, tos);
    }
    // Converts the failed numeric id into its full resource name in the package:type/entry form;
    // for example, a missing tos yields a message ending in id/tos.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate get either a
    // complete binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
