/*
 * Lookup table from each AnimationState ordinal to a 1-based case number, for switch statements
 * over that enum. A slot left at 0 matches no case.
 */
package app.model;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$model$AnimationState;

    static {
        // Sized from values() when the class initialises, so an enum constant with no assignment
        // below keeps a slot holding 0.
        int[] ordinals = new int[AnimationState.values().length];
        // Constants missing at runtime are skipped
        try {
            ordinals[AnimationState.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AnimationState.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AnimationState.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$AnimationState = ordinals;
    }
}
