/*
 * Wraps one optional hashtag string from decoded data, stored only when bit 1 of seen is set.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Hashtag {
   public static final HashtagCompanion Companion = new HashtagCompanion();
   public final String tag;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Hashtag(int seen, String tag) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, HashtagSerializer.descriptor);
      }

      // seen = 0 gives a Hashtag whose tag is null, even when a string was passed.
      if ((seen & 1) == 0) {
         this.tag = null;
      } else {
         this.tag = tag;
      }
   }
}
