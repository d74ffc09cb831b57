/*
 * Lookup table from an AccessoryType ordinal to a switch case number: NONE maps to 1, ARROW to 2,
 * and every other type to 0, the default.
 */
package app.model;

/**
 * Switch ordinal mapping for {@link AccessoryType}.
 */
public abstract class AccessoryTypeMapping {

    public static final int[] $SwitchMap$app$model$AccessoryType;

    static {
        int[] mapping = new int[AccessoryType.values().length];
        // NoSuchFieldError is caught so that a constant missing at runtime leaves its slot at 0
        // instead of failing class loading.
        try {
            mapping[AccessoryType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccessoryType.ARROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$AccessoryType = mapping;
    }

}
