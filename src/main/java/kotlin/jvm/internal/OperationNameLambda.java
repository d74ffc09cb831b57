/*
 * A zero-argument function that holds one string and uses `kind` to choose one of eighteen
 * actions. Most kinds build message text by appending the string to fixed text in a builder from
 * `StringBuilderCache`, and return the released result. Kind 4 enqueues an event carrying the
 * string, and kind 12 creates a serial executor named after it. Kinds outside 0 to 17 return null.
 */
package kotlin.jvm.internal;

import com.bytedance.ies.xbridge.event.Event;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper;
import com.ss.android.ugc.aweme.thread.ThreadPoolOptions;
import com.ss.android.ugc.aweme.thread.ThreadPoolType;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OperationNameLambda extends Lambda implements Function0 {
    public final int kind;
    public String operationName;

    public OperationNameLambda(String operationName, int kind) {
        super(0);
        this.kind = kind;
        this.operationName = operationName;
    }

    /**
     * When only a kind is given, the string defaults to "HomeOperation". For example, kind 12 then
     * builds an executor with that name.
     */
    public OperationNameLambda(int kind) {
        super(0);
        this.kind = kind;
        this.operationName = "HomeOperation";
    }

    @Override
    public final Object invoke() {
        // `kind` is final, so an instance performs the same action on every call.
        switch (this.kind) {
            case 0:
                return invokeCase0(this);
            case 1:
                return invokeCase1(this);
            case 2:
                return invokeCase2(this);
            case 3:
                return invokeCase3(this);
            case 4:
                return invokeCase4(this);
            case 5:
                return invokeCase5(this);
            case 6:
                return invokeCase6(this);
            case 7:
                return invokeCase7(this);
            case 8:
                return invokeCase8(this);
            case 9:
                return invokeCase9(this);
            case 10:
                return invokeCase10(this);
            case 11:
                return invokeCase11(this);
            case 12:
                return invokeCase12(this);
            case 13:
                return invokeCase13(this);
            case 14:
                return invokeCase14(this);
            case 15:
                return invokeCase15(this);
            case 16:
                return invokeCase16(this);
            case 17:
                return invokeCase17(this);
            default:
                return null;
        }
    }

    public static final Object invokeCase0(OperationNameLambda self) {
        // Kinds 0 and 13 build identical text: the fixed prefix followed directly by the stored
        // string, with no separator.
        return StringBuilderCache.release(StringBuilderCache.get().append("Uri.parse happen error. url:").append(self.operationName));
    }

    public static final Object invokeCase1(OperationNameLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("dismissPopViewByRegistry ").append(self.operationName).append(" has been force dismissed"));
    }

    public static final Object invokeCase2(OperationNameLambda self) {
        // Kinds 2 and 3 differ only in the words "launch" and "terminate" after the stored string.
        return StringBuilderCache.release(StringBuilderCache.get().append("session: ").append(self.operationName).append(" launch removed and current session id set null..."));
    }

    public static final Object invokeCase3(OperationNameLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("session: ").append(self.operationName).append(" terminate removed and current session id set null..."));
    }

    public static final Object invokeCase4(OperationNameLambda self) {
        // The timestamp is read when the lambda runs, not when it is constructed.
        Event event = new Event("event_live_maybe_exit_to_preview", System.currentTimeMillis(), null, 4, null);
        String operationName = self.operationName;
        // The `LinkedHashMap` keeps insertion order, so "source" precedes "special_params". It can
        // be held as a `HashMap` because it extends that class.
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("source", "open_schema");
        map.put("special_params", operationName);
        // The parameters are attached before enqueueing, so the queued event already carries them.
        event.setMapParams(map);
        EventCenter.enqueueEvent(event);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase5(OperationNameLambda self) {
        // Kinds 5 and 8 return the same text, and kinds 6 and 7 return the same text.
        return StringBuilderCache.release(StringBuilderCache.get().append(self.operationName).append(", nativeState is not resumed, result is true"));
    }

    public static final Object invokeCase6(OperationNameLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append(self.operationName).append(", result is false"));
    }

    public static final Object invokeCase7(OperationNameLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append(self.operationName).append(", result is false"));
    }

    public static final Object invokeCase8(OperationNameLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append(self.operationName).append(", nativeState is not resumed, result is true"));
    }

    public static final Object invokeCase9(OperationNameLambda self) {
        // Kinds 9 and 10 share the same prefix and differ in the suffix after the closing
        // parenthesis. Each suffix keeps its trailing space.
        return StringBuilderCache.release(StringBuilderCache.get().append("getOrCreateLynxViewSync(").append(self.operationName).append("):null group "));
    }

    public static final Object invokeCase10(OperationNameLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("getOrCreateLynxViewSync(").append(self.operationName).append("):return instance lynxView "));
    }

    public static final Object invokeCase11(OperationNameLambda self) {
        // For the string "home", the text reads "page : home -> back and stack size is 1, do
        // nothing".
        return StringBuilderCache.release(StringBuilderCache.get().append("page : ").append(self.operationName).append(" -> back and stack size is 1, do nothing"));
    }

    public static final Object invokeCase12(OperationNameLambda self) {
        // Each call builds fresh `SERIAL` options and calls `createExecutor` again. The name must
        // be set before `build()` so it becomes part of the options.
        ThreadPoolOptions.Builder builder = ThreadPoolOptions.newBuilder(ThreadPoolType.SERIAL);
        builder.name(self.operationName);
        return ThreadPoolHelper.createExecutor(builder.build());
    }

    public static final Object invokeCase13(OperationNameLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("Uri.parse happen error. url:").append(self.operationName));
    }

    public static final Object invokeCase14(OperationNameLambda self) {
        // Kinds 14 and 15 produce identical text.
        return StringBuilderCache.release(StringBuilderCache.get().append("bind view, key:").append(self.operationName));
    }

    public static final Object invokeCase15(OperationNameLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("bind view, key:").append(self.operationName));
    }

    public static final Object invokeCase16(OperationNameLambda self) {
        // Kinds 16 and 17 share the "Feed " prefix and differ only in the fixed text after the
        // stored string.
        return StringBuilderCache.release(StringBuilderCache.get().append("Feed ").append(self.operationName).append("，开始隐藏快照"));
    }

    public static final Object invokeCase17(OperationNameLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("Feed ").append(self.operationName).append("，隐藏快照结束"));
    }
}
