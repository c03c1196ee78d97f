/*
 * Binds the views of the garage information layout to typed fields, so callers can reach each
 * widget without doing their own id lookups. A caller either calls inflate, which creates the view
 * tree from R.layout.layout_garage_info and hands it to bind, or calls bind directly on a tree it
 * already has. bind looks up every required id below the root in a fixed order. It wraps four
 * included sub-layouts in their own binding objects and passes everything to the private
 * constructor. If any lookup comes back null, no binding is created and a NullPointerException
 * names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.solvavan.android.iparkit.R;

/**
 * Holds final references to the root ConstraintLayout and to every child view and nested binding
 * found in it. Once built, the fields never change, so one instance stays usable for as long as
 * its view tree is in use. Instances come only from bind, either directly or through inflate,
 * because the constructor is private.
 */
public final class LayoutGarageInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and handed out by getRoot, and it is the same
   * object as GarageSignupController.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not found by id. bind casts the root view itself to ConstraintLayout and stores
   * it here as well as in rootView, so the view behind this field is whatever the layout's
   * top-level element is.
   */
  @NonNull
  public final ConstraintLayout GarageSignupController;

  /**
   * This field and MdetailsAndDescriptions differ by one letter but come from two separate ids,
   * R.id.MdetailsAndDescription and R.id.MdetailsAndDescriptions, and bind requires both to exist.
   */
  @NonNull
  public final ConstraintLayout MdetailsAndDescription;

  @NonNull
  public final ConstraintLayout MdetailsAndDescriptions;

  /**
   * Typed as ScrollView because the lookup result is cast to this class when bind assigns it; a
   * view with this id of any other class fails that cast.
   */
  @NonNull
  public final ScrollView MonthlyGarageScroll;

  @NonNull
  public final TextView appliedCode;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView bulletPointNeighborhood;

  @NonNull
  public final TextView descBullet;

  @NonNull
  public final LinearLayout enterProramCode;

  @NonNull
  public final LinearLayout expressGarageButtons;

  /**
   * Holds the binding for an included layout rather than a plain view. bind finds the include's
   * root by R.id.express_reservation_include and passes it to
   * LayoutExpressReservationBinding.bind, so the inner widgets are reached through this object.
   */
  @NonNull
  public final LayoutExpressReservationBinding expressReservationInclude;

  @NonNull
  public final TextView garageAddress;

  @NonNull
  public final TextView garageAttractions;

  @NonNull
  public final ConstraintLayout garageButtonConstraint;

  @NonNull
  public final TextView garageDescription;

  @NonNull
  public final ConstraintLayout garageDescriptionView;

  @NonNull
  public final TextView garageDestinations;

  @NonNull
  public final Button garageDetailDescBtn;

  @NonNull
  public final ImageView garageDetailImage;

  @NonNull
  public final ConstraintLayout garageDetailImageView;

  @NonNull
  public final Button garageDetailParking;

  /**
   * Typed as ProgressBar, not as a selection spinner; bind requires a ProgressBar under
   * R.id.garage_detail_spinner.
   */
  @NonNull
  public final ProgressBar garageDetailSpinner;

  @NonNull
  public final ConstraintLayout garageDetailsView;

  @NonNull
  public final TextView garageHeight;

  @NonNull
  public final TextView garageLocation;

  @NonNull
  public final FrameLayout garageMain;

  @NonNull
  public final TextView garageName2;

  @NonNull
  public final TextView garageOperating;

  @NonNull
  public final TextView garageParkingService;

  /**
   * Nested binding for the included layout with id gpay_btn_garage_info, built by
   * GpayButtonBinding.bind on that view while bind runs.
   */
  @NonNull
  public final GpayButtonBinding gpayBtnGarageInfo;

  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing. It is still a
   * required view here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView inoutIcon;

  @NonNull
  public final TextView inoutText;

  @NonNull
  public final TextView lprBullet;

  @NonNull
  public final ImageView lprIcon;

  @NonNull
  public final TextView lprText;

  @NonNull
  public final TextView lprTextBullet;

  @NonNull
  public final TextView lprTitle;

  /**
   * Google Maps MapView. This class only stores the reference and never forwards activity or
   * fragment lifecycle calls to it; a MapView needs those calls from its host before it shows a
   * map.
   */
  @NonNull
  public final MapView mapView2;

  @NonNull
  public final TextView monthlyDetailLPRHeader;

  @NonNull
  public final TextView monthlyDetailLPRTxt;

  @NonNull
  public final TextView monthlyDetailLRPBullet;

  @NonNull
  public final Button monthlyGarageContBtn;

  @NonNull
  public final ImageView monthlyGarageIcon;

  @NonNull
  public final FrameLayout monthlyGarageMapPin;

  @NonNull
  public final ConstraintLayout monthlyInfo;

  @NonNull
  public final LinearLayout monthlyPromoApplied;

  @NonNull
  public final ImageButton monthlyPromoCode;

  @NonNull
  public final ConstraintLayout monthlyRate;

  @NonNull
  public final ConstraintLayout monthlyStartConstraint;

  /**
   * Binding of the included layout found at R.id.monthly_start_date_picker, wrapped by
   * CustomSelectBinding.bind. The parking picker below uses CustomSelectSpinnerBinding instead, so
   * the two pickers are typed by different binding classes.
   */
  @NonNull
  public final CustomSelectBinding monthlyStartDatePicker;

  /**
   * Built in bind from the view at R.id.monthly_start_parking_picker; only this binding object is
   * kept, not the raw included view.
   */
  @NonNull
  public final CustomSelectSpinnerBinding monthlyStartParkingPicker;

  @NonNull
  public final TextView neighborhoodDesc;

  @NonNull
  public final TextView neighborhoodTitle;

  @NonNull
  public final TextView parkingOptionText;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final Button prepayMakeReservation;

  @NonNull
  public final Button prepayMakeReservationContinue;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView programInfoTxt;

  @NonNull
  public final TextView rateDisplay;

  @NonNull
  public final LinearLayout reservationGarageButtons;

  @NonNull
  public final Button signUpExpressGarageBtn;

  @NonNull
  public final ImageView star;

  /**
   * The textViewNNN fields match layout ids of the same names, such as R.id.textView177. This
   * class uses the numbers only as ids, and each of these views is required like every other
   * field.
   */
  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textView179;

  @NonNull
  public final TextView textView183;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * Only bind calls this constructor, passing the views in the same order as the parameter list.
   * Many parameters share a type such as TextView, so swapping two arguments still compiles but
   * attaches fields to the wrong widgets.
   */
  private LayoutGarageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout GarageSignupController,
      @NonNull ConstraintLayout MdetailsAndDescription,
      @NonNull ConstraintLayout MdetailsAndDescriptions,
      @NonNull ScrollView MonthlyGarageScroll, @NonNull TextView appliedCode,
      @NonNull ImageButton backButton, @NonNull TextView bulletPointNeighborhood,
      @NonNull TextView descBullet, @NonNull LinearLayout enterProramCode,
      @NonNull LinearLayout expressGarageButtons,
      @NonNull LayoutExpressReservationBinding expressReservationInclude,
      @NonNull TextView garageAddress, @NonNull TextView garageAttractions,
      @NonNull ConstraintLayout garageButtonConstraint, @NonNull TextView garageDescription,
      @NonNull ConstraintLayout garageDescriptionView, @NonNull TextView garageDestinations,
      @NonNull Button garageDetailDescBtn, @NonNull ImageView garageDetailImage,
      @NonNull ConstraintLayout garageDetailImageView, @NonNull Button garageDetailParking,
      @NonNull ProgressBar garageDetailSpinner, @NonNull ConstraintLayout garageDetailsView,
      @NonNull TextView garageHeight, @NonNull TextView garageLocation,
      @NonNull FrameLayout garageMain, @NonNull TextView garageName2,
      @NonNull TextView garageOperating, @NonNull TextView garageParkingService,
      @NonNull GpayButtonBinding gpayBtnGarageInfo, @NonNull Guideline guideline2,
      @NonNull ImageView infoIcon, @NonNull ImageView inoutIcon, @NonNull TextView inoutText,
      @NonNull TextView lprBullet, @NonNull ImageView lprIcon, @NonNull TextView lprText,
      @NonNull TextView lprTextBullet, @NonNull TextView lprTitle, @NonNull MapView mapView2,
      @NonNull TextView monthlyDetailLPRHeader, @NonNull TextView monthlyDetailLPRTxt,
      @NonNull TextView monthlyDetailLRPBullet, @NonNull Button monthlyGarageContBtn,
      @NonNull ImageView monthlyGarageIcon, @NonNull FrameLayout monthlyGarageMapPin,
      @NonNull ConstraintLayout monthlyInfo, @NonNull LinearLayout monthlyPromoApplied,
      @NonNull ImageButton monthlyPromoCode, @NonNull ConstraintLayout monthlyRate,
      @NonNull ConstraintLayout monthlyStartConstraint,
      @NonNull CustomSelectBinding monthlyStartDatePicker,
      @NonNull CustomSelectSpinnerBinding monthlyStartParkingPicker,
      @NonNull TextView neighborhoodDesc, @NonNull TextView neighborhoodTitle,
      @NonNull TextView parkingOptionText, @NonNull ImageView phoneIcon,
      @NonNull TextView phoneNumber, @NonNull Button prepayMakeReservation,
      @NonNull Button prepayMakeReservationContinue, @NonNull TextView priceDesc,
      @NonNull TextView programInfoTxt, @NonNull TextView rateDisplay,
      @NonNull LinearLayout reservationGarageButtons, @NonNull Button signUpExpressGarageBtn,
      @NonNull ImageView star, @NonNull TextView textView177, @NonNull TextView textView179,
      @NonNull TextView textView183, @NonNull TextView textView22, @NonNull TextView textView25,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView40,
      @NonNull TextView textView41) {
    // rootView and GarageSignupController receive the same reference from bind, so both names
    // reach one ConstraintLayout.
    this.rootView = rootView;
    this.GarageSignupController = GarageSignupController;
    this.MdetailsAndDescription = MdetailsAndDescription;
    this.MdetailsAndDescriptions = MdetailsAndDescriptions;
    this.MonthlyGarageScroll = MonthlyGarageScroll;
    this.appliedCode = appliedCode;
    this.backButton = backButton;
    this.bulletPointNeighborhood = bulletPointNeighborhood;
    this.descBullet = descBullet;
    this.enterProramCode = enterProramCode;
    this.expressGarageButtons = expressGarageButtons;
    // Stores the nested binding object, not the include's root view. The raw View looked up in
    // bind is not passed in, so it is reachable only through the nested binding's own root.
    this.expressReservationInclude = expressReservationInclude;
    this.garageAddress = garageAddress;
    this.garageAttractions = garageAttractions;
    this.garageButtonConstraint = garageButtonConstraint;
    this.garageDescription = garageDescription;
    this.garageDescriptionView = garageDescriptionView;
    this.garageDestinations = garageDestinations;
    this.garageDetailDescBtn = garageDetailDescBtn;
    this.garageDetailImage = garageDetailImage;
    this.garageDetailImageView = garageDetailImageView;
    this.garageDetailParking = garageDetailParking;
    this.garageDetailSpinner = garageDetailSpinner;
    this.garageDetailsView = garageDetailsView;
    this.garageHeight = garageHeight;
    this.garageLocation = garageLocation;
    this.garageMain = garageMain;
    this.garageName2 = garageName2;
    this.garageOperating = garageOperating;
    this.garageParkingService = garageParkingService;
    this.gpayBtnGarageInfo = gpayBtnGarageInfo;
    this.guideline2 = guideline2;
    this.infoIcon = infoIcon;
    this.inoutIcon = inoutIcon;
    this.inoutText = inoutText;
    this.lprBullet = lprBullet;
    this.lprIcon = lprIcon;
    this.lprText = lprText;
    this.lprTextBullet = lprTextBullet;
    this.lprTitle = lprTitle;
    this.mapView2 = mapView2;
    this.monthlyDetailLPRHeader = monthlyDetailLPRHeader;
    this.monthlyDetailLPRTxt = monthlyDetailLPRTxt;
    this.monthlyDetailLRPBullet = monthlyDetailLRPBullet;
    this.monthlyGarageContBtn = monthlyGarageContBtn;
    this.monthlyGarageIcon = monthlyGarageIcon;
    this.monthlyGarageMapPin = monthlyGarageMapPin;
    this.monthlyInfo = monthlyInfo;
    this.monthlyPromoApplied = monthlyPromoApplied;
    this.monthlyPromoCode = monthlyPromoCode;
    this.monthlyRate = monthlyRate;
    this.monthlyStartConstraint = monthlyStartConstraint;
    this.monthlyStartDatePicker = monthlyStartDatePicker;
    this.monthlyStartParkingPicker = monthlyStartParkingPicker;
    this.neighborhoodDesc = neighborhoodDesc;
    this.neighborhoodTitle = neighborhoodTitle;
    this.parkingOptionText = parkingOptionText;
    this.phoneIcon = phoneIcon;
    this.phoneNumber = phoneNumber;
    this.prepayMakeReservation = prepayMakeReservation;
    this.prepayMakeReservationContinue = prepayMakeReservationContinue;
    this.priceDesc = priceDesc;
    this.programInfoTxt = programInfoTxt;
    this.rateDisplay = rateDisplay;
    this.reservationGarageButtons = reservationGarageButtons;
    this.signUpExpressGarageBtn = signUpExpressGarageBtn;
    this.star = star;
    this.textView177 = textView177;
    this.textView179 = textView179;
    this.textView183 = textView183;
    this.textView22 = textView22;
    this.textView25 = textView25;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  /**
   * Returns the root ConstraintLayout that bind received. Callers can pass it to setContentView or
   * return it from a fragment's view creation, since the binding object itself is not a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater therefore does not resolve the
   * root's layout_ attributes against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static LayoutGarageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new view tree for R.layout.layout_garage_info and binds it. parent may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static LayoutGarageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the layout's own root. With attach set to true, LayoutInflater.inflate returns the parent
    // instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.layout_garage_info, parent, false);
    // Attachment happens here instead, before bind runs. A null parent with attachToParent true
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw for a missing id; in the attach case the root has already been added to
    // parent when that happens.
    return bind(root);
  }

  /**
   * Accepts a view tree that must already contain every required id. rootView must be a
   * ConstraintLayout, or the first cast throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static LayoutGarageInfoBinding bind(@NonNull View rootView) {
    // The root view itself is the GarageSignupController layout.
    ConstraintLayout GarageSignupController = (ConstraintLayout) rootView;
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the failed resource
    // id, skipping the constructor call and landing on the error code after the block. For
    // example, if the first six lookups succeed and R.id.desc_bullet is absent, id equals
    // R.id.desc_bullet when the break runs.
    missingId: {
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the declared type when it is assigned, so a view with the right id but
      // another class throws ClassCastException instead of taking the break.
      id = R.id.MdetailsAndDescription;
      ConstraintLayout MdetailsAndDescription = ViewBindings.findChildViewById(rootView, id);
      if (MdetailsAndDescription == null) {
        break missingId;
      }

      id = R.id.MdetailsAndDescriptions;
      ConstraintLayout MdetailsAndDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (MdetailsAndDescriptions == null) {
        break missingId;
      }

      id = R.id.MonthlyGarageScroll;
      ScrollView MonthlyGarageScroll = ViewBindings.findChildViewById(rootView, id);
      if (MonthlyGarageScroll == null) {
        break missingId;
      }

      id = R.id.applied_code;
      TextView appliedCode = ViewBindings.findChildViewById(rootView, id);
      if (appliedCode == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bullet_point_neighborhood;
      TextView bulletPointNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointNeighborhood == null) {
        break missingId;
      }

      id = R.id.desc_bullet;
      TextView descBullet = ViewBindings.findChildViewById(rootView, id);
      if (descBullet == null) {
        break missingId;
      }

      id = R.id.enter_proram_code;
      LinearLayout enterProramCode = ViewBindings.findChildViewById(rootView, id);
      if (enterProramCode == null) {
        break missingId;
      }

      id = R.id.express_garage_buttons;
      LinearLayout expressGarageButtons = ViewBindings.findChildViewById(rootView, id);
      if (expressGarageButtons == null) {
        break missingId;
      }

      // An include is fetched as a plain View because only its root id is known at this level; how
      // that view is read is left to LayoutExpressReservationBinding.bind.
      id = R.id.express_reservation_include;
      View expressReservationInclude = ViewBindings.findChildViewById(rootView, id);
      if (expressReservationInclude == null) {
        break missingId;
      }
      // The include is bound at once, before the lookups that follow. Any exception from the
      // nested bind leaves this method right here and never reaches the missingId handling.
      LayoutExpressReservationBinding binding_expressReservationInclude = LayoutExpressReservationBinding.bind(expressReservationInclude);

      id = R.id.garage_address;
      TextView garageAddress = ViewBindings.findChildViewById(rootView, id);
      if (garageAddress == null) {
        break missingId;
      }

      id = R.id.garage_attractions;
      TextView garageAttractions = ViewBindings.findChildViewById(rootView, id);
      if (garageAttractions == null) {
        break missingId;
      }

      id = R.id.garage_button_constraint;
      ConstraintLayout garageButtonConstraint = ViewBindings.findChildViewById(rootView, id);
      if (garageButtonConstraint == null) {
        break missingId;
      }

      id = R.id.garage_description;
      TextView garageDescription = ViewBindings.findChildViewById(rootView, id);
      if (garageDescription == null) {
        break missingId;
      }

      id = R.id.garage_description_view;
      ConstraintLayout garageDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (garageDescriptionView == null) {
        break missingId;
      }

      id = R.id.garage_destinations;
      TextView garageDestinations = ViewBindings.findChildViewById(rootView, id);
      if (garageDestinations == null) {
        break missingId;
      }

      id = R.id.garage_detail_desc_btn;
      Button garageDetailDescBtn = ViewBindings.findChildViewById(rootView, id);
      if (garageDetailDescBtn == null) {
        break missingId;
      }

      id = R.id.garage_detail_image;
      ImageView garageDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (garageDetailImage == null) {
        break missingId;
      }

      id = R.id.garage_detail_image_view;
      ConstraintLayout garageDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (garageDetailImageView == null) {
        break missingId;
      }

      id = R.id.garage_detail_parking;
      Button garageDetailParking = ViewBindings.findChildViewById(rootView, id);
      if (garageDetailParking == null) {
        break missingId;
      }

      id = R.id.garage_detail_spinner;
      ProgressBar garageDetailSpinner = ViewBindings.findChildViewById(rootView, id);
      if (garageDetailSpinner == null) {
        break missingId;
      }

      id = R.id.garage_details_view;
      ConstraintLayout garageDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (garageDetailsView == null) {
        break missingId;
      }

      id = R.id.garage_height;
      TextView garageHeight = ViewBindings.findChildViewById(rootView, id);
      if (garageHeight == null) {
        break missingId;
      }

      id = R.id.garage_location;
      TextView garageLocation = ViewBindings.findChildViewById(rootView, id);
      if (garageLocation == null) {
        break missingId;
      }

      id = R.id.garage_main;
      FrameLayout garageMain = ViewBindings.findChildViewById(rootView, id);
      if (garageMain == null) {
        break missingId;
      }

      id = R.id.garage_name2;
      TextView garageName2 = ViewBindings.findChildViewById(rootView, id);
      if (garageName2 == null) {
        break missingId;
      }

      id = R.id.garage_operating;
      TextView garageOperating = ViewBindings.findChildViewById(rootView, id);
      if (garageOperating == null) {
        break missingId;
      }

      id = R.id.garage_parking_service;
      TextView garageParkingService = ViewBindings.findChildViewById(rootView, id);
      if (garageParkingService == null) {
        break missingId;
      }

      // Second include, handled the same way: fetched as a plain View and checked only for null at
      // this level.
      id = R.id.gpay_btn_garage_info;
      View gpayBtnGarageInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpayBtnGarageInfo == null) {
        break missingId;
      }
      // Only the GpayButtonBinding built from the view is kept for the constructor; an exception
      // from this nested bind also leaves the method directly.
      GpayButtonBinding binding_gpayBtnGarageInfo = GpayButtonBinding.bind(gpayBtnGarageInfo);

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.inout_icon;
      ImageView inoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (inoutIcon == null) {
        break missingId;
      }

      id = R.id.inout_text;
      TextView inoutText = ViewBindings.findChildViewById(rootView, id);
      if (inoutText == null) {
        break missingId;
      }

      id = R.id.lpr_bullet;
      TextView lprBullet = ViewBindings.findChildViewById(rootView, id);
      if (lprBullet == null) {
        break missingId;
      }

      id = R.id.lpr_icon;
      ImageView lprIcon = ViewBindings.findChildViewById(rootView, id);
      if (lprIcon == null) {
        break missingId;
      }

      id = R.id.lpr_text;
      TextView lprText = ViewBindings.findChildViewById(rootView, id);
      if (lprText == null) {
        break missingId;
      }

      id = R.id.lpr_text_bullet;
      TextView lprTextBullet = ViewBindings.findChildViewById(rootView, id);
      if (lprTextBullet == null) {
        break missingId;
      }

      id = R.id.lpr_title;
      TextView lprTitle = ViewBindings.findChildViewById(rootView, id);
      if (lprTitle == null) {
        break missingId;
      }

      // Found like any other view. Finding it does not create or start the map, which depends on
      // the lifecycle calls described at the field.
      id = R.id.map_view2;
      MapView mapView2 = ViewBindings.findChildViewById(rootView, id);
      if (mapView2 == null) {
        break missingId;
      }

      id = R.id.monthly_detail_LPR_header;
      TextView monthlyDetailLPRHeader = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDetailLPRHeader == null) {
        break missingId;
      }

      id = R.id.monthly_detail_LPR_txt;
      TextView monthlyDetailLPRTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDetailLPRTxt == null) {
        break missingId;
      }

      id = R.id.monthly_detail_LRP_bullet;
      TextView monthlyDetailLRPBullet = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDetailLRPBullet == null) {
        break missingId;
      }

      id = R.id.monthly_garage_cont_btn;
      Button monthlyGarageContBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGarageContBtn == null) {
        break missingId;
      }

      id = R.id.monthly_garage_icon;
      ImageView monthlyGarageIcon = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGarageIcon == null) {
        break missingId;
      }

      id = R.id.monthly_garage_map_pin;
      FrameLayout monthlyGarageMapPin = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGarageMapPin == null) {
        break missingId;
      }

      id = R.id.monthly_info;
      ConstraintLayout monthlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInfo == null) {
        break missingId;
      }

      id = R.id.monthly_promo_applied;
      LinearLayout monthlyPromoApplied = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPromoApplied == null) {
        break missingId;
      }

      id = R.id.monthly_promo_code;
      ImageButton monthlyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPromoCode == null) {
        break missingId;
      }

      id = R.id.monthly_rate;
      ConstraintLayout monthlyRate = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRate == null) {
        break missingId;
      }

      id = R.id.monthly_start_constraint;
      ConstraintLayout monthlyStartConstraint = ViewBindings.findChildViewById(rootView, id);
      if (monthlyStartConstraint == null) {
        break missingId;
      }

      // Third include; the null check guards only the include's root, and its inner views are
      // resolved by the nested bind on the next step.
      id = R.id.monthly_start_date_picker;
      View monthlyStartDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (monthlyStartDatePicker == null) {
        break missingId;
      }
      // Wrapped immediately in CustomSelectBinding, in the same way as the earlier includes.
      CustomSelectBinding binding_monthlyStartDatePicker = CustomSelectBinding.bind(monthlyStartDatePicker);

      // Fourth and last include, bound with a different binding class than the date picker even
      // though it follows the same lookup pattern.
      id = R.id.monthly_start_parking_picker;
      View monthlyStartParkingPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthlyStartParkingPicker == null) {
        break missingId;
      }
      CustomSelectSpinnerBinding binding_monthlyStartParkingPicker = CustomSelectSpinnerBinding.bind(monthlyStartParkingPicker);

      id = R.id.neighborhood_desc;
      TextView neighborhoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodDesc == null) {
        break missingId;
      }

      id = R.id.neighborhood_title;
      TextView neighborhoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodTitle == null) {
        break missingId;
      }

      id = R.id.parking_option_text;
      TextView parkingOptionText = ViewBindings.findChildViewById(rootView, id);
      if (parkingOptionText == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.prepay_make_reservation;
      Button prepayMakeReservation = ViewBindings.findChildViewById(rootView, id);
      if (prepayMakeReservation == null) {
        break missingId;
      }

      id = R.id.prepay_make_reservation_continue;
      Button prepayMakeReservationContinue = ViewBindings.findChildViewById(rootView, id);
      if (prepayMakeReservationContinue == null) {
        break missingId;
      }

      id = R.id.price_desc;
      TextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.program_info_txt;
      TextView programInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (programInfoTxt == null) {
        break missingId;
      }

      id = R.id.rate_display;
      TextView rateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rateDisplay == null) {
        break missingId;
      }

      id = R.id.reservation_garage_buttons;
      LinearLayout reservationGarageButtons = ViewBindings.findChildViewById(rootView, id);
      if (reservationGarageButtons == null) {
        break missingId;
      }

      id = R.id.sign_up_express_garage_btn;
      Button signUpExpressGarageBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpExpressGarageBtn == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // Lookups continue in the same fixed order through the numbered text views. Only the first
      // missing id in this order is reported, so if both textView177 and textView41 are absent,
      // the message names textView177.
      id = R.id.textView177;
      TextView textView177 = ViewBindings.findChildViewById(rootView, id);
      if (textView177 == null) {
        break missingId;
      }

      id = R.id.textView179;
      TextView textView179 = ViewBindings.findChildViewById(rootView, id);
      if (textView179 == null) {
        break missingId;
      }

      id = R.id.textView183;
      TextView textView183 = ViewBindings.findChildViewById(rootView, id);
      if (textView183 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every id before it was found and
      // every nested bind returned.
      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // rootView is cast again here, although GarageSignupController already holds the same
      // reference. The arguments follow the constructor's parameter order exactly, with the four
      // nested bindings passed in place of their raw views.
      return new LayoutGarageInfoBinding((ConstraintLayout) rootView, GarageSignupController,
          MdetailsAndDescription, MdetailsAndDescriptions, MonthlyGarageScroll, appliedCode,
          backButton, bulletPointNeighborhood, descBullet, enterProramCode, expressGarageButtons,
          binding_expressReservationInclude, garageAddress, garageAttractions,
          garageButtonConstraint, garageDescription, garageDescriptionView, garageDestinations,
          garageDetailDescBtn, garageDetailImage, garageDetailImageView, garageDetailParking,
          garageDetailSpinner, garageDetailsView, garageHeight, garageLocation, garageMain,
          garageName2, garageOperating, garageParkingService, binding_gpayBtnGarageInfo, guideline2,
          infoIcon, inoutIcon, inoutText, lprBullet, lprIcon, lprText, lprTextBullet, lprTitle,
          mapView2, monthlyDetailLPRHeader, monthlyDetailLPRTxt, monthlyDetailLRPBullet,
          monthlyGarageContBtn, monthlyGarageIcon, monthlyGarageMapPin, monthlyInfo,
          monthlyPromoApplied, monthlyPromoCode, monthlyRate, monthlyStartConstraint,
          binding_monthlyStartDatePicker, binding_monthlyStartParkingPicker, neighborhoodDesc,
          neighborhoodTitle, parkingOptionText, phoneIcon, phoneNumber, prepayMakeReservation,
          prepayMakeReservationContinue, priceDesc, programInfoTxt, rateDisplay,
          reservationGarageButtons, signUpExpressGarageBtn, star, textView177, textView179,
          textView183, textView22, textView25, textView28, textView29, textView31, textView32,
          textView34, textView35, textView37, textView38, textView40, textView41);
    }
    // Reached only through a break. getResourceName turns the stored id into its full name of the
    // form package:id/entry, ending for example in id/garage_address when that view is missing. It
    // throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes. The method either returns an object with every field set or
    // throws, which keeps the @NonNull promises on all fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
