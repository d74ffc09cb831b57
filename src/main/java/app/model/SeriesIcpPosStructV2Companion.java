/*
 * Returns the single shared SeriesIcpPosStructV2Serializer so that every caller uses the same
 * serializer and descriptor.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SeriesIcpPosStructV2Companion {
    public final KSerializer<SeriesIcpPosStructV2> serializer() {
        return SeriesIcpPosStructV2Serializer.INSTANCE;
    }

    public SeriesIcpPosStructV2Companion() {
    }
}
