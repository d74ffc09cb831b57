/*
 * Wraps one optional caption text from serialized data; the text is kept only when bit 1 of seen
 * is set.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Caption {
   public static final CaptionCompanion Companion = new CaptionCompanion();
   public final String text;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Caption(int seen, String text) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, CaptionSerializer.descriptor);
      }

      // With seen = 0 text stays null even if a string was passed.
      if ((seen & 1) == 0) {
         this.text = null;
      } else {
         this.text = text;
      }
   }
}
