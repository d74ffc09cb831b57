package shared;

/** The action sheet's icons. */
public final class ActionIcons {
    public static final ActionIcon defaultIcon = new ActionIcon();

    private ActionIcons() {
    }
}
