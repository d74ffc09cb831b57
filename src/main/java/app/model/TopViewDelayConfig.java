/*
 * Config read through Gson from the JSON keys type, delay and enter_clean. It is immutable once
 * built, and equality, hashing and text over all three fields come from values(). delay has no
 * getter and is read only through its public field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class TopViewDelayConfig {
    @SerializedName("type")
    public final int type;

    @SerializedName("delay")
    public final long delay;

    @SerializedName("enter_clean")
    public final boolean enterClean;

    /**
     * The order is type, delay, enterClean. It matches the three placeholders in toString, and
     * equals and hashCode depend on it.
     */
    public Object[] values() {
        return new Object[]{type, delay, enterClean};
    }


    public int getType() {
        return type;
    }

    public boolean isEnterClean() {
        return enterClean;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopViewDelayConfig)) {
            return false;
        }
        return CheckNpe.checkEqual(((TopViewDelayConfig) obj).values(), this.values());
    }

    @Override
    public int hashCode() {
        return Objects.hash(values());
    }

    @Override
    public String toString() {
        return CheckNpe.toStringFormat("TopViewFeedModuleDelayConfig:%s,%s,%s", values());
    }

    public TopViewDelayConfig(int type, long delay, boolean enterClean) {
        this.type = type;
        this.delay = delay;
        this.enterClean = enterClean;
    }
}
