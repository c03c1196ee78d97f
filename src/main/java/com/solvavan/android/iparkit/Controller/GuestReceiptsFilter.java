/*
 * Four-argument Kotlin function bound to a GuestReceiptsActivity. It receives a Boolean, two
 * ArrayLists and a String and passes them in that order to loadPage$lambda$0 for type 0 or to
 * onPageLoaded otherwise.
 */
package com.solvavan.android.iparkit.Controller;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

public final class GuestReceiptsFilter implements Function4 {
    // which of the shared lambda bodies to run
    public final int type;
    public final GuestReceiptsActivity activity;

    public GuestReceiptsFilter(GuestReceiptsActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int type = this.type;
        boolean booleanValue = (Boolean) obj;
        // Raw ArrayList casts check only the list class, not the element types, so the elements
        // stay unchecked until the receiving method reads them.
        ArrayList list = (ArrayList) obj2;
        ArrayList list1 = (ArrayList) obj3;
        String s = (String) obj4;
        switch (type) {
            case 0:
                return GuestReceiptsActivity.loadPage$lambda$0(activity, booleanValue, list, list1, s);
            default:
                return GuestReceiptsActivity.onPageLoaded(activity, booleanValue, list, list1, s);
        }
    }
}
