/*
 * Picks the first screen at app start from the stored login flag. Signed-out users go to the
 * sign-up landing screen, and signed-in users go to the parking pass home screen, optionally
 * followed by a screen named in the launch intent's extras. At the same time, a background
 * coroutine re-checks the session with the auth service. If that check fails, it logs out and
 * restarts the task at the login screen.
 */
package com.solvavan.android.iparkit.Controller

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solvavan.android.iparkit.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class Launcher: AppCompatActivity() {

    /**
     * Parses the input as a UTC instant in the given pattern and formats that same instant with
     * the same pattern in the named zone. Input that does not match the pattern throws
     * ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    private fun toChicagoTZ(time: String, zone: String): String {
        var utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date? = utcFormat.parse(time)
        val timeZone = TimeZone.getTimeZone(zone)
        val pstFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        pstFormat.timeZone = timeZone
        return pstFormat.format(date)
    }

    /**
     * Finishes the launcher so that back navigation from the home screen does not return here.
     */
    private fun toExpressPage() {
        val intent = Intent(this, ParkingPassHomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)

        // This coroutine does not block the navigation below, so the home screen may already be
        // showing when the auth check returns false.
        GlobalScope.launch {
            if (App.prefs.isLoggedIn) {
                val isSuccess = com.solvavan.android.iparkit.Services.AuthService.checkUserAuthorized()
                if (!isSuccess) {

                    com.solvavan.android.iparkit.Services.UserDataService.logout()
                    val intent = Intent(this@Launcher, com.solvavan.android.iparkit.Controller.UserLoginActivity::class.java)
                    // Clearing the task removes any screens already opened from the launcher, so
                    // only the login screen remains.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    this@Launcher.finishAffinity()
                    return@launch
                }
            }
        }

        if (App.prefs.isLoggedIn) {
            toExpressPage()
            // The home screen is started first, so a screen chosen from the extras opens on top of
            // it and back returns to home.
            if (intent?.extras != null) {
                val data = intent?.extras!!
                // Values are compared as Strings, so an Int extra of 2 matches nothing. 1 and 3
                // (the home screen, already started) or an unknown value start no extra screen.
                if (data.get("view_to_navigate") == "2") {
                    val intent =
                        Intent(this@Launcher, AccountActivity::class.java)
                    startActivity(intent)
                }
                if (data.get("view_to_navigate") == "4") {
                    val intent =
                        Intent(this@Launcher, MyReceiptsActivity::class.java)
                    startActivity(intent)
                }
                if (data.get("view_to_navigate") == "5") {
                    val intent =
                        Intent(this@Launcher, SearchActivity::class.java)
                    startActivity(intent)
                }
                if (data.get("view_to_navigate") == "6") {
                    val intent =
                        Intent(this@Launcher, UserSettingCreditActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        else {
            // With no login flag, only the landing screen is started, and the extras are ignored.
            val intent = Intent(this, SignUpLanding::class.java)
            startActivity(intent)
            finish()
        }
    }
}
