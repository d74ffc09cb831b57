/*
 * Holds a decoded statistics entry: name, an active flag, description, label, source, a boxed Long
 * count and an updated string. Each is copied only when its bit in seen is set, bits 1 to 64 in
 * field order, so a missing count is null and not 0.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Statistics {
   public static final StatisticsCompanion Companion = new StatisticsCompanion();
   public final String name;
   public final Boolean active;
   public final String description;
   public final String label;
   public final String source;
   public final Long count;
   public final String updated;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Statistics(int seen, String name, Boolean active, String description, String label, String source, Long count, String updated) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, StatisticsSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 2) == 0) {
         this.active = null;
      } else {
         this.active = active;
      }

      if ((seen & 4) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seen & 8) == 0) {
         this.label = null;
      } else {
         this.label = label;
      }

      if ((seen & 16) == 0) {
         this.source = null;
      } else {
         this.source = source;
      }

      // count uses bit 32; seen = 33 keeps name and count and leaves the other five null.
      if ((seen & 32) == 0) {
         this.count = null;
      } else {
         this.count = count;
      }

      // updated is kept as a string; nothing here parses it.
      if ((seen & 64) == 0) {
         this.updated = null;
      } else {
         this.updated = updated;
      }
   }
}
