/*
 * Pairs an optional name with an optional TextStyle; both are read and written by
 * TextRangeSerializer.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TextRange {
   public final String name;
   public final TextStyle style;
   public static final TextRangeCompanion Companion;

   public TextRange(String name, TextStyle style) {
      super();
      this.name = name;
      this.style = style;
   }

   // Used by the serializer; fields whose bit is not set in the mask stay null.
   public TextRange(int mask, String name, TextStyle style) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(mask, 0, TextRangeSerializer.descriptor);
      }

      // Bit 1 keeps the name and bit 2 keeps the style. Mask 2, for example, keeps only the style
      // and leaves name null.
      if ((mask & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((mask & 2) == 0) {
         this.style = null;
      } else {
         this.style = style;
      }

   }

   static {
      // A single companion that gives access to the serializer.
      Companion = new TextRangeCompanion();
   }
}
