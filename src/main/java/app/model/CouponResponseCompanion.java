/*
 * Exposes CouponResponseSerializer.INSTANCE as the serializer for CouponResponse.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CouponResponseCompanion {
       public CouponResponseCompanion() {
         }

       public final KSerializer<CouponResponse> serializer() {
               return CouponResponseSerializer.INSTANCE;
       }
}
