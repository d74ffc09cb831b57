/*
 * Converts SeriesBillboardLabel to and from any kotlinx.serialization format as a structure of
 * five optional, nullable string elements. One static descriptor names the elements and fixes
 * their indices 0 to 4. childSerializers, deserialize and serialize all rely on those same
 * indices, so the order in the static block must match every branch below. Decoding collects the
 * values plus a bitmask of the elements it saw and passes both to the label's constructor.
 * Encoding writes an element only when it is non-null or when the format asks for default values.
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

public final class SeriesBillboardLabelSerializer implements GeneratedSerializer {

    /**
     * Shared instance, created first in the static block because the descriptor constructor takes
     * it as its owning serializer.
     */
    public static final SeriesBillboardLabelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SeriesBillboardLabelSerializer();
        // The element count 5 must equal the number of addElement calls. Passing true to each
        // addElement marks that element optional, so input may leave any key out and the field
        // then ends up null.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.SeriesBillboardLabel", INSTANCE, 5);
        serialDescriptor.addElement("text_color", true);
        // pushAnnotation attaches to the element added just before it, so each
        // addElement/pushAnnotation pair must stay together and in this order.
        serialDescriptor.pushAnnotation(new ElementAnnotation(1, 0));
        serialDescriptor.addElement("background_color", true);
        serialDescriptor.pushAnnotation(new ElementAnnotation(2, 0));
        serialDescriptor.addElement("border_color", true);
        serialDescriptor.pushAnnotation(new ElementAnnotation(3, 0));
        serialDescriptor.addElement("text", true);
        serialDescriptor.pushAnnotation(new ElementAnnotation(4, 0));
        serialDescriptor.addElement("pre_icon", true);
        serialDescriptor.pushAnnotation(new ElementAnnotation(5, 0));
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Array position equals element index. All five entries are nullable string serializers,
        // matching the nullable String fields of the label.
        KSerializer<?>[] serializerArr = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializerArr[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Every read goes through the returned CompositeDecoder and must finish with the
        // endStructure call further down.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String textColor = null;
        String backgroundColor;
        String borderColor;
        String text;
        String preIcon;
        int present;
        // A format that does not guarantee complete, in-order input returns false and takes the
        // indexed loop. One that does returns true and takes the straight reads in the else
        // branch.
        if (!beginStructure.decodeSequentially()) {
            present = 0;
            backgroundColor = null;
            borderColor = null;
            text = null;
            preIcon = null;
            while (true) {
                // Gives the index of the next element found in the input, or -1 when the structure
                // ends. Elements can arrive in any order, and some may never arrive.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    break;
                }
                if (decodeElementIndex == 0) {
                    // The value decoded so far is passed back in, so a key repeated in the input
                    // is decoded again into the same variable rather than raising an error.
                    textColor = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, textColor);
                    // Sets bit 0 of present. For example, input holding only text_color and text
                    // ends with present = 1 | 8 = 9.
                    present |= 1;
                } else if (decodeElementIndex == 1) {
                    backgroundColor = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, backgroundColor);
                    present |= 2;
                } else if (decodeElementIndex == 2) {
                    borderColor = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, borderColor);
                    present |= 4;
                } else if (decodeElementIndex == 3) {
                    text = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, text);
                    present |= 8;
                } else if (decodeElementIndex == 4) {
                    preIcon = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, preIcon);
                    present |= 16;
                } else {
                    // Any index outside 0 to 4 is an element this descriptor does not declare, so
                    // decoding stops with an exception instead of skipping it.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Sequential mode reads every element once, in index order, each one starting from
            // null.
            textColor = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            backgroundColor = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            borderColor = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            text = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            preIcon = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            // 31 is binary 11111: all five bits are set, so the constructor keeps every value read
            // here.
            present = 31;
        }
        beginStructure.endStructure(serialDescriptor);
        // Built only after endStructure, so the label is created once the decoder has consumed the
        // whole structure.
        return new SeriesBillboardLabel(present, textColor, backgroundColor, borderColor, text, preIcon);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The label has no type parameters, so the interface's default result is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast fails with ClassCastException if anything other than a SeriesBillboardLabel is
        // passed in.
        SeriesBillboardLabel seriesBillboardLabel = (SeriesBillboardLabel) value;
        CheckNpeV2.throwNpe2(encoder, seriesBillboardLabel, 0, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Null is every element's default. A null field is written only when the format answers
        // true to shouldEncodeElementDefault, while a non-null field is always written. For
        // example, with only text set to a value and the format answering false, only element 3 is
        // emitted.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || seriesBillboardLabel.textColor != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, seriesBillboardLabel.textColor);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || seriesBillboardLabel.backgroundColor != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, seriesBillboardLabel.backgroundColor);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || seriesBillboardLabel.borderColor != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, seriesBillboardLabel.borderColor);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || seriesBillboardLabel.text != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, seriesBillboardLabel.text);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || seriesBillboardLabel.preIcon != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, seriesBillboardLabel.preIcon);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
