/*
 * Serializable holder of two strings, primary and secondary, both of which default to empty
 * strings.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SimpleMessage {
        public static final SimpleMessageCompanion Companion = new SimpleMessageCompanion();
       public String primary;
       public String secondary;

       public SimpleMessage() {
               this.primary = "";
               this.secondary = "";
       }

       // Bits of n mark which fields were present in the decoded input.
       public SimpleMessage(int n, String str, String str2) {
               String string;
               if (0 != 0) {
                       PluginExceptionsKt.throwMissingFieldException(n, 0, SimpleMessageSerializer.descriptor);
               }
               // Bit 1 clear means primary was absent from the input, so it falls back to an empty
               // string and str is ignored.
               if ((n & 1) == 0) {
                       string = "";
               } else {
                       string = str;
               }
               this.primary = string;
               // Bit 2 governs secondary the same way; with n = 3 both strings are kept, and with
               // n = 0 both become empty even when non-null strings are passed.
               if ((n & 2) == 0) {
                       this.secondary = "";
               } else {
                       this.secondary = str2;
               }
       }

}
