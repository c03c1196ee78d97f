/*
 * Unboxes its Boolean argument and returns MyFirebaseMessagingService.acknowledge's result for it;
 * a null argument throws NullPointerException.
 */
package com.solvavan.android.iparkit.Services;

import kotlin.jvm.functions.Function1;

public final class FirebaseBooleanFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MyFirebaseMessagingService.acknowledge(((Boolean) obj).booleanValue());
    }
}
