/*
 * Wraps the view tree of layout activity_express_pass in an object whose final fields hold typed
 * references to its required child views, so callers reach views without repeated id lookups.
 * Control starts at one of the two inflate overloads, which inflate the layout and pass the root
 * to bind, or at bind directly when a root already exists. bind looks up each id in a fixed order
 * and wraps each included sub-layout in its own binding type. Only after every lookup succeeds
 * does it call the private constructor, so a returned instance has no null field. A missing view
 * stops the lookups at once and surfaces as a NullPointerException naming that view's resource.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvavan.android.iparkit.R;

/**
 * This class was generated from the following layout:
 * <ul>
 * <li>{@code layout/activity_express_pass.xml}</li>
 * </ul>
 */
public final class ActivityExpressPassBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind obtains it by casting the view passed in,
   * so the layout's top element must be a ConstraintLayout.
   */
  private final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView accessLevelPink;

  public final @NonNull ConstraintLayout alertConstraint;

  /**
   * Typed as ImageButton, so the view under R.id.alertNotReadyBtn must be an ImageButton or a
   * subclass for the lookup in bind to succeed.
   */
  public final @NonNull ImageButton alertNotReadyBtn;

  public final @NonNull TextView alertText;

  public final @NonNull FrameLayout batchWaitingFragment;

  public final @NonNull ConstraintLayout bluePassConstraint;

  /**
   * Holds a nested binding rather than a plain view. bind finds the included root under
   * R.id.bluePassCreditsButton as a View and wraps it with CreditsButtonBinding.bind. Two other
   * fields share this type, and each wraps a different included root.
   */
  public final @NonNull CreditsButtonBinding bluePassCreditsButton;

  /**
   * Shares its type with pinkPassGarageInfo. Each field is built from the view under its own id,
   * so updating one does not touch the views behind the other.
   */
  public final @NonNull MonthlyGarageInformationBinding bluePassGarageInfo;

  public final @NonNull ImageView bulletPoint1;

  public final @NonNull ImageView bulletPoint2;

  public final @NonNull TextView bulletText1;

  public final @NonNull TextView bulletText2;

  public final @NonNull ConstraintLayout disabledBarcode;

  public final @NonNull ConstraintLayout disabledBarcodeExpress;

  public final @NonNull ConstraintLayout disabledExpressContainer;

  public final @NonNull TextView disabledHeaderExpress;

  public final @NonNull ConstraintLayout discountCreditName;

  /**
   * Second of three CreditsButtonBinding fields. It is bound from the view under
   * R.id.discountPassCreditsButton.
   */
  public final @NonNull CreditsButtonBinding discountPassCreditsButton;

  public final @NonNull ImageView discountStar;

  /**
   * Declared as plain View, so the layout may use any view class under this id, and only View
   * methods are available without a cast.
   */
  public final @NonNull View dividerMint;

  /**
   * One of two ProgressBar fields. The other is expressPassSpinner, and each is bound to its own
   * id, so showing or hiding one does not affect the other.
   */
  public final @NonNull ProgressBar expressBarcodeSpinner;

  public final @NonNull CreditsButtonBinding expressCreditsButton;

  public final @NonNull ConstraintLayout expressDisabledBullet1;

  public final @NonNull ImageView expressMiddleDivider;

  /**
   * A LinearLayout, not a Button, whatever its name suggests. A click listener set on it applies
   * to the whole container and its children's untouched areas.
   */
  public final @NonNull LinearLayout expressParkingDisabledBtn;

  public final @NonNull TextView expressPassAddress;

  public final @NonNull ImageView expressPassBarcodeImg;

  public final @NonNull ConstraintLayout expressPassBottom;

  public final @NonNull ConstraintLayout expressPassDetails;

  public final @NonNull TextView expressPassDuration;

  public final @NonNull TextView expressPassEntered;

  public final @NonNull Button expressPassExpressAboutBtn;

  public final @NonNull TextView expressPassGarageName;

  public final @NonNull ConstraintLayout expressPassGeneral;

  public final @NonNull TextView expressPassHeader;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and getRoot() return the
   * same object.
   */
  public final @NonNull ConstraintLayout expressPassLayout;

  public final @NonNull Button expressPassLocationsBtn;

  public final @NonNull TextView expressPassMIT;

  public final @NonNull TextView expressPassName;

  public final @NonNull Button expressPassParkingBtn;

  public final @NonNull Button expressPassRestrictionBtn;

  public final @NonNull Button expressPassSavedLocationsBtn;

  public final @NonNull Button expressPassScanningButton;

  public final @NonNull ConstraintLayout expressPassSession;

  public final @NonNull ProgressBar expressPassSpinner;

  public final @NonNull TextView expressPassTotal;

  /**
   * Typed as ImageView rather than ImageButton. Click listeners still work because
   * setOnClickListener is defined on View.
   */
  public final @NonNull ImageView expressPromoCloseBtn;

  public final @NonNull TextView expressPromoText;

  public final @NonNull ConstraintLayout expressSetLayout;

  public final @NonNull ConstraintLayout expressSetMiddle;

  public final @NonNull ConstraintLayout expressSetTop;

  public final @NonNull ConstraintLayout failedExpressBulletContainer2;

  public final @NonNull ImageView failedExpressBulletImg;

  public final @NonNull ImageView failedExpressBulletImg2;

  public final @NonNull ImageView failedExpressBulletImg3;

  public final @NonNull ConstraintLayout failedExpressBulletImgContainer;

  public final @NonNull TextView failedExpressBulletTxt;

  public final @NonNull TextView failedExpressBulletTxt2;

  public final @NonNull TextView failedExpressBulletTxt3;

  public final @NonNull LinearLayout failedExpressContainer;

  /**
   * Fields named imageViewNN and textViewNN follow the layout ids exactly as they stand. Each is
   * looked up and null-checked like any other named view, so it is just as required.
   */
  public final @NonNull ImageView imageView35;

  public final @NonNull ImageView imageView36;

  public final @NonNull ImageView imageView777;

  public final @NonNull ImageView imageView778;

  /**
   * Nested binding wrapping the included view found under R.id.monthlyDelayedInclude.
   */
  public final @NonNull MonthlyDelayedStartBinding monthlyDelayedInclude;

  /**
   * The field and id are named monthlyInstructions while the wrapper type is
   * LayoutNoDigitalInstructionsBinding, so searching by one name will not find the other.
   */
  public final @NonNull LayoutNoDigitalInstructionsBinding monthlyInstructions;

  /**
   * Nested binding wrapping the included view found under R.id.monthlyLockoutInclude.
   */
  public final @NonNull MonthlyPassLockedBinding monthlyLockoutInclude;

  /**
   * Like expressParkingDisabledBtn, this is a LinearLayout container, not a Button.
   */
  public final @NonNull LinearLayout monthlyParkingDisabledBtn;

  public final @NonNull TextView mothlyParkingDisabledBtnText;

  public final @NonNull ConstraintLayout pinkPassActivate;

  public final @NonNull ConstraintLayout pinkPassContraint;

  /**
   * Independent of bluePassGarageInfo even though the type is the same. It wraps the included root
   * under R.id.pinkPassGarageInfo.
   */
  public final @NonNull MonthlyGarageInformationBinding pinkPassGarageInfo;

  public final @NonNull Button rechargeExpressBtn;

  public final @NonNull ImageButton saveToGPay;

  public final @NonNull TextView textView102;

  public final @NonNull TextView textView106;

  public final @NonNull TextView textView61;

  public final @NonNull TextView textView68;

  public final @NonNull TextView textView74;

  public final @NonNull TextView textView93;

  public final @NonNull TextView textView97;

  public final @NonNull TextView textView98;

  /**
   * Private, so the only way to get an instance is through bind, which passes references it has
   * already null-checked. It stores each argument in the field of the same name and does no other
   * work. Many neighbouring parameters share a type, such as the eight TextViews at the end. If
   * the call in bind swapped two of them, it would still compile but wire the wrong views, so the
   * parameter order and that call must change together.
   */
  private ActivityExpressPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessLevelPink, @NonNull ConstraintLayout alertConstraint,
      @NonNull ImageButton alertNotReadyBtn, @NonNull TextView alertText,
      @NonNull FrameLayout batchWaitingFragment, @NonNull ConstraintLayout bluePassConstraint,
      @NonNull CreditsButtonBinding bluePassCreditsButton,
      @NonNull MonthlyGarageInformationBinding bluePassGarageInfo,
      @NonNull ImageView bulletPoint1, @NonNull ImageView bulletPoint2,
      @NonNull TextView bulletText1, @NonNull TextView bulletText2,
      @NonNull ConstraintLayout disabledBarcode, @NonNull ConstraintLayout disabledBarcodeExpress,
      @NonNull ConstraintLayout disabledExpressContainer, @NonNull TextView disabledHeaderExpress,
      @NonNull ConstraintLayout discountCreditName,
      @NonNull CreditsButtonBinding discountPassCreditsButton, @NonNull ImageView discountStar,
      @NonNull View dividerMint, @NonNull ProgressBar expressBarcodeSpinner,
      @NonNull CreditsButtonBinding expressCreditsButton,
      @NonNull ConstraintLayout expressDisabledBullet1, @NonNull ImageView expressMiddleDivider,
      @NonNull LinearLayout expressParkingDisabledBtn, @NonNull TextView expressPassAddress,
      @NonNull ImageView expressPassBarcodeImg, @NonNull ConstraintLayout expressPassBottom,
      @NonNull ConstraintLayout expressPassDetails, @NonNull TextView expressPassDuration,
      @NonNull TextView expressPassEntered, @NonNull Button expressPassExpressAboutBtn,
      @NonNull TextView expressPassGarageName, @NonNull ConstraintLayout expressPassGeneral,
      @NonNull TextView expressPassHeader, @NonNull ConstraintLayout expressPassLayout,
      @NonNull Button expressPassLocationsBtn, @NonNull TextView expressPassMIT,
      @NonNull TextView expressPassName, @NonNull Button expressPassParkingBtn,
      @NonNull Button expressPassRestrictionBtn, @NonNull Button expressPassSavedLocationsBtn,
      @NonNull Button expressPassScanningButton, @NonNull ConstraintLayout expressPassSession,
      @NonNull ProgressBar expressPassSpinner, @NonNull TextView expressPassTotal,
      @NonNull ImageView expressPromoCloseBtn, @NonNull TextView expressPromoText,
      @NonNull ConstraintLayout expressSetLayout, @NonNull ConstraintLayout expressSetMiddle,
      @NonNull ConstraintLayout expressSetTop,
      @NonNull ConstraintLayout failedExpressBulletContainer2,
      @NonNull ImageView failedExpressBulletImg, @NonNull ImageView failedExpressBulletImg2,
      @NonNull ImageView failedExpressBulletImg3,
      @NonNull ConstraintLayout failedExpressBulletImgContainer,
      @NonNull TextView failedExpressBulletTxt, @NonNull TextView failedExpressBulletTxt2,
      @NonNull TextView failedExpressBulletTxt3, @NonNull LinearLayout failedExpressContainer,
      @NonNull ImageView imageView35, @NonNull ImageView imageView36,
      @NonNull ImageView imageView777, @NonNull ImageView imageView778,
      @NonNull MonthlyDelayedStartBinding monthlyDelayedInclude,
      @NonNull LayoutNoDigitalInstructionsBinding monthlyInstructions,
      @NonNull MonthlyPassLockedBinding monthlyLockoutInclude,
      @NonNull LinearLayout monthlyParkingDisabledBtn, @NonNull TextView mothlyParkingDisabledBtnText,
      @NonNull ConstraintLayout pinkPassActivate, @NonNull ConstraintLayout pinkPassContraint,
      @NonNull MonthlyGarageInformationBinding pinkPassGarageInfo,
      @NonNull Button rechargeExpressBtn, @NonNull ImageButton saveToGPay,
      @NonNull TextView textView102, @NonNull TextView textView106, @NonNull TextView textView61,
      @NonNull TextView textView68, @NonNull TextView textView74, @NonNull TextView textView93,
      @NonNull TextView textView97, @NonNull TextView textView98) {
    // rootView and expressPassLayout receive the same object from bind, so either field reaches
    // the top-level ConstraintLayout.
    this.rootView = rootView;
    this.accessLevelPink = accessLevelPink;
    this.alertConstraint = alertConstraint;
    this.alertNotReadyBtn = alertNotReadyBtn;
    this.alertText = alertText;
    this.batchWaitingFragment = batchWaitingFragment;
    this.bluePassConstraint = bluePassConstraint;
    // Stores the nested binding object, not the raw included view that bind located.
    this.bluePassCreditsButton = bluePassCreditsButton;
    this.bluePassGarageInfo = bluePassGarageInfo;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletText1 = bulletText1;
    this.bulletText2 = bulletText2;
    this.disabledBarcode = disabledBarcode;
    this.disabledBarcodeExpress = disabledBarcodeExpress;
    this.disabledExpressContainer = disabledExpressContainer;
    this.disabledHeaderExpress = disabledHeaderExpress;
    this.discountCreditName = discountCreditName;
    this.discountPassCreditsButton = discountPassCreditsButton;
    this.discountStar = discountStar;
    this.dividerMint = dividerMint;
    this.expressBarcodeSpinner = expressBarcodeSpinner;
    this.expressCreditsButton = expressCreditsButton;
    this.expressDisabledBullet1 = expressDisabledBullet1;
    this.expressMiddleDivider = expressMiddleDivider;
    this.expressParkingDisabledBtn = expressParkingDisabledBtn;
    this.expressPassAddress = expressPassAddress;
    this.expressPassBarcodeImg = expressPassBarcodeImg;
    this.expressPassBottom = expressPassBottom;
    this.expressPassDetails = expressPassDetails;
    this.expressPassDuration = expressPassDuration;
    this.expressPassEntered = expressPassEntered;
    this.expressPassExpressAboutBtn = expressPassExpressAboutBtn;
    this.expressPassGarageName = expressPassGarageName;
    this.expressPassGeneral = expressPassGeneral;
    this.expressPassHeader = expressPassHeader;
    this.expressPassLayout = expressPassLayout;
    this.expressPassLocationsBtn = expressPassLocationsBtn;
    this.expressPassMIT = expressPassMIT;
    this.expressPassName = expressPassName;
    this.expressPassParkingBtn = expressPassParkingBtn;
    this.expressPassRestrictionBtn = expressPassRestrictionBtn;
    this.expressPassSavedLocationsBtn = expressPassSavedLocationsBtn;
    this.expressPassScanningButton = expressPassScanningButton;
    this.expressPassSession = expressPassSession;
    this.expressPassSpinner = expressPassSpinner;
    this.expressPassTotal = expressPassTotal;
    this.expressPromoCloseBtn = expressPromoCloseBtn;
    this.expressPromoText = expressPromoText;
    this.expressSetLayout = expressSetLayout;
    this.expressSetMiddle = expressSetMiddle;
    this.expressSetTop = expressSetTop;
    this.failedExpressBulletContainer2 = failedExpressBulletContainer2;
    this.failedExpressBulletImg = failedExpressBulletImg;
    this.failedExpressBulletImg2 = failedExpressBulletImg2;
    this.failedExpressBulletImg3 = failedExpressBulletImg3;
    this.failedExpressBulletImgContainer = failedExpressBulletImgContainer;
    this.failedExpressBulletTxt = failedExpressBulletTxt;
    this.failedExpressBulletTxt2 = failedExpressBulletTxt2;
    this.failedExpressBulletTxt3 = failedExpressBulletTxt3;
    this.failedExpressContainer = failedExpressContainer;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imageView777 = imageView777;
    this.imageView778 = imageView778;
    this.monthlyDelayedInclude = monthlyDelayedInclude;
    this.monthlyInstructions = monthlyInstructions;
    this.monthlyLockoutInclude = monthlyLockoutInclude;
    this.monthlyParkingDisabledBtn = monthlyParkingDisabledBtn;
    this.mothlyParkingDisabledBtnText = mothlyParkingDisabledBtnText;
    this.pinkPassActivate = pinkPassActivate;
    this.pinkPassContraint = pinkPassContraint;
    this.pinkPassGarageInfo = pinkPassGarageInfo;
    this.rechargeExpressBtn = rechargeExpressBtn;
    this.saveToGPay = saveToGPay;
    this.textView102 = textView102;
    this.textView106 = textView106;
    this.textView61 = textView61;
    this.textView68 = textView68;
    this.textView74 = textView74;
    this.textView93 = textView93;
    this.textView97 = textView97;
    this.textView98 = textView98;
  }

  /**
   * Fulfils ViewBinding with a covariant return type, giving callers a ConstraintLayout without a
   * cast. It returns the same object that expressPassLayout holds.
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has nothing from
   * which to build LayoutParams for the root, so the root's layout_ attributes have no effect
   * until the caller gives it params when adding it.
   */
  public static @NonNull ActivityExpressPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when asked, so the value
   * passed to bind is the layout's own root and never the parent. A non-null parent still lets the
   * inflater build the root's LayoutParams from the parent's type. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  public static @NonNull ActivityExpressPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, is what makes the root's layout_width and
    // layout_height take effect.
    View root = inflater.inflate(R.layout.activity_express_pass, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws, the view stays in the parent
      // even though no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any root inflated from this layout, whether it came from inflate or from elsewhere, such
   * as a view already set as an activity's content. Lookups run in a fixed order that follows the
   * field order. Each one tests a single id, so an absent view stops the method at the first gap
   * and later ids are not examined.
   */
  public static @NonNull ActivityExpressPassBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Labeled block. Each failed check breaks to the code after the block and skips the
    // constructor call, so reaching the return means every lookup succeeded. The label and the
    // String local below can share the name missingId because Java keeps labels in a separate
    // namespace.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if accessLevelPink exists but alertConstraint does not, the break at
      // the second check leaves id equal to R.id.alertConstraint and the message names that entry.
      id = R.id.accessLevelPink;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to the local's declared type, so a view of an incompatible class under this id
      // fails here with ClassCastException, not with the missing-id report.
      TextView accessLevelPink = ViewBindings.findChildViewById(rootView, id);
      if (accessLevelPink == null) {
        break missingId;
      }

      id = R.id.alertConstraint;
      ConstraintLayout alertConstraint = ViewBindings.findChildViewById(rootView, id);
      if (alertConstraint == null) {
        break missingId;
      }

      id = R.id.alertNotReadyBtn;
      ImageButton alertNotReadyBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertNotReadyBtn == null) {
        break missingId;
      }

      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.batchWaitingFragment;
      FrameLayout batchWaitingFragment = ViewBindings.findChildViewById(rootView, id);
      if (batchWaitingFragment == null) {
        break missingId;
      }

      id = R.id.bluePassConstraint;
      ConstraintLayout bluePassConstraint = ViewBindings.findChildViewById(rootView, id);
      if (bluePassConstraint == null) {
        break missingId;
      }

      id = R.id.bluePassCreditsButton;
      // An included layout is first found as a plain View, because only its root is known here.
      // The null check happens before wrapping, so a missing include is reported under its own id.
      View bluePassCreditsButton = ViewBindings.findChildViewById(rootView, id);
      if (bluePassCreditsButton == null) {
        break missingId;
      }
      // Wraps the included root in its own binding. An exception thrown by this nested bind is not
      // caught here, so it propagates unchanged instead of going through the missing-id report.
      CreditsButtonBinding bluePassCreditsButtonBinding = CreditsButtonBinding.bind(bluePassCreditsButton);

      id = R.id.bluePassGarageInfo;
      View bluePassGarageInfo = ViewBindings.findChildViewById(rootView, id);
      if (bluePassGarageInfo == null) {
        break missingId;
      }
      // The same wrapper class is used again for pinkPassGarageInfo, and each call receives a
      // different included root.
      MonthlyGarageInformationBinding bluePassGarageInfoBinding = MonthlyGarageInformationBinding.bind(bluePassGarageInfo);

      id = R.id.bulletPoint1;
      ImageView bulletPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint1 == null) {
        break missingId;
      }

      id = R.id.bulletPoint2;
      ImageView bulletPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint2 == null) {
        break missingId;
      }

      id = R.id.bulletText1;
      TextView bulletText1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletText1 == null) {
        break missingId;
      }

      id = R.id.bulletText2;
      TextView bulletText2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletText2 == null) {
        break missingId;
      }

      id = R.id.disabledBarcode;
      ConstraintLayout disabledBarcode = ViewBindings.findChildViewById(rootView, id);
      if (disabledBarcode == null) {
        break missingId;
      }

      id = R.id.disabledBarcodeExpress;
      ConstraintLayout disabledBarcodeExpress = ViewBindings.findChildViewById(rootView, id);
      if (disabledBarcodeExpress == null) {
        break missingId;
      }

      id = R.id.disabledExpressContainer;
      ConstraintLayout disabledExpressContainer = ViewBindings.findChildViewById(rootView, id);
      if (disabledExpressContainer == null) {
        break missingId;
      }

      id = R.id.disabledHeaderExpress;
      TextView disabledHeaderExpress = ViewBindings.findChildViewById(rootView, id);
      if (disabledHeaderExpress == null) {
        break missingId;
      }

      id = R.id.discountCreditName;
      ConstraintLayout discountCreditName = ViewBindings.findChildViewById(rootView, id);
      if (discountCreditName == null) {
        break missingId;
      }

      id = R.id.discountPassCreditsButton;
      View discountPassCreditsButton = ViewBindings.findChildViewById(rootView, id);
      if (discountPassCreditsButton == null) {
        break missingId;
      }
      // Second of the three includes wrapped with CreditsButtonBinding. Each is looked up under
      // its own id and wrapped separately.
      CreditsButtonBinding discountPassCreditsButtonBinding = CreditsButtonBinding.bind(discountPassCreditsButton);

      id = R.id.discountStar;
      ImageView discountStar = ViewBindings.findChildViewById(rootView, id);
      if (discountStar == null) {
        break missingId;
      }

      id = R.id.dividerMint;
      // Because the local is plain View, any view class under this id passes the lookup.
      View dividerMint = ViewBindings.findChildViewById(rootView, id);
      if (dividerMint == null) {
        break missingId;
      }

      id = R.id.expressBarcodeSpinner;
      ProgressBar expressBarcodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expressBarcodeSpinner == null) {
        break missingId;
      }

      id = R.id.expressCreditsButton;
      View expressCreditsButton = ViewBindings.findChildViewById(rootView, id);
      if (expressCreditsButton == null) {
        break missingId;
      }
      // Third CreditsButtonBinding include. The order here matches the constructor's parameter
      // order, where these bindings sit between the plain views.
      CreditsButtonBinding expressCreditsButtonBinding = CreditsButtonBinding.bind(expressCreditsButton);

      id = R.id.expressDisabledBullet1;
      ConstraintLayout expressDisabledBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (expressDisabledBullet1 == null) {
        break missingId;
      }

      id = R.id.expressMiddleDivider;
      ImageView expressMiddleDivider = ViewBindings.findChildViewById(rootView, id);
      if (expressMiddleDivider == null) {
        break missingId;
      }

      id = R.id.expressParkingDisabledBtn;
      LinearLayout expressParkingDisabledBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressParkingDisabledBtn == null) {
        break missingId;
      }

      id = R.id.expressPassAddress;
      TextView expressPassAddress = ViewBindings.findChildViewById(rootView, id);
      if (expressPassAddress == null) {
        break missingId;
      }

      id = R.id.expressPassBarcodeImg;
      ImageView expressPassBarcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (expressPassBarcodeImg == null) {
        break missingId;
      }

      id = R.id.expressPassBottom;
      ConstraintLayout expressPassBottom = ViewBindings.findChildViewById(rootView, id);
      if (expressPassBottom == null) {
        break missingId;
      }

      id = R.id.expressPassDetails;
      ConstraintLayout expressPassDetails = ViewBindings.findChildViewById(rootView, id);
      if (expressPassDetails == null) {
        break missingId;
      }

      id = R.id.expressPassDuration;
      TextView expressPassDuration = ViewBindings.findChildViewById(rootView, id);
      if (expressPassDuration == null) {
        break missingId;
      }

      id = R.id.expressPassEntered;
      TextView expressPassEntered = ViewBindings.findChildViewById(rootView, id);
      if (expressPassEntered == null) {
        break missingId;
      }

      id = R.id.expressPassExpressAboutBtn;
      Button expressPassExpressAboutBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressPassExpressAboutBtn == null) {
        break missingId;
      }

      id = R.id.expressPassGarageName;
      TextView expressPassGarageName = ViewBindings.findChildViewById(rootView, id);
      if (expressPassGarageName == null) {
        break missingId;
      }

      id = R.id.expressPassGeneral;
      ConstraintLayout expressPassGeneral = ViewBindings.findChildViewById(rootView, id);
      if (expressPassGeneral == null) {
        break missingId;
      }

      id = R.id.expressPassHeader;
      TextView expressPassHeader = ViewBindings.findChildViewById(rootView, id);
      if (expressPassHeader == null) {
        break missingId;
      }

      // No lookup and no id assignment here, because the root itself serves as expressPassLayout.
      // If the root is not a ConstraintLayout, this cast throws ClassCastException. At that point
      // id still holds R.id.expressPassHeader, but that value is not read on this path.
      ConstraintLayout expressPassLayout = (ConstraintLayout) rootView;

      id = R.id.expressPassLocationsBtn;
      Button expressPassLocationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressPassLocationsBtn == null) {
        break missingId;
      }

      id = R.id.expressPassMIT;
      TextView expressPassMIT = ViewBindings.findChildViewById(rootView, id);
      if (expressPassMIT == null) {
        break missingId;
      }

      id = R.id.expressPassName;
      TextView expressPassName = ViewBindings.findChildViewById(rootView, id);
      if (expressPassName == null) {
        break missingId;
      }

      id = R.id.expressPassParkingBtn;
      Button expressPassParkingBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressPassParkingBtn == null) {
        break missingId;
      }

      id = R.id.expressPassRestrictionBtn;
      Button expressPassRestrictionBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressPassRestrictionBtn == null) {
        break missingId;
      }

      id = R.id.expressPassSavedLocationsBtn;
      Button expressPassSavedLocationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressPassSavedLocationsBtn == null) {
        break missingId;
      }

      id = R.id.expressPassScanningButton;
      Button expressPassScanningButton = ViewBindings.findChildViewById(rootView, id);
      if (expressPassScanningButton == null) {
        break missingId;
      }

      id = R.id.expressPassSession;
      ConstraintLayout expressPassSession = ViewBindings.findChildViewById(rootView, id);
      if (expressPassSession == null) {
        break missingId;
      }

      id = R.id.expressPassSpinner;
      ProgressBar expressPassSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expressPassSpinner == null) {
        break missingId;
      }

      id = R.id.expressPassTotal;
      TextView expressPassTotal = ViewBindings.findChildViewById(rootView, id);
      if (expressPassTotal == null) {
        break missingId;
      }

      id = R.id.expressPromoCloseBtn;
      // The local is ImageView, matching the field. A view of any ImageView subclass under this id
      // is accepted.
      ImageView expressPromoCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (expressPromoCloseBtn == null) {
        break missingId;
      }

      id = R.id.expressPromoText;
      TextView expressPromoText = ViewBindings.findChildViewById(rootView, id);
      if (expressPromoText == null) {
        break missingId;
      }

      id = R.id.expressSetLayout;
      ConstraintLayout expressSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressSetLayout == null) {
        break missingId;
      }

      id = R.id.expressSetMiddle;
      ConstraintLayout expressSetMiddle = ViewBindings.findChildViewById(rootView, id);
      if (expressSetMiddle == null) {
        break missingId;
      }

      id = R.id.expressSetTop;
      ConstraintLayout expressSetTop = ViewBindings.findChildViewById(rootView, id);
      if (expressSetTop == null) {
        break missingId;
      }

      id = R.id.failedExpressBulletContainer2;
      ConstraintLayout failedExpressBulletContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (failedExpressBulletContainer2 == null) {
        break missingId;
      }

      id = R.id.failedExpressBulletImg;
      ImageView failedExpressBulletImg = ViewBindings.findChildViewById(rootView, id);
      if (failedExpressBulletImg == null) {
        break missingId;
      }

      id = R.id.failedExpressBulletImg2;
      ImageView failedExpressBulletImg2 = ViewBindings.findChildViewById(rootView, id);
      if (failedExpressBulletImg2 == null) {
        break missingId;
      }

      id = R.id.failedExpressBulletImg3;
      ImageView failedExpressBulletImg3 = ViewBindings.findChildViewById(rootView, id);
      if (failedExpressBulletImg3 == null) {
        break missingId;
      }

      id = R.id.failedExpressBulletImgContainer;
      ConstraintLayout failedExpressBulletImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (failedExpressBulletImgContainer == null) {
        break missingId;
      }

      id = R.id.failedExpressBulletTxt;
      TextView failedExpressBulletTxt = ViewBindings.findChildViewById(rootView, id);
      if (failedExpressBulletTxt == null) {
        break missingId;
      }

      id = R.id.failedExpressBulletTxt2;
      TextView failedExpressBulletTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (failedExpressBulletTxt2 == null) {
        break missingId;
      }

      id = R.id.failedExpressBulletTxt3;
      TextView failedExpressBulletTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (failedExpressBulletTxt3 == null) {
        break missingId;
      }

      id = R.id.failedExpressContainer;
      LinearLayout failedExpressContainer = ViewBindings.findChildViewById(rootView, id);
      if (failedExpressContainer == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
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

      id = R.id.monthlyDelayedInclude;
      View monthlyDelayedInclude = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDelayedInclude == null) {
        break missingId;
      }
      // Wraps the included root found under R.id.monthlyDelayedInclude. The null check above runs
      // first, so a missing include is reported by this id and not by anything inside the nested
      // bind.
      MonthlyDelayedStartBinding monthlyDelayedIncludeBinding = MonthlyDelayedStartBinding.bind(monthlyDelayedInclude);

      id = R.id.monthlyInstructions;
      View monthlyInstructions = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstructions == null) {
        break missingId;
      }
      // The lookup uses R.id.monthlyInstructions, while the wrapper is
      // LayoutNoDigitalInstructionsBinding.
      LayoutNoDigitalInstructionsBinding monthlyInstructionsBinding = LayoutNoDigitalInstructionsBinding.bind(monthlyInstructions);

      id = R.id.monthlyLockoutInclude;
      View monthlyLockoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLockoutInclude == null) {
        break missingId;
      }
      // Last nested binding built from a monthly include. Exceptions from it propagate out the
      // same way as from the other nested bind calls.
      MonthlyPassLockedBinding monthlyLockoutIncludeBinding = MonthlyPassLockedBinding.bind(monthlyLockoutInclude);

      id = R.id.monthlyParkingDisabledBtn;
      LinearLayout monthlyParkingDisabledBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyParkingDisabledBtn == null) {
        break missingId;
      }

      id = R.id.mothlyParkingDisabledBtnText;
      TextView mothlyParkingDisabledBtnText = ViewBindings.findChildViewById(rootView, id);
      if (mothlyParkingDisabledBtnText == null) {
        break missingId;
      }

      id = R.id.pinkPassActivate;
      ConstraintLayout pinkPassActivate = ViewBindings.findChildViewById(rootView, id);
      if (pinkPassActivate == null) {
        break missingId;
      }

      id = R.id.pinkPassContraint;
      ConstraintLayout pinkPassContraint = ViewBindings.findChildViewById(rootView, id);
      if (pinkPassContraint == null) {
        break missingId;
      }

      id = R.id.pinkPassGarageInfo;
      View pinkPassGarageInfo = ViewBindings.findChildViewById(rootView, id);
      if (pinkPassGarageInfo == null) {
        break missingId;
      }
      // Wraps a different included root from bluePassGarageInfoBinding, even though both use
      // MonthlyGarageInformationBinding.
      MonthlyGarageInformationBinding pinkPassGarageInfoBinding = MonthlyGarageInformationBinding.bind(pinkPassGarageInfo);

      id = R.id.rechargeExpressBtn;
      Button rechargeExpressBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeExpressBtn == null) {
        break missingId;
      }

      id = R.id.saveToGPay;
      ImageButton saveToGPay = ViewBindings.findChildViewById(rootView, id);
      if (saveToGPay == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      // Final lookup. Passing this check is the only way to reach the return below.
      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Nested bindings are passed in place of the raw
      // included views, and the argument order must match the constructor's parameter list
      // exactly, because adjacent parameters often share a type.
      return new ActivityExpressPassBinding((ConstraintLayout) rootView, accessLevelPink,
          alertConstraint, alertNotReadyBtn, alertText, batchWaitingFragment, bluePassConstraint,
          bluePassCreditsButtonBinding, bluePassGarageInfoBinding, bulletPoint1, bulletPoint2,
          bulletText1, bulletText2, disabledBarcode, disabledBarcodeExpress,
          disabledExpressContainer, disabledHeaderExpress, discountCreditName,
          discountPassCreditsButtonBinding, discountStar, dividerMint, expressBarcodeSpinner,
          expressCreditsButtonBinding, expressDisabledBullet1, expressMiddleDivider,
          expressParkingDisabledBtn, expressPassAddress, expressPassBarcodeImg, expressPassBottom,
          expressPassDetails, expressPassDuration, expressPassEntered, expressPassExpressAboutBtn,
          expressPassGarageName, expressPassGeneral, expressPassHeader, expressPassLayout,
          expressPassLocationsBtn, expressPassMIT, expressPassName, expressPassParkingBtn,
          expressPassRestrictionBtn, expressPassSavedLocationsBtn, expressPassScanningButton,
          expressPassSession, expressPassSpinner, expressPassTotal, expressPromoCloseBtn,
          expressPromoText, expressSetLayout, expressSetMiddle, expressSetTop,
          failedExpressBulletContainer2, failedExpressBulletImg, failedExpressBulletImg2,
          failedExpressBulletImg3, failedExpressBulletImgContainer, failedExpressBulletTxt,
          failedExpressBulletTxt2, failedExpressBulletTxt3, failedExpressContainer, imageView35,
          imageView36, imageView777, imageView778, monthlyDelayedIncludeBinding,
          monthlyInstructionsBinding, monthlyLockoutIncludeBinding, monthlyParkingDisabledBtn,
          mothlyParkingDisabledBtnText, pinkPassActivate, pinkPassContraint, pinkPassGarageInfoBinding,
          rechargeExpressBtn, saveToGPay, textView102, textView106, textView61, textView68,
          textView74, textView93, textView97, textView98);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName
    // returns the package:type/entry form, so the message ends with, for example, the package name
    // followed by :id/alertText. It throws Resources.NotFoundException if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throw happens outside the labeled block, the constructor never runs and no
    // partly filled binding escapes to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
