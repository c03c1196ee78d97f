/*
 * Packs thirty one-argument callbacks into one Function1 whose only state is the selector, which
 * alone decides the static method that receives the invoke argument. Selectors 0 to 23 forward to
 * SaversKt and Savers_androidKt, 24 to 26 to font resolution classes, 27 to TextFieldValue and the
 * rest to AndroidViewBindingKt. Because instances differ only by selector, any two built with the
 * same selector are interchangeable.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/** Dispatches to the lambda body selected by {@code a}. */
public final class f implements Function1 {
    public final int a;

    public f(int selector) {
        this.a = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.a) {
            // Cases 0 to 23 pass the argument uncast, so each receiving method must accept
            // whatever type reaches it.
            case 0:
                return SaversKt.F(argument);
            case 1:
                return SaversKt.v(argument);
            case 2:
                return SaversKt.o(argument);
            case 3:
                return SaversKt.m(argument);
            case 4:
                return SaversKt.N(argument);
            case 5:
                return SaversKt.d(argument);
            case 6:
                return SaversKt.M(argument);
            case 7:
                return SaversKt.i(argument);
            case 8:
                return SaversKt.I(argument);
            case 9:
                return SaversKt.K(argument);
            case 10:
                return SaversKt.C(argument);
            case 11:
                return SaversKt.h(argument);
            case 12:
                return SaversKt.r(argument);
            case 13:
                return SaversKt.x(argument);
            case 14:
                return SaversKt.t(argument);
            case 15:
                return SaversKt.s(argument);
            case 16:
                return SaversKt.R(argument);
            case 17:
                return SaversKt.z(argument);
            case 18:
                return SaversKt.H(argument);
            case 19:
                return SaversKt.f(argument);
            case 20:
                return SaversKt.q(argument);
            case 21:
                return Savers_androidKt.e(argument);
            case 22:
                return Savers_androidKt.c(argument);
            case 23:
                return Savers_androidKt.a(argument);
            // Cases 24 and 25 cast to TypefaceResult.Immutable and case 26 to TypefaceRequest; any
            // other argument type throws ClassCastException before the call is made.
            case 24:
                return FontFamilyResolverImpl.c((TypefaceResult.Immutable) argument);
            case 25:
                return FontFamilyResolverImpl.b((TypefaceResult.Immutable) argument);
            case 26:
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) argument);
            case 27:
                return TextFieldValue.b(argument);
            case 28:
                return AndroidViewBindingKt.g((ViewBinding) argument);
            // Every selector above 28, and any negative one, reaches this branch; like case 28 it
            // expects a ViewBinding.
            default:
                return AndroidViewBindingKt.a((ViewBinding) argument);
        }
    }
}
