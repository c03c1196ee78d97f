/*
 * Packs three stored values and a case number into a one-argument function, so a single class can
 * stand in for many different callbacks. invoke switches on caseIndex and casts first, second and
 * third to the types the chosen target needs. It then adds the call argument p1 as the last
 * parameter and returns whatever the target returns. The fields are set once at construction and
 * never change, so each instance always goes to the same target.
 */
package app.composables2

import android.content.Context
import android.view.View

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import coil3.compose.AsyncImagePainter
import coil3.compose.internal.UtilsKt

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.solvavan.android.iparkit.Components.LPR.RentalCarDetailsKt.handleDateChosen
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplayKt
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.MonthlyLockoutKt.updateMonthlyLockoutBinding
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.UpdateDefaultVehiclePopupKt.populateVehicleList
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.UpdateDefaultVehiclePopupViewModel
import com.solvavan.android.iparkit.databinding.MonthlyPassLockedBinding

import java.time.ZonedDateTime
import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt

/** Single-argument callback with three captured values, forwarding to a target chosen by [caseIndex]. */
class CapturingDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Takes its arguments in the order updateMonthlyLockoutBinding wants them, but stores the list
     * as first and fixes caseIndex at 11. Case 11 below undoes that reordering, so the two must be
     * changed together.
     */
    constructor(second: String, third: Context, first: List<*>) : this(first, second, third, 11)

    /**
     * A cast to a generic type checks only the outer class, so a wrong type argument passes here
     * and fails later inside the target, while a wrong outer class fails the cast at once. Casts
     * to nullable types such as Painter? let null through, but the others do not.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> SelectablePaymentDisplayKt.populatePaymentList(first as List<SelectablePaymentListItem>, second as Function3<SelectablePaymentListItem, Boolean, Boolean, Unit>, third as Function2<SelectablePaymentListItem, Boolean, Boolean>, p1 as LazyListScope)
        1 -> AndroidViewBindingKt.d(first as Function1<Fragment, Unit>, second as Fragment, third as Context, p1 as View)
        2 -> Transformations.e(first as Function1<*, *>, second as Ref.ObjectRef<*>, third as MediatorLiveData<*>, p1)
        3 -> LifecycleEffectKt.c(first as LifecycleOwner, second as Lifecycle.Event, third as State<Function1<LifecycleOwner, Unit>?>, p1 as DisposableEffectScope)
        4 -> LifecycleEffectKt.e(first as LifecycleOwner, second as LifecycleStartStopEffectScope, third as Function1<LifecycleOwner, Unit>, p1 as DisposableEffectScope)
        5 -> LifecycleEffectKt.s(first as LifecycleOwner, second as LifecycleResumePauseEffectScope, third as Function1<LifecycleOwner, Unit>, p1 as DisposableEffectScope)
        6 -> Navigator.b(first as Navigator<*>, second as NavOptions?, third as Navigator.Extras?, p1 as NavBackStackEntry)
        7 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(first as String, second as String, third as Array<Any?>, p1 as SupportSQLiteDatabase)
        8 -> UtilsKt.b(first as Painter?, second as Painter?, third as Painter?, p1 as AsyncImagePainter.State)
        9 -> UtilsKt.a(first as Function1<*, *>, second as Function1<AsyncImagePainter.State.Loading, Unit>?, third as Function1<AsyncImagePainter.State.Success, Unit>?, p1 as AsyncImagePainter.State)
        // The chosen ZonedDateTime arrives as p1, while the Long callback and both MutableState
        // holders are the ones stored at construction.
        10 -> handleDateChosen(first as Function1<Long, Unit>, second as MutableState<ZonedDateTime?>, third as MutableState<String?>, p1 as ZonedDateTime)
        // Reads second, third, first to match the secondary constructor's argument order. For
        // example, CapturingDispatcher(code, ctx, items) calls updateMonthlyLockoutBinding(code,
        // ctx, items, binding).
        11 -> updateMonthlyLockoutBinding(second as String, third as Context, first as List<*>, p1 as MonthlyPassLockedBinding)
        12 -> populateVehicleList(first as UpdateDefaultVehiclePopupViewModel.DefaultVehicleUIState, second as Function1<String, Unit>, third as Function0<Unit>, p1 as LazyListScope)
        // Cases 13 and 14 both take a Function4 first and a Boolean as p1, but they differ in the
        // second slot: an ObjectRef here and an ArrayList in case 14.
        13 -> ReservationService.onReservationLocationsLoaded(first as Function4<*, *, *, *, *>, second as Ref.ObjectRef<*>, third as Ref.ObjectRef<Int>, p1 as Boolean)
        14 -> ReservationService.onGuestLocationsLoaded(first as Function4<*, *, *, *, *>, second as ArrayList<*>, third as Ref.ObjectRef<*>, p1 as Boolean)
        else -> TasksKt.a(first as CancellationTokenSource, second as Deferred<Unit>, third as TaskCompletionSource<*>, p1 as Throwable)
    }
}
