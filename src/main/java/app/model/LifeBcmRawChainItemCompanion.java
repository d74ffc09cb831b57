/*
 * Returns LifeBcmRawChainItemSerializer.INSTANCE, the shared serializer for LifeBcmRawChainItem.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class LifeBcmRawChainItemCompanion {
       public final KSerializer<LifeBcmRawChainItem> serializer() {
            return LifeBcmRawChainItemSerializer.INSTANCE;
       }

}
