package X;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The items (by aid) whose play steps are posted by the item's own play-event observers
 * ("...4Core") rather than by the play presenter's callbacks.
 */
public final class AidFilterUtils {
    public static final Set<String> AIDS = Collections.synchronizedSet(new HashSet<String>());

    private AidFilterUtils() {
    }

    public static boolean containsAid(String aid) {
        return aid != null && AIDS.contains(aid);
    }
}
