/*
 * Holds a decoded attachment's name, type and path; the constructor copies each value only when
 * its bit in seen is set, so every field can be null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Attachment {
   public static final AttachmentCompanion Companion = new AttachmentCompanion();
   public final String name;
   public final String type;
   public final String path;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Attachment(int seen, String name, String type, String path) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, AttachmentSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 2) == 0) {
         this.type = null;
      } else {
         this.type = type;
      }

      // Example: seen = 5 (binary 101) keeps name and path, while type becomes null even if a
      // value was passed.
      if ((seen & 4) == 0) {
         this.path = null;
      } else {
         this.path = path;
      }
   }
}
