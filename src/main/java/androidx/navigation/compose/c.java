/*
 * Packs a target object, an int argument and a kind code into one two-argument function. When
 * invoked with a Composer and a changed-flags integer, it casts the target to the type that kind
 * expects and passes target, argument, composer and flags to one static method. Kind 0 expects a
 * DialogNavigator, kind 1 a StreetViewPanoramaView, and kinds 2 to 8 and the default branch each
 * expect their own screen class. Only invoke reads the fields, and nothing checks at construction
 * that the target matches the kind.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.maps.android.compose.streetview.StreetViewKt;
import com.solvavan.android.iparkit.Controller.AccountSettingsAddPaymentActivity;
import com.solvavan.android.iparkit.Controller.AccountSettingsUpdatePaymentActivity;
import com.solvavan.android.iparkit.Controller.GuestPayment;
import com.solvavan.android.iparkit.Controller.LPRExistingHourlyActivity;
import com.solvavan.android.iparkit.Controller.LPRExistingMonthlyActivity;
import com.solvavan.android.iparkit.Controller.LPRLandingActivity;
import com.solvavan.android.iparkit.Controller.MemberSignupPlateActivity;
import com.solvavan.android.iparkit.Controller.OneTimePassGuestPlate;

import kotlin.jvm.functions.Function2;

public final class c implements Function2 {
  /**
   * Kinds 0 to 8 have their own branches. Any other value, 9 included, falls to the default
   * branch.
   */
  public final int a;

  /**
   * Typed as Object because its type depends on kind. The cast happens only in invoke, so a
   * mismatch throws ClassCastException there rather than at construction.
   */
  public final Object c;

  /**
   * Forwarded unchanged as the second argument in every branch.
   */
  public final int b;

  /**
   * Parameter order (target, arg, kind) differs from field use: kind goes to a, target to c and
   * arg to b.
   */
  public c(Object target, int arg, int kind) {
    this.a = kind;
    this.c = target;
    this.b = arg;
  }

  /**
   * p0 must be a Composer and p1 a non-null Integer, because p1 is unboxed to int. A null p1
   * throws NullPointerException in every branch.
   */
  @Override
  public final Object invoke(Object p0, Object p1) {
    // a selects which composable is restarted with the stored target and argument
    switch (this.a) {
      case 0: {
        DialogNavigator dialogNavigator = (DialogNavigator) this.c;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return DialogHostKt.b(dialogNavigator, this.b, composer, changed);
      }
      case 1: {
        StreetViewPanoramaView streetViewPanoramaView = (StreetViewPanoramaView) this.c;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return StreetViewKt.f(streetViewPanoramaView, this.b, composer, changed);
      }
      case 2: {
        AccountSettingsAddPaymentActivity activity = (AccountSettingsAddPaymentActivity) this.c;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return AccountSettingsAddPaymentActivity.invokePaymentScreenPreview$lambda$0(activity, this.b, composer, changed);
      }
      case 3: {
        AccountSettingsUpdatePaymentActivity activity = (AccountSettingsUpdatePaymentActivity) this.c;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return AccountSettingsUpdatePaymentActivity.previewScreenContent$lambda$1(activity, this.b, composer, changed);
      }
      case 4: {
        GuestPayment guestPayment = (GuestPayment) this.c;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return GuestPayment.previewScreen$lambda$0(guestPayment, this.b, composer, changed);
      }
      case 5: {
        LPRExistingHourlyActivity lPRExistingHourlyActivity = (LPRExistingHourlyActivity) this.c;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return LPRExistingHourlyActivity.previewExistingHourlyScreen$lambda$0(lPRExistingHourlyActivity, this.b, composer, changed);
      }
      case 6: {
        LPRExistingMonthlyActivity lPRExistingMonthlyActivity = (LPRExistingMonthlyActivity) this.c;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return LPRExistingMonthlyActivity.rerenderMonthlyEditPlatePrev$lambda$0(lPRExistingMonthlyActivity, this.b, composer, changed);
      }
      case 7: {
        LPRLandingActivity activity = (LPRLandingActivity) this.c;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return LPRLandingActivity.renderPreview$lambda$0(activity, this.b, composer, changed);
      }
      case 8: {
        MemberSignupPlateActivity activity = (MemberSignupPlateActivity) this.c;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return MemberSignupPlateActivity.previewContent$lambda$1(activity, this.b, composer, changed);
      }
      // Covers kind 9 and every unexpected kind, so such a kind paired with a target that is not a
      // OneTimePassGuestPlate fails at this cast.
      default: {
        OneTimePassGuestPlate oneTimePassGuestPlate = (OneTimePassGuestPlate) this.c;
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        return OneTimePassGuestPlate.guestPlatePreviewRestart$lambda$0(oneTimePassGuestPlate, this.b, composer, changed);
      }
    }
  }
}
