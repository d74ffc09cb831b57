package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared TextDataBeanSerializer as the serializer for TextDataBean.
 */
public final class TextDataBeanCompanion {
    public final KSerializer<TextDataBean> serializer() {
        return TextDataBeanSerializer.INSTANCE;
    }
}
