/*
 * Runs one of five no-argument actions picked by kind, using the captured target and text. Kinds
 * 0, 2, 3 and 4 log, report an event, add a lifecycle observer or report an exception, and return
 * Unit; kind 1 instead returns the message String it builds. Target is cast to the type its kind
 * expects, so a mismatched constructor argument makes invoke throw ClassCastException.
 */
package kotlin.jvm.internal;

import X.EventReporter3;
import X.ExceptionReporter;
import X.JsLogger;
import X.ViewUtils2;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.bullet.prefetchv2.PrefetchConfig;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.homepage.dialog.manager.PizzaPopViewDataManager$addShowMsg$1$1;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public class ALambdaS74S1100000_5 extends Lambda implements Function0<Object> {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Map for kinds 0 and 2, PrefetchConfig for kind 1, LifecycleOwner for kind 3, Throwable for
     * kind 4.
     */
    public Object target;
    public String text;

    public ALambdaS74S1100000_5(Object obj, String str, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.text = str;
    }

    public static final Object invoke$0(ALambdaS74S1100000_5 self) {
        // The params Map is appended through its toString, so the log shows it as that map prints
        // itself.
        JsLogger.INSTANCE.log("KefuGuideManagerCenter", StringBuilderCache.release(StringBuilderCache.get().append("sendJsEvent failed, eventName:").append(self.text).append(" params:").append((Map) self.target).append(", but not found jsEventBridge")));
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS74S1100000_5 self) {
        StringBuilder builder = StringBuilderCache.get().append("命中预取配置缓存: ");
        // The config data is serialized to JSON, and the result must be non-null before it is
        // appended after the prefix.
        String json = ViewUtils2.toJson(((PrefetchConfig) self.target).data);
        Intrinsics.checkNotNullExpressionValue(json, "");
        return StringBuilderCache.release(builder.append(json).append(", identifier: ").append(self.text));
    }

    public static final Object invoke$2(ALambdaS74S1100000_5 self) {
        EventReporter3.onEvent(self.text, (Map) self.target);
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS74S1100000_5 self) {
        ((LifecycleOwner) self.target).getLifecycle().addObserver(new PizzaPopViewDataManager$addShowMsg$1$1(self.text));
        return Unit.INSTANCE;
    }

    public static final Object invoke$4(ALambdaS74S1100000_5 self) {
        // Text is the first argument and the throwable the second, with an empty extra map.
        ExceptionReporter.INSTANCE.report(self.text, (Throwable) self.target, "TMNetworkHookPipeline:reportException", MapsKt.emptyMap(), false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ALambdaS74S1100000_5 self = this;
            return invoke$0(self);
        } else if (i == 1) {
            ALambdaS74S1100000_5 self = this;
            return invoke$1(self);
        } else if (i == 2) {
            ALambdaS74S1100000_5 self = this;
            return invoke$2(self);
        } else if (i == 3) {
            ALambdaS74S1100000_5 self = this;
            return invoke$3(self);
        } else if (i == 4) {
            ALambdaS74S1100000_5 self = this;
            return invoke$4(self);
        } else {
            // Other kinds do nothing and return null.
            return null;
        }
    }
}
