/*
 * Immutable pair of a priority and a non-null LoadSource. Comparison, hashing and printing all go
 * field by field through values().
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class LoadTask {
    public final int priority;

    public final LoadSource source;

    public LoadTask(int i, LoadSource loadSource) {
        // A null source is rejected. The priority is stored without any range check.
        CheckNpeV2.throwNpe1(loadSource, 0);
        this.priority = i;
        this.source = loadSource;
    }

    /**
     * The fields are boxed in the order priority, then source. equals, hashCode and toString all
     * depend on this order.
     */
    public Object[] values(){
        return new Object[]{priority, source};
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadTask)) {
            return false;
        }
        return CheckNpe.checkEqual(((LoadTask) obj).values(),this.values());
    }

    @Override
    public int hashCode() {
        return Objects.hash(values());
    }

    @Override
    public String toString() {
        return CheckNpe.toStringFormat("LoadTask:%s,%s", values());
    }
}
