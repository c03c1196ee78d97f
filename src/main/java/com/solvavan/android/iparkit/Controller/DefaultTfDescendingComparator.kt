/*
 * Orders vehicles by defaultTf in descending order: compareValues gets its arguments swapped, so
 * higher defaultTf values sort first.
 */
package com.solvavan.android.iparkit.Controller

import com.solvavan.android.iparkit.ViewModels.LPRPlateListViewModel

class DefaultTfDescendingComparator : Comparator<LPRPlateListViewModel.Vehicle> {
    override fun compare(
        o1: LPRPlateListViewModel.Vehicle,
        o2: LPRPlateListViewModel.Vehicle
    ): Int {
        return compareValues(o2.defaultTf, o1.defaultTf)
    }
}
