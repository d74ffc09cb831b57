/*
 * A one-argument callback that logs a verification result under the "Bubble" tag, together with
 * the tab and component ids. It then passes that result and the stored ComponentInfo to a
 * Function2. Kinds 0 and 1 do the same work; other kinds return null without logging or forwarding
 * anything.
 */
package kotlin.jvm.internal;

import X.ComponentInfo;
import X.VerifyLogger;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ALambdaS12S2200000_15 extends Lambda implements Function1 {
    public final int kind;
    /**
     * tabId and componentId appear only in the log line, not in the callback arguments.
     */
    public String tabId;
    public String componentId;
    public Object callback;
    public Object result;

    public ALambdaS12S2200000_15(String tabId, String componentId, Object callback, Object result, int kind) {
        super(1);
        this.kind = kind;

        this.tabId = tabId;
        this.componentId = componentId;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return invokeVariant0((ALambdaS12S2200000_15) this, p1);
                
            case 1:
                return invokeVariant1((ALambdaS12S2200000_15) this, p1);
                
            default:
                return null;
        }

    }

    public static final Object invokeVariant0(ALambdaS12S2200000_15 thisv, Object p1) {
        // A null result is rejected before anything is logged or forwarded.
        CheckNpeV2.throwNpe1(p1, 0);
        // Example: with result true, tabId "home" and componentId "c1", the message reads "bubble
        // verify result:true." followed by a tab, "tabId:home", another tab, and "componentId:c1".
        VerifyLogger.instance.i("Bubble", StringBuilderCache.release(StringBuilderCache.get().append("bubble verify result:").append(p1).append(".\ttabId:").append(thisv.tabId).append("\tcomponentId:").append(thisv.componentId)));
        ((Function2) thisv.callback).invoke(p1, (ComponentInfo) thisv.result);
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant1(ALambdaS12S2200000_15 thisv, Object p1) {
        CheckNpeV2.throwNpe1(p1, 0);
        // Kind 1 logs the same message and forwards to the same callback as kind 0.
        VerifyLogger.instance.i("Bubble", StringBuilderCache.release(StringBuilderCache.get().append("bubble verify result:").append(p1).append(".\ttabId:").append(thisv.tabId).append("\tcomponentId:").append(thisv.componentId)));
        ((Function2) thisv.callback).invoke(p1, (ComponentInfo) thisv.result);
        return Unit.INSTANCE;
    }

}
