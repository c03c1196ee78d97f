/*
 * Casts its two arguments to Boolean and ArrayList and returns LocService.onLocationsLoaded's
 * result for them.
 */
package com.solvavan.android.iparkit.Services;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class LocationFilterFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LocService.onLocationsLoaded((Boolean) obj, (ArrayList) obj2);
    }
}
