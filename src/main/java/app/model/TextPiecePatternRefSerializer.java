/*
 * Reads and writes TextPiecePatternRef through kotlinx.serialization as two optional nullable
 * strings, key (index 0) and default_pattern (index 1), with the same element layout as
 * PatternRefSerializer. Every call goes through one instance and one static descriptor. Decoding
 * tracks present elements in a bit mask and hands it, together with the decoded values, to the
 * TextPiecePatternRef constructor. Encoding omits null elements unless the format encodes
 * defaults.
 */
package app.model;

import shared.ElementAnnotation;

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

public final class TextPiecePatternRefSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * This must be initialized before the static block, which passes the instance to the
     * descriptor constructor; Java runs the two in textual order.
     */
    public static final TextPiecePatternRefSerializer instance = new TextPiecePatternRefSerializer();

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PluginGeneratedSerialDescriptor instance2 = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.live.room.message.data.TextPiecePatternRef", (GeneratedSerializer<?>) instance, 2);
        // Both elements are added as optional, so neither is required in the input.
        instance2.addElement("key", true);
        instance2.LJIIIZ(new ElementAnnotation(1, 9));
        instance2.addElement("default_pattern", true);
        instance2.LJIIIZ(new ElementAnnotation(2, 9));
        descriptor = instance2;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // There is one nullable string serializer per element, in index order, and the plugin
        // descriptor takes element serializers from this array by position.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        String str;
        String str2;
        int i;
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str3 = null;
        // Sequential decoding reads index 0 and then index 1 without asking for indexes, and sets
        // mask 3 because every element is guaranteed present.
        if (beginStructure.decodeSequentially()) {
            str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
            str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
            i = 3;
        } else {
            String str4 = null;
            int i2 = 0;
            while (true) {
                // The decoder reports -1 when the structure is done; any index other than 0 or 1
                // raises UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str3);
                    // Mask value 1 marks key. For example, input holding only key ends with mask
                    // 1, so the bit for default_pattern stays clear.
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str4);
                    i2 |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            str = str3;
            str2 = str4;
            i = i2;
            // The structure is closed before returning, as the decoder expects after the last
            // element.
            beginStructure.endStructure(descriptor2);
            return new TextPiecePatternRef(i, str, str2);
        }
        str = str3;
        beginStructure.endStructure(descriptor2);
        return new TextPiecePatternRef(i, str, str2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        TextPiecePatternRef textPiecePatternRef = (TextPiecePatternRef) o;
        CheckNpeV2.throwNpe2(encoder, textPiecePatternRef, 0, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // An element is emitted only if it is non-null or if the format requests defaults; a null
        // defaultPattern is skipped the same way below.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || textPiecePatternRef.key != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, textPiecePatternRef.key);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || textPiecePatternRef.defaultPattern != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, textPiecePatternRef.defaultPattern);
        }
        beginStructure.endStructure(descriptor2);
    }
}
