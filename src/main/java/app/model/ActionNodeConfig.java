/*
 * Immutable name and enabled flag. The name is never null, and equality, hashing and text cover
 * both fields through values().
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class ActionNodeConfig {
    public final String name;

    public final boolean enabled;

    public ActionNodeConfig(String name, boolean enabled) {
        // A null name is rejected here, so values() never holds null for the name.
        CheckNpeV2.throwNpe1(name, 0);
        this.name = name;
        this.enabled = enabled;
    }

    /**
     * The order name, then enabled, drives equals, hashCode and toString.
     */
    public Object[] values(){
        return new Object[]{name, enabled};
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionNodeConfig)) {
            return false;
        }
        return CheckNpe.checkEqual(((ActionNodeConfig) obj).values(),this.values());
    }

    @Override
    public int hashCode() {
        return Objects.hash(values());
    }

    @Override
    public String toString() {
        return CheckNpe.toStringFormat("CommentLongPressItemView$ActionNodeConfig:%s,%s", values());
    }
}
