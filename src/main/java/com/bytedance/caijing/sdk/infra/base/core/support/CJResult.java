/*
 * Bundles an int code, a message and a payload of any type into an immutable result.
 * Companion.success and Companion.fail are its builders, and all three fields are set only in the
 * constructor.
 */
package com.bytedance.caijing.sdk.infra.base.core.support;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class CJResult<T> {
    public static final Companion Companion = new Companion();
    public final int code;
    public final String msg;
    public final T data;

    public final String getMsg() {
        return this.msg;
    }

    /**
     * Both 0 and 1 count as success, so a result from success(), which uses code 1, passes, and so
     * does any code-0 result. Every other code fails, negative ones included.
     */
    public final boolean isSuccess() {
        int code = this.code;
        if (code == 0 || code == 1) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Borrows a cached builder, and release hands back the finished text, for example
        // CJResult(code=1, msg='', data=null) for success(null).
        StringBuilder stringBuilder = StringBuilderCache.get();
        stringBuilder.append("CJResult(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", msg='");
        stringBuilder.append(this.msg);
        stringBuilder.append("', data=");
        stringBuilder.append(this.data);
        stringBuilder.append(')');
        return StringBuilderCache.release(stringBuilder);
    }

    public CJResult(int code, String msg, T data) {
        CheckNpeV2.throwNpe1(msg, 0);
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static final class Companion {
        public final <V> CJResult<V> success(V data) {
            return new CJResult<>(1, "", data);
        }

        public final <V> CJResult<V> fail(int code, String msg, V data) {
            CheckNpeV2.throwNpe1(msg, 0);
            return new CJResult<>(code, msg, data);
        }
    }
}
