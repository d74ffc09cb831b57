/*
 * Two ordinal lookup tables used when switching on AccessoryType and ClickAction: SWITCH and
 * CUSTOM map to 1 and 2, and the four click actions to 1 through 4 in the order listed. Ordinals
 * that are not listed stay 0, which falls to the default branch.
 */
package app.model;

/**
 * Switch ordinal mappings for {@link AccessoryType} and {@link ClickAction}.
 */
public abstract class ClickActionMapping {

    public static final int[] $SwitchMap$app$model$AccessoryType;
    public static final int[] $SwitchMap$app$model$ClickAction;

    static {
        int[] typeMapping = new int[AccessoryType.values().length];
        // Each entry is guarded on its own, so one absent constant does not stop the rest from
        // being filled in.
        try {
            typeMapping[AccessoryType.SWITCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[AccessoryType.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$AccessoryType = typeMapping;
        // Sized from values() at load time, so every ordinal has a slot even if constants are
        // added.
        int[] actionMapping = new int[ClickAction.values().length];
        try {
            actionMapping[ClickAction.SIMPLE_DO_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[ClickAction.DO_AFTER_HIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[ClickAction.DO_ON_HIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[ClickAction.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ClickAction = actionMapping;
    }

}
