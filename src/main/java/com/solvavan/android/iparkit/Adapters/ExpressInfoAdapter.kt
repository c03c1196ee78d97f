/*
 * Supplies a pager with one ExpressInfoFragment per ExpressInfoModel; FragmentStatePagerAdapter
 * may destroy off-screen fragments and rebuild them through getItem.
 */
package com.solvavan.android.iparkit.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.solvavan.android.iparkit.Helpers.ExpressInfoFragment
import com.solvavan.android.iparkit.Model.ExpressInfoModel

import java.util.ArrayList

class ExpressInfoAdapter(fragmentManager: FragmentManager, private val expressInfo : ArrayList<ExpressInfoModel>) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return expressInfo.size
    }

    override fun getItem(position: Int): Fragment {
        // The pager only asks for positions below getCount, so the modulo leaves them unchanged.
        return ExpressInfoFragment.newInstance(expressInfo[position % expressInfo.size])
    }
}
