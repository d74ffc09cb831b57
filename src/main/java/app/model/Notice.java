/*
 * Holds a decoded notice: an urgent flag, title, body, color, link, a boxed priority and an expiry
 * string. Each value is kept only when its bit in seen is set, bits 1 to 64 in field order, so any
 * field, including urgent, may be null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Notice {
   public static final NoticeCompanion Companion = new NoticeCompanion();
   public final Boolean urgent;
   public final String title;
   public final String body;
   public final String color;
   public final String link;
   public final Integer priority;
   public final String expiry;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Notice(int seen, Boolean urgent, String title, String body, String color, String link, Integer priority, String expiry) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, NoticeSerializer.descriptor);
      }

      // urgent takes bit 1, ahead of title; seen = 6 yields title and body with urgent null.
      if ((seen & 1) == 0) {
         this.urgent = null;
      } else {
         this.urgent = urgent;
      }

      if ((seen & 2) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen & 4) == 0) {
         this.body = null;
      } else {
         this.body = body;
      }

      if ((seen & 8) == 0) {
         this.color = null;
      } else {
         this.color = color;
      }

      if ((seen & 16) == 0) {
         this.link = null;
      } else {
         this.link = link;
      }

      // priority uses bit 32 and stays null, not 0, when absent.
      if ((seen & 32) == 0) {
         this.priority = null;
      } else {
         this.priority = priority;
      }

      if ((seen & 64) == 0) {
         this.expiry = null;
      } else {
         this.expiry = expiry;
      }
   }
}
