package shared;

/** Whether the parsed inner message map is read instead of the raw json; off. */
public final class InnerMessageSwitch {
    private InnerMessageSwitch() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
