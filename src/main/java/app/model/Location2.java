/*
 * Holds a decoded city and country, each kept only when its presence bit in seen is set, so either
 * may be null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Location2 {
   public static final Location2Companion Companion = new Location2Companion();
   public final String city;
   public final String country;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Location2(int seen, String city, String country) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, Location2Serializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.city = null;
      } else {
         this.city = city;
      }

      // Example: seen = 2 keeps country and leaves city null; seen = 3 keeps both.
      if ((seen & 2) == 0) {
         this.country = null;
      } else {
         this.country = country;
      }
   }
}
