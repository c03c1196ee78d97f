/*
 * Keeps the signed-in user's account details, flags and counters in one private SharedPreferences
 * file, each exposed as a typed property. Each getter reads with a fixed default and each setter
 * writes in the background. Every instance opens the same named file, so separate instances see
 * the same stored values. clearPrefs wipes the whole file at once, and change listeners can be
 * attached through registerListener. Building an instance also creates a Volley request queue
 * whose URLs can be pointed at another backend through a JVM property.
 */
package com.solvavan.android.iparkit.Utilities

import android.content.Context
import android.content.SharedPreferences

import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley

/**
 * Each construction opens the preferences and also creates and starts its own Volley request
 * queue, so an instance is not free to create.
 */
class SharedPrefs(context: Context) {

    val PREFS_FILENAME = "iParkIt_Prefs"

    /**
     * Declared after PREFS_FILENAME because Kotlin runs property initializers in order; placed
     * above it, the name would still be null here. Mode 0 is Context.MODE_PRIVATE.
     */
    val prefs : SharedPreferences = context.getSharedPreferences(PREFS_FILENAME,0)

    /**
     * These strings are the keys actually stored on disk, so changing any one of them leaves
     * values saved under the old key unread, and the matching property falls back to its default.
     */
    val IS_LOGGED_IN = "isLoggedIn"
    val AUTH_TOKEN = "authToken"
    val USER_EMAIL = "userEmail"
    val CUST_ID = "custId"
    val FIRST_NAME = "firstName"
    val LAST_NAME = "lastName"
    val EXPRESS_ID = "expressId"
    val HAS_BARCODE = "hasBarcode"
    val PHONE = "phone"
    val HAS_CODE = "hasCode"
    val IPARKIT_ID = "iparkitId"
    val MONTHY_TF = "monthlytf"
    val DEFAULT_CARD = "defaultCard"
    val STRIPE_TOKEN = "stripeToken"
    val DEFAULT_EXPRESS = "defaultExpress"
    val MARKET = "market"
    val SHOW_EXPRESS = "showExpress"
    val BARCODE = ""
    val CUSTOMERMONTHLYID = "0"
    val LTE_USER = "lteuser"
    val DIGITAL_BARCODE = "digitalbarcode"
    val PARKER_TYPE = "parkerType"
    val SEASONAL = "seasonal"
    val PARENTCUST = "parentCust"
    val LOCATION_GRANTED = "locationGranted"
    val EXPRESS_PASS_WELCOME  = "expressPassWelcom"
    val EXPRESS_PASS_TF   = "expressPassTF"
    val RESERVATION_LAUNCH   = "reservation_launch"
    val PREF_LAUNCH_COUNT = "launch_count"
    val PREF_LAUNCH_NUM = "num_to_launch"
    val PREF_DONT_SHOW_AGAIN = "dont_show_again"
    val PREF_START_LAUNCH_DATE = "start_launch_date"
    val PREF_LAUNCH_SET = "launch_set"
    val RES_LAUNCH_COUNT = "res_launch_count"
    val SHOW_BATCH_WAITING = "showBatchWaiting"
    val LPR_OPTED_IN_TF = "lptOptedInTf"
    val PRIMARY_USER_TF = "primaryUserTf"
    val SMS_OPTED_IN_TF = "smsOptedInTf"
    val PHONE_VERIFIED_TF = "phoneVerifiedTf"



    /**
     * Removes every key, including the auth token and the login flag. It uses commit rather than
     * apply, so the file is written before the call returns.
     */
    fun clearPrefs() {
        val editor = prefs.edit()
        editor.clear()
        editor.commit()
    }

