package com.bytedance.ies.popviewmanager;

/**
 * A pop view task that decides at once whether it can show and then shows its pop view, returning
 * what it showed (null when nothing was shown).
 */
public abstract class SimplePopViewTask extends BaseStateTask {
    @Override
    public abstract boolean canShowBySync(PopViewContext context);

    /** A task may make its pop view by class (Class.newInstance), and so may throw what that throws. */
    public abstract Object showPopView(PopViewContext context) throws IllegalAccessException, InstantiationException;

    /** Whether this pop view may show while another trigger's pop view is up. */
    @Override
    public boolean canShowWithOtherTriggerPop() {
        return true;
    }
}
