/*
 * Immutable pair of an interval and an enabled flag, with equality, hashing and text built from
 * values(). The interval is stored as given, with no range check.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class SequencePosterConfig {
    public final long interval;

    public final boolean enabled;

    public SequencePosterConfig(long interval, boolean enabled) {
        this.interval = interval;
        this.enabled = enabled;
    }

    /**
     * Boxes both fields in declaration order. equals, hashCode and toString rely on this order.
     */
    public Object[] values(){
        return new Object[]{interval, enabled};
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SequencePosterConfig)) {
            return false;
        }
        return CheckNpe.checkEqual(((SequencePosterConfig) obj).values(),this.values());
    }

    @Override
    public int hashCode() {
        return Objects.hash(values());
    }

    @Override
    public String toString() {
        return CheckNpe.toStringFormat("SequencePosterConfig:%s,%s", values());
    }
}
