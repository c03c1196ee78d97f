/*
 * Binds the phone sign-up layout, whose top view is a ScrollView, to twenty-two typed child views.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only after all of them are found,
 * so a binding is never created partly filled. Every public field comes from a child lookup, and
 * the root itself is reached only through getRoot. The first id that cannot be found is reported
 * in a NullPointerException.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

public final class ActivityPhoneSignUpBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so the layout's top view must be one; otherwise the cast at the end of
   * bind throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout aboutExpressPlug;

  @NonNull
  public final TextView accountButton;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView bulletPoint1;

  @NonNull
  public final TextView bulletPoint2;

  @NonNull
  public final TextView bulletText1;

  @NonNull
  public final TextView bulletText2;

  @NonNull
  public final TextView codeFlag;

  @NonNull
  public final ConstraintLayout codeInput;

  /**
   * Hosts Compose content inside this view layout; the binding only finds this view and does not
   * set any content on it.
   */
  @NonNull
  public final ComposeView continueCompose;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView fakeText;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Found by a child lookup, so this ConstraintLayout is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView payAsYouGo;

  /**
   * The only EditText among these fields, so text the user types is read through it.
   */
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneInputLabel;

  @NonNull
  public final FrameLayout spacer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind once all twenty-two views exist; the arguments are
   * stored as given, without checks.
   */
  private ActivityPhoneSignUpBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout aboutExpressPlug, @NonNull TextView accountButton,
      @NonNull TextView accountLabel, @NonNull ImageView arrowDown, @NonNull ImageButton backButton,
      @NonNull TextView bulletPoint1, @NonNull TextView bulletPoint2, @NonNull TextView bulletText1,
      @NonNull TextView bulletText2, @NonNull TextView codeFlag, @NonNull ConstraintLayout codeInput,
      @NonNull ComposeView continueCompose, @NonNull TextView countryCode,
      @NonNull TextView fakeText, @NonNull ImageView infoIcon,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView payAsYouGo,
      @NonNull EditText phoneInput, @NonNull TextView phoneInputLabel, @NonNull FrameLayout spacer,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.aboutExpressPlug = aboutExpressPlug;
    this.accountButton = accountButton;
    this.accountLabel = accountLabel;
    this.arrowDown = arrowDown;
    this.backButton = backButton;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletText1 = bulletText1;
    this.bulletText2 = bulletText2;
    this.codeFlag = codeFlag;
    this.codeInput = codeInput;
    this.continueCompose = continueCompose;
    this.countryCode = countryCode;
    this.fakeText = fakeText;
    this.infoIcon = infoIcon;
    this.mainLayout = mainLayout;
    this.payAsYouGo = payAsYouGo;
    this.phoneInput = phoneInput;
    this.phoneInputLabel = phoneInputLabel;
    this.spacer = spacer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; inflating with attachment would return parent instead of
    // the ScrollView, and bind needs the ScrollView.
    View root = inflater.inflate(R.layout.activity_phone_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPhoneSignUpBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The order here decides what is reported: if both about_express_plug and title were
      // missing, only about_express_plug would be named.
      id = R.id.about_express_plug;
      // The search covers the root's descendants, and the result is cast to the declared type,
      // ConstraintLayout here.
      ConstraintLayout aboutExpressPlug = ViewBindings.findChildViewById(rootView, id);
      if (aboutExpressPlug == null) {
        break missingId;
      }

      id = R.id.account_button;
      TextView accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bullet_point_1;
      TextView bulletPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint1 == null) {
        break missingId;
      }

      id = R.id.bullet_point_2;
      TextView bulletPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint2 == null) {
        break missingId;
      }

      id = R.id.bullet_text_1;
      TextView bulletText1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletText1 == null) {
        break missingId;
      }

      id = R.id.bullet_text_2;
      TextView bulletText2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletText2 == null) {
        break missingId;
      }

      id = R.id.codeFlag;
      TextView codeFlag = ViewBindings.findChildViewById(rootView, id);
      if (codeFlag == null) {
        break missingId;
      }

      id = R.id.codeInput;
      ConstraintLayout codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.continueCompose;
      ComposeView continueCompose = ViewBindings.findChildViewById(rootView, id);
      if (continueCompose == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.fakeText;
      TextView fakeText = ViewBindings.findChildViewById(rootView, id);
      if (fakeText == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pay_as_you_go;
      TextView payAsYouGo = ViewBindings.findChildViewById(rootView, id);
      if (payAsYouGo == null) {
        break missingId;
      }

      id = R.id.phone_input;
      // A view under phone_input that is not an EditText fails this assignment with
      // ClassCastException rather than taking the missing-view path.
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_input_label;
      TextView phoneInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLabel == null) {
        break missingId;
      }

      id = R.id.spacer;
      FrameLayout spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a tree that has every id but a
      // non-ScrollView root still fails at this step.
      return new ActivityPhoneSignUpBinding((ScrollView) rootView, aboutExpressPlug, accountButton,
          accountLabel, arrowDown, backButton, bulletPoint1, bulletPoint2, bulletText1, bulletText2,
          codeFlag, codeInput, continueCompose, countryCode, fakeText, infoIcon, mainLayout,
          payAsYouGo, phoneInput, phoneInputLabel, spacer, subtitle, title);
    }
    // id still holds the failed lookup's value, and getResourceName converts it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception reaches callers of inflate, because inflate returns through bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
