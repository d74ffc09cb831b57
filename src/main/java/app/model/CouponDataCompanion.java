/*
 * Supplies the shared CouponDataSerializer2 instance for CouponData2.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CouponDataCompanion {
       public final KSerializer<CouponData2> serializer() {
            return CouponDataSerializer2.INSTANCE;
       }

}
