/*
 * Receives an int result and, unless it equals 2, writes the captured value into the component's
 * store under two keys. It then passes the result to an optional callback. Types 0 and 1 run the
 * same body.
 */
package kotlin.jvm.internal;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.homepage.dot.MPFBottomTabTipsComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ValueCallbackLambda extends Lambda implements Function1 {

    // Selects which body invoke runs.
    public final int type;

    public Object callback;

    public Object component;

    public String key;

    public int value;

    /**
     * The component arrives typed but is kept as Object and cast back at each use.
     */
    public ValueCallbackLambda(MPFBottomTabTipsComponent mPFBottomTabTipsComponent, String str, int i, Function1 function1, int type) {
        super(1);
        this.component = mPFBottomTabTipsComponent;
        this.key = str;
        this.value = i;
        this.callback = function1;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return storeAndNotify(obj);
            case 1:
                return storeAndNotify(obj);
            default:
                return null;
        }
    }

    private Object storeAndNotify(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Each key is a prefix, then the key field, then the current user's sec id, so the stored
        // value is per user, and both prefixes get the same value. For a result of 2 nothing is
        // stored, but the callback still runs.
        if (intValue != 2) {
            ((MPFBottomTabTipsComponent) this.component).store.storeInt(StringBuilderCache.release(StringBuilderCache.get()
                    .append(((MPFBottomTabTipsComponent) this.component).firstKeyPrefix).append(this.key)
                    .append(AccountProxyService.userService().getCurSecUserId())), this.value);
            ((MPFBottomTabTipsComponent) this.component).store.storeInt(StringBuilderCache.release(StringBuilderCache.get()
                    .append(((MPFBottomTabTipsComponent) this.component).secondKeyPrefix).append(this.key)
                    .append(AccountProxyService.userService().getCurSecUserId())), this.value);
        }
        Function1 function1 = (Function1) this.callback;
        // The callback may be null; in that case the result is only stored.
        if (function1 != null) {
            function1.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
