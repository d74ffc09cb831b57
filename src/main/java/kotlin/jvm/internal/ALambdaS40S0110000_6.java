/*
 * Holds three small deferred tasks chosen by branch. Branches 0 and 1 build log strings describing
 * a shelf container view and a boolean using a pooled StringBuilder. Branch 2 fills a JSONObject
 * with startup details (config sync style, thread flag, privacy and basic-mode state, sensitive
 * API version and count, and one entry per registered service) and reports it as an event. The
 * payload is a view for the first two branches and a JSON object for the third, set by whichever
 * constructor is used.
 */
package kotlin.jvm.internal;

import X.ExceptionReporter;
import X.AppHolder;
import X.ServiceRegistry;
import X.ColdBootTracker;

import com.bytedance.helios.statichook.config.ApiHookConfig;
import com.bytedance.locallife.host.turbo.dito.PoiShelfTurboContainerView;
import com.bytedance.memoryx.StringBuilderCache;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS40S0110000_6 extends Lambda implements Function0 {

    public Object payload;
    /**
     * Printed as isLazyLoad in branch 0 and as jsReady in branch 1, and stored as init_main_thread
     * in branch 2.
     */
    public boolean initOnMainThread;
    public final int branch;

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return invokeLogShelfLoad(this);
            case 1:
                return invokeLogGlobalState(this);
            case 2:
                return invokeFillPayload(this);
        }
        return null;
    }
    public static final Object invokeLogShelfLoad(final ALambdaS40S0110000_6 self) {
        // Appending the view uses its toString(); the built String, not Unit, is this lambda's
        // result.
        return StringBuilderCache.release(StringBuilderCache.get().append("execShelfLoad ").append((PoiShelfTurboContainerView)self.payload).append(",isLazyLoad:").append(self.initOnMainThread));
    }


    public static final Object invokeLogGlobalState(final ALambdaS40S0110000_6 self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("getGlobalState,jsReady:").append(self.initOnMainThread).append(",this:").append((PoiShelfTurboContainerView)self.payload));
    }


    public static final Object invokeFillPayload(final ALambdaS40S0110000_6 self) {
        // All puts share one try block, so a failing put skips the report; is_teen_mode is always
        // written as false.
        try {
            ((JSONObject)self.payload).put("timon_config_sync_style", AppHolder.configSyncStyle);
            ((JSONObject)self.payload).put("init_main_thread", self.initOnMainThread);
            ((JSONObject)self.payload).put("is_teen_mode", false);
            JSONObject jSONObject = (JSONObject)self.payload;
            Function0<Boolean> function0 = ColdBootTracker.privacyAgreedProvider;
            // With no provider set, the key holds a string marker instead of a boolean, so readers
            // of the event must accept both types.
            jSONObject.put("is_agreed_privacy", function0 != null ? Boolean.valueOf(function0.invoke().booleanValue()) : (Object)"no_privacy_window");
            jSONObject = (JSONObject)self.payload;
            Function0<Boolean> function01 = ColdBootTracker.basicModeProvider;
            jSONObject.put("is_basic_mode", function01 != null ? Boolean.valueOf(function01.invoke().booleanValue()) : (Object)"no_basic_mode");
            ((JSONObject)self.payload).put("sensitive_api_version", ApiHookConfig.sensitiveApiVersion);
            ((JSONObject)self.payload).put("sensitive_api_count", ApiHookConfig.sensitiveApis.size());
            JSONObject jSONObject2 = (JSONObject)self.payload;
            // Each service entry becomes a key prefixed with service_: an entry a mapped to b is
            // written as "service_a": "b", and a repeated key replaces the earlier value.
            Iterator<Map.Entry<String, String>> iterator = ServiceRegistry.serviceMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String string = (String)entry.getKey();
                String string2 = (String)entry.getValue();
                jSONObject2.put(StringBuilderCache.release(StringBuilderCache.get().append("service_").append(string)), string2);
            }
            // Sent only after every field is in place.
            ExceptionReporter.reportEvent(ExceptionReporter.INSTANCE, "timon_init", (JSONObject)self.payload, false, 8);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException; rethrow passes it on unwrapped
            // even though invoke() declares no checked exceptions.
            throw rethrow(thrown);
        }
    }


    /**
     * Used for branch 2, with a JSON payload.
     */
    public ALambdaS40S0110000_6(JSONObject payload, boolean initOnMainThread, int branch) {
        super(0);
        this.branch = branch;
        this.payload = payload;
        this.initOnMainThread = initOnMainThread;
    }


    /**
     * Used for branches 0 and 1, with a view payload; both paths assign the same two values.
     */
    public ALambdaS40S0110000_6(PoiShelfTurboContainerView payload, boolean initOnMainThread, int branch) {
        super(0);
        this.branch = branch;
        if (branch != 0) {
            this.initOnMainThread = initOnMainThread;
            this.payload = (Object)payload;
        } else {
            this.payload = (Object)payload;
            this.initOnMainThread = initOnMainThread;
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable itself is thrown and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
