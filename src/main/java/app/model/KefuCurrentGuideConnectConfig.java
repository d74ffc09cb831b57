/*
 * Value holder for the current guide connection: a uuid, a raw pages list, the connection info and
 * an extras map. equals, hashCode and toString all read the same array from values(), so a new
 * field must be added there to stay consistent across all three.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class KefuCurrentGuideConnectConfig {
    public final String uuid;
    public final List pages;
    public final ConnectionInfo connectionInfo;
    public final Map extras;

    public KefuCurrentGuideConnectConfig(String uuid, List pages, ConnectionInfo connectionInfo) {
        this.uuid = uuid;
        this.pages = pages;
        this.connectionInfo = connectionInfo;
        // extras always starts as an empty, insertion-ordered map. The field is final but the map
        // stays mutable, and because it feeds hashCode, changing it changes the hash.
        this.extras = new LinkedHashMap();
    }

    public final Object[] values() {
        return new Object[]{this.uuid, this.pages, this.connectionInfo, this.extras};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof KefuCurrentGuideConnectConfig) && CheckNpe.checkEqual(((KefuCurrentGuideConnectConfig) obj).values(), values());
    }

    @Override
    public final int hashCode() {
        // The array is passed as the varargs array itself, so the hash mixes the four elements
        // rather than the identity of the array.
        return Objects.hash(values());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("KefuCurrentGuideConnectConfig:%s,%s,%s,%s", values());
    }
}
