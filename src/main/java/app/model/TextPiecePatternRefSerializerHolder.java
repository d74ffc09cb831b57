/*
 * Returns the single shared TextPiecePatternRefSerializer instance for TextPiecePatternRef.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TextPiecePatternRefSerializerHolder {
    public final KSerializer<TextPiecePatternRef> serializer() {
        return TextPiecePatternRefSerializer.instance;
    }
}
