/*
 * View binding for activity_activate_express_card_selection. bind finds six required children (a
 * progress bar, a button, two texts, an image button and a recycler view) under a ConstraintLayout
 * root and stores typed references to them. The root also fills the ActivatedCardExpress field.
 * The first missing ID stops binding with a NullPointerException carrying its resource name.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

@SuppressWarnings("unused")
public final class ActivityActivateExpressCardSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed as a public field; getRoot is the only other way to reach
   * the root.
   */
  @NonNull
  public final ConstraintLayout ActivatedCardExpress;

  @NonNull
  public final ProgressBar actCardSpinn;

  @NonNull
  public final Button activateExpressCardSelectionBtn;

  @NonNull
  public final TextView activateExpressSubtitle;

  @NonNull
  public final TextView activateExpressTitle;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView cardSelectionRecyclerview;

  /**
   * Private; bind is the only caller, and it passes the root both as rootView and as
   * ActivatedCardExpress.
   */
  private ActivityActivateExpressCardSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ActivatedCardExpress, @NonNull ProgressBar actCardSpinn,
      @NonNull Button activateExpressCardSelectionBtn, @NonNull TextView activateExpressSubtitle,
      @NonNull TextView activateExpressTitle, @NonNull ImageButton backButton,
      @NonNull RecyclerView cardSelectionRecyclerview) {
    this.rootView = rootView;
    this.ActivatedCardExpress = ActivatedCardExpress;
    this.actCardSpinn = actCardSpinn;
    this.activateExpressCardSelectionBtn = activateExpressCardSelectionBtn;
    this.activateExpressSubtitle = activateExpressSubtitle;
    this.activateExpressTitle = activateExpressTitle;
    this.backButton = backButton;
    this.cardSelectionRecyclerview = cardSelectionRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateExpressCardSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateExpressCardSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated layout root. When
    // attachToParent is true, the root is added to the parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_activate_express_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateExpressCardSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast of the root itself, with no null check or lookup; a root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout ActivatedCardExpress = (ConstraintLayout) rootView;

      id = R.id.actCardSpinn;
      // The search covers all descendants of the root, not only its direct children.
      ProgressBar actCardSpinn = ViewBindings.findChildViewById(rootView, id);
      if (actCardSpinn == null) {
        break missingId;
      }

      id = R.id.activate_express_card_selection_btn;
      Button activateExpressCardSelectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateExpressCardSelectionBtn == null) {
        break missingId;
      }

      id = R.id.activate_express_subtitle;
      TextView activateExpressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (activateExpressSubtitle == null) {
        break missingId;
      }

      id = R.id.activate_express_title;
      TextView activateExpressTitle = ViewBindings.findChildViewById(rootView, id);
      if (activateExpressTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.card_selection_recyclerview;
      RecyclerView cardSelectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectionRecyclerview == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null.
      return new ActivityActivateExpressCardSelectionBinding((ConstraintLayout) rootView,
          ActivatedCardExpress, actCardSpinn, activateExpressCardSelectionBtn,
          activateExpressSubtitle, activateExpressTitle, backButton, cardSelectionRecyclerview);
    }
    // getResourceName gives the package-qualified entry name for the failed ID, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
