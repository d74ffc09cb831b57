/*
 * Returns the shared LiveCoreSdkPlayInfoSerializer instance as the serializer for StringPairBean.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class StringPairBeanCompanion {
    public final KSerializer<StringPairBean> serializer() {
        return LiveCoreSdkPlayInfoSerializer.INSTANCE;
    }
}
