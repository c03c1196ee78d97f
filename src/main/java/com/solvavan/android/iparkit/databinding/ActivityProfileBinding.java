/*
 * Binds the profile layout, R.layout.activity_profile, to a root ConstraintLayout and twenty-four
 * required child views held in final fields. inflate builds the tree and hands its root to bind.
 * bind looks the children up by id in the same alphabetical order as the fields, then either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
 * The private constructor makes bind the only source of instances, so no field of a live binding
 * is null.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts its argument to this class, so a root of another type
   * throws ClassCastException once all twenty-four lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout billingAddressContainer;

  @NonNull
  public final TextView billingAddressLabel;

  @NonNull
  public final TextView billingAddressValueLabel;

  /**
   * The edit entries are declared as ConstraintLayout containers, each paired with an icon field
   * and a label field; the binding only locates them and attaches no listeners, so whatever holds
   * the binding decides what they do.
   */
  @NonNull
  public final ConstraintLayout editBillingAddressButton;

  @NonNull
  public final ImageView editBillingIcon;

  @NonNull
  public final TextView editBillingLabel;

  @NonNull
  public final ConstraintLayout editNameButton;

  @NonNull
  public final ImageView editNameIcon;

  @NonNull
  public final TextView editNameLabel;

  @NonNull
  public final ConstraintLayout editPhoneButton;

  @NonNull
  public final ImageView editPhoneIcon;

  @NonNull
  public final TextView editPhoneLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailValueLabel;

  /**
   * Bound like any other view; its visibility is whatever the layout declares until code using the
   * binding changes it.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameValueLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneValueLabel;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final TextView verifiedStatusLabel;

  /**
   * Arguments arrive by position from bind. With thirteen TextView parameters of similar names,
   * swapping two would compile and wire the wrong labels, so this parameter list, the call in bind
   * and the assignments must stay aligned.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull ConstraintLayout billingAddressContainer, @NonNull TextView billingAddressLabel,
      @NonNull TextView billingAddressValueLabel,
      @NonNull ConstraintLayout editBillingAddressButton, @NonNull ImageView editBillingIcon,
      @NonNull TextView editBillingLabel, @NonNull ConstraintLayout editNameButton,
      @NonNull ImageView editNameIcon, @NonNull TextView editNameLabel,
      @NonNull ConstraintLayout editPhoneButton, @NonNull ImageView editPhoneIcon,
      @NonNull TextView editPhoneLabel, @NonNull TextView emailLabel,
      @NonNull TextView emailValueLabel, @NonNull ProgressBar loadingIndicator,
      @NonNull TextView nameLabel, @NonNull TextView nameValueLabel, @NonNull TextView phoneLabel,
      @NonNull TextView phoneValueLabel, @NonNull ConstraintLayout profileContainer,
      @NonNull TextView title, @NonNull ImageView verifiedIcon,
      @NonNull TextView verifiedStatusLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.billingAddressContainer = billingAddressContainer;
    this.billingAddressLabel = billingAddressLabel;
    this.billingAddressValueLabel = billingAddressValueLabel;
    this.editBillingAddressButton = editBillingAddressButton;
    this.editBillingIcon = editBillingIcon;
    this.editBillingLabel = editBillingLabel;
    this.editNameButton = editNameButton;
    this.editNameIcon = editNameIcon;
    this.editNameLabel = editNameLabel;
    this.editPhoneButton = editPhoneButton;
    this.editPhoneIcon = editPhoneIcon;
    this.editPhoneLabel = editPhoneLabel;
    this.emailLabel = emailLabel;
    this.emailValueLabel = emailValueLabel;
    this.loadingIndicator = loadingIndicator;
    this.nameLabel = nameLabel;
    this.nameValueLabel = nameValueLabel;
    this.phoneLabel = phoneLabel;
    this.phoneValueLabel = phoneValueLabel;
    this.profileContainer = profileContainer;
    this.title = title;
    this.verifiedIcon = verifiedIcon;
    this.verifiedStatusLabel = verifiedStatusLabel;
  }

  /**
   * Returns the exact root bind received, so attaching it elsewhere moves the same tree these
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root then gets no layout params from a parent, and the tree is
   * left detached for the caller to place.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // rather than the inflated root, and bind needs the root. The parent is used only to generate
    // layout params, and the addView below does the attaching; that step dereferences parent, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups one after another and leaves at the first miss. A layout missing only
   * verifiedStatusLabel fails after twenty-three successful lookups, and one missing both
   * nameLabel and title reports nameLabel alone.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the view whose lookup
      // returned null.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.billingAddressContainer;
      ConstraintLayout billingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressContainer == null) {
        break missingId;
      }

      id = R.id.billingAddressLabel;
      TextView billingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressLabel == null) {
        break missingId;
      }

      id = R.id.billingAddressValueLabel;
      TextView billingAddressValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressValueLabel == null) {
        break missingId;
      }

      id = R.id.editBillingAddressButton;
      ConstraintLayout editBillingAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editBillingAddressButton == null) {
        break missingId;
      }

      id = R.id.editBillingIcon;
      ImageView editBillingIcon = ViewBindings.findChildViewById(rootView, id);
      if (editBillingIcon == null) {
        break missingId;
      }

      id = R.id.editBillingLabel;
      TextView editBillingLabel = ViewBindings.findChildViewById(rootView, id);
      if (editBillingLabel == null) {
        break missingId;
      }

      id = R.id.editNameButton;
      ConstraintLayout editNameButton = ViewBindings.findChildViewById(rootView, id);
      if (editNameButton == null) {
        break missingId;
      }

      id = R.id.editNameIcon;
      ImageView editNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (editNameIcon == null) {
        break missingId;
      }

      id = R.id.editNameLabel;
      TextView editNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (editNameLabel == null) {
        break missingId;
      }

      id = R.id.editPhoneButton;
      ConstraintLayout editPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneButton == null) {
        break missingId;
      }

      id = R.id.editPhoneIcon;
      ImageView editPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneIcon == null) {
        break missingId;
      }

      id = R.id.editPhoneLabel;
      TextView editPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneLabel == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailValueLabel;
      TextView emailValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailValueLabel == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameValueLabel;
      TextView nameValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameValueLabel == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneValueLabel;
      TextView phoneValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneValueLabel == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so R.id.title and R.id.backButton here hold the
      // same values other bindings use; the lookup is scoped to the given root, which keeps it on
      // this layout's views.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifiedIcon;
      ImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      id = R.id.verifiedStatusLabel;
      TextView verifiedStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifiedStatusLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-four views were found; the argument order must match the
      // constructor's parameter order exactly.
      return new ActivityProfileBinding((ConstraintLayout) rootView, backButton,
          billingAddressContainer, billingAddressLabel, billingAddressValueLabel,
          editBillingAddressButton, editBillingIcon, editBillingLabel, editNameButton, editNameIcon,
          editNameLabel, editPhoneButton, editPhoneIcon, editPhoneLabel, emailLabel,
          emailValueLabel, loadingIndicator, nameLabel, nameValueLabel, phoneLabel, phoneValueLabel,
          profileContainer, title, verifiedIcon, verifiedStatusLabel);
    }
    // Resolves the integer id to its resource name for the message, so a failure names the missing
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
