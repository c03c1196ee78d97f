/*
 * Holds typed references to the views of the activity_garage_pay_reservation layout, whose root is
 * a ScrollView. Callers get an instance in one of two ways: through an inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a view they
 * already inflated. bind looks up each required id in a fixed order and wraps the six included
 * sub-layouts in their own binding types. It then passes everything to the private constructor, so
 * an instance exists only when every reference was found. The first lookup that finds nothing ends
 * the sequence and throws an exception naming that id.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * Each field is final and assigned once in the private constructor, so the references stay tied to
 * the views found at bind time. Binding a freshly inflated copy of the layout needs a new
 * instance.
 */
public final class ActivityGaragePayReservationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot. bind casts the view it
   * receives to ScrollView before it reaches this field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView PaymentSetting;

  @NonNull
  public final ImageButton backButton;

  /**
   * Compose host inside this view hierarchy. bind only locates it and sets no content on it.
   */
  @NonNull
  public final ComposeView checkoutSlider;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout creditPopUpGaragePay;

  /**
   * Typed as plain View because bind looks it up without a narrower type, so only View methods are
   * available on it. The same holds for dividerLicence.
   */
  @NonNull
  public final View dividerCard;

  @NonNull
  public final View dividerLicence;

  /**
   * bind wraps the view found under the gPayBtn id with GpayButtonBinding.bind, and this field
   * stores that wrapper, not the view itself.
   */
  @NonNull
  public final GpayButtonBinding gPayBtn;

  @NonNull
  public final ImageView garagePayAddPromoBtn;

  /**
   * Shares the CustomSelectBinding type with garagePayExitDate, but the two are separate included
   * views, each wrapped by its own bind call. State set through one therefore does not reach the
   * other.
   */
  @NonNull
  public final CustomSelectBinding garagePayArrivalDate;

  @NonNull
  public final ConstraintLayout garagePayArrivalView;

  @NonNull
  public final TextView garagePayCardNum;

  @NonNull
  public final ConstraintLayout garagePayConst;

  @NonNull
  public final TextView garagePayCreditView;

  @NonNull
  public final TextView garagePayCreditsTxt;

  @NonNull
  public final ConstraintLayout garagePayCreditsView;

  /**
   * Shares the CustomTimePickerBinding type with garagePayStartPicker, but each field wraps a
   * different included view, found under its own id.
   */
  @NonNull
  public final CustomTimePickerBinding garagePayEndPicker;

  @NonNull
  public final CustomSelectBinding garagePayExitDate;

  @NonNull
  public final ConstraintLayout garagePayExitView;

  @NonNull
  public final TextView garagePayGPPrice;

  @NonNull
  public final TextView garagePayGPPriceTxt;

  @NonNull
  public final TextView garagePayGarageAddress;

  @NonNull
  public final TextView garagePayGarageName;

  @NonNull
  public final ConstraintLayout garagePayLayout;

  @NonNull
  public final TextView garagePayLicence;

  @NonNull
  public final TextView garagePayLicesneOrEmail;

  @NonNull
  public final ImageView garagePayOpenCredits;

  @NonNull
  public final TextView garagePayParkingLegth;

  @NonNull
  public final TextView garagePayPriceTotalTxt;

  @NonNull
  public final TextView garagePayPromoAddText;

  @NonNull
  public final ConstraintLayout garagePayPromoView;

  @NonNull
  public final RecyclerView garagePayRecyclerView;

  @NonNull
  public final ImageButton garagePayRefundBtn;

  @NonNull
  public final CustomTimePickerBinding garagePayStartPicker;

  @NonNull
  public final ConstraintLayout garagePayWOGPay;

  @NonNull
  public final ConstraintLayout garagePayWithGPayConst;

  @NonNull
  public final ConstraintLayout garageReservationContraint;

  @NonNull
  public final ImageView iparkitIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView parkingTimeInfo;

  @NonNull
  public final ProgressBar paySpinner;

  /**
   * Holds the wrapper returned by CustomSelectSpinnerBinding.bind around the view with the
   * paymentDropDown id, not the view found under that id.
   */
  @NonNull
  public final CustomSelectSpinnerBinding paymentDropDown;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView90;

  /**
   * Private, so bind is the only way to build an instance. It copies each argument into its field
   * without checks and relies on bind having rejected nulls. The parameter order must match bind's
   * final call. Many neighbouring parameters share a type, such as the run of TextViews at the
   * end, so a swapped pair would still compile but put each view in the wrong field.
   */
  private ActivityGaragePayReservationBinding(@NonNull ScrollView rootView,
      @NonNull TextView PaymentSetting, @NonNull ImageButton backButton,
      @NonNull ComposeView checkoutSlider, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout creditPopUpGaragePay,
      @NonNull View dividerCard, @NonNull View dividerLicence, @NonNull GpayButtonBinding gPayBtn,
      @NonNull ImageView garagePayAddPromoBtn,
      @NonNull CustomSelectBinding garagePayArrivalDate,
      @NonNull ConstraintLayout garagePayArrivalView, @NonNull TextView garagePayCardNum,
      @NonNull ConstraintLayout garagePayConst, @NonNull TextView garagePayCreditView,
      @NonNull TextView garagePayCreditsTxt, @NonNull ConstraintLayout garagePayCreditsView,
      @NonNull CustomTimePickerBinding garagePayEndPicker,
      @NonNull CustomSelectBinding garagePayExitDate, @NonNull ConstraintLayout garagePayExitView,
      @NonNull TextView garagePayGPPrice, @NonNull TextView garagePayGPPriceTxt,
      @NonNull TextView garagePayGarageAddress, @NonNull TextView garagePayGarageName,
      @NonNull ConstraintLayout garagePayLayout, @NonNull TextView garagePayLicence,
      @NonNull TextView garagePayLicesneOrEmail, @NonNull ImageView garagePayOpenCredits,
      @NonNull TextView garagePayParkingLegth, @NonNull TextView garagePayPriceTotalTxt,
      @NonNull TextView garagePayPromoAddText, @NonNull ConstraintLayout garagePayPromoView,
      @NonNull RecyclerView garagePayRecyclerView, @NonNull ImageButton garagePayRefundBtn,
      @NonNull CustomTimePickerBinding garagePayStartPicker,
      @NonNull ConstraintLayout garagePayWOGPay,
      @NonNull ConstraintLayout garagePayWithGPayConst,
      @NonNull ConstraintLayout garageReservationContraint, @NonNull ImageView iparkitIcon,
      @NonNull LinearLayout mainLayout, @NonNull TextView parkingTimeInfo,
      @NonNull ProgressBar paySpinner, @NonNull CustomSelectSpinnerBinding paymentDropDown,
      @NonNull TextView textView115, @NonNull TextView textView119, @NonNull TextView textView13,
      @NonNull TextView textView16, @NonNull TextView textView63, @NonNull TextView textView90) {
    this.rootView = rootView;
    this.PaymentSetting = PaymentSetting;
    this.backButton = backButton;
    this.checkoutSlider = checkoutSlider;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout6 = constraintLayout6;
    this.creditPopUpGaragePay = creditPopUpGaragePay;
    this.dividerCard = dividerCard;
    this.dividerLicence = dividerLicence;
    this.gPayBtn = gPayBtn;
    this.garagePayAddPromoBtn = garagePayAddPromoBtn;
    this.garagePayArrivalDate = garagePayArrivalDate;
    this.garagePayArrivalView = garagePayArrivalView;
    this.garagePayCardNum = garagePayCardNum;
    this.garagePayConst = garagePayConst;
    this.garagePayCreditView = garagePayCreditView;
    this.garagePayCreditsTxt = garagePayCreditsTxt;
    this.garagePayCreditsView = garagePayCreditsView;
    this.garagePayEndPicker = garagePayEndPicker;
    this.garagePayExitDate = garagePayExitDate;
    this.garagePayExitView = garagePayExitView;
    this.garagePayGPPrice = garagePayGPPrice;
    this.garagePayGPPriceTxt = garagePayGPPriceTxt;
    this.garagePayGarageAddress = garagePayGarageAddress;
    this.garagePayGarageName = garagePayGarageName;
    this.garagePayLayout = garagePayLayout;
    this.garagePayLicence = garagePayLicence;
    this.garagePayLicesneOrEmail = garagePayLicesneOrEmail;
    this.garagePayOpenCredits = garagePayOpenCredits;
    this.garagePayParkingLegth = garagePayParkingLegth;
    this.garagePayPriceTotalTxt = garagePayPriceTotalTxt;
    this.garagePayPromoAddText = garagePayPromoAddText;
    this.garagePayPromoView = garagePayPromoView;
    this.garagePayRecyclerView = garagePayRecyclerView;
    this.garagePayRefundBtn = garagePayRefundBtn;
    this.garagePayStartPicker = garagePayStartPicker;
    this.garagePayWOGPay = garagePayWOGPay;
    this.garagePayWithGPayConst = garagePayWithGPayConst;
    this.garageReservationContraint = garageReservationContraint;
    this.iparkitIcon = iparkitIcon;
    this.mainLayout = mainLayout;
    this.parkingTimeInfo = parkingTimeInfo;
    this.paySpinner = paySpinner;
    this.paymentDropDown = paymentDropDown;
    this.textView115 = textView115;
    this.textView119 = textView119;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView63 = textView63;
    this.textView90 = textView90;
  }

  /**
   * Returns the ScrollView stored at construction, the same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root with no parent. It is equivalent to inflate(inflater, null,
   * false), so the root gets no layout params derived from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityGaragePayReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent if asked, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityGaragePayReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the inflated root
    // itself rather than the parent. parent is still passed so the root receives layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_garage_pay_reservation, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same final tree as attaching inside inflate,
      // while root keeps pointing at the inflated ScrollView that bind needs.
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown with the
    // inflated view already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ScrollView with every id below somewhere under it. A missing
   * id throws NullPointerException, and a root of another type throws ClassCastException at the
   * final cast. The view can come from inflate or from any inflation of this layout done
   * elsewhere.
   */
  @NonNull
  public static ActivityGaragePayReservationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the code after the
    // block and skips the constructor call. The String declared after the block can share the
    // label's name because labels and local variables live in separate namespaces.
    missingId: {
      // The order of lookups decides which id is reported when several are absent. If both
      // PaymentSetting and back_button were missing, id would still hold PaymentSetting's id when
      // the first break runs, so only that one is named.
      id = R.id.PaymentSetting;
      // findChildViewById returns null instead of throwing when no view has this id, and the check
      // below turns that null into the jump. Its generic result is cast to the variable's type, so
      // a view of another class under this id fails here with ClassCastException.
      TextView PaymentSetting = ViewBindings.findChildViewById(rootView, id);
      if (PaymentSetting == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.checkout_slider;
      ComposeView checkoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSlider == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.creditPopUpGaragePay;
      ConstraintLayout creditPopUpGaragePay = ViewBindings.findChildViewById(rootView, id);
      if (creditPopUpGaragePay == null) {
        break missingId;
      }

      id = R.id.divider_card;
      // Found as a plain View, so any view class under divider_card passes the check.
      View dividerCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerCard == null) {
        break missingId;
      }

      id = R.id.divider_licence;
      View dividerLicence = ViewBindings.findChildViewById(rootView, id);
      if (dividerLicence == null) {
        break missingId;
      }

      id = R.id.gPayBtn;
      // Included layouts are first found as plain View. The null check guards only the include
      // itself, and the nested bind call on the next line works with that layout's own contents.
      View gPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (gPayBtn == null) {
        break missingId;
      }
      // The constructor receives this wrapper, not the found view. The same find-then-wrap pattern
      // repeats for both date selectors, both time pickers and the payment drop-down.
      GpayButtonBinding binding_gPayBtn = GpayButtonBinding.bind(gPayBtn);

      id = R.id.garagePayAddPromoBtn;
      ImageView garagePayAddPromoBtn = ViewBindings.findChildViewById(rootView, id);
      if (garagePayAddPromoBtn == null) {
        break missingId;
      }

      id = R.id.garagePayArrivalDate;
      View garagePayArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (garagePayArrivalDate == null) {
        break missingId;
      }
      CustomSelectBinding binding_garagePayArrivalDate = CustomSelectBinding.bind(garagePayArrivalDate);

      id = R.id.garagePayArrivalView;
      ConstraintLayout garagePayArrivalView = ViewBindings.findChildViewById(rootView, id);
      if (garagePayArrivalView == null) {
        break missingId;
      }

      id = R.id.garagePayCardNum;
      TextView garagePayCardNum = ViewBindings.findChildViewById(rootView, id);
      if (garagePayCardNum == null) {
        break missingId;
      }

      id = R.id.garagePayConst;
      ConstraintLayout garagePayConst = ViewBindings.findChildViewById(rootView, id);
      if (garagePayConst == null) {
        break missingId;
      }

      id = R.id.garagePayCreditView;
      TextView garagePayCreditView = ViewBindings.findChildViewById(rootView, id);
      if (garagePayCreditView == null) {
        break missingId;
      }

      id = R.id.garagePayCreditsTxt;
      TextView garagePayCreditsTxt = ViewBindings.findChildViewById(rootView, id);
      if (garagePayCreditsTxt == null) {
        break missingId;
      }

      id = R.id.garagePayCreditsView;
      ConstraintLayout garagePayCreditsView = ViewBindings.findChildViewById(rootView, id);
      if (garagePayCreditsView == null) {
        break missingId;
      }

      id = R.id.garagePayEndPicker;
      View garagePayEndPicker = ViewBindings.findChildViewById(rootView, id);
      if (garagePayEndPicker == null) {
        break missingId;
      }
      // The end picker is wrapped here, ahead of the exit date, because lookups follow the
      // constructor's field order. The start picker is wrapped much later, for the same reason.
      CustomTimePickerBinding binding_garagePayEndPicker = CustomTimePickerBinding.bind(garagePayEndPicker);

      id = R.id.garagePayExitDate;
      View garagePayExitDate = ViewBindings.findChildViewById(rootView, id);
      if (garagePayExitDate == null) {
        break missingId;
      }
      CustomSelectBinding binding_garagePayExitDate = CustomSelectBinding.bind(garagePayExitDate);

      id = R.id.garagePayExitView;
      ConstraintLayout garagePayExitView = ViewBindings.findChildViewById(rootView, id);
      if (garagePayExitView == null) {
        break missingId;
      }

      id = R.id.garagePayGPPrice;
      TextView garagePayGPPrice = ViewBindings.findChildViewById(rootView, id);
      if (garagePayGPPrice == null) {
        break missingId;
      }

      id = R.id.garagePayGPPriceTxt;
      TextView garagePayGPPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (garagePayGPPriceTxt == null) {
        break missingId;
      }

      id = R.id.garagePayGarageAddress;
      TextView garagePayGarageAddress = ViewBindings.findChildViewById(rootView, id);
      if (garagePayGarageAddress == null) {
        break missingId;
      }

      id = R.id.garagePayGarageName;
      TextView garagePayGarageName = ViewBindings.findChildViewById(rootView, id);
      if (garagePayGarageName == null) {
        break missingId;
      }

      id = R.id.garagePayLayout;
      ConstraintLayout garagePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (garagePayLayout == null) {
        break missingId;
      }

      id = R.id.garagePayLicence;
      TextView garagePayLicence = ViewBindings.findChildViewById(rootView, id);
      if (garagePayLicence == null) {
        break missingId;
      }

      id = R.id.garagePayLicesneOrEmail;
      TextView garagePayLicesneOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (garagePayLicesneOrEmail == null) {
        break missingId;
      }

      id = R.id.garagePayOpenCredits;
      ImageView garagePayOpenCredits = ViewBindings.findChildViewById(rootView, id);
      if (garagePayOpenCredits == null) {
        break missingId;
      }

      id = R.id.garagePayParkingLegth;
      TextView garagePayParkingLegth = ViewBindings.findChildViewById(rootView, id);
      if (garagePayParkingLegth == null) {
        break missingId;
      }

      id = R.id.garagePayPriceTotalTxt;
      TextView garagePayPriceTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (garagePayPriceTotalTxt == null) {
        break missingId;
      }

      id = R.id.garagePayPromoAddText;
      TextView garagePayPromoAddText = ViewBindings.findChildViewById(rootView, id);
      if (garagePayPromoAddText == null) {
        break missingId;
      }

      id = R.id.garagePayPromoView;
      ConstraintLayout garagePayPromoView = ViewBindings.findChildViewById(rootView, id);
      if (garagePayPromoView == null) {
        break missingId;
      }

      id = R.id.garagePayRecyclerView;
      RecyclerView garagePayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (garagePayRecyclerView == null) {
        break missingId;
      }

      id = R.id.garagePayRefundBtn;
      ImageButton garagePayRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (garagePayRefundBtn == null) {
        break missingId;
      }

      id = R.id.garagePayStartPicker;
      View garagePayStartPicker = ViewBindings.findChildViewById(rootView, id);
      if (garagePayStartPicker == null) {
        break missingId;
      }
      CustomTimePickerBinding binding_garagePayStartPicker = CustomTimePickerBinding.bind(garagePayStartPicker);

      id = R.id.garagePayWOGPay;
      ConstraintLayout garagePayWOGPay = ViewBindings.findChildViewById(rootView, id);
      if (garagePayWOGPay == null) {
        break missingId;
      }

      id = R.id.garagePayWithGPayConst;
      ConstraintLayout garagePayWithGPayConst = ViewBindings.findChildViewById(rootView, id);
      if (garagePayWithGPayConst == null) {
        break missingId;
      }

      id = R.id.garageReservationContraint;
      ConstraintLayout garageReservationContraint = ViewBindings.findChildViewById(rootView, id);
      if (garageReservationContraint == null) {
        break missingId;
      }

      id = R.id.iparkit_icon;
      ImageView iparkitIcon = ViewBindings.findChildViewById(rootView, id);
      if (iparkitIcon == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.parkingTimeInfo;
      TextView parkingTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (parkingTimeInfo == null) {
        break missingId;
      }

      id = R.id.paySpinner;
      ProgressBar paySpinner = ViewBindings.findChildViewById(rootView, id);
      if (paySpinner == null) {
        break missingId;
      }

      id = R.id.paymentDropDown;
      View paymentDropDown = ViewBindings.findChildViewById(rootView, id);
      if (paymentDropDown == null) {
        break missingId;
      }
      // Last nested wrap. Every lookup after this one is a plain TextView checked only for null.
      CustomSelectSpinnerBinding binding_paymentDropDown = CustomSelectSpinnerBinding.bind(paymentDropDown);

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The ScrollView cast runs after all the
      // lookups, so a root of another type fails only once every child has been found.
      return new ActivityGaragePayReservationBinding((ScrollView) rootView, PaymentSetting,
          backButton, checkoutSlider, constraintLayout2, constraintLayout3, constraintLayout4,
          constraintLayout6, creditPopUpGaragePay, dividerCard, dividerLicence, binding_gPayBtn,
          garagePayAddPromoBtn, binding_garagePayArrivalDate, garagePayArrivalView, garagePayCardNum,
          garagePayConst, garagePayCreditView, garagePayCreditsTxt, garagePayCreditsView,
          binding_garagePayEndPicker, binding_garagePayExitDate, garagePayExitView, garagePayGPPrice,
          garagePayGPPriceTxt, garagePayGarageAddress, garagePayGarageName, garagePayLayout,
          garagePayLicence, garagePayLicesneOrEmail, garagePayOpenCredits, garagePayParkingLegth,
          garagePayPriceTotalTxt, garagePayPromoAddText, garagePayPromoView, garagePayRecyclerView,
          garagePayRefundBtn, binding_garagePayStartPicker, garagePayWOGPay, garagePayWithGPayConst,
          garageReservationContraint, iparkitIcon, mainLayout, parkingTimeInfo, paySpinner,
          binding_paymentDropDown, textView115, textView119, textView13, textView16, textView63,
          textView90);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns that number into the resource's package:type/entry name. For example, a missing
    // back_button is reported by its full resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a fully populated binding
    // or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
