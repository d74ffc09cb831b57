/*
 * Reads and writes CouponData2 through kotlinx.serialization as three elements: coupon_id, toast
 * and biz_error_code. The first two are nullable strings and the last is an int. The static block
 * registers the names on the shared descriptor in index order, and childSerializers, deserialize
 * and serialize all use indices 0, 1 and 2 to match that order. Decoding records each element it
 * reads as one bit of a mask and passes that mask to the CouponData2 constructor along with the
 * values.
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

public final class CouponDataSerializer2 implements GeneratedSerializer {
    public static final CouponDataSerializer2 INSTANCE = new CouponDataSerializer2();
       /**
        * One descriptor with three elements is shared by every method here and by
        * CouponResponseSerializer when it nests this type.
        */
       public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.ss.android.ugc.aweme.commercialize.coupon.CouponData", INSTANCE, 3);

       @Override
       public KSerializer<?>[] typeParametersSerializers() {
               return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
       }

      /**
       * Element serializers in descriptor order; both strings are wrapped as nullable, and the int
       * is not.
       */
      @Override
       public KSerializer<?>[] childSerializers() {
               return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
       }

    /**
     * Opens a structure on the descriptor, fills the three values either in one pass or by index,
     * and closes the structure before building the object.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
               PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str2 = null;
        String str3;
        int i;
        int n;
        // In sequential mode the decoder delivers every element in order, so all three are read
        // directly and the mask is 7, which is bits 1, 2 and 4 together.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            i = beginStructure.decodeIntElement(serialDescriptor, 2);
            n = 7;
        } else {
            // Otherwise the values start at 0 and null with an empty mask, and a bit is set only
            // for each index the decoder reports.
            i = 0;
            str3 = null;
            n = 0;
            while (true) {
                int n2 = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and marks the end of the structure.
                if (n2 == -1) {
                    break;
                }
                switch (n2) {
                    case 0: {
                        // The current value is passed in as previousValue, so a repeated key is
                        // decoded again and sets the same bit; input that holds only toast and
                        // biz_error_code ends with mask 2 | 4 = 6 and str2 still null.
                        str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str2);
                        n |= 1;
                        break;
                    }
                    case 1: {
                        str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
                        n |= 2;
                        break;
                    }
                    case 2: {
                        i = beginStructure.decodeIntElement(serialDescriptor, 2);
                        n |= 4;
                        break;
                    }
                    // An index outside 0 to 2 throws UnknownFieldException, and endStructure is
                    // then never reached.
                    default: {
                        throw new UnknownFieldException(n2);
                    }
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new CouponData2(n, str2, str3, i);
    }

    /**
     * Each element is written only when the format asks for defaults or the value differs from its
     * default, which is null for the strings and 0 for the code. With couponId "a", toast null and
     * bizErrorCode 0, only coupon_id is written.
     */
    @Override
    public void serialize(Encoder encoder, Object object) {
        CouponData2 couponData2 = (CouponData2)object;
              // Both the encoder and the value go through CheckNpeV2 before encoding starts.
              CheckNpeV2.throwNpe2(encoder, couponData2, 0, 0);
              PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
              CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
              if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || couponData2.couponId != null) {
                      beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, couponData2.couponId);
              }
              if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || couponData2.toast != null) {
                      beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, couponData2.toast);
              }
              if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || couponData2.bizErrorCode != 0) {
                      beginStructure.encodeIntElement(serialDescriptor, 2, couponData2.bizErrorCode);
              }
              beginStructure.endStructure(serialDescriptor);
    }

      @Override
       public SerialDescriptor getDescriptor() {
              return descriptor;
      }

    static {
              // Names must be added in index order 0, 1, 2 to match the indices used above; true
              // marks each as optional, so absent keys leave the defaults in place.
              descriptor.addElement("coupon_id", true);
              descriptor.addElement("toast", true);
              descriptor.addElement("biz_error_code", true);
    }
}
