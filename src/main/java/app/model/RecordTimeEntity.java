/*
 * Holds a start time set at construction and an end time that starts at 0 and is assigned later.
 * Equality, hashing and text all come from values().
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class RecordTimeEntity {
    public final long startTime;

    /**
     * endTime is mutable and is part of equals and hashCode. Changing it after the object is used
     * as a hash key changes its hash.
     */
    public long endTime;

    public RecordTimeEntity(long startTime) {
        this.startTime = startTime;
        this.endTime = 0L;
    }

    public Object[] values(){
        return new Object[]{startTime, endTime};
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordTimeEntity)) {
            return false;
        }
        return CheckNpe.checkEqual(((RecordTimeEntity) obj).values(),this.values());
    }

    @Override
    public int hashCode() {
        return Objects.hash(values());
    }

    @Override
    public String toString() {
        return CheckNpe.toStringFormat("AlienCardTemplateMonitor$RecordTimeEntity:%s,%s", values());
    }
}
