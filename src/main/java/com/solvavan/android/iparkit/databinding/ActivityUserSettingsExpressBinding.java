/*
 * Holds typed references to the views of the activity_user_settings_express layout, so callers can
 * reach them without doing their own lookups. Either inflate overload parses the layout and passes
 * the resulting tree to bind. bind looks up fourteen child views by id, in the same order as the
 * fields, and hands them with the root to the private constructor. A binding is built only when
 * every id is found; otherwise bind throws before any instance exists, so a returned binding never
 * has a null field.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvavan.android.iparkit.R;

public final class ActivityUserSettingsExpressBinding implements ViewBinding {
  /**
   * The top of the tree: it is the view given to bind, not looked up by id, and callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView AddExpressBtn;

  /**
   * bind assigns the lookup result to this Material type, so the layout element with this id must
   * be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton AddExpressFab;

  @NonNull
  public final TextView AddProgTxt;

  @NonNull
  public final ImageView CCIcon;

  @NonNull
  public final ProgressBar ExpressProgress;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed as a ConstraintLayout rather than a button widget, so callers attach click handling to
   * the layout container itself.
   */
  @NonNull
  public final ConstraintLayout editProgramCodeButton;

  @NonNull
  public final ImageView editProgramCodeIcon;

  @NonNull
  public final TextView editProgramCodeLabel;

  @NonNull
  public final LinearLayout expressDesc;

  @NonNull
  public final TextView expressDescText;

  @NonNull
  public final TextView programCode;

  @NonNull
  public final TextView programCodeHeader;

  @NonNull
  public final TextView title;

  private ActivityUserSettingsExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView AddExpressBtn, @NonNull FloatingActionButton AddExpressFab,
      @NonNull TextView AddProgTxt, @NonNull ImageView CCIcon,
      @NonNull ProgressBar ExpressProgress, @NonNull ImageButton backButton,
      @NonNull ConstraintLayout editProgramCodeButton, @NonNull ImageView editProgramCodeIcon,
      @NonNull TextView editProgramCodeLabel, @NonNull LinearLayout expressDesc,
      @NonNull TextView expressDescText, @NonNull TextView programCode,
      @NonNull TextView programCodeHeader, @NonNull TextView title) {
    this.rootView = rootView;
    this.AddExpressBtn = AddExpressBtn;
    this.AddExpressFab = AddExpressFab;
    this.AddProgTxt = AddProgTxt;
    this.CCIcon = CCIcon;
    this.ExpressProgress = ExpressProgress;
    this.backButton = backButton;
    this.editProgramCodeButton = editProgramCodeButton;
    this.editProgramCodeIcon = editProgramCodeIcon;
    this.editProgramCodeLabel = editProgramCodeLabel;
    this.expressDesc = expressDesc;
    this.expressDescText = expressDescText;
    this.programCode = programCode;
    this.programCodeHeader = programCodeHeader;
    this.title = title;
  }

  /**
   * Returns the exact view passed to bind, so a host can set it as its content or add it to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityUserSettingsExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a given parent only supplies layout params while
   * parsing. Attaching is done separately by addView, and bind then receives the same root in both
   * cases.
   */
  @NonNull
  public static ActivityUserSettingsExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_settings_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingsExpressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below, with id still holding the id
    // that failed. Reaching the return means all fourteen views were found. For example, if
    // programCode is absent, the first eleven lookups pass, id is R.id.programCode at the break,
    // and the message names that resource.
    missingId: {
      id = R.id.AddExpressBtn;
      ImageView AddExpressBtn = ViewBindings.findChildViewById(rootView, id);
      if (AddExpressBtn == null) {
        break missingId;
      }

      id = R.id.AddExpressFab;
      FloatingActionButton AddExpressFab = ViewBindings.findChildViewById(rootView, id);
      if (AddExpressFab == null) {
        break missingId;
      }

      id = R.id.AddProgTxt;
      TextView AddProgTxt = ViewBindings.findChildViewById(rootView, id);
      if (AddProgTxt == null) {
        break missingId;
      }

      id = R.id.CCIcon;
      ImageView CCIcon = ViewBindings.findChildViewById(rootView, id);
      if (CCIcon == null) {
        break missingId;
      }

      id = R.id.ExpressProgress;
      ProgressBar ExpressProgress = ViewBindings.findChildViewById(rootView, id);
      if (ExpressProgress == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editProgramCodeButton;
      ConstraintLayout editProgramCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (editProgramCodeButton == null) {
        break missingId;
      }

      id = R.id.editProgramCodeIcon;
      ImageView editProgramCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (editProgramCodeIcon == null) {
        break missingId;
      }

      id = R.id.editProgramCodeLabel;
      TextView editProgramCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (editProgramCodeLabel == null) {
        break missingId;
      }

      id = R.id.expressDesc;
      LinearLayout expressDesc = ViewBindings.findChildViewById(rootView, id);
      if (expressDesc == null) {
        break missingId;
      }

      id = R.id.expressDescText;
      TextView expressDescText = ViewBindings.findChildViewById(rootView, id);
      if (expressDescText == null) {
        break missingId;
      }

      id = R.id.programCode;
      TextView programCode = ViewBindings.findChildViewById(rootView, id);
      if (programCode == null) {
        break missingId;
      }

      id = R.id.programCodeHeader;
      TextView programCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (programCodeHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityUserSettingsExpressBinding((ConstraintLayout) rootView, AddExpressBtn,
          AddExpressFab, AddProgTxt, CCIcon, ExpressProgress, backButton, editProgramCodeButton,
          editProgramCodeIcon, editProgramCodeLabel, expressDesc, expressDescText, programCode,
          programCodeHeader, title);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
