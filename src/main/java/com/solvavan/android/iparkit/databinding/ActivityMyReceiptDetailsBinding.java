/*
 * Wraps the receipt-details layout, R.layout.activity_my_receipt_details, in one object whose
 * public final fields give typed access to its views. Callers either use one of the two inflate
 * methods, which both end in bind, or call bind directly on a hierarchy they already have. bind
 * looks up each view id under the root in a fixed order. On the first id it cannot find, it throws
 * a NullPointerException naming that id, so a binding only ever exists with every field non-null.
 * Fields are set once in the private constructor and never change, and getRoot hands back the root
 * ConstraintLayout.
 */
package com.solvavan.android.iparkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.solvavan.android.iparkit.R;

/**
 * Instances only hold references: they attach no listeners and keep no other state, so dropping a
 * binding leaves the views and their behavior untouched.
 */
public final class ActivityMyReceiptDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and reachable only through getRoot;
   * recieptDetailLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and marked NonNull, and bind keeps that promise by refusing
   * to build the binding when any lookup comes back null.
   */
  @NonNull
  public final TextView ReceiptEarlyLateHeaderTxt;

  @NonNull
  public final TextView ReceiptEarlyLateTxt;

  @NonNull
  public final Button ReceiptEditResBtn;

  @NonNull
  public final TextView ReceiptEntryExitLabelTxt;

  @NonNull
  public final TextView ReceiptEntryExitTxt;

  @NonNull
  public final TextView ReceiptEntryRestricHeaderTxt;

  @NonNull
  public final TextView ReceiptEntryRestricTxt;

  @NonNull
  public final TextView ReceiptGracePeriHeaderTxt;

  @NonNull
  public final TextView ReceiptGracePeriTxt;

  @NonNull
  public final ImageView ReceiptLocationImg;

  @NonNull
  public final ProgressBar ReceiptLocationProgress;

  /**
   * Only the reference is kept here; this class makes no MapView lifecycle calls such as onCreate
   * or onResume, so whoever owns the binding has to forward them.
   */
  @NonNull
  public final MapView ReceiptMap;

  @NonNull
  public final ProgressBar ReceiptProgress;

  @NonNull
  public final ImageView ReceiptScannerImg;

  @NonNull
  public final TextView ReceiptScanningInstTxt;

  @NonNull
  public final TextView ReceiptScanningLabelTxt;

  /**
   * Typed as LinearLayout rather than TextView, unlike the neighbouring Txt fields, so
   * text-setting calls are not available on it without a cast.
   */
  @NonNull
  public final LinearLayout ReceiptScanningTxt;

  @NonNull
  public final TextView ReceiptTipLabelTxt;

  @NonNull
  public final TextView ReceiptTipTxt;

  @NonNull
  public final TextView RedemptionInstLabelTxt;

  @NonNull
  public final TextView RestrictionInstLabelTxt;

  @NonNull
  public final ImageView arrivalDivider;

  /**
   * No click listener is set on this or on the other buttons here; any behavior comes from code
   * that holds the binding.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView barcodeFocus;

  /**
   * This class sets no content on the ComposeView; it is looked up by its own id, separately from
   * bottomNavContainer.
   */
  @NonNull
  public final ComposeView bottomNav;

  @NonNull
  public final FrameLayout bottomNavContainer;

  @NonNull
  public final TextView creditsAppliedLabel;

  @NonNull
  public final TextView creditsValue;

  /**
   * Declared as plain View, so only View methods are available without a cast, and the lookup in
   * bind accepts any view class carrying this id.
   */
  @NonNull
  public final View dividerMint;

  @NonNull
  public final ImageView exitDivider;

  @NonNull
  public final ImageView expressMiddleDivider;

  @NonNull
  public final TextView garageAddress;

  @NonNull
  public final TextView garageName;

  @NonNull
  public final ImageView iParkitIcon;

  @NonNull
  public final ImageView imageView777;

  @NonNull
  public final ImageView imageView778;

  @NonNull
  public final ImageView inoutIcon;

  @NonNull
  public final TextView oneTimePassHeader;

  @NonNull
  public final TextView otpArrivalTime;

  @NonNull
  public final TextView otpArrivalTimeHeader;

  @NonNull
  public final TextView otpExitTime;

  @NonNull
  public final TextView otpExitTimeHeader;

  @NonNull
  public final TextView otpPaymentMethod;

  @NonNull
  public final TextView otpPaymentMethodHeader;

  @NonNull
  public final ConstraintLayout paymentDetails;

  @NonNull
  public final ImageView paymentDivider;

  @NonNull
  public final TextView promoAppliedLabel;

  @NonNull
  public final TextView receiptEmail;

  /**
   * Not a child found by id: bind fills it with the root itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout recieptDetailLayout;

  @NonNull
  public final ImageButton saveToGPay;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ImageView ticketBarcode;

  /**
   * ticketBottom, ticketMiddle, ticketTop and ticketView are all ConstraintLayout children found
   * by id, in contrast to recieptDetailLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout ticketBottom;

  @NonNull
  public final TextView ticketINTNumber;

  @NonNull
  public final ConstraintLayout ticketMiddle;

  @NonNull
  public final ConstraintLayout ticketTop;

  @NonNull
  public final ConstraintLayout ticketView;

  @NonNull
  public final TextView total;

  /**
   * Private, so bind is the only way to obtain an instance; it is called only after every lookup
   * has succeeded, which is why the arguments are stored without any null checks.
   */
  private ActivityMyReceiptDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ReceiptEarlyLateHeaderTxt, @NonNull TextView ReceiptEarlyLateTxt,
      @NonNull Button ReceiptEditResBtn, @NonNull TextView ReceiptEntryExitLabelTxt,
      @NonNull TextView ReceiptEntryExitTxt, @NonNull TextView ReceiptEntryRestricHeaderTxt,
      @NonNull TextView ReceiptEntryRestricTxt, @NonNull TextView ReceiptGracePeriHeaderTxt,
      @NonNull TextView ReceiptGracePeriTxt, @NonNull ImageView ReceiptLocationImg,
      @NonNull ProgressBar ReceiptLocationProgress, @NonNull MapView ReceiptMap,
      @NonNull ProgressBar ReceiptProgress, @NonNull ImageView ReceiptScannerImg,
      @NonNull TextView ReceiptScanningInstTxt, @NonNull TextView ReceiptScanningLabelTxt,
      @NonNull LinearLayout ReceiptScanningTxt, @NonNull TextView ReceiptTipLabelTxt,
      @NonNull TextView ReceiptTipTxt, @NonNull TextView RedemptionInstLabelTxt,
      @NonNull TextView RestrictionInstLabelTxt, @NonNull ImageView arrivalDivider,
      @NonNull ImageButton backButton, @NonNull TextView barcodeFocus, @NonNull ComposeView bottomNav,
      @NonNull FrameLayout bottomNavContainer, @NonNull TextView creditsAppliedLabel,
      @NonNull TextView creditsValue, @NonNull View dividerMint, @NonNull ImageView exitDivider,
      @NonNull ImageView expressMiddleDivider, @NonNull TextView garageAddress,
      @NonNull TextView garageName, @NonNull ImageView iParkitIcon, @NonNull ImageView imageView777,
      @NonNull ImageView imageView778, @NonNull ImageView inoutIcon,
      @NonNull TextView oneTimePassHeader, @NonNull TextView otpArrivalTime,
      @NonNull TextView otpArrivalTimeHeader, @NonNull TextView otpExitTime,
      @NonNull TextView otpExitTimeHeader, @NonNull TextView otpPaymentMethod,
      @NonNull TextView otpPaymentMethodHeader, @NonNull ConstraintLayout paymentDetails,
      @NonNull ImageView paymentDivider, @NonNull TextView promoAppliedLabel,
      @NonNull TextView receiptEmail, @NonNull ConstraintLayout recieptDetailLayout,
      @NonNull ImageButton saveToGPay, @NonNull ScrollView scrollView2,
      @NonNull ImageView ticketBarcode, @NonNull ConstraintLayout ticketBottom,
      @NonNull TextView ticketINTNumber, @NonNull ConstraintLayout ticketMiddle,
      @NonNull ConstraintLayout ticketTop, @NonNull ConstraintLayout ticketView,
      @NonNull TextView total) {
    // Each parameter goes into the field of the same name. The call in bind must keep the same
    // argument order, because many parameters share the TextView or ImageView type and a swapped
    // pair would still compile while wiring the wrong views.
    this.rootView = rootView;
    this.ReceiptEarlyLateHeaderTxt = ReceiptEarlyLateHeaderTxt;
    this.ReceiptEarlyLateTxt = ReceiptEarlyLateTxt;
    this.ReceiptEditResBtn = ReceiptEditResBtn;
    this.ReceiptEntryExitLabelTxt = ReceiptEntryExitLabelTxt;
    this.ReceiptEntryExitTxt = ReceiptEntryExitTxt;
    this.ReceiptEntryRestricHeaderTxt = ReceiptEntryRestricHeaderTxt;
    this.ReceiptEntryRestricTxt = ReceiptEntryRestricTxt;
    this.ReceiptGracePeriHeaderTxt = ReceiptGracePeriHeaderTxt;
    this.ReceiptGracePeriTxt = ReceiptGracePeriTxt;
    this.ReceiptLocationImg = ReceiptLocationImg;
    this.ReceiptLocationProgress = ReceiptLocationProgress;
    this.ReceiptMap = ReceiptMap;
    this.ReceiptProgress = ReceiptProgress;
    this.ReceiptScannerImg = ReceiptScannerImg;
    this.ReceiptScanningInstTxt = ReceiptScanningInstTxt;
    this.ReceiptScanningLabelTxt = ReceiptScanningLabelTxt;
    this.ReceiptScanningTxt = ReceiptScanningTxt;
    this.ReceiptTipLabelTxt = ReceiptTipLabelTxt;
    this.ReceiptTipTxt = ReceiptTipTxt;
    this.RedemptionInstLabelTxt = RedemptionInstLabelTxt;
    this.RestrictionInstLabelTxt = RestrictionInstLabelTxt;
    this.arrivalDivider = arrivalDivider;
    this.backButton = backButton;
    this.barcodeFocus = barcodeFocus;
    this.bottomNav = bottomNav;
    this.bottomNavContainer = bottomNavContainer;
    this.creditsAppliedLabel = creditsAppliedLabel;
    this.creditsValue = creditsValue;
    this.dividerMint = dividerMint;
    this.exitDivider = exitDivider;
    this.expressMiddleDivider = expressMiddleDivider;
    this.garageAddress = garageAddress;
    this.garageName = garageName;
    this.iParkitIcon = iParkitIcon;
    this.imageView777 = imageView777;
    this.imageView778 = imageView778;
    this.inoutIcon = inoutIcon;
    this.oneTimePassHeader = oneTimePassHeader;
    this.otpArrivalTime = otpArrivalTime;
    this.otpArrivalTimeHeader = otpArrivalTimeHeader;
    this.otpExitTime = otpExitTime;
    this.otpExitTimeHeader = otpExitTimeHeader;
    this.otpPaymentMethod = otpPaymentMethod;
    this.otpPaymentMethodHeader = otpPaymentMethodHeader;
    this.paymentDetails = paymentDetails;
    this.paymentDivider = paymentDivider;
    this.promoAppliedLabel = promoAppliedLabel;
    this.receiptEmail = receiptEmail;
    this.recieptDetailLayout = recieptDetailLayout;
    this.saveToGPay = saveToGPay;
    this.scrollView2 = scrollView2;
    this.ticketBarcode = ticketBarcode;
    this.ticketBottom = ticketBottom;
    this.ticketINTNumber = ticketINTNumber;
    this.ticketMiddle = ticketMiddle;
    this.ticketTop = ticketTop;
    this.ticketView = ticketView;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params generated from a
   * parent and comes back detached; the caller must place getRoot() into a window or parent
   * itself.
   */
  @NonNull
  public static ActivityMyReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build layout params
    // suited to the parent's type but still return the layout's own root. With true it would
    // return the parent, and bind would then cast the parent to ConstraintLayout and search under
    // it instead.
    View root = inflater.inflate(R.layout.activity_my_receipt_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any hierarchy whose root is a ConstraintLayout holding views with all the ids below. A
   * view found under an id must also match the declared type, because the generic result is cast
   * on assignment and a mismatch throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityMyReceiptDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup so that, when a null check breaks out, it still holds
    // the id just searched. For example, if ReceiptEarlyLateHeaderTxt is found but
    // ReceiptEarlyLateTxt is not, id equals R.id.ReceiptEarlyLateTxt at the break, and the thrown
    // message names that id.
    missingId: {
      id = R.id.ReceiptEarlyLateHeaderTxt;
      // findChildViewById searches the views beneath rootView rather than rootView itself, and
      // yields null when no view carries the id, which is what each check tests for.
      TextView ReceiptEarlyLateHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptEarlyLateHeaderTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptEarlyLateTxt;
      TextView ReceiptEarlyLateTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptEarlyLateTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptEditResBtn;
      Button ReceiptEditResBtn = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptEditResBtn == null) {
        break missingId;
      }

      id = R.id.ReceiptEntryExitLabelTxt;
      TextView ReceiptEntryExitLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptEntryExitLabelTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptEntryExitTxt;
      TextView ReceiptEntryExitTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptEntryExitTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptEntryRestricHeaderTxt;
      TextView ReceiptEntryRestricHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptEntryRestricHeaderTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptEntryRestricTxt;
      TextView ReceiptEntryRestricTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptEntryRestricTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptGracePeriHeaderTxt;
      TextView ReceiptGracePeriHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptGracePeriHeaderTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptGracePeriTxt;
      TextView ReceiptGracePeriTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptGracePeriTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptLocationImg;
      ImageView ReceiptLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptLocationImg == null) {
        break missingId;
      }

      id = R.id.ReceiptLocationProgress;
      ProgressBar ReceiptLocationProgress = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptLocationProgress == null) {
        break missingId;
      }

      id = R.id.ReceiptMap;
      // A MapView found here is only referenced; the lookup neither creates the map nor starts
      // loading it.
      MapView ReceiptMap = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptMap == null) {
        break missingId;
      }

      id = R.id.ReceiptProgress;
      ProgressBar ReceiptProgress = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptProgress == null) {
        break missingId;
      }

      id = R.id.ReceiptScannerImg;
      ImageView ReceiptScannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptScannerImg == null) {
        break missingId;
      }

      id = R.id.ReceiptScanningInstTxt;
      TextView ReceiptScanningInstTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptScanningInstTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptScanningLabelTxt;
      TextView ReceiptScanningLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptScanningLabelTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptScanningTxt;
      LinearLayout ReceiptScanningTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptScanningTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptTipLabelTxt;
      TextView ReceiptTipLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptTipLabelTxt == null) {
        break missingId;
      }

      id = R.id.ReceiptTipTxt;
      TextView ReceiptTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (ReceiptTipTxt == null) {
        break missingId;
      }

      id = R.id.RedemptionInstLabelTxt;
      TextView RedemptionInstLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (RedemptionInstLabelTxt == null) {
        break missingId;
      }

      id = R.id.RestrictionInstLabelTxt;
      TextView RestrictionInstLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (RestrictionInstLabelTxt == null) {
        break missingId;
      }

      // From here on, ids are mostly snake_case while fields are camelCase, as with
      // R.id.arrival_divider filling arrivalDivider. Renaming an id in the layout means changing
      // both the lookup and the matching field and constructor argument.
      id = R.id.arrival_divider;
      ImageView arrivalDivider = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDivider == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barcode_focus;
      TextView barcodeFocus = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFocus == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      ComposeView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_nav_container;
      FrameLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.credits_applied_label;
      TextView creditsAppliedLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditsAppliedLabel == null) {
        break missingId;
      }

      id = R.id.credits_value;
      TextView creditsValue = ViewBindings.findChildViewById(rootView, id);
      if (creditsValue == null) {
        break missingId;
      }

      id = R.id.divider_mint;
      // Because the local is plain View, the implicit cast on assignment cannot fail here,
      // whatever view class the layout uses for this id.
      View dividerMint = ViewBindings.findChildViewById(rootView, id);
      if (dividerMint == null) {
        break missingId;
      }

      id = R.id.exit_divider;
      ImageView exitDivider = ViewBindings.findChildViewById(rootView, id);
      if (exitDivider == null) {
        break missingId;
      }

      id = R.id.expressMiddleDivider;
      ImageView expressMiddleDivider = ViewBindings.findChildViewById(rootView, id);
      if (expressMiddleDivider == null) {
        break missingId;
      }

      id = R.id.garage_address;
      TextView garageAddress = ViewBindings.findChildViewById(rootView, id);
      if (garageAddress == null) {
        break missingId;
      }

      id = R.id.garage_name;
      TextView garageName = ViewBindings.findChildViewById(rootView, id);
      if (garageName == null) {
        break missingId;
      }

      id = R.id.iParkitIcon;
      ImageView iParkitIcon = ViewBindings.findChildViewById(rootView, id);
      if (iParkitIcon == null) {
        break missingId;
      }

      id = R.id.imageView777;
      ImageView imageView777 = ViewBindings.findChildViewById(rootView, id);
      if (imageView777 == null) {
        break missingId;
      }

      id = R.id.imageView778;
      ImageView imageView778 = ViewBindings.findChildViewById(rootView, id);
      if (imageView778 == null) {
        break missingId;
      }

      id = R.id.inout_icon;
      ImageView inoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (inoutIcon == null) {
        break missingId;
      }

      id = R.id.one_time_pass_header;
      TextView oneTimePassHeader = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePassHeader == null) {
        break missingId;
      }

      id = R.id.otp_arrival_time;
      TextView otpArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (otpArrivalTime == null) {
        break missingId;
      }

      id = R.id.otp_arrival_time_header;
      TextView otpArrivalTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (otpArrivalTimeHeader == null) {
        break missingId;
      }

      id = R.id.otp_exit_time;
      TextView otpExitTime = ViewBindings.findChildViewById(rootView, id);
      if (otpExitTime == null) {
        break missingId;
      }

      id = R.id.otp_exit_time_header;
      TextView otpExitTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (otpExitTimeHeader == null) {
        break missingId;
      }

      id = R.id.otp_payment_method;
      TextView otpPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (otpPaymentMethod == null) {
        break missingId;
      }

      id = R.id.otp_payment_method_header;
      TextView otpPaymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (otpPaymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.paymentDetails;
      ConstraintLayout paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.payment_divider;
      ImageView paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.promo_applied_label;
      TextView promoAppliedLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoAppliedLabel == null) {
        break missingId;
      }

      id = R.id.receiptEmail;
      TextView receiptEmail = ViewBindings.findChildViewById(rootView, id);
      if (receiptEmail == null) {
        break missingId;
      }

      // The root itself fills this field instead of an id lookup. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, and since it follows the
      // receiptEmail check, a view missing earlier in the sequence is reported before a wrong root
      // type would be.
      ConstraintLayout recieptDetailLayout = (ConstraintLayout) rootView;

      id = R.id.saveToGPay;
      ImageButton saveToGPay = ViewBindings.findChildViewById(rootView, id);
      if (saveToGPay == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.ticket_barcode;
      ImageView ticketBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ticketBarcode == null) {
        break missingId;
      }

      id = R.id.ticket_bottom;
      ConstraintLayout ticketBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketBottom == null) {
        break missingId;
      }

      // The resource id ticket_I_NT_number fills the field ticketINTNumber, so a search for the
      // field name alone will not find this id.
      id = R.id.ticket_I_NT_number;
      TextView ticketINTNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketINTNumber == null) {
        break missingId;
      }

      id = R.id.ticket_middle;
      ConstraintLayout ticketMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ticketMiddle == null) {
        break missingId;
      }

      id = R.id.ticket_top;
      ConstraintLayout ticketTop = ViewBindings.findChildViewById(rootView, id);
      if (ticketTop == null) {
        break missingId;
      }

      id = R.id.ticket_view;
      ConstraintLayout ticketView = ViewBindings.findChildViewById(rootView, id);
      if (ticketView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null. Casting rootView
      // again cannot fail here because the same cast already succeeded for recieptDetailLayout.
      return new ActivityMyReceiptDetailsBinding((ConstraintLayout) rootView,
          ReceiptEarlyLateHeaderTxt, ReceiptEarlyLateTxt, ReceiptEditResBtn,
          ReceiptEntryExitLabelTxt, ReceiptEntryExitTxt, ReceiptEntryRestricHeaderTxt,
          ReceiptEntryRestricTxt, ReceiptGracePeriHeaderTxt, ReceiptGracePeriTxt,
          ReceiptLocationImg, ReceiptLocationProgress, ReceiptMap, ReceiptProgress,
          ReceiptScannerImg, ReceiptScanningInstTxt, ReceiptScanningLabelTxt, ReceiptScanningTxt,
          ReceiptTipLabelTxt, ReceiptTipTxt, RedemptionInstLabelTxt, RestrictionInstLabelTxt,
          arrivalDivider, backButton, barcodeFocus, bottomNav, bottomNavContainer,
          creditsAppliedLabel, creditsValue, dividerMint, exitDivider, expressMiddleDivider,
          garageAddress, garageName, iParkitIcon, imageView777, imageView778, inoutIcon,
          oneTimePassHeader, otpArrivalTime, otpArrivalTimeHeader, otpExitTime, otpExitTimeHeader,
          otpPaymentMethod, otpPaymentMethodHeader, paymentDetails, paymentDivider,
          promoAppliedLabel, receiptEmail, recieptDetailLayout, saveToGPay, scrollView2,
          ticketBarcode, ticketBottom, ticketINTNumber, ticketMiddle, ticketTop, ticketView, total);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.solvavan.android.iparkit:id/total" when the total lookup fails. The id comes from R, so
    // the name lookup is expected to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException rather than a dedicated exception type, so code
    // that wants to recover from a mismatched layout has to catch that type, and the message is
    // the only place the offending id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
