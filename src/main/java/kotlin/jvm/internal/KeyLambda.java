/*
 * A zero-argument function that holds one string key and uses `kind` to pick one of fourteen
 * actions. Most kinds append the key to fixed text in a builder taken from `StringBuilderCache`
 * and return the result of releasing that builder. Kind 0 removes the key from
 * `AnimationSwitch.entries`, kind 1 parses it as a long, and kind 13 shows a toast. Kinds outside
 * 0 to 13 return null.
 */
package kotlin.jvm.internal;

import X.AnimationSwitch;
import X.ViewUtils2;

import android.widget.Toast;

import com.bytedance.android.ec.hybrid.monitor.HybridAppInfoService;
import com.bytedance.memoryx.StringBuilderCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class KeyLambda extends Lambda implements Function0 {
    public final int kind;
    public String key;

    public KeyLambda(String key, int kind) {
        super(0);
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // `kind` never changes after construction, so repeated calls repeat the same action.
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
            default:
                return null;
        }
    }

    public static final Object invokeCase0(KeyLambda self) {
        // Returns `Unit` whatever the removal does, so callers get no sign of whether the key was
        // present.
        AnimationSwitch.entries.remove(self.key);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(KeyLambda self) {
        // `Long.parseLong` throws `NumberFormatException` for a null or non-numeric key. For
        // example, "42" returns a boxed 42L.
        return Long.parseLong(self.key);
    }

    public static final Object invokeCase2(KeyLambda self) {
        // Each builder taken from `get()` is passed straight back through `release()` in the same
        // expression. For example, key "home" yields "pageBtm: home". Kinds 2 and 3 produce
        // identical text.
        return StringBuilderCache.release(StringBuilderCache.get().append("pageBtm: ").append(self.key));
    }

    public static final Object invokeCase3(KeyLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("pageBtm: ").append(self.key));
    }

    public static final Object invokeCase4(KeyLambda self) {
        // For key "main", the text is "fragment: main disableUserVisibleHint".
        return StringBuilderCache.release(StringBuilderCache.get().append("fragment: ").append(self.key).append(" disableUserVisibleHint"));
    }

    public static final Object invokeCase5(KeyLambda self) {
        // The fixed suffix ends with a trailing space, which is kept in the returned text.
        return StringBuilderCache.release(StringBuilderCache.get().append("preloadRes(").append(self.key).append("):null response "));
    }

    public static final Object invokeCase6(KeyLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("preloadRes(").append(self.key).append("):contain cache"));
    }

    public static final Object invokeCase7(KeyLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("page: ").append(self.key));
    }

    public static final Object invokeCase8(KeyLambda self) {
        // Kind 8 adds " -> success" after the key, while kind 12 produces the same prefix without
        // it.
        return StringBuilderCache.release(StringBuilderCache.get().append("tryPreloadConfigLib: ").append(self.key).append(" -> success"));
    }

    public static final Object invokeCase9(KeyLambda self) {
        // Kinds 9 and 10 build identical text, and kind 11 is the same with " -> success"
        // appended.
        return StringBuilderCache.release(StringBuilderCache.get().append("tryPreloadLastLaunchLib: ").append(self.key));
    }

    public static final Object invokeCase10(KeyLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("tryPreloadLastLaunchLib: ").append(self.key));
    }

    public static final Object invokeCase11(KeyLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("tryPreloadLastLaunchLib: ").append(self.key).append(" -> success"));
    }

    public static final Object invokeCase12(KeyLambda self) {
        return StringBuilderCache.release(StringBuilderCache.get().append("tryPreloadConfigLib: ").append(self.key));
    }

    public static final Object invokeCase13(KeyLambda self) {
        // The key sits between fixed text in the message. The toast uses the application context
        // from `HybridAppInfoService`, and duration 1 matches `Toast.LENGTH_LONG`.
        ViewUtils2.showToast(Toast.makeText(HybridAppInfoService.INSTANCE.getApplicationContext(), StringBuilderCache.release(StringBuilderCache.get().append("图片独立磁盘缓存 ").append(self.key).append(" 不可用")), 1));
        return Unit.INSTANCE;
    }
}
