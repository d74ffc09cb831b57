/*
 * Wraps one optional summary text from serialized data, kept only when bit 1 of seen is set.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Summary2 {
   public static final Summary2Companion Companion = new Summary2Companion();
   public final String text;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Summary2(int seen, String text) {
      // The required mask passed here is 0, so this branch never runs and no field is mandatory.
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, Summary2Serializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.text = null;
      } else {
         this.text = text;
      }
   }
}
