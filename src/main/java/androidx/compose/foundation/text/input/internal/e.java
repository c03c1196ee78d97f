/*
 * Forwards to platform text-segmentation and activity-launch APIs through static one-line methods,
 * so each call fails at run time on a platform that lacks the API it uses.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.ActivityOptions;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

/** Static wrappers around platform text and activity APIs. */
public abstract class e {
    public static void t() {
    }

    public static GraphemeClusterSegmentFinder k(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    /**
     * Throws ClassCastException when the object is not a SegmentFinder; null passes the cast
     * unchanged.
     */
    public static SegmentFinder l(Object finder) {
        return (SegmentFinder) finder;
    }

    public static void u(ActivityOptions options, int mode) {
        options.setPendingIntentBackgroundActivityStartMode(mode);
    }
}
