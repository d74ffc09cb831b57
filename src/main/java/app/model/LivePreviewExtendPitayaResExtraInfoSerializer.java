/*
 * Converts LivePreviewExtendPitayaResExtraInfo to and from a kotlinx.serialization structure of
 * three optional elements: model_version (nullable string, index 0), decision_timestamp (long,
 * index 1) and ab_test_group (nullable string, index 2). deserialize gathers the values plus a
 * presence mask and passes both to the model's mask constructor, which substitutes null or 0 for
 * anything absent. serialize writes only non-default values unless the format requests defaults,
 * so a round trip with defaults off still restores the same field values.
 */
package app.model;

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
import kotlinx.serialization.internal.StringSerializer;

public final class LivePreviewExtendPitayaResExtraInfoSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * This is created ahead of the static block, which hands the instance to the descriptor;
     * static initialization follows textual order.
     */
    public static final LivePreviewExtendPitayaResExtraInfoSerializer instance = new LivePreviewExtendPitayaResExtraInfoSerializer();

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.live.ug.preview.extend.model.LivePreviewExtendPitayaResExtraInfo", instance, 3);
        // All three elements are optional, matching the constructor's fallback to null or 0 for
        // any missing one.
        serialDescriptor.addElement("model_version", true);
        serialDescriptor.addElement("decision_timestamp", true);
        serialDescriptor.addElement("ab_test_group", true);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // The order matches indexes 0 to 2; the timestamp uses the non-null long serializer
        // because it is a primitive.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        long decisionTimestamp;
        String modelVersion;
        String abTestGroup;
        int seen;
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String decodedModelVersion = null;
        // In-order decoding reads all three elements and sets mask 7, so the values 1, 2 and 4 are
        // all marked present.
        if (beginStructure.decodeSequentially()) {
            modelVersion = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            decisionTimestamp = beginStructure.decodeLongElement(serialDescriptor, 1);
            abTestGroup = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            seen = 7;
        } else {
            int decodedSeen = 0;
            // The locals start at null and 0, the same values the constructor uses for missing
            // elements.
            long decodedTimestamp = 0;
            String decodedAbTestGroup = null;
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    decodedModelVersion = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedModelVersion);
                    decodedSeen |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedTimestamp = beginStructure.decodeLongElement(serialDescriptor, 1);
                    decodedSeen |= 2;
                } else if (decodeElementIndex == 2) {
                    decodedAbTestGroup = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedAbTestGroup);
                    decodedSeen |= 4;
                } else {
                    // Indexes other than 0 to 2 (with -1 already handled above as the end) are
                    // undeclared and abort decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seen = decodedSeen;
            modelVersion = decodedModelVersion;
            decisionTimestamp = decodedTimestamp;
            abTestGroup = decodedAbTestGroup;
        }
        // Both branches reach this line, so the structure is always closed before the object is
        // built.
        beginStructure.endStructure(serialDescriptor);
        return new LivePreviewExtendPitayaResExtraInfo(seen, modelVersion, decisionTimestamp, abTestGroup);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        LivePreviewExtendPitayaResExtraInfo livePreviewExtendPitayaResExtraInfo = (LivePreviewExtendPitayaResExtraInfo) value;
        CheckNpeV2.throwNpe2(encoder, livePreviewExtendPitayaResExtraInfo, 0, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || livePreviewExtendPitayaResExtraInfo.modelVersion != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, livePreviewExtendPitayaResExtraInfo.modelVersion);
        }
        // A decisionTimestamp of 0 counts as the default: with defaults off it is not written, and
        // decoding restores 0 through the cleared mask bit.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || livePreviewExtendPitayaResExtraInfo.decisionTimestamp != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 1, livePreviewExtendPitayaResExtraInfo.decisionTimestamp);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || livePreviewExtendPitayaResExtraInfo.abTestGroup != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, livePreviewExtendPitayaResExtraInfo.abTestGroup);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
