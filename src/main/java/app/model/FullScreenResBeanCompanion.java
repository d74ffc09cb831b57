/*
 * Gives callers the shared FullScreenResBeanSerializer instance for FullScreenResBean.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FullScreenResBeanCompanion {
    public final KSerializer<FullScreenResBean> serializer() {
        return FullScreenResBeanSerializer.INSTANCE;
    }
}
