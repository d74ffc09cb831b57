/*
 * Converts PhotoSearchEntranceV2 to and from any kotlinx.serialization format as a structure with
 * one optional, nullable integer element, "ecom_type", at index 0. The descriptor is built once in
 * the static block and shared by childSerializers, deserialize and serialize, which all address
 * the element by that index, so all four must change together. Decoding notes in a one-bit mask
 * whether the element was read, then passes mask and value to the model. Encoding leaves the
 * element out when it is null, unless the format asks for defaults.
 */
package app.model;

import Y.ElementAnnotation;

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

public final class PhotoSearchEntranceV2Serializer implements GeneratedSerializer {
    /**
     * Static initializers run in text order, so this is assigned before the static block passes it
     * to the descriptor.
     */
    public static final PhotoSearchEntranceV2Serializer instance = new PhotoSearchEntranceV2Serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bytedance.kmp.aweme.PhotoSearchEntranceV2", instance, 1);
        // The true flag marks the element optional, so input without "ecom_type" decodes to null
        // with mask 0 instead of failing.
        pluginDescriptor.addElement("ecom_type", true);
        ElementAnnotation ecom_type_anno_v2_0 = new ElementAnnotation(1, 0);
        pluginDescriptor.LJIIIZ(ecom_type_anno_v2_0);
        descriptor = pluginDescriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        final kotlinx.serialization.KSerializer[] $result = new kotlinx.serialization.KSerializer[1];
        $result[0] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return $result;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        // bit set of the elements that were read
        int ecom_typeIndex = 0;
        CompositeDecoder composite = decoder.beginStructure(pluginDescriptor);
        Integer ecom_type;
        // The format chooses sequential mode when it can promise every element in declared order,
        // so element 0 is read without asking for an index.
        if (composite.decodeSequentially()) {
            ecom_type = composite.decodeNullableSerializableElement(pluginDescriptor, 0, IntSerializer.INSTANCE, null);
            ecom_typeIndex |= 1;
        } else {
            ecom_type = null;
            while (true) {
                int i = composite.decodeElementIndex(pluginDescriptor);
                // -1 is the end-of-structure signal; any other index comes from the input, in
                // whatever order it lists its keys.
                if (i == -1) {
                    break;
                }
                switch (i) {
                    case 0: {
                        ecom_type = composite.decodeNullableSerializableElement(pluginDescriptor, 0, IntSerializer.INSTANCE, ecom_type);
                        ecom_typeIndex |= 1;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(i);
                }
            }
        }
        // Must follow the last read so the format can close the structure, for example by
        // consuming the closing brace of a JSON object.
        composite.endStructure(pluginDescriptor);
        return new PhotoSearchEntranceV2(ecom_typeIndex, ecom_type);
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Object objValue) {
        PhotoSearchEntranceV2 value = (PhotoSearchEntranceV2) objValue;
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginDescriptor);
        // A null value is skipped only when the format does not encode defaults; any non-null
        // value is always written.
        if (composite.shouldEncodeElementDefault(pluginDescriptor, 0) || value.ecomType != null) {
            composite.encodeNullableSerializableElement(pluginDescriptor, 0, IntSerializer.INSTANCE, value.ecomType);
        }
        composite.endStructure(pluginDescriptor);
    }
}
