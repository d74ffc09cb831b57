/*
 * Returns the one shared HitTaskInfoV2Serializer instead of creating a new serializer on each
 * call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class HitTaskInfoV2Companion {
    public final KSerializer<HitTaskInfoV2> serializer() {
        return HitTaskInfoV2Serializer.INSTANCE;
    }

    public HitTaskInfoV2Companion() {
    }
}
