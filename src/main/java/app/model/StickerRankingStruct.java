/*
 * Holds a nullable text and a nullable ranking tag. Its serializer fills them from decoded values
 * and a bitmask of the fields present.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StickerRankingStruct {
    public static final StickerRankingStructCompanion Companion = new StickerRankingStructCompanion();
    public final String rankingTag;
    public final String text;

    /**
     * Bit 1 controls text and bit 2 controls rankingTag. A clear bit stores null, so seen = 1
     * leaves rankingTag null.
     */
    public StickerRankingStruct(int seen, String text, String rankingTag) {
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, StickerRankingStructSerializer.descriptor);
        }
        if ((seen & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 2) == 0) {
            this.rankingTag = null;
        } else {
            this.rankingTag = rankingTag;
        }
    }
}
