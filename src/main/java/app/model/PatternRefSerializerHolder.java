/*
 * Hands out the one shared PatternRefSerializer instance instead of building a new one.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PatternRefSerializerHolder {
    public final KSerializer<PatternRef> serializer() {
        return PatternRefSerializer.instance;
    }
}
