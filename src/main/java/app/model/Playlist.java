/*
 * Holds decoded playlist data: id, title, description, thumbnail and owner, all strings. Each
 * argument is copied only when its bit in seen is set, bits running 1 to 16 in field order, so any
 * of them may be null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Playlist {
   public static final PlaylistCompanion Companion = new PlaylistCompanion();
   public final String id;
   public final String title;
   public final String description;
   public final String thumbnail;
   public final String owner;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Playlist(int seen, String id, String title, String description, String thumbnail, String owner) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, PlaylistSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((seen & 2) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen & 4) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seen & 8) == 0) {
         this.thumbnail = null;
      } else {
         this.thumbnail = thumbnail;
      }

      // Example: seen = 31 keeps all five fields; seen = 15 drops only owner, since bit 16 is
      // clear.
      if ((seen & 16) == 0) {
         this.owner = null;
      } else {
         this.owner = owner;
      }
   }
}
