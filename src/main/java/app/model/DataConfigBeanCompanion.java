package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared DataConfigBeanSerializer as the serializer for DataConfigBean.
 */
public final class DataConfigBeanCompanion {
    public final KSerializer<DataConfigBean> serializer() {
        return DataConfigBeanSerializer.INSTANCE;
    }
}
