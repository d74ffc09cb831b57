/*
 * Wraps one optional category name from decoded data; the name is kept only when bit 1 of seen is
 * set.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Category {
   public static final CategoryCompanion Companion = new CategoryCompanion();
   public final String name;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Category(int seen, String name) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, CategorySerializer.descriptor);
      }

      // An even seen value, such as 0 or 2, leaves name null.
      if ((seen & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }
   }
}
