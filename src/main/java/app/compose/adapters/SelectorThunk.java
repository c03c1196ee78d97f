/*
 * Wraps one captured object as a zero-argument Function0 so that a single-argument call can be
 * deferred and passed around as a lambda. On invoke, kind selects a call, the target is cast to
 * that call's parameter type, and the result is returned as an Object. The targets range from the
 * app's validators and UI helpers to library routines for navigation, Room, WorkManager, image
 * loading, maps and serialization. The captured object is the only input, so invoking the same
 * instance again repeats the same call.
 */
package app.compose.adapters;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.internal.NavDestinationImpl;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.PreferenceUtils;

import coil3.ImageLoader;
import coil3.decode.BitmapFactoryDecoder;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MapApplier;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.ReattachClickListenersKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ButtonKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardInputKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.OneTimePaymentMethodPopupKt;
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateBankInputForm;
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateCreditCardFields;
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateLPRFields;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import okhttp3.Call;

import okio.internal.ResourceFileSystem;

/**
 * Zero-argument function that dispatches on {@code kind} to one of several
 * single-argument calls taking the captured {@code target}.
 */
public final class SelectorThunk implements Function0 {
    /**
     * The target's declared type is Object. A mismatch between target and kind shows up only when
     * invoke runs, as a ClassCastException.
     */
    public final Object target;
    public final int kind;

    public SelectorThunk(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Cases 0 to 27 are explicit. The mapping is positional, so inserting a case shifts the
        // meaning of every later kind.
        switch (kind) {
            case 0:
                // Kind 0 reads the animation progress from a captured Lottie animation state.
                return ButtonKt.getAnimationProgress((LottieAnimationState) target);
            case 1:
                // Kinds 1 to 4 pass a form or validator object to the check named in the call and
                // return its result boxed as an Object.
                return CreditCardInputKt.isAmexCard((CreditCardForm) target);
            case 2:
                return ValidateBankInputForm.isFormValid((ValidateBankInputForm) target);
            case 3:
                return ValidateCreditCardFields.isFieldsValid((ValidateCreditCardFields) target);
            case 4:
                return ValidateLPRFields.isFormValid((ValidateLPRFields) target);
            case 5:
                return SnapshotStateObserver.b((SnapshotStateObserver) target);
            case 6:
                return NavBackStackEntry.a((NavBackStackEntry) target);
            case 7:
                // Here the target is a String, unlike most cases, which capture a component or
                // library object.
                return NavDestinationImpl.b((String) target);
            case 8:
                // Kinds 8 and 9 both call into RoomDatabase. Kind 8 expects a Runnable and kind 9
                // expects a Callable, so the same target object cannot serve both.
                return RoomDatabase.d((Runnable) target);
            case 9:
                return RoomDatabase.b((Callable) target);
            case 10:
                return SharedSQLiteStatement.a((SharedSQLiteStatement) target);
            case 11:
                return AndroidSQLiteDriverConnectionPool.a((AndroidSQLiteDriverConnectionPool) target);
            case 12:
                return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) target);
            case 13:
                return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) target);
            case 14:
                return WorkContinuationImpl.b((WorkContinuationImpl) target);
            case 15:
                // This is the only case that calls an instance method directly on the target. The
                // long result is boxed to a Long on return.
                return ((PreferenceUtils) target).getLastCancelAllTimeMillis();
            case 16:
                return WorkManagerImpl.a((WorkManagerImpl) target);
            case 17:
                return ImageLoader.Builder.a((ImageLoader.Builder) target);
            case 18:
                return BitmapFactoryDecoder.a((BitmapFactoryDecoder) target);
            case 19:
                // Kind 19 casts the target to ImageLoader, and kind 20 casts it to an OkHttp
                // Call.Factory, even though both call into network fetcher classes.
                return NetworkFetcher.Factory.b((ImageLoader) target);
            case 20:
                return OkHttpNetworkFetcher.f((Call.Factory) target);
            case 21:
                return MarkerKt.i((LatLng) target);
            case 22:
                return ReattachClickListenersKt.a((MapApplier) target);
            case 23:
                // Kind 23 passes a NavHostController to navigateToConfirmation, so invoking it
                // triggers that navigation call each time the thunk runs.
                return OneTimePaymentMethodPopupKt.navigateToConfirmation((NavHostController) target);
            case 24:
                return ShaderBrushSpan.a((ShaderBrushSpan) target);
            case 25:
                return AbstractLongTimeSource.a((AbstractLongTimeSource) target);
            case 26:
                return SerialDescriptorImpl.a((SerialDescriptorImpl) target);
            case 27:
                return ResourceFileSystem.a((ResourceFileSystem) target);
            default:
                // Kind 28 and every unmatched value cast the target to DrawablePainter. Any other
                // target type makes this default throw ClassCastException.
                return DrawablePainter.e((DrawablePainter) target);
        }
    }
}
