package X;

/** Whether a nearby page's owner is a group-buy page; no such page registers an entry, so none is. */
public final class GrouponChecker {
    private GrouponChecker() {
    }

    public static boolean isGrouponPage(Object owner) {
        return false;
    }
}
