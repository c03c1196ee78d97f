/*
 * Defers a payment-method composable call. It captures a modifier, payment type, label and two
 * change masks, then adds the Composer and a per-call change mask when invoked. Kind is passed in
 * by the caller: 0 targets the reservation payment method and any other value targets the hourly
 * card item.
 */
package app.factory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.solvavan.android.iparkit.Components.ParkingPass.Reservation.ReservationPaymentMethodKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.HourlyDetailsKt;
import com.solvavan.android.iparkit.Model.PaymentType;

import kotlin.jvm.functions.Function2;

public final class PaymentMethodLambda implements Function2 {
    public final int changed;
    public final int changedMask;
    public final int kind;
    public final Modifier modifier;
    public final String label;
    public final PaymentType paymentType;

    public PaymentMethodLambda(Modifier modifier, PaymentType paymentType, String label, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.paymentType = paymentType;
        this.label = label;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object param, Object changed) {
        switch (kind) {
            case 0:
                return ReservationPaymentMethodKt.reservationPaymentMethodUpdate(this.modifier, this.paymentType, this.label, this.changed, changedMask, (Composer) param, ((Integer) changed).intValue());
            default:
                return HourlyDetailsKt.recomposeCardItem(modifier, paymentType, label, this.changed, this.changedMask, (Composer) param, ((Integer) changed).intValue());
        }
    }
}
