/*
 * Holds a decoded banner's title, subtitle and image, each stored only when its bit in seen (1, 2,
 * 4 in that order) is set and null otherwise.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Banner {
   public static final BannerCompanion Companion = new BannerCompanion();
   public final String title;
   public final String subtitle;
   public final String image;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Banner(int seen, String title, String subtitle, String image) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, BannerSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      // With seen = 1 only title survives; subtitle and image are null, so readers must null-check
      // them.
      if ((seen & 2) == 0) {
         this.subtitle = null;
      } else {
         this.subtitle = subtitle;
      }

      if ((seen & 4) == 0) {
         this.image = null;
      } else {
         this.image = image;
      }
   }
}
