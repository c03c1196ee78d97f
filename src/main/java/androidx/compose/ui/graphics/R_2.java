/*
 * Holds one view-tag resource identifier in a nested holder that cannot be instantiated.
 */
package androidx.compose.ui.graphics;

public final class R_2 {

    public static final class id {
        public static final int hide_graphics_layer_in_inspector_tag;

        static {
            hide_graphics_layer_in_inspector_tag = 2131362562;
        }

        private id() {
        }
    }

    private R_2() {
    }
}
