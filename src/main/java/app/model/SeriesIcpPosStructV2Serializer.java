/*
 * Converts SeriesIcpPosStructV2 to and from any kotlinx.serialization format as a structure of two
 * optional, nullable int elements, x_pos at index 0 and y_pos at index 1. The descriptor built in
 * the static block is shared by every method. Its indices choose the decode branch, the presence
 * bit, and the write order. Decoding yields the values and a bitmask for the constructor, and
 * encoding drops null positions unless the format asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SeriesIcpPosStructV2Serializer implements GeneratedSerializer {

    public static final SeriesIcpPosStructV2Serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SeriesIcpPosStructV2Serializer();
        // The count of 2 must equal the number of addElement calls. Both elements are marked
        // optional, so input missing either key still decodes.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.SeriesIcpPosStructV2", INSTANCE, 2);
        serialDescriptor.addElement("x_pos", true);
        // Attaches to the element added just before it, so each name/annotation pair must stay in
        // this order.
        serialDescriptor.pushAnnotation(new ElementAnnotation(1, 0));
        serialDescriptor.addElement("y_pos", true);
        serialDescriptor.pushAnnotation(new ElementAnnotation(2, 0));
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializerArr = new KSerializer[2];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Indices 0 and 1 line up with x_pos and y_pos, and both are nullable ints.
        serializerArr[0] = BuiltinSerializersKt.getNullable(intSerializer);
        serializerArr[1] = BuiltinSerializersKt.getNullable(intSerializer);
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer xPos = null;
        Integer yPos;
        int present;
        // The indexed loop handles input in any order with keys that may be missing. The else
        // branch is for formats that guarantee both elements in order.
        if (!beginStructure.decodeSequentially()) {
            present = 0;
            yPos = null;
            while (true) {
                // -1 marks the end of the structure and breaks the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    break;
                }
                if (decodeElementIndex == 0) {
                    // The prior value is passed in, so a repeated x_pos is decoded again into the
                    // same variable.
                    xPos = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, xPos);
                    // Bit 1 records that x_pos was seen. For example, input with only y_pos ends
                    // with present = 2, so xPos stays null.
                    present |= 1;
                } else if (decodeElementIndex == 1) {
                    yPos = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, yPos);
                    present |= 2;
                } else {
                    // Unknown indices abort decoding with an exception instead of being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            xPos = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            yPos = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
            // 3 marks both elements as present after the sequential reads.
            present = 3;
        }
        beginStructure.endStructure(serialDescriptor);
        return new SeriesIcpPosStructV2(present, xPos, yPos);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException for any value that is not a SeriesIcpPosStructV2.
        SeriesIcpPosStructV2 seriesIcpPosStructV2 = (SeriesIcpPosStructV2) value;
        CheckNpeV2.throwNpe2(encoder, seriesIcpPosStructV2, 0, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null coordinate is the default, so it is emitted only when the format answers true to
        // shouldEncodeElementDefault. A non-null coordinate is always emitted.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || seriesIcpPosStructV2.xPos != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, seriesIcpPosStructV2.xPos);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || seriesIcpPosStructV2.yPos != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, seriesIcpPosStructV2.yPos);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
