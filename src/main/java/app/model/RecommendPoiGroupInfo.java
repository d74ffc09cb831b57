/*
 * Holds four nullable strings for a recommended point of interest, populated by
 * RecommendPoiGroupInfoSerializer through the presence mask.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecommendPoiGroupInfo {
    public static final RecommendPoiGroupInfoCompanion Companion = new RecommendPoiGroupInfoCompanion();

    public final String poiId;
    public final String poiName;
    public final String distance;
    public final String schema;

    public RecommendPoiGroupInfo(
            int seen1,
            String poiId,
            String poiName,
            String distance,
            String schema) {
        // No element is required, so the missing-field check never fires
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen1, 0, RecommendPoiGroupInfoSerializer.descriptor);
        }
        // A cleared bit forces null; seen1 = 10 keeps only poiName and schema.
        this.poiId = (seen1 & 1) == 0 ? null : poiId;
        this.poiName = (seen1 & 2) == 0 ? null : poiName;
        this.distance = (seen1 & 4) == 0 ? null : distance;
        this.schema = (seen1 & 8) == 0 ? null : schema;
    }
}
