/*
 * Exposes the shared LivePreviewExtendPitayaResExtraInfoSerializer instance through the model's
 * static Companion field.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class LivePreviewExtendPitayaResExtraInfoCompanion {
    public final KSerializer<LivePreviewExtendPitayaResExtraInfo> serializer() {
        return LivePreviewExtendPitayaResExtraInfoSerializer.instance;
    }
}
