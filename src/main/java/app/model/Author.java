/*
 * Holds decoded author data: id, name, avatar, bio and location, each copied from the constructor
 * arguments only when its presence bit is set. Bits run 1, 2, 4, 8, 16 in field order.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Author {
   public static final AuthorCompanion Companion = new AuthorCompanion();
   public final String id;
   public final String name;
   public final String avatar;
   public final String bio;
   public final String location;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Author(int seen, String id, String name, String avatar, String bio, String location) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, AuthorSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((seen & 2) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 4) == 0) {
         this.avatar = null;
      } else {
         this.avatar = avatar;
      }

      if ((seen & 8) == 0) {
         this.bio = null;
      } else {
         this.bio = bio;
      }

      // Example: seen = 19 (binary 10011) keeps id, name and location; avatar and bio become null.
      // Bits above 16 are ignored.
      if ((seen & 16) == 0) {
         this.location = null;
      } else {
         this.location = location;
      }
   }
}
