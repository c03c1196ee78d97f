package com.solvavan.android.iparkit.Controller

import com.solvavan.android.iparkit.ViewModels.LPRPlateListViewModel

class MissingInfoDescendingComparator : Comparator<LPRPlateListViewModel.Vehicle> {
    override fun compare(
        o1: LPRPlateListViewModel.Vehicle,
        o2: LPRPlateListViewModel.Vehicle
    ): Int {
        // Both values are negated, so vehicles with complete info sort before missing-info ones.
        return compareValues(!o2.missingInfoTF, !o1.missingInfoTF)
    }
}
