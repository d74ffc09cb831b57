/*
 * Holds a decoded thumbnail's url and format, each kept only when its presence bit in seen is set
 * and otherwise left null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Thumbnail {
   public static final ThumbnailCompanion Companion = new ThumbnailCompanion();
   public final String url;
   public final String format;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Thumbnail(int seen, String url, String format) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, ThumbnailSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.url = null;
      } else {
         this.url = url;
      }

      // With seen = 1 only url is kept; format is null whatever was passed in.
      if ((seen & 2) == 0) {
         this.format = null;
      } else {
         this.format = format;
      }
   }
}
