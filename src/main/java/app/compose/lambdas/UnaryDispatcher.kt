/*
 * Packs two stored values and a case number into a one-argument function, letting one class serve
 * as many unrelated callbacks. These include UI handlers, navigation and lifecycle effects, text
 * and font helpers, and database writes run on a SQLiteConnection. invoke switches on caseIndex,
 * casts first and second to the types the chosen target takes, passes p1 as its last argument and
 * returns the target's result. Since the fields are fixed at construction, the case number alone
 * decides where each call goes. The code that builds an instance must store values in exactly the
 * order and types its case reads them.
 */
package app.compose.lambdas

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection

import com.solvavan.android.iparkit.Components.Generic.input.DateTimePickerComposeKt.observeLifecycle
import com.solvavan.android.iparkit.Components.Generic.text.TextKt.onTocAnnotationCheck
import com.solvavan.android.iparkit.Components.Generic.text.TextKt.createDisposableEffectResult
import com.solvavan.android.iparkit.Components.LPR.AddEditPlateFormKt.invokeMakeSelected
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Components.MonthlySubscription.CheckoutKt.memberSmsChangeHandler
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutScope
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly.PostDatedStartKt.bindDelayedStart
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AboutExpressPopupKt.inflateAboutExpressView
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.AddPaymentPopupKt.onTosCheckedChange
import com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups.ParkingDetailsPopupKt.createInstructionsLayout
import com.solvavan.android.iparkit.Database.dao.ExpressPassDao_Impl
import com.solvavan.android.iparkit.Database.dao.LPRDao_Impl
import com.solvavan.android.iparkit.Database.dao.PaymentMethodDao_Impl
import com.solvavan.android.iparkit.Database.dao.SubscriptionDao_Impl
import com.solvavan.android.iparkit.Database.dao.VehicleDetailsDao_Impl
import com.solvavan.android.iparkit.Database.entity.CachedPaymentMethod
import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.Database.entity.CachedSubscription
import com.solvavan.android.iparkit.Database.entity.CachedVehicleDetails
import com.solvavan.android.iparkit.Database.entity.ExpressInstruction
import com.solvavan.android.iparkit.Database.entity.ExpressLocation
import com.solvavan.android.iparkit.Database.entity.ExpressPass
import com.solvavan.android.iparkit.Helpers.ExpressInfoHelper
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.AddPaymentPopupViewModel
import com.solvavan.android.iparkit.databinding.MonthlyDelayedStartSlimBinding

import kotlin.jvm.internal.Ref

import kotlinx.serialization.KSerializer

