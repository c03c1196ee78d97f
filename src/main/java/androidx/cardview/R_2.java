/*
 * Holds integer resource identifiers for a card view's attributes, colors, dimensions and styles,
 * grouped into nested holder classes that are never instantiated. The styleable class pairs one
 * attribute array with index constants, so code that reads a styled attribute set can look up each
 * value by its position in that array. From index 2 on, each entry of styleable.CardView repeats a
 * value declared in attr, in the same order as the index constants.
 */
package androidx.cardview;

public final class R_2 {

    public static final class attr {
        public static final int cardBackgroundColor = 2130968747;
        public static final int cardCornerRadius = 2130968748;
        public static final int cardElevation = 2130968749;
        public static final int cardMaxElevation = 2130968751;
        public static final int cardPreventCornerOverlap = 2130968752;
        public static final int cardUseCompatPadding = 2130968753;
        /**
         * cardViewStyle gets its value in the static block below rather than in its declaration,
         * so it is not a compile-time constant: code compiled against it reads the field once this
         * class initializes instead of copying the number in.
         */
        public static final int cardViewStyle;
        public static final int contentPadding = 2130968915;
        public static final int contentPaddingBottom = 2130968916;
        public static final int contentPaddingLeft = 2130968918;
        public static final int contentPaddingRight = 2130968919;
        public static final int contentPaddingTop = 2130968921;

        static {
            cardViewStyle = 2130968754;
        }

        /**
         * Private constructors here and in the sibling holders keep instances from being created;
         * only the static fields are meant to be read.
         */
        private attr() {
        }
    }

    public static final class color {
        /**
         * Like cardViewStyle, all four color identifiers are assigned in the static block, so they
         * too are read at run time rather than inlined.
         */
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 2131099700;
            cardview_light_background = 2131099701;
            cardview_shadow_end_color = 2131099702;
            cardview_shadow_start_color = 2131099703;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation = 2131165269;
        public static final int cardview_default_radius = 2131165270;

        static {
            cardview_compat_inset_shadow = 2131165268;
        }

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2132017174;
        public static final int CardView;
        public static final int CardView_Dark = 2132017448;
        public static final int CardView_Light = 2132017449;

        static {
            CardView = 2132017447;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView;
        public static final int CardView_android_minHeight;
        public static final int CardView_android_minWidth;
        public static final int CardView_cardBackgroundColor;
        public static final int CardView_cardCornerRadius;
        public static final int CardView_cardElevation;
        public static final int CardView_cardMaxElevation;
        public static final int CardView_cardPreventCornerOverlap;
        public static final int CardView_cardUseCompatPadding;
        public static final int CardView_contentPadding;
        public static final int CardView_contentPaddingBottom;
        public static final int CardView_contentPaddingLeft;
        public static final int CardView_contentPaddingRight;
        public static final int CardView_contentPaddingTop;

        static {
            // The index constants below must stay aligned with this array: each one is a position
            // in it, e.g. CardView_cardElevation = 4 picks 2130968749, the same value as
            // attr.cardElevation.
            int[] attrs = {16843071, 16843072, 2130968747, 2130968748, 2130968749, 2130968751, 2130968752, 2130968753, 2130968915, 2130968916, 2130968918, 2130968919, 2130968921};
            CardView = attrs;
            // Indices 0 and 1 point at the two entries that have no counterpart in attr; they are
            // read by position the same way as the others.
            CardView_android_minWidth = 0;
            CardView_android_minHeight = 1;
            CardView_cardBackgroundColor = 2;
            CardView_cardCornerRadius = 3;
            CardView_cardElevation = 4;
            CardView_cardMaxElevation = 5;
            CardView_cardPreventCornerOverlap = 6;
            CardView_cardUseCompatPadding = 7;
            CardView_contentPadding = 8;
            CardView_contentPaddingBottom = 9;
            CardView_contentPaddingLeft = 10;
            CardView_contentPaddingRight = 11;
            CardView_contentPaddingTop = 12;
        }

        private styleable() {
        }
    }

    private R_2() {
    }
}
