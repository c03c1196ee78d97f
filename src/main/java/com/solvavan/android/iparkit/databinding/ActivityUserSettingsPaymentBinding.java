/*
 * Gives typed access to the views of activity_user_settings_payment. inflate parses the layout and
 * calls bind, which looks up fourteen children by id and stops at the first missing one, reporting
 * it by resource name. Two of those children, expressDefaultContainer and monthlyDefaultContainer,
 * are passed to LayoutPaymentDefaultBinding.bind and kept as nested bindings rather than raw
 * views. userPaymentView is never looked up: it is the root itself, so it and getRoot return the
 * same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityUserSettingsPaymentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar CardsProgressVW;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ConstraintLayout addPaymentMethod;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton backButtonMonthly;

  /**
   * A nested binding built from the view with id expressDefaultContainer; its own fields belong to
   * LayoutPaymentDefaultBinding, not to this class.
   */
  @NonNull
  public final LayoutPaymentDefaultBinding expressDefaultContainer;

  @NonNull
  public final ConstraintLayout legacyMonthlyContainer;

  @NonNull
  public final NestedScrollView mainScrollView;

  /**
   * A second, separate instance of the same nested binding type, built over the view with id
   * monthlyDefaultContainer.
   */
  @NonNull
  public final LayoutPaymentDefaultBinding monthlyDefaultContainer;

  @NonNull
  public final TextView paymentDefaultsHeader;

  @NonNull
  public final TextView paymentMethodsHeader;

  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMonthly;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout userPaymentView;

  /**
   * Reached only from bind, after every lookup has passed its null check.
   */
  private ActivityUserSettingsPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar CardsProgressVW, @NonNull ImageView addIcon,
      @NonNull ConstraintLayout addPaymentMethod, @NonNull ImageButton backButton,
      @NonNull ImageButton backButtonMonthly,
      @NonNull LayoutPaymentDefaultBinding expressDefaultContainer,
      @NonNull ConstraintLayout legacyMonthlyContainer, @NonNull NestedScrollView mainScrollView,
      @NonNull LayoutPaymentDefaultBinding monthlyDefaultContainer,
      @NonNull TextView paymentDefaultsHeader, @NonNull TextView paymentMethodsHeader,
      @NonNull RecyclerView paymentRecycler, @NonNull TextView title,
      @NonNull TextView titleMonthly, @NonNull ConstraintLayout userPaymentView) {
    this.rootView = rootView;
    this.CardsProgressVW = CardsProgressVW;
    this.addIcon = addIcon;
    this.addPaymentMethod = addPaymentMethod;
    this.backButton = backButton;
    this.backButtonMonthly = backButtonMonthly;
    this.expressDefaultContainer = expressDefaultContainer;
    this.legacyMonthlyContainer = legacyMonthlyContainer;
    this.mainScrollView = mainScrollView;
    this.monthlyDefaultContainer = monthlyDefaultContainer;
    this.paymentDefaultsHeader = paymentDefaultsHeader;
    this.paymentMethodsHeader = paymentMethodsHeader;
    this.paymentRecycler = paymentRecycler;
    this.title = title;
    this.titleMonthly = titleMonthly;
    this.userPaymentView = userPaymentView;
  }

  /**
   * Returns the view given to bind, which is also the userPaymentView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a parent.
   */
  @NonNull
  public static ActivityUserSettingsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so a parent only supplies layout params. Attaching happens
   * afterwards through addView, before the tree is bound.
   */
  @NonNull
  public static ActivityUserSettingsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_settings_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingsPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: each failed lookup breaks to the throw with id set to the id that failed,
    // and falling through to the return means every view was found.
    missingId: {
      id = R.id.CardsProgressVW;
      ProgressBar CardsProgressVW = ViewBindings.findChildViewById(rootView, id);
      if (CardsProgressVW == null) {
        break missingId;
      }

      id = R.id.addIcon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addPaymentMethod;
      ConstraintLayout addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButtonMonthly;
      ImageButton backButtonMonthly = ViewBindings.findChildViewById(rootView, id);
      if (backButtonMonthly == null) {
        break missingId;
      }

      id = R.id.expressDefaultContainer;
      // Looked up as a plain View because only its nested binding is kept. The null check here
      // reports this id before the nested bind is attempted.
      View expressDefaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressDefaultContainer == null) {
        break missingId;
      }
      // Bound straight after its own lookup, so this nested bind runs before the remaining
      // lookups. Anything it throws leaves this method directly, without reaching the missing-id
      // message at the end.
      LayoutPaymentDefaultBinding binding_expressDefaultContainer = LayoutPaymentDefaultBinding.bind(expressDefaultContainer);

      id = R.id.legacyMonthlyContainer;
      ConstraintLayout legacyMonthlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (legacyMonthlyContainer == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.monthlyDefaultContainer;
      View monthlyDefaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDefaultContainer == null) {
        break missingId;
      }
      // Same pattern for the monthly container: a separate nested binding over a separate view,
      // created before the header lookups that follow.
      LayoutPaymentDefaultBinding binding_monthlyDefaultContainer = LayoutPaymentDefaultBinding.bind(monthlyDefaultContainer);

      id = R.id.paymentDefaultsHeader;
      TextView paymentDefaultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentDefaultsHeader == null) {
        break missingId;
      }

      id = R.id.paymentMethodsHeader;
      TextView paymentMethodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsHeader == null) {
        break missingId;
      }

      id = R.id.paymentRecycler;
      RecyclerView paymentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleMonthly;
      TextView titleMonthly = ViewBindings.findChildViewById(rootView, id);
      if (titleMonthly == null) {
        break missingId;
      }

      // No lookup is done for this field; the root is reused, so two constructor arguments are
      // casts of one object.
      ConstraintLayout userPaymentView = (ConstraintLayout) rootView;

      // Both casts throw ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityUserSettingsPaymentBinding((ConstraintLayout) rootView, CardsProgressVW,
          addIcon, addPaymentMethod, backButton, backButtonMonthly, binding_expressDefaultContainer,
          legacyMonthlyContainer, mainScrollView, binding_monthlyDefaultContainer,
          paymentDefaultsHeader, paymentMethodsHeader, paymentRecycler, title, titleMonthly,
          userPaymentView);
    }
    // Turns the failing numeric id into its resource name, so the message identifies the layout
    // element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
