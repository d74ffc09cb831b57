/*
 * Returns the shared TextPieceGiftSerializer instance typed for TextPieceGift.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TextPieceGiftSerializerHolder {
    public final KSerializer<TextPieceGift> serializer() {
        return TextPieceGiftSerializer.instance;
    }
}
