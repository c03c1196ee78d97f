/*
 * Gives typed access to the landing layout's views: a scrollable background image, two buttons, a
 * clickable-looking text, an instructions RecyclerView, a progress bar and several containers.
 * inflate creates the layout from its resource and forwards the root to bind; bind can also wrap a
 * root that already exists. bind looks up thirteen children in a fixed order and reuses the root
 * for landingRoot. It either returns a complete instance or throws, naming the first child it
 * could not find.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvavan.android.iparkit.R;

public final class ActivityLandingBinding implements ViewBinding {
  /**
   * The same object as landingRoot; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final HorizontalScrollView backgroundScrollView;

  @NonNull
  public final Button findParkingBtn;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final LinearLayout insPages;

  @NonNull
  public final LinearLayout instructionLayout;

  /**
   * Only a reference to the list. The binding attaches no adapter or layout manager, so callers
   * must set them.
   */
  @NonNull
  public final RecyclerView instructionsRecycler;

  @NonNull
  public final ConstraintLayout landingRoot;

  /**
   * Typed as ConstraintLayout. findChildViewById returns whatever type the assignment asks for, so
   * if the layout's view with this id is another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final Button signUpBtnNew;

  @NonNull
  public final ConstraintLayout signUpConstraint;

  @NonNull
  public final TextView signUpSignInBtn;

  @NonNull
  public final TextView textView128;

  /**
   * Takes the root plus all fourteen public views in field order; only bind calls it.
   */
  private ActivityLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView,
      @NonNull HorizontalScrollView backgroundScrollView, @NonNull Button findParkingBtn,
      @NonNull ImageView imageView32, @NonNull LinearLayout insPages,
      @NonNull LinearLayout instructionLayout, @NonNull RecyclerView instructionsRecycler,
      @NonNull ConstraintLayout landingRoot, @NonNull ConstraintLayout linearLayout4,
      @NonNull ProgressBar loadingIndicator, @NonNull Button signUpBtnNew,
      @NonNull ConstraintLayout signUpConstraint, @NonNull TextView signUpSignInBtn,
      @NonNull TextView textView128) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.backgroundScrollView = backgroundScrollView;
    this.findParkingBtn = findParkingBtn;
    this.imageView32 = imageView32;
    this.insPages = insPages;
    this.instructionLayout = instructionLayout;
    this.instructionsRecycler = instructionsRecycler;
    this.landingRoot = landingRoot;
    this.linearLayout4 = linearLayout4;
    this.loadingIndicator = loadingIndicator;
    this.signUpBtnNew = signUpBtnNew;
    this.signUpConstraint = signUpConstraint;
    this.signUpSignInBtn = signUpSignInBtn;
    this.textView128 = textView128;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching, if requested, happens in
    // the next step and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break out of this block leaves id naming the
    // absent view, and all later lookups are skipped.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.backgroundScrollView;
      HorizontalScrollView backgroundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundScrollView == null) {
        break missingId;
      }

      id = R.id.findParkingBtn;
      Button findParkingBtn = ViewBindings.findChildViewById(rootView, id);
      if (findParkingBtn == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.insPages;
      LinearLayout insPages = ViewBindings.findChildViewById(rootView, id);
      if (insPages == null) {
        break missingId;
      }

      id = R.id.instructionLayout;
      LinearLayout instructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionLayout == null) {
        break missingId;
      }

      id = R.id.instructionsRecycler;
      RecyclerView instructionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (instructionsRecycler == null) {
        break missingId;
      }

      // Uses the root itself rather than a search, so this field needs no id and can never be
      // reported as missing.
      ConstraintLayout landingRoot = (ConstraintLayout) rootView;

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.signUpBtnNew;
      Button signUpBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtnNew == null) {
        break missingId;
      }

      id = R.id.signUpConstraint;
      ConstraintLayout signUpConstraint = ViewBindings.findChildViewById(rootView, id);
      if (signUpConstraint == null) {
        break missingId;
      }

      id = R.id.signUpSignInBtn;
      TextView signUpSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpSignInBtn == null) {
        break missingId;
      }

      // The last lookup: if only textView128 is absent, every earlier check has passed and the
      // message names textView128.
      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      return new ActivityLandingBinding((ConstraintLayout) rootView, backgroundImageView,
          backgroundScrollView, findParkingBtn, imageView32, insPages, instructionLayout,
          instructionsRecycler, landingRoot, linearLayout4, loadingIndicator, signUpBtnNew,
          signUpConstraint, signUpSignInBtn, textView128);
    }
    // For instance, if instructionsRecycler is missing, id is R.id.instructionsRecycler, and
    // getResourceName yields its package:id/instructionsRecycler name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
