/*
 * Immutable value pairing a ChunkIndexingInfo with two booleans; equals, hashCode and toString all
 * work on the same three-element array from getValues, so the three fields always take part
 * together and in the same order.
 */
package app.model;

import com.bytedance.gkfs.storage.ChunkIndexingInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

/**
 * A {@link ChunkIndexingInfo} together with two tidy-up flags.
 */
public final class TidyUpInfo {
    public final ChunkIndexingInfo info;

    public final boolean flag;

    public final boolean otherFlag;

    public final ChunkIndexingInfo getInfo() {
        return this.info;
    }

    public final boolean getOtherFlag() {
        return this.otherFlag;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public TidyUpInfo(ChunkIndexingInfo info, boolean flag, boolean otherFlag) {
        CheckNpeV2.throwNpe1(info, 0);
        this.info = info;
        this.flag = flag;
        this.otherFlag = otherFlag;
    }

    public final Object[] getValues() {
        // The booleans are boxed here, and the order info, flag, otherFlag must match the three %s
        // slots used in toString.
        return new Object[]{this.info, this.flag, this.otherFlag};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TidyUpInfo)) {
            return false;
        }
        return CheckNpe.checkEqual(((TidyUpInfo) other).getValues(), getValues());
    }

    @Override
    public final int hashCode() {
        // The array is passed as the varargs array itself, so the hash is the same as
        // Objects.hash(info, flag, otherFlag).
        return Objects.hash(getValues());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("ChunkIndexingTidyUpInfo:%s,%s,%s", getValues());
    }
}
