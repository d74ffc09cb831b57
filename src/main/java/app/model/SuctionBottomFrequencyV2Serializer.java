/*
 * Reads and writes SuctionBottomFrequencyV2 objects through kotlinx.serialization as a structure
 * of two optional, nullable elements: duration (Long) at index 0 and count (Int) at index 1. A
 * static block builds the one shared serializer instance and the descriptor that every method
 * hands to the encoder or decoder. Decoding collects both values plus a presence bitmask and
 * passes them to the model constructor. Encoding writes each element only when it is non-null or
 * the format asks for default values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SuctionBottomFrequencyV2Serializer implements GeneratedSerializer {

    public static final SuctionBottomFrequencyV2Serializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {

        // The instance is created before the descriptor because the descriptor constructor takes
        // it and later asks it, through childSerializers, for the element descriptors.
        SuctionBottomFrequencyV2Serializer suctionBottomFrequencyV2Serializer = new SuctionBottomFrequencyV2Serializer();
        INSTANCE = suctionBottomFrequencyV2Serializer;

        // The element count 2 must equal the number of addElement calls below, and each element's
        // index follows call order: duration is 0 and count is 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.SuctionBottomFrequencyV2", suctionBottomFrequencyV2Serializer, 2);
        // The true argument marks the element optional, so input may leave it out. Each
        // pushAnnotation attaches to the element added just before it, so keep each pair together.
        pluginGeneratedSerialDescriptor.addElement("duration", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ElementAnnotation(1, 0));
        pluginGeneratedSerialDescriptor.addElement("count", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ElementAnnotation(2, 0));
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element index order and are wrapped as nullable to match the Long and
        // Integer fields. Reordering them without reordering the addElement calls would pair
        // elements with the wrong descriptors.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }


    @Override
    public final Object deserialize(Decoder decoder) {
        Long duration;
        Integer count;
        int seen;
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // When the format can't promise that elements arrive in order and complete, read one index
        // at a time until the decoder returns -1 for the end of the structure.
        if (!beginStructure.decodeSequentially()) {
            Long pendingDuration = null;
            count = null;
            seen = 0;
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    duration = pendingDuration;
                    break;
                } else if (decodeElementIndex == 0) {
                    // The earlier value is passed back in, so if the key repeats, the value
                    // decoded last is kept. Bit 0 of seen records that duration arrived, even as
                    // an explicit null.
                    pendingDuration = beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, pendingDuration);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    count = beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, count);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 matches no known element.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            // Sequential mode reads both elements in order and counts both as present, so seen is
            // 3, with bits 0 and 1 set.
            duration = beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
            count = beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
            seen = 3;
        }
        beginStructure.endStructure(descriptor);
        // The constructor takes count before duration, which is the reverse of the element order
        // used everywhere else in this serializer.
        return new SuctionBottomFrequencyV2(seen, count, duration);
    }


    @Override
    public final void serialize(Encoder encoder, Object value) {
        SuctionBottomFrequencyV2 suctionBottomFrequencyV2 = (SuctionBottomFrequencyV2) value;
        CheckNpeV2.throwNpe2(encoder, suctionBottomFrequencyV2, 0, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // With default settings a null field is skipped. For example, duration null and count 5
        // writes only count, while a format that encodes defaults writes both, including the null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || suctionBottomFrequencyV2.duration != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, suctionBottomFrequencyV2.duration);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || suctionBottomFrequencyV2.count != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, suctionBottomFrequencyV2.count);
        }
        beginStructure.endStructure(descriptor);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
