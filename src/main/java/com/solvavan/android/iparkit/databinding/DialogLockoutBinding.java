/*
 * Binds the dialog_lockout layout: a header, three text lines, an action button, a close image,
 * star and other images, and two more views. The inflate overloads create the tree and hand its
 * root to bind. bind resolves eleven children by ID and treats the root itself as the twelfth
 * field. The holder is built only when every lookup succeeds; otherwise an exception names the
 * first ID not found.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * Exposes twelve public views plus the root. lockoutDialog and the root refer to the same object,
 * so changes through either field affect one view.
 */
public final class DialogLockoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertHeaderText;

  @NonNull
  public final ImageView attentStar2;

  @NonNull
  public final TextView attention1;

  @NonNull
  public final TextView attention2;

  @NonNull
  public final TextView attention3;

  @NonNull
  public final Button attentionBtn;

  @NonNull
  public final ImageView attentionClose;

  @NonNull
  public final ImageView attentionStar1;

  @NonNull
  public final ImageView attnStar3;

  @NonNull
  public final ImageView imageView38;

  /**
   * Not found by ID. bind fills it with the root view, because findChildViewById never matches the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout lockoutDialog;

  @NonNull
  public final TextView textView131;

  /**
   * Thirteen arguments, several of the same type (five TextViews, five ImageViews). Order must
   * match the call at the end of bind exactly, since a swap compiles silently.
   */
  private DialogLockoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertHeaderText, @NonNull ImageView attentStar2,
      @NonNull TextView attention1, @NonNull TextView attention2, @NonNull TextView attention3,
      @NonNull Button attentionBtn, @NonNull ImageView attentionClose,
      @NonNull ImageView attentionStar1, @NonNull ImageView attnStar3,
      @NonNull ImageView imageView38, @NonNull ConstraintLayout lockoutDialog,
      @NonNull TextView textView131) {
    this.rootView = rootView;
    this.alertHeaderText = alertHeaderText;
    this.attentStar2 = attentStar2;
    this.attention1 = attention1;
    this.attention2 = attention2;
    this.attention3 = attention3;
    this.attentionBtn = attentionBtn;
    this.attentionClose = attentionClose;
    this.attentionStar1 = attentionStar1;
    this.attnStar3 = attnStar3;
    this.imageView38 = imageView38;
    this.lockoutDialog = lockoutDialog;
    this.textView131 = textView131;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_lockout, parent, false);
    // Needs a non-null parent when the flag is true, or NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order listed. Trace: if alertHeaderText, attent_star_2 and attention_1
    // exist but attention_2 does not, id becomes R.id.attention_2. The break skips the remaining
    // lookups, and the message names attention_2.
    missingId: {
      id = R.id.alertHeaderText;
      TextView alertHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (alertHeaderText == null) {
        break missingId;
      }

      // Resource IDs here mix styles: attent_star_2, attention_star_1 and attnStar_3 become fields
      // attentStar2, attentionStar1 and attnStar3. Use the IDs as written when editing the layout.
      id = R.id.attent_star_2;
      ImageView attentStar2 = ViewBindings.findChildViewById(rootView, id);
      if (attentStar2 == null) {
        break missingId;
      }

      id = R.id.attention_1;
      TextView attention1 = ViewBindings.findChildViewById(rootView, id);
      if (attention1 == null) {
        break missingId;
      }

      id = R.id.attention_2;
      TextView attention2 = ViewBindings.findChildViewById(rootView, id);
      if (attention2 == null) {
        break missingId;
      }

      id = R.id.attention_3;
      TextView attention3 = ViewBindings.findChildViewById(rootView, id);
      if (attention3 == null) {
        break missingId;
      }

      id = R.id.attention_btn;
      Button attentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (attentionBtn == null) {
        break missingId;
      }

      id = R.id.attention_close;
      ImageView attentionClose = ViewBindings.findChildViewById(rootView, id);
      if (attentionClose == null) {
        break missingId;
      }

      id = R.id.attention_star_1;
      ImageView attentionStar1 = ViewBindings.findChildViewById(rootView, id);
      if (attentionStar1 == null) {
        break missingId;
      }

      id = R.id.attnStar_3;
      ImageView attnStar3 = ViewBindings.findChildViewById(rootView, id);
      if (attnStar3 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      // No id is assigned for this step. If the root is not a ConstraintLayout, this throws
      // ClassCastException rather than the missing-view exception, and the later lookups never
      // run.
      ConstraintLayout lockoutDialog = (ConstraintLayout) rootView;

      id = R.id.textView131;
      TextView textView131 = ViewBindings.findChildViewById(rootView, id);
      if (textView131 == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as lockoutDialog.
      return new DialogLockoutBinding((ConstraintLayout) rootView, alertHeaderText, attentStar2,
          attention1, attention2, attention3, attentionBtn, attentionClose, attentionStar1,
          attnStar3, imageView38, lockoutDialog, textView131);
    }
    // id holds the failed lookup's ID, and getResourceName turns it into <package>:id/<entry> for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
