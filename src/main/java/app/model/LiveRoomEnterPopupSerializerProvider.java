/*
 * Hands every caller the single LiveRoomEnterPopupSerializer instance and its shared descriptor.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class LiveRoomEnterPopupSerializerProvider {
    public final KSerializer<LiveRoomEnterPopup> serializer() {
        return LiveRoomEnterPopupSerializer.INSTANCE;
    }
}
