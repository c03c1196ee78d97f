package com.solvavan.android.iparkit.ViewModels

import androidx.compose.runtime.Immutable

/**
 * Class to describe account notification opt-in screen UI state
 * */
@Immutable data class AccountNotificationsUIState(
    val smsAccountNotificationsOptedInTF:Boolean = false,
    val initLoadingTF:Boolean = true,
    val loadingTF:Boolean = false,
    val errorMsg:String = "",
    val tos: Pair<String, String> = Pair("", ""),
    val blockedMsg: String = "",
    val smsPhoneNumber:String = "",
    val userVerifiedTF: Boolean = false  // Track if user is verified
)
