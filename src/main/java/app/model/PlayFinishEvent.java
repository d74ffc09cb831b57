/*
 * Immutable event that carries a non-null Aweme and a finish time, with equality over both fields
 * through values(). Equality and hashing of the aweme field use Aweme's own equals and hashCode.
 */
package app.model;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class PlayFinishEvent {
    public final Aweme aweme;

    public final long finishTime;

    public PlayFinishEvent(Aweme aweme, long finishTime) {
        // A null item is rejected before anything is stored.
        CheckNpeV2.throwNpe1(aweme, 0);
        this.aweme = aweme;
        this.finishTime = finishTime;
    }

    /**
     * The order is aweme, then finishTime. Two events for the same item with different times are
     * not equal.
     */
    public Object[] values(){
        return new Object[]{aweme, finishTime};
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayFinishEvent)) {
            return false;
        }
        return CheckNpe.checkEqual(((PlayFinishEvent) obj).values(),this.values());
    }

    @Override
    public int hashCode() {
        return Objects.hash(values());
    }

    @Override
    public String toString() {
        return CheckNpe.toStringFormat("BulletVideoPlayFinishEvent:%s,%s", values());
    }
}
