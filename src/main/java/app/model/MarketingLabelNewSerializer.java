/*
 * Turns MarketingLabelNew into a four-element structure (name, code, label_type, icon) and back.
 * Three elements use nullable string serializers and label_type uses a nullable int serializer.
 * Decoding reads elements by index into four slots, ORs one bit per element into a mask, and calls
 * the MarketingLabelNew constructor, whose parameter order differs from the element order.
 * Encoding writes the four fields in index order, omitting null ones unless the format asks for
 * defaults. childSerializers, deserialize, serialize and the model's constructor all rely on the
 * indices the static descriptor fixes.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MarketingLabelNewSerializer implements GeneratedSerializer<MarketingLabelNew> {
    /**
     * Must be declared before the static block, which passes it to the descriptor.
     */
    public static final MarketingLabelNewSerializer INSTANCE = new MarketingLabelNewSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Four elements, matching the four addElement calls, whose order gives name 0, code 1,
        // label_type 2 and icon 3. Reordering them changes every index used below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.MarketingLabelNew", INSTANCE, 4);
        serialDescriptor.addElement("name", true);
        // Each pushAnnotation belongs to the element added immediately before it.
        serialDescriptor.pushAnnotation(new AObjectS10S0001000_3(1, 0));
        serialDescriptor.addElement("code", true);
        serialDescriptor.pushAnnotation(new AObjectS10S0001000_3(2, 0));
        serialDescriptor.addElement("label_type", true);
        serialDescriptor.pushAnnotation(new AObjectS10S0001000_3(3, 0));
        serialDescriptor.addElement("icon", true);
        serialDescriptor.pushAnnotation(new AObjectS10S0001000_3(4, 0));
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries line up with the descriptor indices, so the int serializer must stay third.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public MarketingLabelNew deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor descriptor = MarketingLabelNewSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Object name = null;
        int seen;
        Object code;
        Object labelType;
        Object icon;
        // Non-sequential formats may report elements in any order or leave some out, so each slot
        // starts null and the mask starts at 0.
        if (!beginStructure.decodeSequentially()) {
            boolean reading = true;
            code = null;
            labelType = null;
            icon = null;
            seen = 0;
            while (reading) {
                // Yields -1 at the end of the structure; indices above 3 raise
                // UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // Each slot is named after its element (labelType holds label_type). The
                    // earlier slot value is handed back, so a repeated element is decoded with it
                    // available.
                    name = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    code = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, code);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    labelType = beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, labelType);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    icon = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, icon);
                    // Mask bit values are 1, 2, 4 and 8 for indices 0 to 3. Input carrying only
                    // name and icon gives seen = 1 | 8 = 9, and the constructor then nulls code and
                    // labelType.
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            // One StringSerializer reference serves the three string elements, which are read in
            // index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = beginStructure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            code = beginStructure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            labelType = beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
            icon = beginStructure.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            // All four elements are read here, so every bit is set: 1 | 2 | 4 | 8 = 15.
            seen = 15;
        }
        beginStructure.endStructure(descriptor);
        // The constructor takes labelType first, then name, code and icon, so labelType is passed ahead
        // of name; the bit checks inside still use the descriptor indices.
        return new MarketingLabelNew(seen, (Integer) labelType, (String) name, (String) code, (String) icon);
    }

    @Override
    public void serialize(Encoder encoder, MarketingLabelNew value) {
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        PluginGeneratedSerialDescriptor descriptor = MarketingLabelNewSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Leaving out a null field is reversible, because a missing element keeps its bit clear on
        // decode and the constructor stores null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.code != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.code);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.labelType != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.labelType);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.icon != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.icon);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
