/*
 * Serializes PoiBubbleInItemDetail as a structure with one optional, nullable string element,
 * text, at index 0. A static block creates the shared instance and the descriptor used by every
 * method. Decoding collects the value and a presence bit, either by looping over element indices
 * or by one sequential read, and passes both to the model constructor. Encoding writes text only
 * when it is non-null or the format asks for defaults.
 */
package app.model;

import annotation.ElementAnnotation;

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

public final class PoiBubbleInItemDetailSerializer implements GeneratedSerializer {

    public static final PoiBubbleInItemDetailSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {

        // The instance is created first because the descriptor constructor takes it and later
        // reads its childSerializers.
        PoiBubbleInItemDetailSerializer detailSerializer = new PoiBubbleInItemDetailSerializer();
        INSTANCE = detailSerializer;

        // There is one element, so the count is 1, and text gets index 0.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.PoiBubbleInItemDetail", detailSerializer, 1);
        // The true argument marks text optional, so input may omit it; the following annotation
        // attaches to this element.
        descriptor.addElement("text", true);
        descriptor.pushAnnotation(new ElementAnnotation(1, 0));
        DESCRIPTOR = descriptor;
    }


    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is a single nullable string entry for index 0, matching the String field.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }


    @Override
    public final Object deserialize(Decoder decoder) {
        String text;
        int seen;
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        if (!beginStructure.decodeSequentially()) {
            String pendingText = null;
            int pendingSeen = 0;
            // The loop runs until the decoder returns -1. A repeated text key keeps the value
            // decoded last.
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    seen = pendingSeen;
                    text = pendingText;
                    break;
                } else if (decodeElementIndex == 0) {
                    pendingText = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, pendingText);
                    pendingSeen |= 1;
                } else {
                    // Only index 0 is known, so any other index throws.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            text = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            // Sequential mode counts text as present, so seen is 1 even for a null value.
            seen = 1;
        }
        beginStructure.endStructure(descriptor);
        return new PoiBubbleInItemDetail(seen, text);
    }


    @Override
    public final void serialize(Encoder encoder, Object value) {
        PoiBubbleInItemDetail poiBubbleInItemDetail = (PoiBubbleInItemDetail) value;
        CheckNpeV2.throwNpe2(encoder, poiBubbleInItemDetail, 0, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // With default settings a null text is left out, giving an empty structure.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || poiBubbleInItemDetail.text != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, poiBubbleInItemDetail.text);
        }
        beginStructure.endStructure(descriptor);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
