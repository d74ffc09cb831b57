/*
 * Immutable value holding a launch time, a scene string and a cold flag. Equality, hash and text
 * form all come from the same three-element array built by toArray, so they stay consistent only
 * while that array lists every field.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class LaunchInfo {
    public final long launchTime;
    public final String scene;
    public final boolean cold;

    public LaunchInfo(long launchTime, String scene, boolean cold) {
        CheckNpeV2.throwNpe1(scene, 0);
        this.launchTime = launchTime;
        this.scene = scene;
        this.cold = cold;
    }

    /**
     * The order is fixed as launchTime, scene, cold, and equals, hashCode and toString all rely on
     * it, so a new field must be added here.
     */
    public final Object[] toArray() {
        return new Object[] { Long.valueOf(this.launchTime), this.scene, Boolean.valueOf(this.cold) };
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchInfo)) {
            return false;
        }
        Object[] otherValues = ((LaunchInfo)obj).toArray();
        Object[] ownValues = toArray();
        return CheckNpe.checkEqual(otherValues, ownValues);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Passing the array alone makes it the varargs array itself, so the hash is computed over
        // the three values rather than over the array object.
        return Objects.hash(toArray());
    }

    @Override // java.lang.Object
    public final String toString() {
        return CheckNpe.toStringFormat("LaunchParam$LaunchInfo:%s,%s,%s", toArray());
    }
}
