package X;

/** How a horizon view shows; NONE for the plain view. */
public enum HorizonMode {
    NONE
}
