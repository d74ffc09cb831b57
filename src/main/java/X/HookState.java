package X;

/** The view-tree hook in force, if any; a stopping activity flushes its pending draw for it. */
public final class HookState {
    public static HookState current;
}
