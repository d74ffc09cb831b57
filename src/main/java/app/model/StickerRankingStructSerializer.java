/*
 * Converts StickerRankingStruct to and from a kotlinx.serialization format with two optional,
 * nullable String elements, text and ranking_tag. deserialize reads them in either sequential or
 * keyed mode, tracks which ones appeared in a bitmask, and passes both to the constructor.
 * serialize omits null strings unless the format asks for defaults. Indexes 0 and 1 must match
 * across the descriptor, childSerializers and both code paths.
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

public final class StickerRankingStructSerializer implements GeneratedSerializer {

    /**
     * The singleton that the companion returns. It is built before the descriptor, which takes it
     * as owner.
     */
    public static final StickerRankingStructSerializer INSTANCE;

    /**
     * Shared layout that maps index 0 to text and index 1 to ranking_tag for every encode and
     * decode call.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StickerRankingStructSerializer stickerRankingStructSerializer = new StickerRankingStructSerializer();
        INSTANCE = stickerRankingStructSerializer;
        // The count 2 must equal the number of addElement calls. Both elements are optional, so
        // empty input decodes to two nulls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.StickerRankingStruct", stickerRankingStructSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("text", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(1, 0));
        pluginGeneratedSerialDescriptor.addElement("ranking_tag", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(2, 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same nullable String serializer serves both elements, in index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // bitmask of the elements found in the input
        int seen;
        String text;
        String rankingTag;
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode both strings come in order. Each is read once, and seen = 3 marks
        // both present.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            text = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, null);
            rankingTag = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, null);
            seen = 3;
        } else {
            text = null;
            rankingTag = null;
            seen = 0;
            // Keyed input can reorder, repeat or omit the keys. The loop reads indexes until -1.
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    // Passing the current text as the previous value means a repeated text key
                    // leaves the later string. Bit 1 records index 0.
                    text = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, text);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    rankingTag = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, rankingTag);
                    seen |= 2;
                } else {
                    // An index above 1 has no field, so decoding fails with that index.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input holding only ranking_tag gives seen = 2. The result has a null text and
        // the decoded rankingTag.
        return new StickerRankingStruct(seen, text, rankingTag);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        StickerRankingStruct stickerRankingStruct = (StickerRankingStruct) value;
        CheckNpeV2.throwNpe2(encoder, stickerRankingStruct, 0, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null text is written only when the format asks to encode defaults. Otherwise the key
        // is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || stickerRankingStruct.text != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, stickerRankingStruct.text);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || stickerRankingStruct.rankingTag != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, stickerRankingStruct.rankingTag);
        }
        // Closes the structure begun in serialize. It must pair with beginStructure.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
