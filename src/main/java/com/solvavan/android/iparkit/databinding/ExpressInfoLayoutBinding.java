/*
 * Binds the express_info_layout view, a ConstraintLayout root with a header text, an image, and
 * three rows that each have a bullet ImageView, a TextView and a ConstraintLayout container.
 * inflate creates the tree from the layout resource and hands it to bind. bind looks up all eleven
 * children by id in a fixed order and either builds the binding from them or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a binding always reflects the single tree it was made from.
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

public final class ExpressInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bulletPoint1;

  @NonNull
  public final ImageView bulletPoint2;

  @NonNull
  public final ImageView bulletPoint3;

  @NonNull
  public final TextView expressInfoHeaderTxt;

  @NonNull
  public final ImageView expressInfoImage;

  @NonNull
  public final TextView expressText1;

  @NonNull
  public final TextView expressText2;

  @NonNull
  public final TextView expressText3;

  /**
   * Each numbered container pairs by number with a bullet point and a text. The binding only
   * groups them by id and sets no content itself.
   */
  @NonNull
  public final ConstraintLayout expressTextContainer1;

  @NonNull
  public final ConstraintLayout expressTextContainer2;

  @NonNull
  public final ConstraintLayout expressTextContainer3;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ExpressInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bulletPoint1, @NonNull ImageView bulletPoint2,
      @NonNull ImageView bulletPoint3, @NonNull TextView expressInfoHeaderTxt,
      @NonNull ImageView expressInfoImage, @NonNull TextView expressText1,
      @NonNull TextView expressText2, @NonNull TextView expressText3,
      @NonNull ConstraintLayout expressTextContainer1,
      @NonNull ConstraintLayout expressTextContainer2,
      @NonNull ConstraintLayout expressTextContainer3) {
    this.rootView = rootView;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletPoint3 = bulletPoint3;
    this.expressInfoHeaderTxt = expressInfoHeaderTxt;
    this.expressInfoImage = expressInfoImage;
    this.expressText1 = expressText1;
    this.expressText2 = expressText2;
    this.expressText3 = expressText3;
    this.expressTextContainer1 = expressTextContainer1;
    this.expressTextContainer2 = expressTextContainer2;
    this.expressTextContainer3 = expressTextContainer3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root in XML have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the view is added by hand below. A
    // true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.express_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Each lookup sets id before searching, so the exception path below always reports the id of
      // the lookup that failed.
      id = R.id.bullet_point1;
      ImageView bulletPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint1 == null) {
        break missingId;
      }

      id = R.id.bullet_point2;
      ImageView bulletPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint2 == null) {
        break missingId;
      }

      id = R.id.bullet_point3;
      ImageView bulletPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint3 == null) {
        break missingId;
      }

      id = R.id.express_info_header_txt;
      TextView expressInfoHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (expressInfoHeaderTxt == null) {
        break missingId;
      }

      id = R.id.express_info_image;
      ImageView expressInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (expressInfoImage == null) {
        break missingId;
      }

      id = R.id.express_text1;
      TextView expressText1 = ViewBindings.findChildViewById(rootView, id);
      if (expressText1 == null) {
        break missingId;
      }

      id = R.id.express_text2;
      TextView expressText2 = ViewBindings.findChildViewById(rootView, id);
      if (expressText2 == null) {
        break missingId;
      }

      id = R.id.express_text3;
      TextView expressText3 = ViewBindings.findChildViewById(rootView, id);
      if (expressText3 == null) {
        break missingId;
      }

      // The three containers are checked after all texts, so a layout missing both express_text1
      // and express_text_container1 reports only express_text1.
      id = R.id.express_text_container1;
      ConstraintLayout expressTextContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (expressTextContainer1 == null) {
        break missingId;
      }

      id = R.id.express_text_container2;
      ConstraintLayout expressTextContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (expressTextContainer2 == null) {
        break missingId;
      }

      id = R.id.express_text_container3;
      ConstraintLayout expressTextContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (expressTextContainer3 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-view error.
      return new ExpressInfoLayoutBinding((ConstraintLayout) rootView, bulletPoint1, bulletPoint2,
          bulletPoint3, expressInfoHeaderTxt, expressInfoImage, expressText1, expressText2,
          expressText3, expressTextContainer1, expressTextContainer2, expressTextContainer3);
    }
    // Reached only through a break out of the labeled block, since a successful bind returns from
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
