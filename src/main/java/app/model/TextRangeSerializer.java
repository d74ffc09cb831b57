/*
 * Converts TextRange objects to and from kotlinx.serialization formats as two optional elements:
 * nm, a nullable string, and a, a nested TextStyle handled by TextStyleSerializer.INSTANCE. It
 * follows the same scheme as the style serializer. One shared instance and descriptor are built in
 * the static block, a presence mask is passed to TextRange's mask constructor, and null fields are
 * omitted on output unless defaults are requested.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TextRangeSerializer implements GeneratedSerializer {
   public static final TextRangeSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 0 is the nullable string serializer and slot 1 the nullable style serializer,
      // matching the element order in the descriptor.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TextStyleSerializer.INSTANCE)};
   }

   /**
    * Reads a TextRange. A nested style is decoded by TextStyleSerializer.deserialize, which
    * brackets its own inner structure.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      CheckNpeV2.throwNpe1(decoder, 0);
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      String name = null;
      // Bit n of the mask is set when element n was present in the input.
      int mask = 0;
      TextStyle style;
      if (compositeDecoder.decodeSequentially()) {
         name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
         style = (TextStyle)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TextStyleSerializer.INSTANCE, null);
         // 3 sets bits 0 and 1, so both fields count as present on the sequential path.
         mask = 3;
      } else {
         style = null;

         while(true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop. Unlike in the style serializer, this check comes before the
            // switch, so the switch cases can use break.
            if (index == -1) {
               break;
            }

            switch(index) {
            case 0:
               // A repeated nm key leaves the result of its last read in name.
               name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
               mask |= 1;
               break;
            case 1:
               style = (TextStyle)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TextStyleSerializer.INSTANCE, style);
               mask |= 2;
               break;
            default:
               // Any index other than 0 or 1 ends decoding with an error.
               throw new UnknownFieldException(index);
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // For input carrying only nm, the mask is 1, so style stays null.
      return new TextRange(mask, name, style);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      TextRange value = (TextRange)o;
      CheckNpeV2.throwNpe2(encoder, value, 0, 0);
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Each element is written only when it is non-null or the encoder asks for defaults. With
      // the default behavior, a range with a null style writes no a element at all.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.name != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.name);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.style != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TextStyleSerializer.INSTANCE, value.style);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      TextRangeSerializer serializer = new TextRangeSerializer();
      INSTANCE = serializer;
      // The element count of 2 must match the two addElement calls. nm becomes index 0 and a
      // becomes index 1, and both are optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.helpers.text.TextRange", serializer, 2);
      serialDescriptor.addElement("nm", true);
      serialDescriptor.addElement("a", true);
      descriptor = serialDescriptor;
   }
}
