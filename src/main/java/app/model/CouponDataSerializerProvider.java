/*
 * Returns the shared CouponDataSerializer singleton instead of creating a new serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CouponDataSerializerProvider {
    public final KSerializer<CouponData> serializer() {
        return CouponDataSerializer.INSTANCE;
    }
}
