/*
 * Maps each HideShowAnimationType ordinal to a case number for switch statements: the three hide
 * types become 1 through 3 and the three show types become 4 through 6.
 */
package app.model;

// Ordinal lookup table for switches over HideShowAnimationType
public abstract class HideShowAnimationSwitchMap {
    public static final int[] $SwitchMap$app$model$HideShowAnimationType;

    static {
        int[] ordinals = new int[HideShowAnimationType.values().length];
        // Each assignment is guarded on its own, so a constant that is absent at run time leaves
        // its slot at 0 while the rest still fill in.
        try {
            ordinals[HideShowAnimationType.HIDE_ANIMATION_TYPE_TO_BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[HideShowAnimationType.HIDE_ANIMATION_TYPE_TO_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[HideShowAnimationType.HIDE_ANIMATION_TYPE_TO_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[HideShowAnimationType.SHOW_ANIMATION_TYPE_FROM_BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[HideShowAnimationType.SHOW_ANIMATION_TYPE_FROM_LEFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[HideShowAnimationType.SHOW_ANIMATION_TYPE_FROM_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$HideShowAnimationType = ordinals;
    }
}
