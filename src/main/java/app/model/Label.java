/*
 * Wraps one optional label text from decoded data, kept only when the lowest bit of seen is set.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Label {
   public static final LabelCompanion Companion = new LabelCompanion();
   public final String text;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Label(int seen, String text) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, LabelSerializer.descriptor);
      }

      // Bits above the lowest are ignored, so seen = 2 still leaves text null.
      if ((seen & 1) == 0) {
         this.text = null;
      } else {
         this.text = text;
      }
   }
}
