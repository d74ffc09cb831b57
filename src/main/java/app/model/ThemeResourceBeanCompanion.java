/*
 * Gives callers the shared ThemeResourceBeanSerializer instance for ThemeResourceBean.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ThemeResourceBeanCompanion {
    public final KSerializer<ThemeResourceBean> serializer() {
        return ThemeResourceBeanSerializer.INSTANCE;
    }
}
