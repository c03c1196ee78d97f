/*
 * Packs two captured values into one Function3 whose invoke() reinterprets them, and its three
 * call-time arguments, according to classId. Cases 0, 1 and 3 treat the second and third arguments
 * as a Composer and a changed-bits integer, while cases 2, 4 and the default take entirely
 * different argument types. Because the captured fields are plain Object, whoever creates an
 * instance must pair each classId with the types its case casts to, or invoke() throws
 * ClassCastException.
 */
package app.compose.adapters;

import android.text.Spannable;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import com.solvavan.android.iparkit.Components.Generic.ui.ButtonKt;
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionPaymentInputKt;
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm;
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddPaymentPopupKt;
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupViewModel;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ComposableTripleLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int classId;
    /**
     * Meaning depends on classId: a label String in case 0, a CreditCardForm in case 1, a Map in
     * case 2, and so on; see the matching cast in invoke().
     */
    public final Object capturedFirst;
    public final Object capturedSecond;

    public ComposableTripleLambda(int classId, Object capturedFirst, Object capturedSecond) {
        this.classId = classId;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int classId = this.classId;
        Object capturedFirst = this.capturedFirst;
        Object capturedSecond = this.capturedSecond;
        switch (classId) {
            case 0:
                return ButtonKt.invokeBaseButtonLabel((String) capturedFirst, (TextStyle) capturedSecond, (RowScope) first, (Composer) second, ((Integer) third).intValue());
            case 1:
                // The first call-time argument is unboxed as a Boolean here rather than used as a
                // scope.
                return SubscriptionPaymentInputKt.invokeSubscriptionPaymentContent((CreditCardForm) capturedFirst, (BankInputForm) capturedSecond, ((Boolean) first).booleanValue(), (Composer) second, ((Integer) third).intValue());
            case 2:
                // Only the first argument is unboxed; the second is cast to String and the third
                // to NavType, so no Composer is involved in this case.
                return RouteSerializerKt.a((Map) capturedFirst, (RouteBuilder) capturedSecond, ((Integer) first).intValue(), (String) second, (NavType) third);
            case 3:
                return AddPaymentPopupKt.addCardContent((AddPaymentPopupViewModel.AddCardUIState) capturedFirst, (Function1) capturedSecond, (BoxWithConstraintsScope) first, (Composer) second, ((Integer) third).intValue());
            case 4:
                return SpannableExtensions_androidKt.a((Spannable) capturedFirst, (Function4) capturedSecond, (SpanStyle) first, ((Integer) second).intValue(), ((Integer) third).intValue());
            default:
                // capturedSecond and second are passed through without a cast, so the target
                // receives them as plain Object.
                return BufferedChannel.c((Function1) capturedFirst, capturedSecond, (Throwable) first, second, (CoroutineContext) third);
        }
    }
}
