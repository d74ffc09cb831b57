/*
 * Converts a DisclaimerStructV2 to and from a structure with two optional string elements, title
 * and content. The static block builds the descriptor after INSTANCE, and every method shares it.
 * Decoding collects each value with a presence bit and hands both to the DisclaimerStructV2
 * constructor, which nulls any value whose bit is clear. Encoding leaves out null fields unless
 * defaults are requested.
 */
package app.model;

import Y.AObjectS10S0001000_3;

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

/// 免责结构

public final class DisclaimerStructV2Serializer implements GeneratedSerializer {

    /**
     * Shared descriptor listing title at index 0 and content at index 1.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final DisclaimerStructV2Serializer INSTANCE;

    public DisclaimerStructV2Serializer() {
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same nullable string serializer covers both elements, in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor descriptor = DisclaimerStructV2Serializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // If the format reads elements strictly in order, both are decoded directly without asking
        // for indexes.
        boolean decodeSequentially = structure.decodeSequentially();

        String title = null;
        String content = null;
        // Bit 1 is set once title is seen and bit 2 once content is seen; content alone gives 2.
        int flags = 0;

        if (!decodeSequentially) {
            while (true) {
                // Ends at -1; a repeated key replaces the value decoded before it.
                int index = structure.decodeElementIndex(descriptor);
                if (index == -1) break;
                switch (index) {
                    case 0: {
                        title = structure.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer.INSTANCE, title);
                        flags |= 1;
                        break;
                    }
                    case 1: {
                        content = structure.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer.INSTANCE, content);
                        flags |= 2;
                        break;
                    }
                    default:
                        // Only indexes 0 and 1 exist, so anything else throws.
                        throw new UnknownFieldException(index);
                }
            }
        } else {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = structure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, (String) null);
            content = structure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, (String) null);
            // 3 is binary 11, both elements present.
            flags = 3;
        }

        structure.endStructure(descriptor);
        return new DisclaimerStructV2(flags, title, content);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        DisclaimerStructV2 obj = (DisclaimerStructV2) o;
        CheckNpeV2.throwNpe2(encoder, obj, 0, 0);
        PluginGeneratedSerialDescriptor descriptor = DisclaimerStructV2Serializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);

        // Omitting a null title or content is safe for round trips because an absent element
        // decodes as null.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || obj.title != null) {
            structure.encodeNullableSerializableElement(
                descriptor, 0, StringSerializer.INSTANCE, obj.title);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || obj.content != null) {
            structure.encodeNullableSerializableElement(
                descriptor, 1, StringSerializer.INSTANCE, obj.content);
        }

        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new DisclaimerStructV2Serializer();
        // The descriptor is built with INSTANCE and an element count of 2, so INSTANCE must
        // already be set.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "com.bytedance.kmp.aweme.DisclaimerStructV2", INSTANCE, 2);
        // true marks the element optional, so an empty structure decodes to two nulls.
        desc.addElement("title", true);
        desc.LJIIIZ(new AObjectS10S0001000_3(1, 0));
        desc.addElement("content", true);
        desc.LJIIIZ(new AObjectS10S0001000_3(2, 0));
        descriptor = desc;
    }
}
