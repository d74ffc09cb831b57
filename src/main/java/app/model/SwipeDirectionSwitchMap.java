/*
 * Maps SwipeDirection ordinals to case numbers for switch statements, LEFT to 1 and RIGHT to 2.
 */
package app.model;

// Ordinal lookup table for switches over SwipeDirection
public abstract class SwipeDirectionSwitchMap {
    public static final int[] $SwitchMap$app$model$SwipeDirection;

    static {
        int[] ordinals = new int[SwipeDirection.values().length];
        // A constant that is missing at run time is skipped and leaves 0 in its slot.
        try {
            ordinals[SwipeDirection.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SwipeDirection.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$SwipeDirection = ordinals;
    }
}
