/*
 * Holds decoded profile data: name, email, boxed age and follower counts, avatar, website and
 * city. Each value is copied only when its bit in seen is set, bits 1 to 64 in field order, so
 * missing counts are null rather than 0.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Profile {
   public static final ProfileCompanion Companion = new ProfileCompanion();
   public final String name;
   public final String email;
   public final Integer age;
   public final Integer followers;
   public final String avatar;
   public final String website;
   public final String city;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Profile(int seen, String name, String email, Integer age, Integer followers, String avatar, String website, String city) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, ProfileSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 2) == 0) {
         this.email = null;
      } else {
         this.email = email;
      }

      // age uses bit 4 and followers bit 8; seen = 12 keeps only those two numbers.
      if ((seen & 4) == 0) {
         this.age = null;
      } else {
         this.age = age;
      }

      if ((seen & 8) == 0) {
         this.followers = null;
      } else {
         this.followers = followers;
      }

      if ((seen & 16) == 0) {
         this.avatar = null;
      } else {
         this.avatar = avatar;
      }

      if ((seen & 32) == 0) {
         this.website = null;
      } else {
         this.website = website;
      }

      // city takes the top bit, 64, so seen = 127 keeps every field.
      if ((seen & 64) == 0) {
         this.city = null;
      } else {
         this.city = city;
      }
   }
}
