/*
 * Adapts two callbacks that each capture two objects and an int into a Function1, forwarding them
 * with the single invoke argument to the static method the selector picks.
 */
package androidx.compose.runtime;

import android.content.ContentValues;

import androidx.collection.MutableObjectIntMap;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** Dispatches to the lambda body selected by {@code a}, passing the captured values. */
public final class h implements Function1 {
    public final int a;
    public final Object c;
    public final int b;
    public final Object d;

    /**
     * Argument order differs from field order: h(5, 0, x, y) stores selector 0 in a, x in c, value
     * 5 in b and y in d.
     */
    public h(int value, int selector, Object first, Object second) {
        this.a = selector;
        this.c = first;
        this.b = value;
        this.d = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.a) {
            case 0:
                return RecomposeScopeImpl.a((RecomposeScopeImpl) this.c, this.b, (MutableObjectIntMap) this.d, (Composition) argument);
            // Any selector except 0 comes here, so c must then hold a String, d a ContentValues
            // and the argument a SupportSQLiteDatabase, or the casts throw.
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b((String) this.c, this.b, (ContentValues) this.d, (SupportSQLiteDatabase) argument);
        }
    }
}
