/*
 * Binds the dialog_nonparkonect_garage layout, giving callers typed access to a back button, a
 * continue button, two images and three text views. Both inflate overloads funnel into bind, which
 * can also take a root inflated elsewhere. bind looks each child up once in a fixed order and
 * stops at the first absent one. The root must be a ConstraintLayout, and nonPKContraint aliases
 * that root rather than holding a separate child.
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

public final class DialogNonparkonectGarageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final Button nonPKBackBtn;

  @NonNull
  public final Button nonPKContBtn;

  /**
   * This is the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout nonPKContraint;

  @NonNull
  public final ImageView popUpClose;

  @NonNull
  public final TextView textView191;

  @NonNull
  public final TextView textView192;

  @NonNull
  public final TextView textView193;

  private DialogNonparkonectGarageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView44, @NonNull Button nonPKBackBtn, @NonNull Button nonPKContBtn,
      @NonNull ConstraintLayout nonPKContraint, @NonNull ImageView popUpClose,
      @NonNull TextView textView191, @NonNull TextView textView192, @NonNull TextView textView193) {
    this.rootView = rootView;
    this.imageView44 = imageView44;
    this.nonPKBackBtn = nonPKBackBtn;
    this.nonPKContBtn = nonPKContBtn;
    this.nonPKContraint = nonPKContraint;
    this.popUpClose = popUpClose;
    this.textView191 = textView191;
    this.textView192 = textView192;
    this.textView193 = textView193;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNonparkonectGarageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves layout params to whoever adds
    // the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNonparkonectGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_nonparkonect_garage, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNonparkonectGarageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookups run in the order written, so when several views are missing only the first one
    // in this order is named. For example, with both buttons absent, the error names
    // non_PK_back_btn.
    missingId: {
      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.non_PK_back_btn;
      Button nonPKBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (nonPKBackBtn == null) {
        break missingId;
      }

      id = R.id.non_PK_cont_btn;
      Button nonPKContBtn = ViewBindings.findChildViewById(rootView, id);
      if (nonPKContBtn == null) {
        break missingId;
      }

      // The cast comes after three successful lookups; a non-ConstraintLayout root throws
      // ClassCastException here rather than reporting a missing id.
      ConstraintLayout nonPKContraint = (ConstraintLayout) rootView;

      id = R.id.pop_up_close;
      ImageView popUpClose = ViewBindings.findChildViewById(rootView, id);
      if (popUpClose == null) {
        break missingId;
      }

      id = R.id.textView191;
      TextView textView191 = ViewBindings.findChildViewById(rootView, id);
      if (textView191 == null) {
        break missingId;
      }

      id = R.id.textView192;
      TextView textView192 = ViewBindings.findChildViewById(rootView, id);
      if (textView192 == null) {
        break missingId;
      }

      id = R.id.textView193;
      TextView textView193 = ViewBindings.findChildViewById(rootView, id);
      if (textView193 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as nonPKContraint, and both arguments are the
      // same object.
      return new DialogNonparkonectGarageBinding((ConstraintLayout) rootView, imageView44,
          nonPKBackBtn, nonPKContBtn, nonPKContraint, popUpClose, textView191, textView192,
          textView193);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