    /**
     * SharedPreferences holds registered listeners only weakly, so the caller must keep its own
     * reference or callbacks may stop. Pair each call with unregisterListener.
     */
    fun registerListener(listener : SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterListener(listener : SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Created once per instance during construction; Volley.newRequestQueue starts the queue
     * straight away.
     */
    val requestQueue : RequestQueue = Volley.newRequestQueue(context, HurlStack { url ->
        // The JVM property backend.url (e.g. http://127.0.0.1:8080), read at each request,
        // replaces the scheme, host and port of the URL; the path and query stay as written.
        System.getProperty("backend.url")?.let { backend ->
            val rest = url.substringAfter("://", url)
            backend.trimEnd('/') + rest.substring(rest.indexOf('/').let { if (it < 0) rest.length else it })
        } ?: url
    })

    /**
     * Every getter in this class returns its stated default when the key was never written. Every
     * setter uses apply, which updates memory at once and writes to disk later. For String
     * properties, storing null removes the key, so the next read gives the default again.
     */
    var authToken : String?
        get() = prefs.getString(AUTH_TOKEN,"")
        set(value) = prefs.edit().putString(AUTH_TOKEN,value).apply()

    /**
     * The same stored token as authToken, under the name some services use.
     */
    var sessionToken : String?
        get() = authToken
        set(value) { authToken = value }

    var barcode : String?
        get() = prefs.getString(BARCODE,"")
        set(value) = prefs.edit().putString(BARCODE,value).apply()

    /**
     * Reads as "id" rather than an empty string when nothing has been stored.
     */
    var customermonthlyid : String?
        get() = prefs.getString(CUSTOMERMONTHLYID,"id")
        set(value) = prefs.edit().putString(CUSTOMERMONTHLYID, value).apply()

    var defaultCard : String?
        get() = prefs.getString(DEFAULT_CARD, "")
        set(value) = prefs.edit().putString(DEFAULT_CARD, value).apply()

    var defaultExpress : Boolean
        get() = prefs.getBoolean(DEFAULT_EXPRESS, false)
        set(value) = prefs.edit().putBoolean(DEFAULT_EXPRESS,value).apply()

    var digitalbarcode : Boolean
        get() = prefs.getBoolean(DIGITAL_BARCODE, false)
        set(value) = prefs.edit().putBoolean(DIGITAL_BARCODE,value).apply()

    var expressId : Int
        get() = prefs.getInt(EXPRESS_ID,0)
        set(value) = prefs.edit().putInt(EXPRESS_ID,value).apply()

    var expressPassTF : Boolean
        get() = prefs.getBoolean(EXPRESS_PASS_TF, false)
        set(value) = prefs.edit().putBoolean(EXPRESS_PASS_TF,value).apply()

    var expressPassWelcome : Boolean
        get() = prefs.getBoolean(EXPRESS_PASS_WELCOME, false)
        set(value) = prefs.edit().putBoolean(EXPRESS_PASS_WELCOME,value).apply()

    var firstName : String?
        get() = prefs.getString(FIRST_NAME, "")
        set(value) = prefs.edit().putString(FIRST_NAME,value).apply()

    var hasBarcode : Boolean
        get() = prefs.getBoolean(HAS_BARCODE,false)
        set(value) = prefs.edit().putBoolean(HAS_BARCODE,value).apply()

    var hasCode : Boolean
        get() = prefs.getBoolean(HAS_CODE,false)
        set(value) = prefs.edit().putBoolean(HAS_CODE,value).apply()

    var iparkitId : String?
        get() = prefs.getString(IPARKIT_ID, "")
        set(value) = prefs.edit().putString(IPARKIT_ID,value).apply()

    var lastName : String?
        get() = prefs.getString(LAST_NAME, "")
        set(value) = prefs.edit().putString(LAST_NAME,value).apply()

    var launchCount : Int
        get() = prefs.getInt(PREF_LAUNCH_COUNT, 0)
        set(value) = prefs.edit().putInt(PREF_LAUNCH_COUNT,value).apply()

    var launchNum : Int
        get() = prefs.getInt(PREF_LAUNCH_NUM, 0)
        set(value) = prefs.edit().putInt(PREF_LAUNCH_NUM,value).apply()

    var launch_set : Boolean
        get() = prefs.getBoolean(PREF_LAUNCH_SET, false)
        set(value) = prefs.edit().putBoolean(PREF_LAUNCH_SET,value).apply()

    var locationGranted : Boolean
        get() = prefs.getBoolean(LOCATION_GRANTED,false)
        set(value) = prefs.edit().putBoolean(LOCATION_GRANTED, value).apply()

    var isLoggedIn: Boolean
        get() = prefs.getBoolean(IS_LOGGED_IN, false)
        set(value) = prefs.edit().putBoolean(IS_LOGGED_IN, value).apply()

    /**
     * The same stored flag as isLoggedIn, under the name the services set.
     */
    var loggedIn: Boolean
        get() = isLoggedIn
        /**
         * Needed because isLoggedIn's setter already compiles to setLoggedIn, and the two setters
         * would clash without a separate JVM name. Kotlin callers still write loggedIn = value.
         */
        @JvmName("setLoggedInFlag")
        set(value) { isLoggedIn = value }

    var lprOptedInTf : Boolean
        get() = prefs.getBoolean(LPR_OPTED_IN_TF, false)
        set(value) = prefs.edit().putBoolean(LPR_OPTED_IN_TF, value).apply()

    var lteUser : Boolean
        get() = prefs.getBoolean(LTE_USER,false)
        set(value) = prefs.edit().putBoolean(LTE_USER,value).apply()

    var market : String?
        get() = prefs.getString(MARKET, "")
        set(value) = prefs.edit().putString(MARKET,value).apply()

    var monthlyTF : Boolean
        get() = prefs.getBoolean(MONTHY_TF, false)
        set(value) = prefs.edit().putBoolean(MONTHY_TF,value).apply()


    /**
     * Reads 0 until set, so an unset id cannot be told apart from a stored 0.
     */
    var custId : Int
        get() = prefs.getInt(CUST_ID, 0)
        set(value) = prefs.edit().putInt(CUST_ID,value).apply()

    var parentCust : Int
        get() = prefs.getInt(PARENTCUST,0)
        set(value) = prefs.edit().putInt(PARENTCUST, value).apply()

    var parkerType : String?
        get() = prefs.getString(PARKER_TYPE,"")
        set(value) = prefs.edit().putString(PARKER_TYPE,value).apply()

    var phone : String?
        get() = prefs.getString(PHONE, "")
        set(value) = prefs.edit().putString(PHONE,value).apply()

    var phoneVerifiedTF : Boolean
        get() = prefs.getBoolean(PHONE_VERIFIED_TF, false)
        set(value) = prefs.edit().putBoolean(PHONE_VERIFIED_TF, value).apply()

    var primaryUserTF : Boolean
        get() = prefs.getBoolean(PRIMARY_USER_TF, false)
        set(value) = prefs.edit().putBoolean(PRIMARY_USER_TF, value).apply()

    var resLaunchCount : Int
        get() = prefs.getInt(RES_LAUNCH_COUNT, 0)
        set(value) = prefs.edit().putInt(RES_LAUNCH_COUNT,value).apply()

    var reservation_launch : String?
        get() = prefs.getString(RESERVATION_LAUNCH, "")
        set(value) = prefs.edit().putString(RESERVATION_LAUNCH, value).apply()

    var seasonal : Boolean
        get() = prefs.getBoolean(SEASONAL, false)
        set(value) = prefs.edit().putBoolean(SEASONAL,value).apply()

    var showBatchWaiting : Boolean
        get() = prefs.getBoolean(SHOW_BATCH_WAITING, false)
        set(value) = prefs.edit().putBoolean(SHOW_BATCH_WAITING,value).apply()

    /**
     * The only flag in this class that reads true before it has ever been stored.
     */
    var showExpress : Boolean
        get() = prefs.getBoolean(SHOW_EXPRESS, true)
        set(value) = prefs.edit().putBoolean(SHOW_EXPRESS, value).apply()

    var smsOptedInTF : Boolean
        get() = prefs.getBoolean(SMS_OPTED_IN_TF, false)
        set(value) = prefs.edit().putBoolean(SMS_OPTED_IN_TF, value).apply()

    var start_launch_date : String?
        get() =prefs.getString(PREF_START_LAUNCH_DATE, "")
        set(value) = prefs.edit().putString(PREF_START_LAUNCH_DATE, value).apply()

    var stripeToken : String?
        get() = prefs.getString(STRIPE_TOKEN, "")
        set(value) = prefs.edit().putString(STRIPE_TOKEN, value).apply()

    var userEmail : String?
        get() = prefs.getString(USER_EMAIL,"")
        set(value) = prefs.edit().putString(USER_EMAIL,value).apply()

}
