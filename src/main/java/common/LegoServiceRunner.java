/*
 * Holds Lego services in a static map keyed by string, filled from outside this class; runByKey
 * initialises the service under a key with Lego's context.
 */
package common;

import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.lego.LegoService;
import com.ss.android.ugc.aweme.lego.processor.TaskProcessor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Initialises the Lego services that transactions registered, by key.
 */
public final class LegoServiceRunner {
    public static final Map<String, LegoService> services = new ConcurrentHashMap<>();

    public static void runByKey(String key) {
        LegoService service = services.get(key);
        // An unknown key does nothing: no init, and no key added to the ran tasks.
        if (service == null) {
            return;
        }
        service.init(Lego.INSTANCE.getContext());
        TaskProcessor.INSTANCE.ranTasks.add(key);
    }
}
