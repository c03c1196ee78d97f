/*
 * Adapts two MessageService result handlers to a Kotlin Function2 that takes a Boolean flag and a
 * payload. Kind 0 treats the payload as Garages and calls onGarageReceived, and any other kind
 * treats it as a Reservation and calls onReservationReceived.
 */
package app.dispatch;

import com.solvavan.android.iparkit.MessageService;
import com.solvavan.android.iparkit.Model.Garages;
import com.solvavan.android.iparkit.Model.Reservation;

import kotlin.jvm.functions.Function2;

public final class MessageServiceFunction2 implements Function2 {

    public final int kind;
    public final MessageService service;

    public MessageServiceFunction2(MessageService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // p1 is unboxed before the branch, so a null flag throws NullPointerException for either
        // kind.
        boolean flag = (Boolean) p1;
        if (kind != 0) {
            Reservation reservation = (Reservation) p2;
            return MessageService.onReservationReceived(this.service, flag, reservation);
        }
        Garages garages = (Garages) p2;
        return MessageService.onGarageReceived(this.service, flag, garages);
    }
}
