/*
 * Routes a click to one of seven static handlers chosen by kind. It casts target and payload to
 * the types that handler expects and passes the clicked view along.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.solvavan.android.iparkit.Model.MonthlyCustomerBillingInfo

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * target and payload carry no type of their own. If a kind is paired with values of the wrong
 * types, the click throws ClassCastException.
 */
class DispatchClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
)
    : View.OnClickListener {

    /**
     * Kinds 0 to 5 map to fixed handlers. Any other value, including a negative one, reaches
     * UserSettingsExpressActivity.openProgramCodeEditor.
     */
    override fun onClick(view: View) =
        when (kind) {
            0 -> launchIntent(target as Context, payload as Intent, view)
            1 -> AddEditCCActivity.onSubmitConfirmed(target as Dialog, payload as AddEditCCActivity, view)
            2 -> EditReservationActivity.applyEndDatePick(target as EditReservationActivity, payload as AlertDialog, view)
            3 -> ExpressInfo.onNextClick(target as Ref.IntRef, payload as ExpressInfo, view)
            4 -> ProfileActivity.onEditBillingClick(target as ProfileActivity, payload as MonthlyCustomerBillingInfo, view)
            5 -> RegistrationActivity.onProgramCodeDialogConfirmed(target as AlertDialog, payload as Function2<Any?, Any?, Unit>, view)
            else -> UserSettingsExpressActivity.openProgramCodeEditor(target as UserSettingsExpressActivity, payload as String, view)
        }
}