/** Single-argument callback that forwards to one of several targets chosen by [caseIndex]. */
class UnaryDispatcher(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {
    /**
     * Any caseIndex outside 0 to 28, negative ones included, falls to the else branch, which
     * treats first as a KSerializer and p1 as a Bundle. A mismatched index therefore shows up as a
     * cast failure rather than as a missed case.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Generic casts such as Function1<List<*>, Unit> check only the outer type, so a callback
        // with other type arguments passes here and fails only when it is called.
        0 -> memberSmsChangeHandler(
            first as SubscriptionCheckoutScope,
            second as Function1<List<*>, Unit>,
            p1 as Boolean
        )
        1 -> ExpressInfoHelper.onExpressInfoComplete(
            first as Ref.ObjectRef<String?>,
            second as Function2<String?, String?, Unit>,
            p1 as Boolean
        )
        // Here second and p1 are both Throwable: one is stored at construction and the other is
        // supplied by the caller.
        2 -> Recomposer.c(first as Recomposer, second as Throwable, p1 as Throwable)
        // p1 goes through uncast, so any value is accepted at this step; the same holds in case
        // 28.
        3 -> Recomposer.e(first as ControlledComposition, second as MutableScatterSet<ControlledComposition>, p1)
        // second is a nullable ClassLoader, so null passes the cast, while p1 must be a boxed Int.
        4 -> `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader?, p1 as Int)
        5 -> FontFamilyResolverImpl.a(first as FontFamilyResolverImpl, second as TypefaceRequest, p1 as Function1<TypefaceResult.Immutable, Unit>)
        6 -> TypefaceRequestCache.a(first as TypefaceRequestCache, second as TypefaceRequest, p1 as TypefaceResult)
        // Both first and p1 are EditCommand values, with the processor in the middle slot.
        7 -> EditProcessor.a(first as EditCommand, second as EditProcessor, p1 as EditCommand)
        8 -> AndroidViewBindingKt.j(first as Fragment, second as Function3<*, *, *, *>, p1 as Context)
        9 -> NavController.c(first as NavDestination, second as NavController, p1 as NavOptionsBuilder)
        10 -> NavHostKt.r(first as State<Boolean>, second as ComposeNavigator, p1 as DisposableEffectScope)
        11 -> NavHostKt.x(first as NavHostController, second as LifecycleOwner, p1 as DisposableEffectScope)
        // Cases 12 and 14 both pair a LifecycleOwner with a state holder and a
        // DisposableEffectScope, but 12 expects a MutableState<Boolean> and 14 a MutableIntState.
        12 -> observeLifecycle(first as LifecycleOwner, second as MutableState<Boolean>, p1 as DisposableEffectScope)
        13 -> onTocAnnotationCheck(first as AnnotatedString, second as MutableState<String?>, p1 as Int)
        14 -> createDisposableEffectResult(first as LifecycleOwner, second as MutableIntState, p1 as DisposableEffectScope)
        // p1 may be null here because the cast is to String?.
        15 -> invokeMakeSelected(first as AddPlateForm, second as Function1<Any?, Unit>, p1 as String?)
        16 -> bindDelayedStart(first as String, second as Context, p1 as MonthlyDelayedStartSlimBinding)
        17 -> inflateAboutExpressView(first as Function0<Unit>, second as Function0<Unit>, p1 as Context)
        18 -> onTosCheckedChange(first as AddPaymentPopupViewModel.AddCardUIState, second as Function1<AddPaymentPopupViewModel.AddCardUIState, Unit>, p1 as Boolean)
        19 -> createInstructionsLayout(first as ArrayList<*>, second as Function0<Unit>, p1 as Context)
        // Cases 20 to 27 run database writes and lookups on the connection passed as p1. Most of
        // them take the DAO as first and the rows as second, either as an array or as a single
        // entity.
        20 -> ExpressPassDao_Impl.upsertExpressPassOn(first as ExpressPassDao_Impl, second as Array<ExpressPass>, p1 as SQLiteConnection)
        21 -> ExpressPassDao_Impl.insertExpressInstructionsOn(first as ExpressPassDao_Impl, second as Array<ExpressInstruction>, p1 as SQLiteConnection)
        22 -> ExpressPassDao_Impl.insertExpressLocationsOn(first as ExpressPassDao_Impl, second as Array<ExpressLocation>, p1 as SQLiteConnection)
        // Unlike its neighbours, this case stores the barcode String first and the DAO second. An
        // instance built in DAO-first order would therefore fail the String cast.
        23 -> ExpressPassDao_Impl.findExpressPassByBarcode(first as String, second as ExpressPassDao_Impl, p1 as SQLiteConnection)
        24 -> LPRDao_Impl.insertPlatesOn(first as LPRDao_Impl, second as Array<CachedPlate>, p1 as SQLiteConnection)
        25 -> PaymentMethodDao_Impl.insertPaymentMethodsOn(first as PaymentMethodDao_Impl, second as Array<CachedPaymentMethod>, p1 as SQLiteConnection)
        26 -> SubscriptionDao_Impl.runInsertOrUpdate(first as SubscriptionDao_Impl, second as CachedSubscription, p1 as SQLiteConnection)
        27 -> VehicleDetailsDao_Impl.upsertCacheOnConnection(first as VehicleDetailsDao_Impl, second as CachedVehicleDetails, p1 as SQLiteConnection)
        // second must be a non-null String, while p1 is passed on as it is.
        28 -> Operations.a(first as Operations, second as String, p1)
        else -> SerializableSaverKt.a(first as KSerializer<Any?>, second as SavedStateConfiguration, p1 as Bundle)
    }
}
