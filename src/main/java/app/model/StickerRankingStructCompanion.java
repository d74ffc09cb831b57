/*
 * Gives callers the shared StickerRankingStructSerializer instance for StickerRankingStruct
 * values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class StickerRankingStructCompanion {
    public final KSerializer<StickerRankingStruct> serializer() {
        return StickerRankingStructSerializer.INSTANCE;
    }
}
