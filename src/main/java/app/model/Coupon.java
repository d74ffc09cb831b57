/*
 * Holds a decoded coupon's code, discount and expiry as strings, each kept only when its bit in
 * seen is set; no parsing of amount or date happens here.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Coupon {
   public static final CouponCompanion Companion = new CouponCompanion();
   public final String code;
   public final String discount;
   public final String expiry;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Coupon(int seen, String code, String discount, String expiry) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, CouponSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.code = null;
      } else {
         this.code = code;
      }

      if ((seen & 2) == 0) {
         this.discount = null;
      } else {
         this.discount = discount;
      }

      // Example: seen = 3 keeps code and discount but leaves expiry null whatever value was
      // passed.
      if ((seen & 4) == 0) {
         this.expiry = null;
      } else {
         this.expiry = expiry;
      }
   }
}
