/*
 * View binding for the about_express layout. inflate builds the view tree, and bind looks up
 * fifteen required child views by ID and keeps typed references to them. The root itself also
 * fills aboutExpressLayout, so it must be a ConstraintLayout. The lookup stops at the first
 * missing view and throws NullPointerException naming that view's resource.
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

@SuppressWarnings("unused")
public final class AboutExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutExpressLayout;

  @NonNull
  public final TextView assistanceBody;

  @NonNull
  public final TextView assistanceHeader;

  @NonNull
  public final ImageView backBtnExpress;

  @NonNull
  public final TextView cantScanBody;

  @NonNull
  public final TextView cantScanHeader;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView expressPlayBtn;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView iparkItvid;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up child for
   * null.
   */
  private AboutExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutExpressLayout, @NonNull TextView assistanceBody,
      @NonNull TextView assistanceHeader, @NonNull ImageView backBtnExpress,
      @NonNull TextView cantScanBody, @NonNull TextView cantScanHeader,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ImageView expressPlayBtn,
      @NonNull ImageView imageView8, @NonNull ImageView iparkItvid, @NonNull TextView textView12,
      @NonNull TextView textView20, @NonNull TextView textView23, @NonNull TextView textView27,
      @NonNull TextView textView39, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.aboutExpressLayout = aboutExpressLayout;
    this.assistanceBody = assistanceBody;
    this.assistanceHeader = assistanceHeader;
    this.backBtnExpress = backBtnExpress;
    this.cantScanBody = cantScanBody;
    this.cantScanHeader = cantScanHeader;
    this.constraintLayout16 = constraintLayout16;
    this.expressPlayBtn = expressPlayBtn;
    this.imageView8 = imageView8;
    this.iparkItvid = iparkItvid;
    this.textView12 = textView12;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView27 = textView27;
    this.textView39 = textView39;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.about_express, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A plain cast, not a lookup: the root must be a ConstraintLayout or this throws
      // ClassCastException before any child is checked.
      ConstraintLayout aboutExpressLayout = (ConstraintLayout) rootView;

      // id is reassigned before every lookup, so it always names the view currently being checked.
      id = R.id.assistanceBody;
      // ViewBindings.findChildViewById searches the root's descendants, so a match may sit deeper
      // than the direct children.
      TextView assistanceBody = ViewBindings.findChildViewById(rootView, id);
      if (assistanceBody == null) {
        break missingId;
      }

      id = R.id.assistanceHeader;
      TextView assistanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (assistanceHeader == null) {
        break missingId;
      }

      id = R.id.backBtnExpress;
      ImageView backBtnExpress = ViewBindings.findChildViewById(rootView, id);
      if (backBtnExpress == null) {
        break missingId;
      }

      id = R.id.cantScanBody;
      TextView cantScanBody = ViewBindings.findChildViewById(rootView, id);
      if (cantScanBody == null) {
        break missingId;
      }

      id = R.id.cantScanHeader;
      TextView cantScanHeader = ViewBindings.findChildViewById(rootView, id);
      if (cantScanHeader == null) {
        break missingId;
      }

      // constraintLayout16 is a nested layout found like any other child view; it is not the root.
      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.expressPlayBtn;
      ImageView expressPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressPlayBtn == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iparkItvid;
      ImageView iparkItvid = ViewBindings.findChildViewById(rootView, id);
      if (iparkItvid == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root is passed twice, as rootView and
      // as aboutExpressLayout.
      return new AboutExpressBinding((ConstraintLayout) rootView, aboutExpressLayout, assistanceBody,
          assistanceHeader, backBtnExpress, cantScanBody, cantScanHeader, constraintLayout16,
          expressPlayBtn, imageView8, iparkItvid, textView12, textView20, textView23, textView27,
          textView39, textView42);
    }
    // Reached only through a break. getResourceName turns the failed ID into its full resource
    // name, which is appended to the fixed message prefix; it throws Resources.NotFoundException
    // if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
