/*
 * Adapts two unrelated callbacks to one single-argument function type. Each secondary constructor
 * stores its arguments in the shared fields and records a kind, and invoke casts the fields back
 * and forwards them, with the call-time argument, to the matching handler. Kind 1 binds the promo
 * code dialog; any other kind forwards to SearchActivity.onEventsLoaded.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Context

import com.solvavan.android.iparkit.Controller.garageInfo.bindPromoCodeDialog
import com.solvavan.android.iparkit.Model.SearchResult
import com.solvavan.android.iparkit.databinding.DialogAddPromoCodeBinding

import java.io.Serializable

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * first, second and callback hold different types per kind, so only the constructor that set kind
 * decides how invoke casts them back.
 */
class ActionFunction1 private constructor(
    private val kind: Int,
    private val context: Context,
    private val detail: String,
    private val first: Serializable,
    private val second: Serializable,
    private val callback: Any?,
    private val flag: Boolean
)
    : Function1<Any?, Any?> {

    /**
     * Search shape, kind 0: selectedRegion goes into first, cityHasFacilities into second and the
     * SearchResult into callback, so invoke can return them in onEventsLoaded's parameter order.
     */
    constructor(context: SearchActivity, searchText: String, selectedRegion: String, searchResult: SearchResult, cityHasFacilities: String, transientMode: Boolean) : this(
        kind = 0,
        context = context,
        detail = searchText,
        first = selectedRegion,
        second = cityHasFacilities,
        callback = searchResult,
        flag = transientMode
    )

    /**
     * Dialog shape, kind 1: the dialog and date button refs go into first and second, pickDate
     * into callback and trackCodes into flag.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(context: Context, dialog: Ref.ObjectRef<*>, trackCodes: Boolean, now: String, dateButton: Ref.ObjectRef<*>, pickDate: Function2<*, *, *>) : this(
        kind = 1,
        context = context,
        detail = now,
        first = dialog,
        second = dateButton,
        callback = pickDate,
        flag = trackCodes
    )

    /**
     * p1 must be a DialogAddPromoCodeBinding for kind 1 and a Boolean otherwise; any other type
     * fails its cast with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> bindPromoCodeDialog(
            context,
            first as Ref.ObjectRef<kotlin.Unit>,
            flag,
            detail,
            second as Ref.ObjectRef<kotlin.Unit>,
            callback as Function2<kotlin.Unit, kotlin.Unit, kotlin.Unit>,
            p1 as DialogAddPromoCodeBinding
        )
        else -> SearchActivity.onEventsLoaded(
            context as SearchActivity,
            detail,
            first as String,
            callback as SearchResult,
            second as String,
            flag,
            p1 as Boolean
        )
    }
}
