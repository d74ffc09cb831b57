/*
 * Encodes and decodes CouponResponse with kotlinx.serialization under three elements: an int code,
 * a nullable msg string and a nullable data object. The data element is handled by
 * CouponDataSerializer2, so a response nests a full coupon structure. Decoding builds a presence
 * mask with bits 1, 2 and 4 and passes it to the CouponResponse constructor, which replaces absent
 * fields with defaults. Encoding leaves out fields that still hold those defaults unless the
 * format asks for them.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CouponResponseSerializer implements GeneratedSerializer {
    public static final CouponResponseSerializer INSTANCE = new CouponResponseSerializer();
       /**
        * Shared descriptor for the three elements; the static block fills in its names and
        * CouponResponse's constructor receives the mask built against it.
        */
       public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.ss.android.ugc.aweme.commercialize.coupon.CouponResponse", INSTANCE, 3);

   @Override
       public KSerializer<?>[] typeParametersSerializers() {
               return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
       }

       @Override
       public KSerializer<?>[] childSerializers() {
               // Order matters: the int code comes first, then a nullable string, then nullable
               // CouponData2 through its own serializer.
               return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CouponDataSerializer2.INSTANCE)};
       }

    @Override
    public Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
               PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        int i;
        CouponData2 couponData2;
        int n;
        if (beginStructure.decodeSequentially()) {
            // Sequential decoding reads code, msg and data in order with no previous values and
            // marks all three present with mask 7.
            i = beginStructure.decodeIntElement(serialDescriptor, 0);
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            couponData2 = (CouponData2)beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, CouponDataSerializer2.INSTANCE, null);
            n = 7;
           } else {
               // Index-driven decoding starts with code 0, null msg and null data. The mask
               // decides what survives, so an absent code is stored as -1 by the constructor, not
               // 0.
               i = 0;
               couponData2 = null;
               n = 0;
               while (true) {
                   int index = beginStructure.decodeElementIndex(serialDescriptor);
                   // DECODE_DONE (-1) ends the loop once the decoder has no more elements.
                   if (index == -1) {
                       break;
                   }
                   switch (index) {
                       case 0: {
                           i = beginStructure.decodeIntElement(serialDescriptor, 0);
                           n |= 1;
                           break;
                       }
                       case 1: {
                           str = (String)beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                           n |= 2;
                           break;
                       }
                       case 2: {
                           // The nested CouponData2 is decoded by CouponDataSerializer2 with the
                           // current value as previousValue; for example, input holding only code
                           // and data gives mask 1 | 4 = 5.
                           couponData2 = (CouponData2)beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, CouponDataSerializer2.INSTANCE, couponData2);
                           n |= 4;
                           break;
                       }
                       default: {
                           // An index the descriptor does not list throws UnknownFieldException
                           // with that index.
                           throw new UnknownFieldException(index);
                       }
                   }
               }
           }
           // endStructure closes the structure opened above and runs only when decoding did not
           // throw.
           beginStructure.endStructure(serialDescriptor);
           return new CouponResponse(n, i, str, couponData2);
       }

    @Override
    public void serialize(Encoder encoder, Object object) {
        CouponResponse couponResponse = (CouponResponse)object;
              CheckNpeV2.throwNpe2(encoder, couponResponse, 0, 0);
              PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
              CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
              if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || couponResponse.code != -1) {
                      beginStructure.encodeIntElement(serialDescriptor, 0, couponResponse.code);
              }
              if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || couponResponse.msg != null) {
                      beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, couponResponse.msg);
              }
              if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || couponResponse.data != null) {
                      beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, CouponDataSerializer2.INSTANCE, couponResponse.data);
              }
              beginStructure.endStructure(serialDescriptor);
          }

      @Override
       public SerialDescriptor getDescriptor() {
              return descriptor;
      }

    static {
              // Element names are registered in the index order 0, 1, 2 that the methods above
              // use, and each is marked optional.
              descriptor.addElement("code", true);
              descriptor.addElement("msg", true);
              descriptor.addElement("data", true);
    }
}
