/*
 * Exposes the shared RecommendPoiGroupInfoSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RecommendPoiGroupInfoCompanion {
    public final KSerializer<RecommendPoiGroupInfo> serializer() {
        return RecommendPoiGroupInfoSerializer.INSTANCE;
    }
}
