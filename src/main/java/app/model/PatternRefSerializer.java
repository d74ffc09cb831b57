/*
 * Converts PatternRef objects to and from any kotlinx.serialization format as a structure of two
 * optional nullable strings, key at index 0 and default_pattern at index 1. One shared instance
 * and one static descriptor serve every call. deserialize records which elements arrived in a bit
 * mask and passes that mask with the values to the PatternRef constructor. serialize writes an
 * element only when it is non-null or the format asks for defaults. TextPieceGiftSerializer nests
 * this serializer for its name_ref element.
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

public final class PatternRefSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Static initializers run in textual order, so this instance already exists when the static
     * block below passes it to the descriptor.
     */
    public static final PatternRefSerializer instance = new PatternRefSerializer();

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PluginGeneratedSerialDescriptor instance2 = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.live.room.message.data.PatternRef", (GeneratedSerializer<?>) instance, 2);
        // The true flag marks the element optional, so input that lacks key decodes without a
        // missing-field error.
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
        // Array positions must match element indexes: 0 for key and 1 for default_pattern, both
        // nullable strings.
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
        // When the format promises every element in order, both are read straight through and the
        // mask is set to 3, marking both elements present.
        if (beginStructure.decodeSequentially()) {
            str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
            str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
            i = 3;
        } else {
            String str4 = null;
            int i2 = 0;
            // Otherwise elements may arrive in any order or not at all. The loop stops at -1 and
            // ORs 1 for key and 2 for default_pattern, so input holding only default_pattern
            // yields mask 2.
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    // A repeated element is decoded again with the earlier value passed in, and
                    // setting its mask bit a second time changes nothing.
                    str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str3);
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
            beginStructure.endStructure(descriptor2);
            return new PatternRef(i, str, str2);
        }
        str = str3;
        beginStructure.endStructure(descriptor2);
        return new PatternRef(i, str, str2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        PatternRef patternRef = (PatternRef) o;
        CheckNpeV2.throwNpe2(encoder, patternRef, 0, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A null key is skipped unless the format encodes defaults, so decoding that output later
        // leaves mask bit 1 clear.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || patternRef.key != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, patternRef.key);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || patternRef.defaultPattern != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, patternRef.defaultPattern);
        }
        beginStructure.endStructure(descriptor2);
    }
}
