/*
 * Converts SuctionBottomInfoV2 to and from kotlinx.serialization formats as a structure of seven
 * optional, nullable elements. There are four strings (title, desc, btn_text, lynx_url), two ints
 * (container_height, duration) and a nested SuctionBottomFrequencyV2 under frequency_control,
 * which is handed to that type's own serializer. The static block creates the one shared instance
 * and its descriptor. The element indices 0 to 6 tie together childSerializers, the decode switch,
 * the bits of the seen mask and the encode calls, so all of them must change together. Decoding
 * builds the object from the collected values and the bitmask, and encoding leaves out null fields
 * unless the format asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer;

public final class SuctionBottomInfoV2Serializer implements GeneratedSerializer {

    public static final SuctionBottomInfoV2Serializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {

        // The instance comes first because the descriptor constructor takes it and later reads its
        // childSerializers.
        SuctionBottomInfoV2Serializer infoV2Serializer = new SuctionBottomInfoV2Serializer();
        INSTANCE = infoV2Serializer;

        // There are seven elements. The serial names given here, such as btn_text and lynx_url,
        // are the keys the format reads and writes, while the Java fields use other names such as
        // btnText.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.SuctionBottomInfoV2", infoV2Serializer, 7);
        // Every element is added as optional (true), and the pushAnnotation after each one belongs
        // to that element. When inserting an element, keep each pair together and update the count
        // of 7.
        descriptor.addElement("title", true);
        descriptor.pushAnnotation(new ElementAnnotation(1, 0));
        descriptor.addElement("desc", true);
        descriptor.pushAnnotation(new ElementAnnotation(2, 0));
        descriptor.addElement("btn_text", true);
        descriptor.pushAnnotation(new ElementAnnotation(3, 0));
        descriptor.addElement("lynx_url", true);
        descriptor.pushAnnotation(new ElementAnnotation(4, 0));
        descriptor.addElement("container_height", true);
        descriptor.pushAnnotation(new ElementAnnotation(5, 0));
        descriptor.addElement("duration", true);
        descriptor.pushAnnotation(new ElementAnnotation(6, 0));
        descriptor.addElement("frequency_control", true);
        descriptor.pushAnnotation(new ElementAnnotation(7, 0));
        DESCRIPTOR = descriptor;
    }


    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow element indices 0 to 6. The last entry reuses
        // SuctionBottomFrequencyV2Serializer, so the nested object is described by its own
        // descriptor.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(SuctionBottomFrequencyV2Serializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        String title;
        String desc;
        String btnText;
        String lynxUrl;
        Integer containerHeight;
        Integer duration;
        SuctionBottomFrequencyV2 frequencyControl;
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Non-sequential mode: keys may come in any order or be absent, so every local starts as
        // null and seen starts at 0.
        if (!beginStructure.decodeSequentially()) {
            title = null;
            desc = null;
            btnText = null;
            lynxUrl = null;
            containerHeight = null;
            duration = null;
            frequencyControl = null;
            seen = 0;
            decodeLoop:
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // The decoder returns -1 when the structure ends, 0 to 6 select an element, and
                // any other value throws UnknownFieldException.
                switch (decodeElementIndex) {
                    case -1:
                        break decodeLoop;
                    case 0:
                        title = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                        // Element n sets bit n, giving 1, 2, 4, 8, 16, 32 and 64. For input
                        // holding only title and duration, seen ends as 1 | 32 = 33.
                        seen |= 1;
                        break;
                    case 1:
                        desc = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, desc);
                        seen |= 2;
                        break;
                    case 2:
                        btnText = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, btnText);
                        seen |= 4;
                        break;
                    case 3:
                        lynxUrl = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, lynxUrl);
                        seen |= 8;
                        break;
                    case 4:
                        containerHeight = beginStructure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, containerHeight);
                        seen |= 16;
                        break;
                    case 5:
                        duration = beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, duration);
                        seen |= 32;
                        break;
                    case 6:
                        // The nested object is decoded by its own serializer, which opens and
                        // closes its own structure. An explicit null here stays null but still
                        // sets bit 6.
                        frequencyControl = beginStructure.decodeNullableSerializableElement(descriptor, 6, SuctionBottomFrequencyV2Serializer.INSTANCE, frequencyControl);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            title = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            desc = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            btnText = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            lynxUrl = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
            containerHeight = beginStructure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
            duration = beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, null);
            frequencyControl = beginStructure.decodeNullableSerializableElement(descriptor, 6, SuctionBottomFrequencyV2Serializer.INSTANCE, null);
            // All seven elements are read in order, so seen is 127, with every bit from 0 to 6
            // set.
            seen = 127;
        }
        // The structure is closed only after the last element is read and before the object is
        // built from the values and the mask.
        beginStructure.endStructure(descriptor);
        return new SuctionBottomInfoV2(seen, title, desc, btnText, lynxUrl, containerHeight, duration, frequencyControl);
    }


    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SuctionBottomInfoV2 suctionBottomInfoV2 = (SuctionBottomInfoV2) obj;
        CheckNpeV2.throwNpe2(encoder, suctionBottomInfoV2, 0, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Each element is written only if it is non-null or shouldEncodeElementDefault returns
        // true. By default, an object with only title set writes a single key.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || suctionBottomInfoV2.title != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, suctionBottomInfoV2.title);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || suctionBottomInfoV2.desc != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, suctionBottomInfoV2.desc);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || suctionBottomInfoV2.btnText != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, suctionBottomInfoV2.btnText);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || suctionBottomInfoV2.lynxUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, suctionBottomInfoV2.lynxUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || suctionBottomInfoV2.containerHeight != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, suctionBottomInfoV2.containerHeight);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || suctionBottomInfoV2.duration != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, suctionBottomInfoV2.duration);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || suctionBottomInfoV2.frequencyControl != null) {
            // A non-null frequencyControl is written through its own serializer as a nested
            // structure, which again skips its own null fields.
            beginStructure.encodeNullableSerializableElement(descriptor, 6, SuctionBottomFrequencyV2Serializer.INSTANCE, suctionBottomInfoV2.frequencyControl);
        }
        beginStructure.endStructure(descriptor);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
