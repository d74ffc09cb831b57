/*
 * Holds a decoded festival's name, location and date, all as strings, each copied only when its
 * bit in seen (1, 2, 4) is set, else null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Festival {
   public static final FestivalCompanion Companion = new FestivalCompanion();
   public final String name;
   public final String location;
   public final String date;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Festival(int seen, String name, String location, String date) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, FestivalSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 2) == 0) {
         this.location = null;
      } else {
         this.location = location;
      }

      // Example: seen = 6 (binary 110) keeps location and date while name becomes null, even if a
      // name was passed.
      if ((seen & 4) == 0) {
         this.date = null;
      } else {
         this.date = date;
      }
   }
}
