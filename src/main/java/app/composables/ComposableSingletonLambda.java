/*
 * Gives a single Function2 class that can stand in for many fixed content lambdas held in the
 * ComposableSingletons holders of the generic UI components. Only the kind number is stored, so
 * two instances with the same kind behave alike. invoke casts its first argument to a Composer,
 * unboxes the second to an int and returns whatever the selected content function returns. Unlike
 * ComponentComposeLambda, there is no captured argument to pass along.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import com.solvavan.android.iparkit.Components.Generic.ComposableSingletons$IParkitSwitchKt;
import com.solvavan.android.iparkit.Components.Generic.ComposableSingletons$SMSTermsOfServiceKt;
import com.solvavan.android.iparkit.Components.Generic.Error.ComposableSingletons$ErrorMessageKt;
import com.solvavan.android.iparkit.Components.Generic.Error.ComposableSingletons$ErrorMessageWithBackgroundKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$BaseScaffoldKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$BottomNavBarKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$ButtonKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$ChipKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$CreditsAppliedButtonKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$DialogKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$ListItemsKt;
import com.solvavan.android.iparkit.Components.Generic.ui.ComposableSingletons$LoadingSpinnerKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda that forwards {@code (Composer, Int)} to the singleton content chosen
 * by {@link #kind}.
 */
public final class ComposableSingletonLambda implements Function2 {

    /**
     * The only state: it selects the content function and never changes after construction.
     */
    public final int kind;

    public ComposableSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // A non-Composer first argument throws ClassCastException, and a null second argument
        // throws NullPointerException on unboxing, before any branch runs.
        Composer composer = (Composer) a;
        final int flags = (Integer) b;
        // Cases 0 to 28 are explicit, and every other value reaches the loading spinner content;
        // kind 5, for example, builds the BaseScaffold body through buildContent.
        switch (kind) {
            case 0:
                return ComposableSingletons$IParkitSwitchKt.composeLambda(composer, flags);
            case 1:
                return ComposableSingletons$SMSTermsOfServiceKt.composeLambda(composer, flags);
            case 2:
                return ComposableSingletons$ErrorMessageKt.previewContent(composer, flags);
            case 3:
                return ComposableSingletons$ErrorMessageWithBackgroundKt.previewContent(composer, flags);
            // Kinds 4 and 5 both come from the BaseScaffold holder: 4 gives the top bar and 5 the
            // content.
            case 4:
                return ComposableSingletons$BaseScaffoldKt.buildTopBar(composer, flags);
            case 5:
                return ComposableSingletons$BaseScaffoldKt.buildContent(composer, flags);
            case 6:
                return ComposableSingletons$BottomNavBarKt.bottomNavBarContent(composer, flags);
            // Kinds 7 to 12 walk the six Button contents in order, so kind 6 + n gives the nth;
            // for example, 9 gives thirdContent.
            case 7:
                return ComposableSingletons$ButtonKt.firstContent(composer, flags);
            case 8:
                return ComposableSingletons$ButtonKt.secondContent(composer, flags);
            case 9:
                return ComposableSingletons$ButtonKt.thirdContent(composer, flags);
            case 10:
                return ComposableSingletons$ButtonKt.fourthContent(composer, flags);
            case 11:
                return ComposableSingletons$ButtonKt.fifthContent(composer, flags);
            case 12:
                return ComposableSingletons$ButtonKt.sixthContent(composer, flags);
            case 13:
                return ComposableSingletons$ChipKt.firstContent(composer, flags);
            case 14:
                return ComposableSingletons$ChipKt.secondContent(composer, flags);
            case 15:
                return ComposableSingletons$CreditsAppliedButtonKt.creditsAppliedButtonPreview(composer, flags);
            // Kinds 16 to 20 are the five Dialog previews, from the plain text preview to the
            // bottom sheet.
            case 16:
                return ComposableSingletons$DialogKt.previewTextContent(composer, flags);
            case 17:
                return ComposableSingletons$DialogKt.popupTextOnlyPreview(composer, flags);
            case 18:
                return ComposableSingletons$DialogKt.popupDialogPreview(composer, flags);
            case 19:
                return ComposableSingletons$DialogKt.sheetContentPreview(composer, flags);
            case 20:
                return ComposableSingletons$DialogKt.bottomSheetPreview(composer, flags);
            // Kinds 21 to 28 are the eight ListItems contents in order, so kind 20 + n gives the
            // nth; for example, 23 gives thirdContent.
            case 21:
                return ComposableSingletons$ListItemsKt.firstContent(composer, flags);
            case 22:
                return ComposableSingletons$ListItemsKt.secondContent(composer, flags);
            case 23:
                return ComposableSingletons$ListItemsKt.thirdContent(composer, flags);
            case 24:
                return ComposableSingletons$ListItemsKt.fourthContent(composer, flags);
            case 25:
                return ComposableSingletons$ListItemsKt.fifthContent(composer, flags);
            case 26:
                return ComposableSingletons$ListItemsKt.sixthContent(composer, flags);
            case 27:
                return ComposableSingletons$ListItemsKt.seventhContent(composer, flags);
            case 28:
                return ComposableSingletons$ListItemsKt.eighthContent(composer, flags);
            // The default covers 29 and any unlisted kind.
            default:
                return ComposableSingletons$LoadingSpinnerKt.loadingSpinnerContent(composer, flags);
        }
    }
}
