/*
 * Holds decoded channel data: id, title, handle, thumbnail and region, all strings. The
 * constructor keeps each argument only when its presence bit is set, in field order from bit 1 up
 * to bit 16, so any subset may be null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Channel2 {
   public static final Channel2Companion Companion = new Channel2Companion();
   public final String id;
   public final String title;
   public final String handle;
   public final String thumbnail;
   public final String region;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Channel2(int seen, String id, String title, String handle, String thumbnail, String region) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, Channel2Serializer.descriptor);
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
         this.handle = null;
      } else {
         this.handle = handle;
      }

      // Example: seen = 11 (binary 01011) keeps id, title and thumbnail; handle and region become
      // null.
      if ((seen & 8) == 0) {
         this.thumbnail = null;
      } else {
         this.thumbnail = thumbnail;
      }

      if ((seen & 16) == 0) {
         this.region = null;
      } else {
         this.region = region;
      }
   }
}
