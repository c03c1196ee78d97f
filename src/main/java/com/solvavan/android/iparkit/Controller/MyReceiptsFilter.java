/*
 * Four-argument Kotlin function bound to a MyReceiptsActivity. It unboxes a Boolean, casts two raw
 * ArrayLists and a String, and hands them in order to loadPage$lambda$0 for type 0 or to
 * onPageLoaded for any other type.
 */
package com.solvavan.android.iparkit.Controller;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

public final class MyReceiptsFilter implements Function4 {
    // which of the shared lambda bodies to run
    public final int type;
    public final MyReceiptsActivity activity;

    public MyReceiptsFilter(MyReceiptsActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int type = this.type;
        // A null first argument throws NullPointerException on unboxing. The two lists and the
        // String may be null, since plain casts accept null.
        boolean booleanValue = (Boolean) obj;
        ArrayList list = (ArrayList) obj2;
        ArrayList list1 = (ArrayList) obj3;
        String s = (String) obj4;
        switch (type) {
            case 0:
                return MyReceiptsActivity.loadPage$lambda$0(activity, booleanValue, list, list1, s);
            default:
                return MyReceiptsActivity.onPageLoaded(activity, booleanValue, list, list1, s);
        }
    }
}
