/*
 * Fills a log entry for a template manager: invoke receives a SlcLogBuilder, sets its tag to
 * "SlcGeckoTemplateMgr" and writes a message made of a fixed prefix, picked by kind, followed by
 * the captured text. The builder is changed in place and the call returns Unit, so the caller
 * reads tag and message from the same object afterwards.
 */
package kotlin.jvm.internal;

import com.bytedance.android.ecom.arch.slice.render.api.SlcLogBuilder;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS74S1000000_19 extends Lambda implements Function1<Object, Object> {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Captured string placed after each prefix; it is read when invoke runs, so assigning it later
     * changes what gets logged.
     */
    public String text;

    public ALambdaS74S1000000_19(String str, int i) {
        // Arity 1 matches the single builder argument taken by invoke.
        super(1);
        this.kind = i;
        this.text = str;
    }

    public static final Object invoke$0(ALambdaS74S1000000_19 self, Object option) {
        // Any argument that is not a SlcLogBuilder fails this cast with ClassCastException before
        // the builder is touched.
        SlcLogBuilder msg = (SlcLogBuilder) option;
        CheckNpeV2.throwNpe1(msg, 0);
        msg.tag = "SlcGeckoTemplateMgr";
        // The text is built on a cached StringBuilder and released as a String; with text "v2" the
        // message is "onUpdateSuccess: v2}", trailing brace included.
        msg.message = StringBuilderCache.release(StringBuilderCache.get().append("onUpdateSuccess: ").append(self.text).append('}'));
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS74S1000000_19 self, Object option) {
        SlcLogBuilder msg = (SlcLogBuilder) option;
        CheckNpeV2.throwNpe1(msg, 0);
        msg.tag = "SlcGeckoTemplateMgr";
        // No closing brace here, unlike kind 0: text "v2" gives "fetch template success: v2".
        msg.message = StringBuilderCache.release(StringBuilderCache.get().append("fetch template success: ").append(self.text));
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS74S1000000_19 self, Object option) {
        SlcLogBuilder msg = (SlcLogBuilder) option;
        CheckNpeV2.throwNpe1(msg, 0);
        msg.tag = "SlcGeckoTemplateMgr";
        msg.message = StringBuilderCache.release(StringBuilderCache.get().append("不能获取到channelPrefix: ").append(self.text));
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS74S1000000_19 self, Object option) {
        SlcLogBuilder msg = (SlcLogBuilder) option;
        CheckNpeV2.throwNpe1(msg, 0);
        msg.tag = "SlcGeckoTemplateMgr";
        msg.message = StringBuilderCache.release(StringBuilderCache.get().append("获取GeckoModel失败：").append(self.text));
        return Unit.INSTANCE;
    }

    public static final Object invoke$4(ALambdaS74S1000000_19 self, Object option) {
        SlcLogBuilder msg = (SlcLogBuilder) option;
        CheckNpeV2.throwNpe1(msg, 0);
        msg.tag = "SlcGeckoTemplateMgr";
        msg.message = StringBuilderCache.release(StringBuilderCache.get().append("fetch gecko failed:加载兜底内置包失败 ,url:").append(self.text));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Kinds 0 to 4 each forward to the matching invoke$N.
        if (i == 0) {
            ALambdaS74S1000000_19 self = this;
            Object msg = obj;
            return invoke$0(self, msg);
        } else if (i == 1) {
            ALambdaS74S1000000_19 self = this;
            Object msg = obj;
            return invoke$1(self, msg);
        } else if (i == 2) {
            ALambdaS74S1000000_19 self = this;
            Object msg = obj;
            return invoke$2(self, msg);
        } else if (i == 3) {
            ALambdaS74S1000000_19 self = this;
            Object msg = obj;
            return invoke$3(self, msg);
        } else if (i == 4) {
            ALambdaS74S1000000_19 self = this;
            Object msg = obj;
            return invoke$4(self, msg);
        } else {
            // Any other kind leaves the builder untouched and returns null rather than Unit.
            return null;
        }
    }
}
