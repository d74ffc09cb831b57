/*
 * Converts CouponData to and from any kotlinx.serialization format as a structure of three
 * optional, nullable elements: logid and schema as strings, and resource_info through
 * ResourceInfoSerializer. The static descriptor fixes each element's name and index.
 * childSerializers, deserialize and serialize all address elements by those same indices 0 to 2,
 * so they must change together. Decoding gathers the values plus a bit mask of the keys seen and
 * passes both to the CouponData constructor. Encoding drops null fields unless the format asks for
 * defaults.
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

public final class CouponDataSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block, so it is already set when it is passed to the descriptor;
     * reversing the order would hand the descriptor null.
     */
    public static final CouponDataSerializer INSTANCE = new CouponDataSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The count 3 must equal the number of addElement calls below, and INSTANCE lets the
        // descriptor reach childSerializers for its element descriptors.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ss.android.ugc.aweme.commercialize.coupon.Data", INSTANCE, 3);
        // The true flag makes the key optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("logid", true);
        pluginGeneratedSerialDescriptor.addElement("resource_info", true);
        pluginGeneratedSerialDescriptor.addElement("schema", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices, and each serializer is nullable because every
        // field may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ResourceInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        String str = null;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // True only when the format promises every element in index order, which lets the code
        // skip the key loop.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        ResourceInfo resourceInfo = null;
        String str2 = null;
        // Stays 7, with all three bits set, on the sequential path, where every element is read.
        int i = 7;
        if (!decodeSequentially) {
            int i2 = 0;
            String str3 = null;
            while (true) {
                // A return of -1 signals that the structure has no more keys.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The current value goes back in as the previous one, so for a repeated
                        // key the decoder sees the earlier result.
                        str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str3);
                        // Each index sets its own bit, so input with only logid and schema ends
                        // with 1 | 4 = 5.
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        resourceInfo = (ResourceInfo) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, ResourceInfoSerializer.INSTANCE, resourceInfo);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str2);
                        i2 |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    str = str3;
                    i = i2;
                    break;
                }
            }
        } else {
            str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, null);
            resourceInfo = (ResourceInfo) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, ResourceInfoSerializer.INSTANCE, null);
            str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, null);
        }
        // Must follow the last element, so the decoder can finish the object before the result is
        // built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Keys that never appeared reach the constructor as null values with their mask bits
        // clear.
        return new CouponData(i, str, resourceInfo, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CouponData couponData = (CouponData) value;
        CheckNpeV2.throwNpe2(encoder, couponData, 0, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A field is written when the format asks for defaults or the field is non-null, so with
        // defaults off a null logid leaves no key at all.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || couponData.logid != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, couponData.logid);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || couponData.resourceInfo != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, ResourceInfoSerializer.INSTANCE, couponData.resourceInfo);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || couponData.schema != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, couponData.schema);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
