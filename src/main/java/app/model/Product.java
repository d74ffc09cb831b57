/*
 * Pairs a decoded ProductInfo with a ProductPrice; each part is kept only when its presence bit is
 * set, so either may be null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Product {
   public static final ProductCompanion Companion = new ProductCompanion();
   public final ProductInfo info;
   public final ProductPrice price;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Product(int seen, ProductInfo info, ProductPrice price) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, LocalExposureStructSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.info = null;
      } else {
         this.info = info;
      }

      // Example: seen = 2 gives a product with a price but a null info.
      if ((seen & 2) == 0) {
         this.price = null;
      } else {
         this.price = price;
      }
   }
}
