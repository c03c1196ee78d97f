/*
 * Binds the monthly_info_1 layout, whose root is a ScrollView holding a header TextView, an
 * ImageView and three more TextViews. The inflate overloads inflate the layout, optionally attach
 * it to a parent, and pass it to bind. bind casts the root first, then looks up the five child ids
 * in order. It either returns the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class MonthlyInfo1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same object as rootView, since bind fills both from the single root; monthly1 is a public
   * handle to the root ScrollView.
   */
  @NonNull
  public final ScrollView monthly1;

  @NonNull
  public final TextView monthlyInfoHeaderTxt;

  @NonNull
  public final ImageView monthlyInfoImage;

  @NonNull
  public final TextView monthlyText1;

  @NonNull
  public final TextView monthlyText2;

  @NonNull
  public final TextView monthlyText3;

  private MonthlyInfo1Binding(@NonNull ScrollView rootView, @NonNull ScrollView monthly1,
      @NonNull TextView monthlyInfoHeaderTxt, @NonNull ImageView monthlyInfoImage,
      @NonNull TextView monthlyText1, @NonNull TextView monthlyText2,
      @NonNull TextView monthlyText3) {
    this.rootView = rootView;
    this.monthly1 = monthly1;
    this.monthlyInfoHeaderTxt = monthlyInfoHeaderTxt;
    this.monthlyInfoImage = monthlyInfoImage;
    this.monthlyText1 = monthlyText1;
    this.monthlyText2 = monthlyText2;
    this.monthlyText3 = monthlyText3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters. Attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.monthly_info_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyInfo1Binding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ScrollView throws
    // ClassCastException at once, before any missing child could be reported.
    ScrollView monthly1 = (ScrollView) rootView;

    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first absent id. For example, without monthly_text_2 the method never
    // searches for monthly_text_3, and the message names monthly_text_2.
    missingId: {
      id = R.id.monthly_info_header_txt;
      TextView monthlyInfoHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInfoHeaderTxt == null) {
        break missingId;
      }

      id = R.id.monthly_info_image;
      ImageView monthlyInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInfoImage == null) {
        break missingId;
      }

      id = R.id.monthly_text_1;
      TextView monthlyText1 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyText1 == null) {
        break missingId;
      }

      id = R.id.monthly_text_2;
      TextView monthlyText2 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyText2 == null) {
        break missingId;
      }

      id = R.id.monthly_text_3;
      TextView monthlyText3 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyText3 == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object that monthly1 already holds.
      return new MonthlyInfo1Binding((ScrollView) rootView, monthly1, monthlyInfoHeaderTxt,
          monthlyInfoImage, monthlyText1, monthlyText2, monthlyText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
