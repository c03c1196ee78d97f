package com.solvavan.android.iparkit.Utilities

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvavan.android.iparkit.Controller.AccountActivity
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.ExpressInfo
import com.solvavan.android.iparkit.Controller.GuestReceiptInfo
import com.solvavan.android.iparkit.Controller.MyReceiptsActivity
import com.solvavan.android.iparkit.Controller.ParkingPassHomeActivity
import com.solvavan.android.iparkit.Controller.SearchActivity
import com.solvavan.android.iparkit.Controller.UserLoginActivity
import com.solvavan.android.iparkit.R

object BottomNavBar {



    //this is used to update the bar to highlight the current page the user is viewing
    fun updateBottomNavBarTitles(bottomNav: View, currentPage: Int){
        val bottomNavMenu = bottomNav.findViewById<BottomNavigationView>(R.id.BottomNavBar)

        bottomNavMenu.selectedItemId = currentPage

        //when the user is not logged in, set the home page as sign in instead
        if (!App.Companion.prefs.isLoggedIn){
            bottomNavMenu.menu.findItem(R.id.action_home).setTitle("Sign In");
        }
    }

    //this will return a intent to view based on the navigation bar option that was selected
    fun getNavigationIntent(ctx: Context, itemID: Int): Intent{
        return if(App.Companion.prefs.isLoggedIn){
            viewToNavigateNormal(ctx, itemID)
        }else{
            viewToNavigateGuest(ctx, itemID)
        }
    }

    //navigate the user with a logged in account
    fun viewToNavigateNormal(ctx: Context, selectedViewID: Int): Intent{
        return when(selectedViewID){
            R.id.action_home -> {
                Intent(ctx, AccountActivity::class.java)
            }
            R.id.action_receipts -> {
                Intent(ctx, MyReceiptsActivity::class.java)

            }
            R.id.action_parking_pass -> {
                Intent(ctx, ParkingPassHomeActivity::class.java)
            }
            else -> {
                Intent(ctx, SearchActivity::class.java)
            }
        }
    }

    //navigate the user when they dont have a logged in account
    fun viewToNavigateGuest(ctx: Context, selectedViewID: Int): Intent{
        return when(selectedViewID){

            R.id.action_home -> {
                //set the bool to shown the menu in the login page
                val i = Intent(ctx, UserLoginActivity::class.java)
                // The login screen gets "showBottomNav" = true only when it is reached from this
                // bar.
                i.putExtra("showBottomNav", true)
                i
            }
            R.id.action_receipts -> {
                // Guests get GuestReceiptInfo here instead of the account receipt list.
                Intent(ctx, GuestReceiptInfo::class.java)
            }
            R.id.action_parking_pass -> {
                //create a intent with a extra bool to state that the user has come from the guest menu
                Intent(ctx, ExpressInfo::class.java).putExtra("fromGuest", true)
            }
            else -> {
                Intent(ctx, SearchActivity::class.java)
            }
        }
    }

}
