/*
 * Value holder for one Integer-to-Integer transform. Equality, hashing and the text form all
 * depend only on that single field, which keeps them consistent with each other.
 */
package com.bytedance.ies.ezlist;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class EzListConcatConfig {
    public final Function1<Integer, Integer> transform;

    @Override
    public final int hashCode() {
        // The hash comes from the transform alone, matching equals, so equal configs land in the
        // same hash bucket.
        return Objects.hash(this.transform);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("EzListConcatConfig:%s", this.transform);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EzListConcatConfig)) {
            return false;
        }
        // Both sides are wrapped in one-element arrays, so equality compares only the transform.
        return CheckNpe.checkEqual(new Object[]{((EzListConcatConfig) obj).transform}, new Object[]{this.transform});
    }

    // The argument is ignored; the transform is always the identity.
    public EzListConcatConfig(Object ignored) {
        Function1 function = (Function1<Integer, Integer>) Integer::valueOf;
        CheckNpeV2.throwNpe1(function, 0);
        this.transform = function;
    }

    /**
     * Delegates with a null argument, which the other constructor ignores.
     */
    public EzListConcatConfig() {
        this(null);
    }
}
