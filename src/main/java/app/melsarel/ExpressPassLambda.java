/*
 * Captures the inputs of either the express pass content or the update-default popup, and renders
 * the chosen one when invoked with a Composer and change mask. The constructor picks kind. The
 * shared action field holds a callback for the pass and a SheetState for the popup.
 */
package app.melsarel;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Components.ParkingPass.Express.ExpressPassKt;
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.UpdateDefaultPopupKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpressPassLambda implements Function2 {

    // 0 renders the express pass, 1 renders the update-default popup
    public final int kind;
    public final Object action;

    public final Function2 content;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public final String title;

    public final boolean visible;
    public final String message;

    /**
     * Parameter order mirrors renderPopupContent. The SheetState is stored in action, which invoke
     * casts back to SheetState for kind 1.
     */
    public ExpressPassLambda(boolean visible,  SheetState sheetState,  Function0 onConfirm,  String title,  boolean enabled,  String message,  Function0 onDismiss,  Function2 content) {
        this.kind = 1;
        this.visible = visible;
        this.action = sheetState;
        this.onConfirm=onConfirm;
        this.title = title;
        this.enabled = enabled;
        this.message = message;
        this.onDismiss=onDismiss;
        this.content = content;
    }

    /**
     * Parameter order mirrors expressPassContent, and here action is a Function0. The two
     * constructors differ only in argument order and types, so a new caller must pick the one
     * matching the target it wants.
     */
    public ExpressPassLambda(String title,  Function0 onConfirm,  String message,  boolean visible,  Function0 onDismiss,  boolean enabled,  Function0 action,  Function2 content) {
        this.kind = 0;
        this.title = title;
        this.onConfirm=onConfirm;
        this.message = message;
        this.visible = visible;
        this.onDismiss=onDismiss;
        this.enabled = enabled;
        this.action = action;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke( Object composer,  Object changed) {
        int selected = this.kind;
        boolean isEnabled = this.enabled;
        Object actionValue = this.action;
        Function2 contentLambda = this.content;
        // Only action needs a per-branch cast. The other captured values have the same type in
        // both branches and are passed in each callee's own parameter order.
        switch (selected) {
            case 0:
                return ExpressPassKt.expressPassContent(this.title, this.onConfirm, this.message, this.visible, this.onDismiss, isEnabled, (Function0) actionValue, contentLambda, (Composer) composer, ((Integer) changed).intValue());
            default:
                return UpdateDefaultPopupKt.renderPopupContent(this.visible, (SheetState) actionValue, this.onConfirm, this.title, isEnabled, this.message, this.onDismiss,contentLambda, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
