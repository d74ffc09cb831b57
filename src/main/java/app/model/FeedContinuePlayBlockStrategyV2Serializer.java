/*
 * Converts FeedContinuePlayBlockStrategyV2 to and from any kotlinx.serialization format as two
 * optional, nullable int elements. feed_continue_play_count is index 0 and
 * trans_free_episode_count is index 1. The static descriptor holds those indices, and deserialize
 * and serialize must use the same ones. Decoding builds a presence bitmask alongside the values
 * and hands both to the constructor. Encoding omits a null count unless the format requests
 * default values.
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

public final class FeedContinuePlayBlockStrategyV2Serializer implements GeneratedSerializer {

    public static final FeedContinuePlayBlockStrategyV2Serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new FeedContinuePlayBlockStrategyV2Serializer();
        // The count of 2 must equal the number of addElement calls that follow. Adding an element
        // without updating this count breaks descriptor construction.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.FeedContinuePlayBlockStrategyV2", INSTANCE, 2);
        // The key string is matched exactly against input, and true makes it optional, so a
        // missing key becomes null.
        serialDescriptor.addElement("feed_continue_play_count", true);
        serialDescriptor.pushAnnotation(new ElementAnnotation(1, 0));
        serialDescriptor.addElement("trans_free_episode_count", true);
        serialDescriptor.pushAnnotation(new ElementAnnotation(2, 0));
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializerArr = new KSerializer[2];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One nullable int serializer per element, in index order.
        serializerArr[0] = BuiltinSerializersKt.getNullable(intSerializer);
        serializerArr[1] = BuiltinSerializersKt.getNullable(intSerializer);
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer feedContinuePlayCount = null;
        Integer transFreeEpisodeCount;
        int present;
        // The false branch loops over elements as the format reports them. The true branch reads
        // both elements directly in index order.
        if (!beginStructure.decodeSequentially()) {
            present = 0;
            transFreeEpisodeCount = null;
            while (true) {
                // The loop ends at -1. An element absent from the input leaves its variable null
                // and its bit clear.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    // The current value is passed as the previous one, so a repeated key is
                    // decoded again into this same variable.
                    feedContinuePlayCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, feedContinuePlayCount);
                    // Bit 1 means feed_continue_play_count was seen. For example, seeing both keys
                    // gives present = 1 | 2 = 3.
                    present |= 1;
                } else if (decodeElementIndex == 1) {
                    transFreeEpisodeCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, transFreeEpisodeCount);
                    present |= 2;
                } else {
                    // Indices beyond 1 are not declared in the descriptor, so decoding fails with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            feedContinuePlayCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            transFreeEpisodeCount = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
            // In sequential mode both elements are always read, so both bits are set.
            present = 3;
        }
        // Must run before the object is returned so the decoder finishes the structure it opened.
        beginStructure.endStructure(serialDescriptor);
        return new FeedContinuePlayBlockStrategyV2(present, feedContinuePlayCount, transFreeEpisodeCount);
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
        // Throws ClassCastException if given anything other than a
        // FeedContinuePlayBlockStrategyV2.
        FeedContinuePlayBlockStrategyV2 feedContinuePlayBlockStrategyV2 = (FeedContinuePlayBlockStrategyV2) value;
        CheckNpeV2.throwNpe2(encoder, feedContinuePlayBlockStrategyV2, 0, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Null is the default here. A null count is written only when the format answers true to
        // shouldEncodeElementDefault, while a non-null count, including 0, is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || feedContinuePlayBlockStrategyV2.feedContinuePlayCount != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, feedContinuePlayBlockStrategyV2.feedContinuePlayCount);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || feedContinuePlayBlockStrategyV2.transFreeEpisodeCount != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, feedContinuePlayBlockStrategyV2.transFreeEpisodeCount);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
