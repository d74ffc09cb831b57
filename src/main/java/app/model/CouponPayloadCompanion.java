/*
 * Returns the shared CouponPayloadSerializer instance as the KSerializer for CouponPayload.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CouponPayloadCompanion {
       public final KSerializer<CouponPayload> serializer() {
            return CouponPayloadSerializer.INSTANCE;
       }

}
