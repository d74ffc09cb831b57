/*
 * Receives the result of a shared-account read, logs its fields, and tells the wrapped Kotlin
 * function whether the read succeeded.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;

import kotlin.jvm.functions.Function1;

public final class AccountReadCallback implements AccountReadResultListener {
    public final Function1 callback;

    @Override
    public final void onResult(SharedAccountReadResult result) {
        AccountLog.get().i("CJAccountService", StringBuilderCache.release(StringBuilderCache.get().append("queryShareAccount-AccountReader read result, info: userName(").append((Object) result.userName).append(") userSession: ").append((Object) result.userSession).append("errMsg: ").append((Object) result.errMsg).append(", extra: ").append(result.extra)));
        Function1 function1 = this.callback;
        // Status 1 is the only value reported as true; any other status gives false.
        if (result.status == 1) {
            Boolean bool = Boolean.TRUE;
            function1.invoke(bool);
        } else {
            Boolean bool = Boolean.FALSE;
            function1.invoke(bool);
        }
    }

    public AccountReadCallback(Function1 function1) {
        this.callback = function1;
    }
}
