/*
 * Holds decoded contact data: name, email, phone, a boxed rating, company, address and note. Each
 * value is copied only when its bit in seen is set, with bits 1 to 64 following field order, not
 * constructor argument order.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Contact {
   public static final ContactCompanion Companion = new ContactCompanion();
   public final String name;
   public final String email;
   public final String phone;
   public final Integer rating;
   public final String company;
   public final String address;
   public final String note;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Contact(
      int seen, Integer rating, String name, String email, String phone, String company, String address, String note
   ) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, ContactSerializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 2) == 0) {
         this.email = null;
      } else {
         this.email = email;
      }

      if ((seen & 4) == 0) {
         this.phone = null;
      } else {
         this.phone = phone;
      }

      // rating is the second constructor argument but is gated by bit 8, its field position; seen
      // = 8 keeps only rating, whatever name holds.
      if ((seen & 8) == 0) {
         this.rating = null;
      } else {
         this.rating = rating;
      }

      if ((seen & 16) == 0) {
         this.company = null;
      } else {
         this.company = company;
      }

      if ((seen & 32) == 0) {
         this.address = null;
      } else {
         this.address = address;
      }

      // note takes the top bit, 64, so seen = 127 keeps all seven values.
      if ((seen & 64) == 0) {
         this.note = null;
      } else {
         this.note = note;
      }
   }
}
