/*
 * Serializes InteractSubBarContentV2 as a structure with one optional, nullable String element
 * named "text". The descriptor is created once in the static block and puts "text" at index 0. The
 * serializer array and both decode paths use that same index. On decoding, a one-bit mask records
 * whether "text" was read, and the mask is passed with the value to the model's constructor. On
 * encoding, a null text is written only when the format encodes defaults.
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

public final class InteractSubBarContentV2Serializer implements GeneratedSerializer {
    public static final InteractSubBarContentV2Serializer instance = new InteractSubBarContentV2Serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bytedance.kmp.aweme.InteractSubBarContentV2", instance, 1);
        // Optional means a missing "text" key is allowed and leaves the mask at 0.
        pluginDescriptor.addElement("text", true);
        ElementAnnotation text_anno_v2_0 = new ElementAnnotation(1, 0);
        pluginDescriptor.LJIIIZ(text_anno_v2_0);
        descriptor = pluginDescriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        final kotlinx.serialization.KSerializer[] $result = new kotlinx.serialization.KSerializer[1];
        // The one slot matches the one descriptor element; getNullable admits a null text.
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
        int textIndex = 0;
        String text;
        CompositeDecoder composite = decoder.beginStructure(pluginDescriptor);
        // Sequential decoding reads index 0 directly and marks it present without consulting
        // decodeElementIndex.
        if (composite.decodeSequentially()) {
            text = composite.decodeNullableSerializableElement(pluginDescriptor, 0, StringSerializer.INSTANCE, null);
            textIndex |= 1;
        } else {
            text = null;
            while (true) {
                int i = composite.decodeElementIndex(pluginDescriptor);
                // -1 ends the loop; the loop ends only on that signal or on an exception.
                if (i == -1) {
                    break;
                }
                switch (i) {
                    case 0: {
                        text = composite.decodeNullableSerializableElement(pluginDescriptor, 0, StringSerializer.INSTANCE, text);
                        textIndex |= 1;
                        break;
                    }
                    default:
                        // Because the descriptor has one element, any index besides 0 means an
                        // unexpected key and raises UnknownFieldException.
                        throw new UnknownFieldException(i);
                }
            }
        }
        composite.endStructure(pluginDescriptor);
        // Example: {"text":"hi"} gives mask 1 and "hi"; {"text":null} also gives mask 1 but a null
        // text.
        return new InteractSubBarContentV2(textIndex, text);
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Object objValue) {
        InteractSubBarContentV2 value = (InteractSubBarContentV2) objValue;
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginDescriptor);
        // With defaults off, a null text produces an empty structure, which decodes back to null
        // with mask 0.
        if (composite.shouldEncodeElementDefault(pluginDescriptor, 0) || value.text != null) {
            composite.encodeNullableSerializableElement(pluginDescriptor, 0, StringSerializer.INSTANCE, value.text);
        }
        composite.endStructure(pluginDescriptor);
    }
}
