package com.solvavan.android.iparkit.Controller

import com.solvavan.android.iparkit.ViewModels.LPRPlateListViewModel

class MissingInfoDescendingComparator : Comparator<LPRPlateListViewModel.Vehicle> {
    override fun compare(
        o1: LPRPlateListViewModel.Vehicle,
        o2: LPRPlateListViewModel.Vehicle
    ): Int {
        // Reversed arguments, so vehicles with missing info sort before complete ones.
        return compareValues(o2.missingInfoTF, o1.missingInfoTF)
    }
}
