/*
 * Converts DataConfigBean to and from a structure of three elements: a boolean enable_full_scene,
 * a nullable list enable_scene_list and a nullable nested TextDataBean under text_data. The list
 * serializer comes from index 1 of the bean's $childSerializers array of Lazy values and is
 * resolved whenever it is needed. The nested element is handed to TextDataBeanSerializer. Decoding
 * collects a three-bit presence mask for the DataConfigBean constructor, and encoding leaves the
 * element writes to DataConfigBean.write$Self.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DataConfigBeanSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final DataConfigBeanSerializer INSTANCE = new DataConfigBeanSerializer();

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazies = DataConfigBean.$childSerializers;
        // Positions match the descriptor: the boolean at 0, the list serializer from lazies[1] at
        // 1, and the nested text data at 2.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazies[1].getValue()), BuiltinSerializersKt.getNullable(TextDataBeanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Only slot 1 of this array is read here; getValue resolves the list serializer on first
        // use.
        Lazy[] lazies = DataConfigBean.$childSerializers;
        boolean enableFullScene;
        Object enableSceneList;
        Object textData;
        // One bit per element that was present in the input.
        int seen;
        // In-order decoding reads all three elements and sets all bits (7 = 1|2|4).
        if (beginStructure.decodeSequentially()) {
            enableFullScene = beginStructure.decodeBooleanElement(desc, 0);
            enableSceneList = beginStructure.decodeNullableSerializableElement(desc, 1, (KSerializer) lazies[1].getValue(), null);
            // Decoding text_data runs TextDataBeanSerializer.deserialize on the nested structure.
            textData = beginStructure.decodeNullableSerializableElement(desc, 2, TextDataBeanSerializer.INSTANCE, null);
            seen = 7;
        } else {
            boolean reading = true;
            Object sceneListValue = null;
            Object textDataValue = null;
            seen = 0;
            boolean fullSceneValue = false;
            while (reading) {
                // -1 ends the loop and indices beyond 2 throw UnknownFieldException. For the list
                // and the text data, the value decoded so far is passed back as the previous
                // value.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        fullSceneValue = beginStructure.decodeBooleanElement(desc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        sceneListValue = beginStructure.decodeNullableSerializableElement(desc, 1, (KSerializer) lazies[1].getValue(), sceneListValue);
                        seen |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        textDataValue = beginStructure.decodeNullableSerializableElement(desc, 2, TextDataBeanSerializer.INSTANCE, textDataValue);
                        seen |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            enableFullScene = fullSceneValue;
            Object lastTextData = textDataValue;
            enableSceneList = sceneListValue;
            textData = lastTextData;
        }
        // Example: input with just enable_full_scene=true ends with seen=1, enableFullScene true,
        // and both objects still null.
        beginStructure.endStructure(desc);
        return new DataConfigBean(seen, enableFullScene, (List) enableSceneList, (TextDataBean) textData);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // write$Self writes the elements, so it must run between beginStructure and endStructure.
        DataConfigBean.write$Self((DataConfigBean) value, beginStructure, desc);
        beginStructure.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // All three elements are optional, so none of them is required in the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ss.android.ugc.aweme.account.saas.api.login.bean.DataConfigBean", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("enable_full_scene", true);
        pluginGeneratedSerialDescriptor.addElement("enable_scene_list", true);
        pluginGeneratedSerialDescriptor.addElement("text_data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
