/*
 * Converts CommentVideoStruct to and from a kotlinx.serialization format with two optional,
 * nullable elements: video_type (Int) and alias_aweme, a nested AliasAwemeStruct handled by
 * AliasAwemeStructSerializer. deserialize gathers both values and a two-bit presence mask, then
 * builds the struct. serialize skips null fields unless the format asks for defaults. The nested
 * element is written and read entirely by its own serializer.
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

public final class CommentVideoStructSerializer implements GeneratedSerializer {

    /**
     * The singleton the companion returns. It is created before the descriptor, which takes it as
     * owner.
     */
    public static final CommentVideoStructSerializer INSTANCE;

    /**
     * Shared descriptor passed to every encode and decode call to map indexes 0 and 1 to names.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CommentVideoStructSerializer commentVideoStructSerializer = new CommentVideoStructSerializer();
        INSTANCE = commentVideoStructSerializer;
        // The final 2 is the element count and must match the two addElement calls. The optional
        // flag on each lets input omit either one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.CommentVideoStruct", commentVideoStructSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("video_type", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(1, 0));
        pluginGeneratedSerialDescriptor.addElement("alias_aweme", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(2, 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Element 1 uses the nested AliasAwemeStructSerializer, made nullable so an explicit null
        // alias_aweme is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AliasAwemeStructSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // bitmask of the elements found in the input
        int seen;
        Integer videoType;
        AliasAwemeStruct aliasAwemeStruct;
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode both elements arrive in order. Each is read once, and seen = 3 (1|2)
        // marks both present.
        if (beginStructure.decodeSequentially()) {
            videoType = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, null);
            aliasAwemeStruct = (AliasAwemeStruct) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, AliasAwemeStructSerializer.INSTANCE, null);
            seen = 3;
        } else {
            videoType = null;
            aliasAwemeStruct = null;
            seen = 0;
            // Keyed input may give the elements in any order, repeat them or leave them out. The
            // loop runs until the index is -1.
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    videoType = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, videoType);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // The nested object decoded so far is passed in as the previous value and
                    // replaced by the result. Bit 2 marks alias_aweme as seen.
                    aliasAwemeStruct = (AliasAwemeStruct) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, AliasAwemeStructSerializer.INSTANCE, aliasAwemeStruct);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 cannot be stored, so decoding stops with an
                    // exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only video_type gives seen = 1, so aliasAweme is null in the result.
        return new CommentVideoStruct(seen, videoType, aliasAwemeStruct);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CommentVideoStruct commentVideoStruct = (CommentVideoStruct) obj;
        CheckNpeV2.throwNpe2(encoder, commentVideoStruct, 0, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null videoType is omitted unless defaults are requested. A non-null one is always
        // written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || commentVideoStruct.videoType != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, commentVideoStruct.videoType);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || commentVideoStruct.aliasAweme != null) {
            // The nested value is written through its own serializer, so changes to
            // AliasAwemeStruct's layout are handled there.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, AliasAwemeStructSerializer.INSTANCE, commentVideoStruct.aliasAweme);
        }
        // Closes the structure opened at the start of serialize.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
