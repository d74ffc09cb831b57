/*
 * Immutable set of fourteen nullable text style values, read and written by TextStyleSerializer.
 * One constructor takes every field directly. The other takes a presence mask from the serializer
 * and keeps a parameter only when its bit is set. Fields 1 and 6 are NumberValue and the rest are
 * ItemValue.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TextStyle {
   /**
    * Any field may be null; by default the serializer writes no element for a null field.
    */
   public final ItemValue strokeWidth;
   public final NumberValue strokeColor;
   public final ItemValue shadowHue;
   public final ItemValue shadowSaturation;
   public final ItemValue shadowBrightness;
   public final ItemValue opacity;
   public final NumberValue fillColor;
   public final ItemValue fillHue;
   public final ItemValue fillSaturation;
   public final ItemValue fillBrightness;
   public final ItemValue fillOpacity;
   public final ItemValue tracking;
   public final ItemValue lineSpacing;
   public final ItemValue blur;
   /**
    * Gives access to the shared serializer through Companion.serializer().
    */
   public static final TextStyleCompanion Companion;

   /**
    * Stores every argument as given, nulls included, without any mask.
    */
   public TextStyle(ItemValue strokeWidth, NumberValue strokeColor, ItemValue shadowHue, ItemValue shadowSaturation, ItemValue shadowBrightness, ItemValue opacity, NumberValue fillColor, ItemValue fillHue, ItemValue fillSaturation, ItemValue fillBrightness, ItemValue fillOpacity, ItemValue tracking, ItemValue lineSpacing, ItemValue blur) {
      super();
      this.strokeWidth = strokeWidth;
      this.strokeColor = strokeColor;
      this.shadowHue = shadowHue;
      this.shadowSaturation = shadowSaturation;
      this.shadowBrightness = shadowBrightness;
      this.opacity = opacity;
      this.fillColor = fillColor;
      this.fillHue = fillHue;
      this.fillSaturation = fillSaturation;
      this.fillBrightness = fillBrightness;
      this.fillOpacity = fillOpacity;
      this.tracking = tracking;
      this.lineSpacing = lineSpacing;
      this.blur = blur;
   }

   // Used by the serializer; fields whose bit is not set in the mask stay null.
   public TextStyle(int mask, ItemValue strokeWidth, NumberValue strokeColor, ItemValue shadowHue, ItemValue shadowSaturation, ItemValue shadowBrightness, ItemValue opacity, NumberValue fillColor, ItemValue fillHue, ItemValue fillSaturation, ItemValue fillBrightness, ItemValue fillOpacity, ItemValue tracking, ItemValue lineSpacing, ItemValue blur) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(mask, 0, TextStyleSerializer.descriptor);
      }

      // Bit n guards the parameter in position n after the mask, in the serializer's element
      // order. A clear bit stores null even if a non-null value was passed. For mask 5 (1 + 4),
      // only strokeWidth and shadowHue are kept.
      if ((mask & 1) == 0) {
         this.strokeWidth = null;
      } else {
         this.strokeWidth = strokeWidth;
      }

      if ((mask & 2) == 0) {
         this.strokeColor = null;
      } else {
         this.strokeColor = strokeColor;
      }

      if ((mask & 4) == 0) {
         this.shadowHue = null;
      } else {
         this.shadowHue = shadowHue;
      }

      if ((mask & 8) == 0) {
         this.shadowSaturation = null;
      } else {
         this.shadowSaturation = shadowSaturation;
      }

      if ((mask & 16) == 0) {
         this.shadowBrightness = null;
      } else {
         this.shadowBrightness = shadowBrightness;
      }

      if ((mask & 32) == 0) {
         this.opacity = null;
      } else {
         this.opacity = opacity;
      }

      if ((mask & 64) == 0) {
         this.fillColor = null;
      } else {
         this.fillColor = fillColor;
      }

      if ((mask & 128) == 0) {
         this.fillHue = null;
      } else {
         this.fillHue = fillHue;
      }

      if ((mask & 256) == 0) {
         this.fillSaturation = null;
      } else {
         this.fillSaturation = fillSaturation;
      }

      if ((mask & 512) == 0) {
         this.fillBrightness = null;
      } else {
         this.fillBrightness = fillBrightness;
      }

      if ((mask & 1024) == 0) {
         this.fillOpacity = null;
      } else {
         this.fillOpacity = fillOpacity;
      }

      if ((mask & 2048) == 0) {
         this.tracking = null;
      } else {
         this.tracking = tracking;
      }

      if ((mask & 4096) == 0) {
         this.lineSpacing = null;
      } else {
         this.lineSpacing = lineSpacing;
      }

      // Bit 8192 is the highest bit checked, so any higher bits in the mask are ignored.
      if ((mask & 8192) == 0) {
         this.blur = null;
      } else {
         this.blur = blur;
      }

   }

   static {
      // Created once during class initialization and shared by all callers.
      Companion = new TextStyleCompanion();
   }
}
