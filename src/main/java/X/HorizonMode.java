package X;

/** How a horizon view shows its items. */
public enum HorizonMode {
    NONE
}
