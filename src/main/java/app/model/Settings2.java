/*
 * Holds decoded settings: maxItems, autosave, verbose, mode, timeout, compact and sync. Each boxed
 * value is copied only when its bit in seen is set, bits 1 to 64 in field order, so an absent
 * number is null, not 0, and an absent flag null, not false.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Settings2 {
   public static final Settings2Companion Companion = new Settings2Companion();
   public final Integer maxItems;
   public final Boolean autosave;
   public final Boolean verbose;
   public final String mode;
   public final Integer timeout;
   public final Boolean compact;
   public final Boolean sync;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Settings2(int seen, Integer maxItems, Boolean autosave, Boolean verbose, String mode, Integer timeout, Boolean compact, Boolean sync) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, Settings2Serializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.maxItems = null;
      } else {
         this.maxItems = maxItems;
      }

      if ((seen & 2) == 0) {
         this.autosave = null;
      } else {
         this.autosave = autosave;
      }

      if ((seen & 4) == 0) {
         this.verbose = null;
      } else {
         this.verbose = verbose;
      }

      if ((seen & 8) == 0) {
         this.mode = null;
      } else {
         this.mode = mode;
      }

      // timeout uses bit 16; seen = 17 keeps maxItems and timeout while the rest are null.
      if ((seen & 16) == 0) {
         this.timeout = null;
      } else {
         this.timeout = timeout;
      }

      if ((seen & 32) == 0) {
         this.compact = null;
      } else {
         this.compact = compact;
      }

      // sync takes the top bit, 64; values of seen at or above 128 add nothing more.
      if ((seen & 64) == 0) {
         this.sync = null;
      } else {
         this.sync = sync;
      }
   }
}
