/*
 * Binds the express_credit_card layout, exposing fourteen views as final fields: credit text
 * views, star and other images, a see-more text, and the root again as expressCreditConstraint.
 * The inflate overloads end in bind, which can also wrap a root inflated elsewhere. bind runs
 * thirteen child lookups in a fixed order and aliases the root for the fourteenth field. It
 * returns a complete instance or throws naming the first missing view. The root must be a
 * ConstraintLayout, and it is cast when the root field is assigned, partway through the lookups.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ExpressCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditAmountOffTxt;

  @NonNull
  public final TextView creditDetail1Txt;

  @NonNull
  public final TextView creditDetail2Txt;

  @NonNull
  public final TextView creditDetail3Txt;

  @NonNull
  public final TextView creditUsageTxt;

  /**
   * bind sets this field from the root rather than from a child lookup, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout expressCreditConstraint;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView percentUntil;

  @NonNull
  public final ImageView percentUntilStar;

  @NonNull
  public final TextView seeMoreDetail;

  /**
   * star1, star2 and star3 are separate ImageView fields found by ids star_1, star_2 and star_3;
   * callers address each one by name, since there is no array.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final TextView textView111;

  private ExpressCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditAmountOffTxt, @NonNull TextView creditDetail1Txt,
      @NonNull TextView creditDetail2Txt, @NonNull TextView creditDetail3Txt,
      @NonNull TextView creditUsageTxt, @NonNull ConstraintLayout expressCreditConstraint,
      @NonNull ImageView imageView24, @NonNull TextView percentUntil,
      @NonNull ImageView percentUntilStar, @NonNull TextView seeMoreDetail,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull TextView textView111) {
    this.rootView = rootView;
    this.creditAmountOffTxt = creditAmountOffTxt;
    this.creditDetail1Txt = creditDetail1Txt;
    this.creditDetail2Txt = creditDetail2Txt;
    this.creditDetail3Txt = creditDetail3Txt;
    this.creditUsageTxt = creditUsageTxt;
    this.expressCreditConstraint = expressCreditConstraint;
    this.imageView24 = imageView24;
    this.percentUntil = percentUntil;
    this.percentUntilStar = percentUntilStar;
    this.seeMoreDetail = seeMoreDetail;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.textView111 = textView111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent, if any, only shapes layout params, and bind
    // always gets the layout's root.
    View root = inflater.inflate(R.layout.express_credit_card, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressCreditCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Thirteen lookups run in this order, and the first null result ends the block. Later views
    // are not checked, so fixing one missing id may reveal another on the next run.
    missingId: {
      id = R.id.credit_amount_off_txt;
      TextView creditAmountOffTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountOffTxt == null) {
        break missingId;
      }

      id = R.id.credit_detail_1_txt;
      TextView creditDetail1Txt = ViewBindings.findChildViewById(rootView, id);
      if (creditDetail1Txt == null) {
        break missingId;
      }

      id = R.id.credit_detail_2_txt;
      TextView creditDetail2Txt = ViewBindings.findChildViewById(rootView, id);
      if (creditDetail2Txt == null) {
        break missingId;
      }

      id = R.id.credit_detail_3_txt;
      TextView creditDetail3Txt = ViewBindings.findChildViewById(rootView, id);
      if (creditDetail3Txt == null) {
        break missingId;
      }

      id = R.id.credit_usage_txt;
      TextView creditUsageTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditUsageTxt == null) {
        break missingId;
      }

      // This cast runs only after the five credit text views are found. A non-ConstraintLayout
      // root therefore throws ClassCastException here, not the missing-view error, and the later
      // lookups never run.
      ConstraintLayout expressCreditConstraint = (ConstraintLayout) rootView;

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.percent_until;
      TextView percentUntil = ViewBindings.findChildViewById(rootView, id);
      if (percentUntil == null) {
        break missingId;
      }

      id = R.id.percent_until_star;
      ImageView percentUntilStar = ViewBindings.findChildViewById(rootView, id);
      if (percentUntilStar == null) {
        break missingId;
      }

      id = R.id.see_more_detail;
      TextView seeMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreDetail == null) {
        break missingId;
      }

      // If star_1 is missing while every earlier view exists, id equals R.id.star_1 when the block
      // ends, and the error names star_1.
      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as expressCreditConstraint, with the thirteen
      // looked-up children between and after them in constructor order.
      return new ExpressCreditCardBinding((ConstraintLayout) rootView, creditAmountOffTxt,
          creditDetail1Txt, creditDetail2Txt, creditDetail3Txt, creditUsageTxt,
          expressCreditConstraint, imageView24, percentUntil, percentUntilStar, seeMoreDetail,
          star1, star2, star3, textView111);
    }
    // id is the last lookup attempted, never a later one, so the message always names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
