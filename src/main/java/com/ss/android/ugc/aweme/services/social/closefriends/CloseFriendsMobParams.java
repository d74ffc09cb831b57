/*
 * Immutable holder of a long and a string whose equality, hash and text form all work on the
 * two-element array from values(), long first.
 */
package com.ss.android.ugc.aweme.services.social.closefriends;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class CloseFriendsMobParams {
    public final long enterCloseFriendsMills;
    public final String enterFrom;

    public final long getEnterCloseFriendsMills() {
        return this.enterCloseFriendsMills;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    /**
     * The only constructor takes no arguments, so every instance holds 0 and the empty string; it
     * calls CheckNpeV2.throwNpe1 with an empty string before setting them.
     */
    public CloseFriendsMobParams() {
        CheckNpeV2.throwNpe1("", 0);
        this.enterCloseFriendsMills = 0L;
        this.enterFrom = "";
    }

    public final Object[] values() {
        return new Object[]{Long.valueOf(this.enterCloseFriendsMills), this.enterFrom};
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CloseFriendsMobParams && CheckNpe.checkEqual(((CloseFriendsMobParams) obj).values(), values()));
    }

    public final int hashCode() {
        return Objects.hash(values());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("CloseFriendsMobParams:%s,%s", values());
    }
}
