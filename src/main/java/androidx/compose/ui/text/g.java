/*
 * Packs thirty two-argument callbacks into one Function2 whose only state is the selector.
 * Selectors 0 to 17 take a SaverScope and a typed value and forward both to static methods in
 * SaversKt, Savers_androidKt and TextFieldValue; selectors from 18 on take a Composer and an
 * Integer and forward them to static methods in the application's composable singleton classes.
 * Arguments are cast to the selector's expected types just before the call, so an instance must
 * only be invoked with the pair of types its selector was built for.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;

import com.solvavan.android.iparkit.Components.Generic.input.ComposableSingletons$CheckoutSliderKt;
import com.solvavan.android.iparkit.Components.Generic.input.ComposableSingletons$DateTimePickerComposeKt;
import com.solvavan.android.iparkit.Components.Generic.input.ComposableSingletons$InputsKt;
import com.solvavan.android.iparkit.Components.Generic.input.ComposableSingletons$TappableDisplayItemKt;
import com.solvavan.android.iparkit.Components.Generic.input.ComposableSingletons$TappableTimeSelectorKt;
import com.solvavan.android.iparkit.Components.Generic.text.ComposableSingletons$PasswordInputKt;
import com.solvavan.android.iparkit.Components.Generic.text.ComposableSingletons$TextKt;
import com.solvavan.android.iparkit.Components.LPR.ComposableSingletons$AddEditPlateFormKt;

import kotlin.jvm.functions.Function2;

/** Dispatches to the lambda body selected by {@code a}. */
public final class g implements Function2 {
    /**
     * Fixed at construction; any value outside 0 to 28 selects the default branch, so 29, 100 and
     * -1 all behave the same.
     */
    public final int a;

    public g(int selector) {
        this.a = selector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.a) {
            // Each of these cases casts the second argument to exactly one value type, e.g. case 0
            // needs a TextRange and case 1 a Shadow; a mismatch throws ClassCastException, while
            // null passes both casts and reaches the target method as null.
            case 0:
                return SaversKt.E((SaverScope) first, (TextRange) second);
            case 1:
                return SaversKt.k((SaverScope) first, (Shadow) second);
            case 2:
                return SaversKt.b((SaverScope) first, (TextUnit) second);
            case 3:
                return SaversKt.j((SaverScope) first, (Offset) second);
            case 4:
                return SaversKt.O((SaverScope) first, (LocaleList) second);
            case 5:
                return SaversKt.a((SaverScope) first, (Locale) second);
            case 6:
                return SaversKt.w((SaverScope) first, (LineHeightStyle) second);
            // Case 7 accepts any AnnotatedString.Range, while cases 8 to 10 each require one
            // specific annotation type.
            case 7:
                return SaversKt.u((SaverScope) first, (AnnotatedString.Range) second);
            case 8:
                return SaversKt.P((SaverScope) first, (LinkAnnotation.Clickable) second);
            case 9:
                return SaversKt.D((SaverScope) first, (VerbatimTtsAnnotation) second);
            case 10:
                return SaversKt.e((SaverScope) first, (UrlAnnotation) second);
            case 11:
                return SaversKt.n((SaverScope) first, (ParagraphStyle) second);
            case 12:
                return SaversKt.G((SaverScope) first, (SpanStyle) second);
            case 13:
                return SaversKt.L((SaverScope) first, (TextLinkStyles) second);
            // Cases 14 to 16 go to Savers_androidKt instead of SaversKt; case 17 passes a
            // TextFieldValue to a static method on that same class.
            case 14:
                return Savers_androidKt.d((SaverScope) first, (PlatformParagraphStyle) second);
            case 15:
                return Savers_androidKt.b((SaverScope) first, (LineBreak) second);
            case 16:
                return Savers_androidKt.f((SaverScope) first, (TextMotion) second);
            case 17:
                return TextFieldValue.a((SaverScope) first, (TextFieldValue) second);
            // From here on the first argument is cast to Composer and the second to Integer;
            // several selectors share a holder class, e.g. 24 to 27 all call different lambdas of
            // one text holder.
            case 18:
                return ComposableSingletons$CheckoutSliderKt.lambda$1089542721$lambda$7((Composer) first, (Integer) second);
            case 19:
                return ComposableSingletons$DateTimePickerComposeKt.tosPopupView$lambda$15((Composer) first, (Integer) second);
            case 20:
                return ComposableSingletons$InputsKt.lambda$830325480$lambda$0((Composer) first, (Integer) second);
            case 21:
                return ComposableSingletons$TappableDisplayItemKt.lambda$1_573024058$lambda$0((Composer) first, (Integer) second);
            case 22:
                return ComposableSingletons$TappableTimeSelectorKt.lambda$dateOfBirthTrigger$lambda$6$lambda$5$lambda$4$lambda$3$lambda$2$lambda$1((Composer) first, (Integer) second);
            case 23:
                return ComposableSingletons$PasswordInputKt.lambda$2085020390$lambda$1((Composer) first, (Integer) second);
            case 24:
                return ComposableSingletons$TextKt.lambda$1908728450$lambda$1((Composer) first, (Integer) second);
            case 25:
                return ComposableSingletons$TextKt.lambda$1808600385$lambda$1((Composer) first, (Integer) second);
            case 26:
                return ComposableSingletons$TextKt.lambda$808414465$lambda$2((Composer) first, (Integer) second);
            case 27:
                return ComposableSingletons$TextKt.lambda$945785859$lambda$0((Composer) first, (Integer) second);
            case 28:
                return ComposableSingletons$AddEditPlateFormKt.lambda$1631506877$lambda$0((Composer) first, (Integer) second);
            // Shares its holder class with case 28 but calls a different lambda, so confusing 28
            // with the default changes which content is produced.
            default:
                return ComposableSingletons$AddEditPlateFormKt.lambda$1622137555$lambda$0((Composer) first, (Integer) second);
        }
    }
}
