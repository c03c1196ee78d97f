/*
 * Holds integer ids for navigation attributes and, in styleable, the attribute arrays plus index
 * constants that give each attribute's position in its array. The index constants and the array
 * contents must agree, so editing one without the other makes a lookup read the wrong attribute.
 */
package androidx.navigation.common;

public final class R_2 {
  private R_2() {
  }

  /**
   * Each id here also appears inside one or more styleable arrays, so a changed value must be
   * changed in those arrays too.
   */
  public static final class attr {
    public static final int action = 2130968578;

    public static final int argType = 2130968636;

    public static final int destination = 2130968974;

    public static final int enterAnim = 2130969028;

    public static final int exitAnim = 2130969040;

    public static final int launchSingleTop = 2130969242;

    public static final int mimeType = 2130969443;

    public static final int nullable = 2130969512;

    public static final int popEnterAnim = 2130969559;

    public static final int popExitAnim = 2130969560;

    public static final int popUpTo = 2130969561;

    public static final int popUpToInclusive = 2130969562;

    public static final int popUpToSaveState = 2130969563;

    public static final int restoreState = 2130969596;

    public static final int route = 2130969602;

    public static final int startDestination = 2130969669;

    public static final int uri = 2130969903;

    private attr() {
    }
  }

  /**
   * Each array lists its ids in ascending numeric order, and each Name_attr constant is a position
   * in the array called Name.
   */
  public static final class styleable {
    /**
     * Traced example: NavAction_popUpTo is 7, and NavAction[7] holds the same value as
     * attr.popUpTo. The entry at index 0 is not defined in attr, and its index constant is
     * NavAction_android_id.
     */
    public static final int[] NavAction = {16842960, 2130968974, 2130969028, 2130969040, 2130969242, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969596};

    public static final int NavAction_android_id = 0;

    public static final int NavAction_destination = 1;

    public static final int NavAction_enterAnim = 2;

    public static final int NavAction_exitAnim = 3;

    public static final int NavAction_launchSingleTop = 4;

    public static final int NavAction_popEnterAnim = 5;

    public static final int NavAction_popExitAnim = 6;

    public static final int NavAction_popUpTo = 7;

    public static final int NavAction_popUpToInclusive = 8;

    public static final int NavAction_popUpToSaveState = 9;

    public static final int NavAction_restoreState = 10;

    public static final int[] NavArgument = {16842755, 16843245, 2130968636, 2130969512};

    /**
     * Indices follow array position, not declaration order: defaultValue is at 1, while name,
     * declared after it, is at 0.
     */
    public static final int NavArgument_android_defaultValue = 1;

    public static final int NavArgument_android_name = 0;

    public static final int NavArgument_argType = 2;

    public static final int NavArgument_nullable = 3;

    /**
     * These constants are declared before the NavDeepLink array they index. NavDeepLink_uri is 3,
     * and NavDeepLink[3] equals attr.uri.
     */
    public static final int NavDeepLink_android_autoVerify = 0;

    public static final int NavDeepLink_action = 1;

    public static final int NavDeepLink_mimeType = 2;

    public static final int NavDeepLink_uri = 3;

    public static final int[] NavDeepLink = {16844014, 2130968578, 2130969443, 2130969903};

    public static final int NavGraphNavigator_startDestination = 0;

    public static final int[] NavGraphNavigator = {2130969669};

    public static final int Navigator_android_id = 1;

    /**
     * label at 0 and id at 1 follow the ascending values in the Navigator array, and route at 2
     * matches attr.route.
     */
    public static final int Navigator_android_label = 0;

    public static final int Navigator_route = 2;

    public static final int[] Navigator = {16842753, 16842960, 2130969602};

    private styleable() {
    }
  }
}
