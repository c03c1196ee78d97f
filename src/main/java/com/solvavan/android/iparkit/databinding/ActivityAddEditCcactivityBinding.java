/*
 * Gives typed access to the views of the activity_add_edit_ccactivity layout, whose root is a
 * FrameLayout. Either inflate overload creates the tree from that layout and hands the root to
 * bind. bind resolves every listed child by id in a fixed order and builds the binding only if all
 * are present; otherwise it throws, naming the first absent id. The card inputs, the account and
 * routing inputs, both containers, both monthly buttons and the ComposeView are all required at
 * once, so the layout must declare every one of them. The resulting object only holds final view
 * references and has no behaviour of its own beyond getRoot.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * Built only through bind because the constructor is private. Every field refers into the single
 * tree rooted at rootView.
 */
public final class ActivityAddEditCcactivityBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout. mainLayout below is a separate ConstraintLayout found by id
   * inside it, not the root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The card inputs pair each EditText with a TextView whose id adds Header, as with CCNumberET
   * and CCNumberETHeader. bind requires both members of every pair.
   */
  @NonNull
  public final EditText CCExpirationET;

  @NonNull
  public final TextView CCExpirationETHeader;

  @NonNull
  public final ImageView CCHelpImg;

  @NonNull
  public final EditText CCNameOnCardET;

  @NonNull
  public final TextView CCNameOnCardETHeader;

  @NonNull
  public final EditText CCNumberET;

  @NonNull
  public final TextView CCNumberETHeader;

  @NonNull
  public final EditText CCZipET;

  @NonNull
  public final TextView CCZipETHeader;

  @NonNull
  public final EditText CCcvcET;

  @NonNull
  public final TextView CCcvcETHeader;

  @NonNull
  public final TextView CreditCardAddTxt;

  /**
   * This field is bound from the id account_input; the binding's name drops the underscore and
   * capitalises the next letter, as routing_input does for routingInput.
   */
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView accountNumberHeader;

  @NonNull
  public final ImageButton backButton;

  /**
   * ccContainer and ddContainer are both required by bind. Nothing in this class decides which of
   * them is shown.
   */
  @NonNull
  public final ConstraintLayout ccContainer;

  @NonNull
  public final ConstraintLayout ddContainer;

  @NonNull
  public final LinearLayout expressDefaultContainer;

  @NonNull
  public final FrameLayout gPayBtn;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Button monthlyBankBtn;

  @NonNull
  public final Button monthlyCCBtn;

  /**
   * A ComposeView is treated like any other view here: it is found by id, cast and required to
   * exist.
   */
  @NonNull
  public final ComposeView otpCardSave;

  @NonNull
  public final ConstraintLayout paymentToggle;

  @NonNull
  public final EditText routingInput;

  @NonNull
  public final TextView routingNumberHeader;

  /**
   * Cast to CheckBox in bind, so the view under set_as_express_default must be a CheckBox or a
   * subclass of it.
   */
  @NonNull
  public final CheckBox setAsExpressDefault;

  @NonNull
  public final ImageView userRegCardGoogleBtn2;

  /**
   * Called only from bind after every lookup succeeded. The argument order must match the order
   * bind passes them in, because several parameters share a type and a swap would still compile.
   */
  private ActivityAddEditCcactivityBinding(@NonNull FrameLayout rootView,
      @NonNull EditText CCExpirationET, @NonNull TextView CCExpirationETHeader,
      @NonNull ImageView CCHelpImg, @NonNull EditText CCNameOnCardET,
      @NonNull TextView CCNameOnCardETHeader, @NonNull EditText CCNumberET,
      @NonNull TextView CCNumberETHeader, @NonNull EditText CCZipET,
      @NonNull TextView CCZipETHeader, @NonNull EditText CCcvcET,
      @NonNull TextView CCcvcETHeader, @NonNull TextView CreditCardAddTxt,
      @NonNull EditText accountInput, @NonNull TextView accountNumberHeader,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout ccContainer,
      @NonNull ConstraintLayout ddContainer, @NonNull LinearLayout expressDefaultContainer,
      @NonNull FrameLayout gPayBtn, @NonNull ConstraintLayout mainLayout,
      @NonNull Button monthlyBankBtn, @NonNull Button monthlyCCBtn,
      @NonNull ComposeView otpCardSave, @NonNull ConstraintLayout paymentToggle,
      @NonNull EditText routingInput, @NonNull TextView routingNumberHeader,
      @NonNull CheckBox setAsExpressDefault, @NonNull ImageView userRegCardGoogleBtn2) {
    this.rootView = rootView;
    this.CCExpirationET = CCExpirationET;
    this.CCExpirationETHeader = CCExpirationETHeader;
    this.CCHelpImg = CCHelpImg;
    this.CCNameOnCardET = CCNameOnCardET;
    this.CCNameOnCardETHeader = CCNameOnCardETHeader;
    this.CCNumberET = CCNumberET;
    this.CCNumberETHeader = CCNumberETHeader;
    this.CCZipET = CCZipET;
    this.CCZipETHeader = CCZipETHeader;
    this.CCcvcET = CCcvcET;
    this.CCcvcETHeader = CCcvcETHeader;
    this.CreditCardAddTxt = CreditCardAddTxt;
    this.accountInput = accountInput;
    this.accountNumberHeader = accountNumberHeader;
    this.backButton = backButton;
    this.ccContainer = ccContainer;
    this.ddContainer = ddContainer;
    this.expressDefaultContainer = expressDefaultContainer;
    this.gPayBtn = gPayBtn;
    this.mainLayout = mainLayout;
    this.monthlyBankBtn = monthlyBankBtn;
    this.monthlyCCBtn = monthlyCCBtn;
    this.otpCardSave = otpCardSave;
    this.paymentToggle = paymentToggle;
    this.routingInput = routingInput;
    this.routingNumberHeader = routingNumberHeader;
    this.setAsExpressDefault = setAsExpressDefault;
    this.userRegCardGoogleBtn2 = userRegCardGoogleBtn2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditCcactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditCcactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root instead of
    // parent, while a given parent still supplies layout params. Attaching is then done manually.
    View root = inflater.inflate(R.layout.activity_add_edit_ccactivity, parent, false);
    // addView runs on parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditCcactivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break out of this block leaves id holding the constant of the lookup that failed, which
    // the code after the block turns into the error message.
    missingId: {
      // The lookup order fixes which id is reported when several are missing. Here the first check
      // is CCExpirationET, so a layout lacking it and anything later reports CCExpirationET.
      id = R.id.CCExpirationET;
      // findChildViewById searches below rootView, never rootView itself, and returns null when no
      // view has the id. The generic result is cast to the declared type, so a view of another
      // class under the same id fails with ClassCastException.
      EditText CCExpirationET = ViewBindings.findChildViewById(rootView, id);
      if (CCExpirationET == null) {
        break missingId;
      }

      id = R.id.CCExpirationETHeader;
      TextView CCExpirationETHeader = ViewBindings.findChildViewById(rootView, id);
      if (CCExpirationETHeader == null) {
        break missingId;
      }

      id = R.id.CCHelpImg;
      ImageView CCHelpImg = ViewBindings.findChildViewById(rootView, id);
      if (CCHelpImg == null) {
        break missingId;
      }

      id = R.id.CCNameOnCardET;
      EditText CCNameOnCardET = ViewBindings.findChildViewById(rootView, id);
      if (CCNameOnCardET == null) {
        break missingId;
      }

      id = R.id.CCNameOnCardETHeader;
      TextView CCNameOnCardETHeader = ViewBindings.findChildViewById(rootView, id);
      if (CCNameOnCardETHeader == null) {
        break missingId;
      }

      id = R.id.CCNumberET;
      EditText CCNumberET = ViewBindings.findChildViewById(rootView, id);
      if (CCNumberET == null) {
        break missingId;
      }

      id = R.id.CCNumberETHeader;
      TextView CCNumberETHeader = ViewBindings.findChildViewById(rootView, id);
      if (CCNumberETHeader == null) {
        break missingId;
      }

      id = R.id.CCZipET;
      EditText CCZipET = ViewBindings.findChildViewById(rootView, id);
      if (CCZipET == null) {
        break missingId;
      }

      id = R.id.CCZipETHeader;
      TextView CCZipETHeader = ViewBindings.findChildViewById(rootView, id);
      if (CCZipETHeader == null) {
        break missingId;
      }

      id = R.id.CCcvcET;
      EditText CCcvcET = ViewBindings.findChildViewById(rootView, id);
      if (CCcvcET == null) {
        break missingId;
      }

      id = R.id.CCcvcETHeader;
      TextView CCcvcETHeader = ViewBindings.findChildViewById(rootView, id);
      if (CCcvcETHeader == null) {
        break missingId;
      }

      id = R.id.CreditCardAddTxt;
      TextView CreditCardAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (CreditCardAddTxt == null) {
        break missingId;
      }

      // One of the ids with an underscore: the lookup uses account_input, but the field and the
      // local variable are accountInput.
      id = R.id.account_input;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.accountNumberHeader;
      TextView accountNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberHeader == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cc_container;
      ConstraintLayout ccContainer = ViewBindings.findChildViewById(rootView, id);
      if (ccContainer == null) {
        break missingId;
      }

      id = R.id.dd_container;
      ConstraintLayout ddContainer = ViewBindings.findChildViewById(rootView, id);
      if (ddContainer == null) {
        break missingId;
      }

      id = R.id.express_default_container;
      LinearLayout expressDefaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressDefaultContainer == null) {
        break missingId;
      }

      // gPay_btn is expected to be a FrameLayout, while userRegCardGoogleBtn2 further down is
      // expected to be an ImageView. Each cast must match the class declared in the layout.
      id = R.id.gPay_btn;
      FrameLayout gPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (gPayBtn == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.monthly_bank_btn;
      Button monthlyBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBankBtn == null) {
        break missingId;
      }

      id = R.id.monthly_CC_btn;
      Button monthlyCCBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCCBtn == null) {
        break missingId;
      }

      // otp_card_save must exist and be a ComposeView, or a subclass of one, for binding to
      // succeed.
      id = R.id.otp_card_save;
      ComposeView otpCardSave = ViewBindings.findChildViewById(rootView, id);
      if (otpCardSave == null) {
        break missingId;
      }

      id = R.id.payment_toggle;
      ConstraintLayout paymentToggle = ViewBindings.findChildViewById(rootView, id);
      if (paymentToggle == null) {
        break missingId;
      }

      id = R.id.routing_input;
      EditText routingInput = ViewBindings.findChildViewById(rootView, id);
      if (routingInput == null) {
        break missingId;
      }

      id = R.id.routingNumberHeader;
      TextView routingNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (routingNumberHeader == null) {
        break missingId;
      }

      id = R.id.set_as_express_default;
      CheckBox setAsExpressDefault = ViewBindings.findChildViewById(rootView, id);
      if (setAsExpressDefault == null) {
        break missingId;
      }

      id = R.id.userRegCardGoogleBtn2;
      ImageView userRegCardGoogleBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (userRegCardGoogleBtn2 == null) {
        break missingId;
      }

      // Reached only when all lookups found their view, so every field of the new binding is
      // non-null. The root is cast to FrameLayout, so a layout with another root class throws
      // ClassCastException here.
      return new ActivityAddEditCcactivityBinding((FrameLayout) rootView, CCExpirationET,
          CCExpirationETHeader, CCHelpImg, CCNameOnCardET, CCNameOnCardETHeader, CCNumberET,
          CCNumberETHeader, CCZipET, CCZipETHeader, CCcvcET, CCcvcETHeader, CreditCardAddTxt,
          accountInput, accountNumberHeader, backButton, ccContainer, ddContainer,
          expressDefaultContainer, gPayBtn, mainLayout, monthlyBankBtn, monthlyCCBtn,
          otpCardSave, paymentToggle, routingInput, routingNumberHeader, setAsExpressDefault,
          userRegCardGoogleBtn2);
    }
    // getResourceName maps the numeric id to its package:type/entry form, so a missing
    // routing_input produces a message ending in id/routing_input.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named. Restoring it may reveal the next
    // missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
