/*
 * Immutable record of a text line's path string, width, line index and font.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class TextPathInfo {
   public final String path;
   public final float size;
   public final int index;
   public final TextFontSpec font;

   public TextPathInfo(String name, String effect, int lines, TextFontSpec font, String path, TextDirection align, float lineWidth) {
      CheckNpeV2.throwNpe4(name, effect, font, align, 0, 0, 0, 0);
      // Only lines, font, path and lineWidth are stored, as index, font, path and size; name,
      // effect and align are accepted but not kept.
      this.index = lines;
      this.font = font;
      this.path = path;
      this.size = lineWidth;
   }
}
