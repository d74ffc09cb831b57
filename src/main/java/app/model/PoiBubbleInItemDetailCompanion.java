/*
 * Returns the shared PoiBubbleInItemDetailSerializer as the typed serializer for
 * PoiBubbleInItemDetail.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PoiBubbleInItemDetailCompanion {
    public final KSerializer<PoiBubbleInItemDetail> serializer() {
        return PoiBubbleInItemDetailSerializer.INSTANCE;
    }
}
