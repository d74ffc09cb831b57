/*
 * Converts TextStyle objects to and from any kotlinx.serialization format as fourteen optional
 * elements with short serial names. The static block builds one shared INSTANCE and its
 * descriptor. childSerializers, deserialize and serialize all follow the same element order, so
 * index n always means the same field and the same bit 1 << n in the mask passed to TextStyle's
 * mask constructor. Elements 1 and 6 use NumberValueSerializer and the rest use ItemSerializer,
 * all as nullable. Decoding either reads every element in order or loops over the indices the
 * decoder reports. Encoding skips null fields unless the format asks for defaults.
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

public final class TextStyleSerializer implements GeneratedSerializer {
   /**
    * The single shared serializer, created in the static block. TextStyleCompanion.serializer()
    * and TextRangeSerializer both use this object rather than creating new ones.
    */
   public static final TextStyleSerializer INSTANCE;
   /**
    * Lists the fourteen elements in index order. Every index used below, and every mask bit in
    * TextStyle, must match the order of the addElement calls in the static block.
    */
   public static final PluginGeneratedSerialDescriptor descriptor;

   /**
    * Delegates to the interface default, because TextStyle takes no type parameters that would
    * need serializers of their own.
    */
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   /**
    * Returns one serializer per element in descriptor order, each wrapped as nullable because
    * every TextStyle field may be null. Slot n must match element n, so adding or moving a field
    * means changing this array, the descriptor, both decoding paths and the mask bits together.
    */
   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[14];
      ItemSerializer itemSerializer = ItemSerializer.INSTANCE;
      serializers[0] = BuiltinSerializersKt.getNullable(itemSerializer);
      // Only slots 1 and 6, strokeColor and fillColor, use the NumberValue serializer; every other
      // slot reuses the ItemValue serializer.
      NumberValueSerializer numberSerializer = NumberValueSerializer.INSTANCE;
      serializers[1] = BuiltinSerializersKt.getNullable(numberSerializer);
      serializers[2] = BuiltinSerializersKt.getNullable(itemSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable(itemSerializer);
      serializers[4] = BuiltinSerializersKt.getNullable(itemSerializer);
      serializers[5] = BuiltinSerializersKt.getNullable(itemSerializer);
      serializers[6] = BuiltinSerializersKt.getNullable(numberSerializer);
      serializers[7] = BuiltinSerializersKt.getNullable(itemSerializer);
      serializers[8] = BuiltinSerializersKt.getNullable(itemSerializer);
      serializers[9] = BuiltinSerializersKt.getNullable(itemSerializer);
      serializers[10] = BuiltinSerializersKt.getNullable(itemSerializer);
      serializers[11] = BuiltinSerializersKt.getNullable(itemSerializer);
      serializers[12] = BuiltinSerializersKt.getNullable(itemSerializer);
      serializers[13] = BuiltinSerializersKt.getNullable(itemSerializer);
      return serializers;
   }

   /**
    * Reads one TextStyle and builds it through the mask constructor, so the mask, and not only the
    * decoded values, decides which fields are kept. beginStructure and endStructure bracket all
    * element reads and must stay paired.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      CheckNpeV2.throwNpe1(decoder, 0);
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      ItemValue strokeWidth;
      NumberValue strokeColor;
      ItemValue shadowHue;
      ItemValue shadowSaturation;
      ItemValue shadowBrightness;
      ItemValue opacity;
      NumberValue fillColor;
      ItemValue fillHue;
      ItemValue fillSaturation;
      ItemValue fillBrightness;
      ItemValue fillOpacity;
      ItemValue tracking;
      ItemValue lineSpacing;
      ItemValue blur;
      // Bit n of the mask is set when element n was present in the input.
      int mask;
      // When the format guarantees every element in descriptor order, all fourteen are read
      // straight through with no previous value, and the index loop never runs.
      if (compositeDecoder.decodeSequentially()) {
         ItemSerializer itemSerializer = ItemSerializer.INSTANCE;
         strokeWidth = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, itemSerializer, null);
         NumberValueSerializer numberSerializer = NumberValueSerializer.INSTANCE;
         strokeColor = (NumberValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, numberSerializer, null);
         shadowHue = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, itemSerializer, null);
         shadowSaturation = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, itemSerializer, null);
         shadowBrightness = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, itemSerializer, null);
         opacity = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, itemSerializer, null);
         fillColor = (NumberValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, numberSerializer, null);
         fillHue = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, itemSerializer, null);
         fillSaturation = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, itemSerializer, null);
         fillBrightness = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, itemSerializer, null);
         fillOpacity = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, itemSerializer, null);
         tracking = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, itemSerializer, null);
         lineSpacing = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, itemSerializer, null);
         blur = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, itemSerializer, null);
         // 16383 is 2^14 - 1, which sets all fourteen low bits, so every field counts as present
         // even when its decoded value is null.
         mask = 16383;
      } else {
         strokeWidth = null;
         strokeColor = null;
         shadowHue = null;
         shadowSaturation = null;
         shadowBrightness = null;
         opacity = null;
         fillColor = null;
         fillHue = null;
         fillSaturation = null;
         fillBrightness = null;
         fillOpacity = null;
         tracking = null;
         lineSpacing = null;
         blur = null;
         // Otherwise decoding starts from all-null values and an empty mask. An element the input
         // never names keeps its null value and its clear bit.
         mask = 0;

         while(true) {
            // Asks the decoder which element comes next; it returns -1 once the structure has no
            // more elements.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               // This break only leaves the switch, and the break after the switch then ends the
               // while loop. Every element case uses continue instead, so it skips that exit and
               // reads the next index.
               break;
            case 0:
               // The value read so far is passed in as the previous value and the call's result
               // replaces it, so a repeated key leaves the variable holding the result of its last
               // read. Bit 1 marks element 0 as present.
               strokeWidth = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, ItemSerializer.INSTANCE, strokeWidth);
               mask |= 1;
               continue;
            case 1:
               strokeColor = (NumberValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, NumberValueSerializer.INSTANCE, strokeColor);
               mask |= 2;
               continue;
            case 2:
               shadowHue = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ItemSerializer.INSTANCE, shadowHue);
               mask |= 4;
               continue;
            case 3:
               shadowSaturation = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, ItemSerializer.INSTANCE, shadowSaturation);
               mask |= 8;
               continue;
            case 4:
               shadowBrightness = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, ItemSerializer.INSTANCE, shadowBrightness);
               mask |= 16;
               continue;
            case 5:
               opacity = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, ItemSerializer.INSTANCE, opacity);
               mask |= 32;
               continue;
            case 6:
               // Element 6 maps to bit 64 (1 << 6) and, like element 1, decodes with the
               // NumberValue serializer.
               fillColor = (NumberValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, NumberValueSerializer.INSTANCE, fillColor);
               mask |= 64;
               continue;
            case 7:
               fillHue = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, ItemSerializer.INSTANCE, fillHue);
               mask |= 128;
               continue;
            case 8:
               fillSaturation = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, ItemSerializer.INSTANCE, fillSaturation);
               mask |= 256;
               continue;
            case 9:
               fillBrightness = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, ItemSerializer.INSTANCE, fillBrightness);
               mask |= 512;
               continue;
            case 10:
               fillOpacity = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, ItemSerializer.INSTANCE, fillOpacity);
               mask |= 1024;
               continue;
            case 11:
               tracking = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, ItemSerializer.INSTANCE, tracking);
               mask |= 2048;
               continue;
            case 12:
               lineSpacing = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, ItemSerializer.INSTANCE, lineSpacing);
               mask |= 4096;
               continue;
            case 13:
               blur = (ItemValue)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, ItemSerializer.INSTANCE, blur);
               // Element 13 sets bit 8192, the highest of the fourteen. Once all fourteen elements
               // have arrived, the mask reaches 16383, the same value the sequential path assigns.
               mask |= 8192;
               continue;
            default:
               // An index outside 0 to 13 matches no field, so decoding stops with an error that
               // names that index.
               throw new UnknownFieldException(index);
            }

            // Reached only from the -1 case, which drops out of the switch; this break ends the
            // while loop.
            break;
         }
      }

      // Closes the structure opened above before the object is built, on both the sequential and
      // the looping path.
      compositeDecoder.endStructure(serialDescriptor);
      // Arguments follow element order after the mask. For example, input carrying only sc and fc
      // gives mask 2 | 64 = 66, so only strokeColor and fillColor are kept and the other twelve
      // fields stay null.
      return new TextStyle(mask, strokeWidth, strokeColor, shadowHue, shadowSaturation, shadowBrightness, opacity, fillColor, fillHue, fillSaturation, fillBrightness, fillOpacity, tracking, lineSpacing, blur);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes a TextStyle as a structure of up to fourteen elements in descriptor order, between
    * paired beginStructure and endStructure calls.
    */
   @Override
   public final void serialize(Encoder encoder, Object o) {
      // The cast throws ClassCastException if anything other than a TextStyle is passed.
      TextStyle value = (TextStyle)o;
      CheckNpeV2.throwNpe2(encoder, value, 0, 0);
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // A null field is left out entirely unless the encoder reports that defaults should be
      // written, while a non-null field is always written. Omitting nulls matches the descriptor's
      // optional elements, so decoding rebuilds them as null with a clear mask bit.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.strokeWidth != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ItemSerializer.INSTANCE, value.strokeWidth);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.strokeColor != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, NumberValueSerializer.INSTANCE, value.strokeColor);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.shadowHue != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ItemSerializer.INSTANCE, value.shadowHue);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.shadowSaturation != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, ItemSerializer.INSTANCE, value.shadowSaturation);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.shadowBrightness != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, ItemSerializer.INSTANCE, value.shadowBrightness);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.opacity != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, ItemSerializer.INSTANCE, value.opacity);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.fillColor != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, NumberValueSerializer.INSTANCE, value.fillColor);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.fillHue != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, ItemSerializer.INSTANCE, value.fillHue);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.fillSaturation != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, ItemSerializer.INSTANCE, value.fillSaturation);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.fillBrightness != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, ItemSerializer.INSTANCE, value.fillBrightness);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || value.fillOpacity != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, ItemSerializer.INSTANCE, value.fillOpacity);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.tracking != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, ItemSerializer.INSTANCE, value.tracking);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || value.lineSpacing != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, ItemSerializer.INSTANCE, value.lineSpacing);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.blur != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, ItemSerializer.INSTANCE, value.blur);
      }

      // Must come after the last element write so the encoder can close the structure.
      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      // The instance is created and published before the descriptor, because the descriptor
      // constructor takes this serializer as an argument.
      TextStyleSerializer serializer = new TextStyleSerializer();
      INSTANCE = serializer;
      // The last argument, 14, is the element count. It must equal the number of addElement calls
      // below and the length of the childSerializers array.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.helpers.text.TextStyle", serializer, 14);
      // Each call appends the next element, so the order here fixes indices 0 to 13. The second
      // argument, true, marks the element optional, which is why an absent key is not an error
      // when decoding.
      serialDescriptor.addElement("sw", true);
      serialDescriptor.addElement("sc", true);
      serialDescriptor.addElement("sh", true);
      serialDescriptor.addElement("ss", true);
      serialDescriptor.addElement("sb", true);
      serialDescriptor.addElement("o", true);
      serialDescriptor.addElement("fc", true);
      serialDescriptor.addElement("fh", true);
      serialDescriptor.addElement("fs", true);
      serialDescriptor.addElement("fb", true);
      serialDescriptor.addElement("fo", true);
      serialDescriptor.addElement("t", true);
      serialDescriptor.addElement("ls", true);
      serialDescriptor.addElement("bl", true);
      // Assigned only after all fourteen elements are added, so the descriptor is complete when it
      // is stored.
      descriptor = serialDescriptor;
   }
}
