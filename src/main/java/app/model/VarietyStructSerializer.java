/*
 * Carries VarietyStruct through kotlinx.serialization as a structure with one optional String
 * element, "raw_data", that may be null. The descriptor is built once at class load and puts
 * "raw_data" at index 0. childSerializers, deserialize and serialize all address that index.
 * deserialize reads the element either in fixed order or by index until the end signal, sets bit 1
 * of a mask when it is present, and passes both to VarietyStruct. serialize writes the element
 * unless it is null and defaults are off.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VarietyStructSerializer implements GeneratedSerializer {
    public static final VarietyStructSerializer instance = new VarietyStructSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bytedance.kmp.aweme.VarietyStruct", instance, 1);
        // The optional flag lets input without "raw_data" decode instead of failing on a missing
        // field.
        pluginDescriptor.addElement("raw_data", true);
        ElementAnnotation raw_data_anno_v2_0 = new ElementAnnotation(1, 0);
        pluginDescriptor.LJIIIZ(raw_data_anno_v2_0);
        descriptor = pluginDescriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        final kotlinx.serialization.KSerializer[] $result = new kotlinx.serialization.KSerializer[1];
        // getNullable lets an explicit null string pass; without it a null value would be
        // rejected.
        $result[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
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
        int raw_dataIndex = 0;
        // Declared outside the branches and assigned on every path, so it is definitely set before
        // the constructor call.
        String raw_data;
        CompositeDecoder composite = decoder.beginStructure(pluginDescriptor);
        if (composite.decodeSequentially()) {
            raw_data = composite.decodeNullableSerializableElement(pluginDescriptor, 0, StringSerializer.INSTANCE, null);
            raw_dataIndex |= 1;
        } else {
            // Null stays the result when the keyed input never names index 0.
            raw_data = null;
            while (true) {
                int i = composite.decodeElementIndex(pluginDescriptor);
                if (i == -1) {
                    break;
                }
                switch (i) {
                    case 0: {
                        // The current value goes in as the previous one, so a repeated key is read
                        // again over it.
                        raw_data = composite.decodeNullableSerializableElement(pluginDescriptor, 0, StringSerializer.INSTANCE, raw_data);
                        raw_dataIndex |= 1;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(i);
                }
            }
        }
        composite.endStructure(pluginDescriptor);
        // Example: {"raw_data":"x"} gives mask 1 and "x"; an empty object gives mask 0 and null.
        return new VarietyStruct(raw_dataIndex, raw_data);
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Object objValue) {
        VarietyStruct value = (VarietyStruct) objValue;
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginDescriptor);
        // An empty string is non-null and is always written; only null can be skipped.
        if (composite.shouldEncodeElementDefault(pluginDescriptor, 0) || value.rawData != null) {
            composite.encodeNullableSerializableElement(pluginDescriptor, 0, StringSerializer.INSTANCE, value.rawData);
        }
        composite.endStructure(pluginDescriptor);
    }
}
