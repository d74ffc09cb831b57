package com.bytedance.ies.popviewmanager;

/**
 * The condition of a pop view after which the trigger's next registered pop view may show, once
 * this one is dismissed (Never ends the trigger's run once its pop view has shown).
 */
public final class NextToShow extends Condition {
    public static final NextToShow INSTANCE = new NextToShow();

    public NextToShow() {
        super(null);
    }

    @Override
    public final String toString() {
        return "NextToShow";
    }

    @Override
    public final int getType() {
        return 1;
    }
}
