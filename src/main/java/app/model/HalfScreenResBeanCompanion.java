/*
 * Gives callers the shared HalfScreenResBeanSerializer instance for HalfScreenResBean.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class HalfScreenResBeanCompanion {
    public final KSerializer<HalfScreenResBean> serializer() {
        return HalfScreenResBeanSerializer.INSTANCE;
    }
}
