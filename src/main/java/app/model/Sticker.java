/*
 * Holds a decoded sticker: name, a nested StickerImage, pack and description, each copied only
 * when its bit in seen is set, else null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Sticker {
   public static final StickerCompanion Companion = new StickerCompanion();
   public final String name;
   public final StickerImage image;
   public final String pack;
   public final String description;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Sticker(int seen, String name, StickerImage image, String pack, String description) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, StickerSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      // Bit 2 gates the nested image object, so a sticker with seen = 13 (binary 1101) has name,
      // pack and description but a null image.
      if ((seen & 2) == 0) {
         this.image = null;
      } else {
         this.image = image;
      }

      if ((seen & 4) == 0) {
         this.pack = null;
      } else {
         this.pack = pack;
      }

      if ((seen & 8) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }
   }
}
