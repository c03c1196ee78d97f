/*
 * Binds the terms of service layout: inflate builds the tree from
 * R.layout.activity_terms_of_service, and bind looks up its six required children under a
 * ConstraintLayout root before the private constructor stores them. A missing child stops bind
 * with a NullPointerException naming its id, so a returned binding always has every field set.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityTermsOfServiceBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to ConstraintLayout only after all lookups
   * pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProgressBar progressBarTerms;

  @NonNull
  public final Button termsNextBtn;

  @NonNull
  public final ScrollView termsScroll;

  @NonNull
  public final TextView termstext;

  @NonNull
  public final TextView textView190;

  /**
   * Only bind calls this, so each argument has already been found non-null.
   */
  private ActivityTermsOfServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ProgressBar progressBarTerms,
      @NonNull Button termsNextBtn, @NonNull ScrollView termsScroll, @NonNull TextView termstext,
      @NonNull TextView textView190) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBarTerms = progressBarTerms;
    this.termsNextBtn = termsNextBtn;
    this.termsScroll = termsScroll;
    this.termstext = termstext;
    this.textView190 = textView190;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and handed to bind;
    // attachment happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsOfServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both termsScroll and termstext are absent, the error
      // names termsScroll, the first to fail.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progressBarTerms;
      ProgressBar progressBarTerms = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTerms == null) {
        break missingId;
      }

      id = R.id.termsNextBtn;
      Button termsNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsNextBtn == null) {
        break missingId;
      }

      id = R.id.termsScroll;
      ScrollView termsScroll = ViewBindings.findChildViewById(rootView, id);
      if (termsScroll == null) {
        break missingId;
      }

      id = R.id.termstext;
      TextView termstext = ViewBindings.findChildViewById(rootView, id);
      if (termstext == null) {
        break missingId;
      }

      id = R.id.textView190;
      TextView textView190 = ViewBindings.findChildViewById(rootView, id);
      if (textView190 == null) {
        break missingId;
      }

      // A ClassCastException arises here if the root is not a ConstraintLayout, even though every
      // child was found.
      return new ActivityTermsOfServiceBinding((ConstraintLayout) rootView, backButton,
          progressBarTerms, termsNextBtn, termsScroll, termstext, textView190);
    }
    // getResourceName yields the package-qualified name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
