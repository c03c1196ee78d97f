/*
 * Packs a selector and four captured values into one single-argument function object, so that
 * seven different callbacks can share one class. invoke casts the captured values and its own
 * argument to the types the chosen target expects, calls that target and returns its result; a
 * value of the wrong type throws ClassCastException only when invoked, not when the object is
 * built.
 */
package androidx.compose.ui.text

import androidx.navigation.internal.NavControllerImpl

import com.solvavan.android.iparkit.Components.Generic.input.bindDatePicker
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.bindInstructions
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.buildPopupNavGraph
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.OneTimePaymentViewModel

import kotlin.jvm.internal.Ref

// Picks one of several callback bodies by [a] and forwards the captured values to it.
class b(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : (Any?) -> Any? {
    /**
     * Selectors 0 to 5 each reach one target, and any other value, such as the 6 set by the
     * secondary constructor, falls to the else branch; every branch passes p1 last.
     */
    override fun invoke(p1: Any?): Any? = when (a) {
        // Star-projected casts check only the container type, so wrong element types in the map or
        // list surface later, where the target reads them.
        0 -> JvmAnnotatedString_jvmKt.a(
            b as Ref.ObjectRef<*>,
            c as Function3<*, *, *, *>,
            d as AnnotatedString,
            e as Map<*, *>,
            p1 as List<*>
        )

        // This is the only branch that accepts a null captured value, through the nullable Bundle
        // cast.
        1 -> NavControllerImpl.b(
            b as Ref.BooleanRef,
            c as NavControllerImpl,
            d as androidx.navigation.NavDestination,
            e as android.os.Bundle?,
            p1 as androidx.navigation.NavBackStackEntry
        )

        2 -> com.google.maps.android.compose.streetview.e(
            b as com.google.android.gms.maps.StreetViewPanoramaView,
            c as androidx.compose.runtime.MutableState<*>,
            d as androidx.lifecycle.Lifecycle,
            e as android.content.Context,
            p1 as androidx.compose.runtime.DisposableEffectScope
        )

        3 -> bindDatePicker(
            b as com.solvavan.android.iparkit.Utilities.CompatLocalDateTime,
            c as String,
            d as androidx.compose.runtime.MutableState<*>,
            e as Function1<*, *>,
            p1 as com.solvavan.android.iparkit.databinding.CustomTimePickerNewBinding
        )

        4 -> bindInstructions(
            b as String,
            c as String,
            d as Function0<*>,
            e as Function0<*>,
            p1 as com.solvavan.android.iparkit.databinding.LayoutNoDigitalInstructionsBinding
        )

        5 -> buildPopupNavGraph(
            b as com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm,
            c as OneTimePaymentViewModel.OneTimePaymentUIState,
            d as androidx.navigation.NavHostController,
            e as Function0<*>,
            p1 as androidx.navigation.NavGraphBuilder
        )

        else -> com.solvavan.android.iparkit.Services.LocService.onLocationsResult(
            c as ArrayList<*>,
            b as Ref.ObjectRef<*>,
            d as Ref.ObjectRef<*>,
            e as kotlin.jvm.functions.Function2<*, *, *>,
            p1 as Boolean
        )
    }

    /**
     * Parameters come in the order c, b, d, e, the same order the else branch passes them on, and
     * are stored with selector 6.
     */
    constructor(
        c: ArrayList<*>?,
        b: Ref.ObjectRef<*>?,
        d: Ref.ObjectRef<*>?,
        e: Function2<*, *, *>?
    ) : this(6, b, c, d, e)
}
