package X;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The fee deduction helper: on which pages (event types) the bottom bar shows the deduction. */
public final class DeductionHelperHolder {
    public static final Helper helper = new Helper();

    private DeductionHelperHolder() {
    }

    public static final class Helper {
        /** The event types the deduction is shown on; none unless the settings give some. */
        public final Set<String> enabledEvents = Collections.synchronizedSet(new HashSet<String>());

        public boolean isEnabledForEvent(String eventType) {
            return eventType != null && enabledEvents.contains(eventType);
        }
    }
}
