/*
 * Wraps one optional info string; the constructor keeps it only when bit 1 of seen is set, and
 * write$Self encodes it back through a CompositeEncoder.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Message2 {
   public static final Message2Companion Companion = new Message2Companion();
   public final String info;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Message2(int seen, String info) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, Message2Serializer.descriptor);
      }

      if ((seen & 1) == 0) {
         this.info = null;
      } else {
         this.info = info;
      }
   }

   /**
    * Writes element 0 only when the format asks for defaults or info is non-null, so a null info
    * is normally omitted and decodes back with bit 1 clear and info null.
    */
   public static final void write$Self(Message2 self, CompositeEncoder output, PluginGeneratedSerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.info != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.info);
      }
   }
}
