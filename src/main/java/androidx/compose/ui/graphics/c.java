/*
 * Returns named platform color spaces as enum ordinals and reads component 0's value range from an
 * RGB color space, giving callers plain ints and floats.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

/** Static wrappers around platform color space APIs. */
public abstract class c {

    /**
     * Ordinals follow the platform enum's declaration order, so they are only comparable with
     * other ColorSpace.Named ordinals.
     */
    public static int n() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static int r() {
        return ColorSpace.Named.ACESCG.ordinal();
    }

    public static int y() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    public static int B() {
        return ColorSpace.Named.BT709.ordinal();
    }

    public static int v() {
        return ColorSpace.Named.BT2020.ordinal();
    }

    public static int c() {
        return ColorSpace.Named.SMPTE_C.ordinal();
    }

    /**
     * Component index 0 is fixed here and in m, so other components' ranges are never read.
     */
    public static float b(ColorSpace.Rgb colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static float m(ColorSpace.Rgb colorSpace) {
        return colorSpace.getMaxValue(0);
    }
}
