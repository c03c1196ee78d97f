/*
 * Returns the result of UserDataService.createCardpointeService() each time it is invoked.
 */
package com.solvavan.android.iparkit.Services;

import kotlin.jvm.functions.Function0;

public final class UserDataSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return UserDataService.createCardpointeService();
    }
}
