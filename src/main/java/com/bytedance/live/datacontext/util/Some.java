/*
 * Present variant of Optional: wraps one value and always reports isPresent as true, since present
 * is final and set only in the constructor. Equality, hash and text form all depend on the wrapped
 * value alone.
 */
package com.bytedance.live.datacontext.util;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class Some<T> extends Optional<T> {
    public final boolean present;
    public final T value;

    public final T getValue() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return this.present;
    }

    public Some(T t) {
        super(null);
        CheckNpeV2.throwNpe1(t, 0);
        this.value = t;
        this.present = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Some) {
            // Only the wrapped values are compared, so two Some objects holding equal values are
            // equal.
            return CheckNpe.checkEqual(new Object[]{((Some) obj).value}, new Object[]{this.value});
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a value whose hashCode is 5 gives 31+5 = 36.
        return Objects.hash(this.value);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("Some:%s", this.value);
    }
}
