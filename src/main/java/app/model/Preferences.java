/*
 * Holds decoded user preferences: an enabled flag, theme, font size and four more flags. Every
 * value is boxed and copied only when its bit in seen is set, so an absent flag is null rather
 * than false and an absent size null rather than 0. Bits run 1 to 64 in field order.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Preferences {
   public static final PreferencesCompanion Companion = new PreferencesCompanion();
   public final Boolean enabled;
   public final String theme;
   public final Integer fontSize;
   public final Boolean subtitles;
   public final Boolean autoplay;
   public final Boolean darkMode;
   public final Boolean privacy;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Preferences(int seen, Boolean enabled, String theme, Integer fontSize, Boolean subtitles, Boolean autoplay, Boolean darkMode, Boolean privacy) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, PreferencesSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.enabled = null;
      } else {
         this.enabled = enabled;
      }

      if ((seen & 2) == 0) {
         this.theme = null;
      } else {
         this.theme = theme;
      }

      // fontSize uses bit 4; example: seen = 5 keeps enabled and fontSize but leaves theme null.
      if ((seen & 4) == 0) {
         this.fontSize = null;
      } else {
         this.fontSize = fontSize;
      }

      if ((seen & 8) == 0) {
         this.subtitles = null;
      } else {
         this.subtitles = subtitles;
      }

      if ((seen & 16) == 0) {
         this.autoplay = null;
      } else {
         this.autoplay = autoplay;
      }

      if ((seen & 32) == 0) {
         this.darkMode = null;
      } else {
         this.darkMode = darkMode;
      }

      // privacy uses the highest bit, 64, so seen = 127 keeps all seven values.
      if ((seen & 64) == 0) {
         this.privacy = null;
      } else {
         this.privacy = privacy;
      }
   }
}
