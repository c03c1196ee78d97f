/*
 * Wraps a stored value and a boolean as a two-argument function. invoke switches on caseIndex and
 * passes captured, flag and both call arguments to one of three static functions, each cast to the
 * type that function expects.
 */
package app.composables2

import androidx.compose.runtime.Composer

import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplayKt
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem
import com.solvavan.android.iparkit.Controller.LPREditPlateActivity

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineContextKt

/** Two-argument callback that forwards to one of several targets chosen by [caseIndex]. */
class BinaryDispatcher(
    val caseIndex: Int,
    val captured: Any?,
    val flag: Boolean
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes caseIndex at 1, so objects built here always reach hourlyPlateEditTopBar, with
     * captured used as its callback.
     */
    constructor(flag: Boolean, captured: Function0<*>) : this(1, captured, flag)

    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (caseIndex) {
        0 -> SelectablePaymentDisplayKt.renderSelectablePaymentItem(captured as SelectablePaymentListItem, flag, arg1 as Composer, arg2 as Int)
        1 -> LPREditPlateActivity.hourlyPlateEditTopBar(flag, captured as Function0<Unit>, arg1 as Composer, arg2 as Int)
        else -> CoroutineContextKt.a(captured as Ref.ObjectRef<*>, flag, arg1 as CoroutineContext, arg2 as CoroutineContext.Element)
    }
}
