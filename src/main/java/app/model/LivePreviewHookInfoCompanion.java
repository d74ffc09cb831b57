package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared LivePreviewHookInfoSerializer instance as the serializer for
 * LivePreviewConfig.
 */
public final class LivePreviewHookInfoCompanion {
    public final KSerializer<LivePreviewConfig> serializer() {
        return LivePreviewHookInfoSerializer.INSTANCE;
    }
}
