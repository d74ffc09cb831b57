/*
 * Wraps one optional badge label from decoded data; the label is stored only when the lowest bit
 * of seen is set.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Badge {
   public static final BadgeCompanion Companion = new BadgeCompanion();
   public final String label;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Badge(int seen, String label) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, BadgeSerializer.descriptor);
      }

      // Any odd seen value, such as 3, keeps label; an even one leaves it null.
      if ((seen & 1) == 0) {
         this.label = null;
      } else {
         this.label = label;
      }
   }
}
