package common;

import com.bytedance.ies.sdk.widgets.NextLiveData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

/**
 * Where error triggers fire: each fire sends (source, trigger) to the handlers observing
 * triggerEvent; observers registered later do not get earlier fires. allTriggers holds every
 * trigger fired so far, once each.
 */
public final class ErrorTriggerCenter {
    public static final List<ErrorTrigger> allTriggers = new CopyOnWriteArrayList<>();
    public static final NextLiveData<Pair<String, ErrorTrigger>> triggerEvent = new NextLiveData<>();

    private ErrorTriggerCenter() {
    }

    /** Fires the trigger from the named source; call on the main thread. */
    public static void fire(String from, ErrorTrigger trigger) {
        if (!allTriggers.contains(trigger)) {
            allTriggers.add(trigger);
        }
        triggerEvent.setValue(new Pair<>(from, trigger));
    }
}
