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
        PluginGeneratedSerialDescriptor instance2 = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.live.ug.preview.extend.model.LivePreviewExtendPitayaResExtraInfo", (GeneratedSerializer<?>) instance, 3);
        // All three elements are optional, matching the constructor's fallback to null or 0 for
        // any missing one.
        instance2.addElement("model_version", true);
        instance2.addElement("decision_timestamp", true);
        instance2.addElement("ab_test_group", true);
        descriptor = instance2;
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
        long j;
        String str;
        String str2;
        int i;
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str3 = null;
        // In-order decoding reads all three elements and sets mask 7, so the values 1, 2 and 4 are
        // all marked present.
        if (beginStructure.decodeSequentially()) {
            String str4 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
            long decodeLongElement = beginStructure.decodeLongElement(descriptor2, 1);
            str3 = str4;
            str2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
            j = decodeLongElement;
            str = str3;
            i = 7;
        } else {
            int i2 = 0;
            // The locals start at null and 0, the same values the constructor uses for missing
            // elements.
            long j2 = 0;
            String str5 = null;
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    str3 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str3);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    j2 = beginStructure.decodeLongElement(descriptor2, 1);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    str5 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str5);
                    i2 |= 4;
                } else {
                    // Indexes other than 0 to 2 (with -1 already handled above as the end) are
                    // undeclared and abort decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            i = i2;
            str = str3;
            j = j2;
            str2 = str5;
        }
        // Both branches reach this line, so the structure is always closed before the object is
        // built.
        beginStructure.endStructure(descriptor2);
        return new LivePreviewExtendPitayaResExtraInfo(i, str, j, str2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        LivePreviewExtendPitayaResExtraInfo livePreviewExtendPitayaResExtraInfo = (LivePreviewExtendPitayaResExtraInfo) o;
        CheckNpeV2.throwNpe2(encoder, livePreviewExtendPitayaResExtraInfo, 0, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || livePreviewExtendPitayaResExtraInfo.modelVersion != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, livePreviewExtendPitayaResExtraInfo.modelVersion);
        }
        // A decisionTimestamp of 0 counts as the default: with defaults off it is not written, and
        // decoding restores 0 through the cleared mask bit.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || livePreviewExtendPitayaResExtraInfo.decisionTimestamp != 0) {
            beginStructure.encodeLongElement(descriptor2, 1, livePreviewExtendPitayaResExtraInfo.decisionTimestamp);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || livePreviewExtendPitayaResExtraInfo.abTestGroup != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, livePreviewExtendPitayaResExtraInfo.abTestGroup);
        }
        beginStructure.endStructure(descriptor2);
    }
}
