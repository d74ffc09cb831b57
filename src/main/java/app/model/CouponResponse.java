/*
 * Decoded coupon response holding an int code, a nullable message and a nullable CouponData2; its
 * constructor takes the presence mask built by CouponResponseSerializer.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CouponResponse {
       public static final CouponResponseCompanion Companion = new CouponResponseCompanion();
       public final int code;
       public final String msg;
       public final CouponData2 data;

       // Bits of n mark which fields were present in the decoded input.
       public CouponResponse(int n, int n2, String str, CouponData2 couponData2) {
            int n3;
            if (0 != 0) {
                   PluginExceptionsKt.throwMissingFieldException(n, 0, CouponResponseSerializer.descriptor);
            }
        // Bit 1 clear means code was absent, so it becomes -1; the serializer skips writing a code
        // of -1, so the default is omitted on encoding and restored on decoding.
        if ((n & 1) == 0) {
            n3 = -1;
        } else {
            n3 = n2;
        }
        this.code = n3;
            // Bits 2 and 4 leave msg and data null when absent, so n = 5 keeps code and data but
            // sets msg to null even if str is non-null.
            if ((n & 2) == 0) {
                   this.msg = null;
               } else {
                   this.msg = str;
               }
            if ((n & 4) == 0) {
                   this.data = null;
               } else {
                   this.data = couponData2;
               }
      }

}
