/*
 * Serializes TextPieceGift as a structure of a long gift_id (index 0) and an optional nested
 * PatternRef name_ref (index 1). The nested part is delegated to PatternRefSerializer.instance, so
 * name_ref becomes an inner structure. Decoding collects a presence mask and the values, then
 * builds TextPieceGift from them. Encoding skips a zero gift_id or a null name_ref unless the
 * format encodes defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TextPieceGiftSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * This is declared before the static block so that the descriptor receives a non-null
     * serializer reference.
     */
    public static final TextPieceGiftSerializer instance = new TextPieceGiftSerializer();

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PluginGeneratedSerialDescriptor instance2 = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.live.room.message.data.TextPieceGift", (GeneratedSerializer<?>) instance, 2);
        instance2.addElement("gift_id", true);
        instance2.LJIIIZ(new ElementAnnotation(1, 9));
        instance2.addElement("name_ref", true);
        instance2.LJIIIZ(new ElementAnnotation(2, 9));
        descriptor = instance2;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // gift_id uses the plain long serializer because it is a primitive, while name_ref is
        // wrapped as nullable; the order follows the element indexes.
        return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PatternRefSerializer.instance)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        long j;
        PatternRef patternRef;
        int i;
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        PatternRef patternRef2 = null;
        // Both elements are read in order, giving mask 3; the nested PatternRef is decoded by
        // PatternRefSerializer inside this structure.
        if (beginStructure.decodeSequentially()) {
            long decodeLongElement = beginStructure.decodeLongElement(descriptor2, 0);
            patternRef = (PatternRef) beginStructure.decodeNullableSerializableElement(descriptor2, 1, PatternRefSerializer.instance, null);
            j = decodeLongElement;
            i = 3;
        } else {
            // j starts at 0, so a missing gift_id leaves it at 0 with mask value 1 unset.
            j = 0;
            int i2 = 0;
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    // Mask value 1 marks gift_id. For input carrying only name_ref, the loop ends
                    // with mask 2 and j still 0.
                    j = beginStructure.decodeLongElement(descriptor2, 0);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    // The earlier PatternRef is passed as the previous value when name_ref appears
                    // more than once.
                    patternRef2 = (PatternRef) beginStructure.decodeNullableSerializableElement(descriptor2, 1, PatternRefSerializer.instance, patternRef2);
                    i2 |= 2;
                } else {
                    // An index beyond 1 is not declared by the descriptor and aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            patternRef = patternRef2;
            i = i2;
        }
        beginStructure.endStructure(descriptor2);
        return new TextPieceGift(i, j, patternRef);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        TextPieceGift textPieceGift = (TextPieceGift) o;
        CheckNpeV2.throwNpe2(encoder, textPieceGift, 0, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A zero giftId is written only when the format encodes defaults. For example, giftId 0
        // with defaults off omits gift_id entirely, and decoding that output sees it as absent.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || textPieceGift.giftId != 0) {
            beginStructure.encodeLongElement(descriptor2, 0, textPieceGift.giftId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || textPieceGift.nameRef != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, PatternRefSerializer.instance, textPieceGift.nameRef);
        }
        beginStructure.endStructure(descriptor2);
    }
}
