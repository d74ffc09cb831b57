/*
 * Converts AwemeAchievementInfo to and from any kotlinx.serialization format through one shared
 * descriptor that lists three optional, nullable elements: show_achievement (Int),
 * aweme_achievement (String) and landing_page_url (String). deserialize reads the elements into
 * locals and records which ones appeared in a bitmask. It then passes the values and the mask to
 * the AwemeAchievementInfo constructor, which turns absent elements into null. serialize writes an
 * element only when its value is non-null or the format asks for defaults. Indexes 0, 1 and 2 must
 * agree across the descriptor, childSerializers, the decode branches and the encode order.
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

public final class AwemeAchievementInfoSerializer implements GeneratedSerializer {

    /**
     * The one shared instance. The companion's serializer() returns it, and the descriptor names
     * it as its owner, so it must be created before the descriptor in the static block.
     */
    public static final AwemeAchievementInfoSerializer INSTANCE;

    /**
     * Holds the serial name and element order. Every encode and decode call passes it so the
     * format can map element indexes to key names.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AwemeAchievementInfoSerializer awemeAchievementInfoSerializer = new AwemeAchievementInfoSerializer();
        INSTANCE = awemeAchievementInfoSerializer;
        // The last argument, 3, is the element count. Adding a fourth element means raising it and
        // giving that element its own mask bit, 8, in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bytedance.kmp.aweme.AwemeAchievementInfo", awemeAchievementInfoSerializer, 3);
        // The true flag marks the element optional, so input that lacks it decodes without a
        // missing-field error. The pushAnnotation call after it attaches to the element added just
        // before.
        pluginGeneratedSerialDescriptor.addElement("show_achievement", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(1, 0));
        pluginGeneratedSerialDescriptor.addElement("aweme_achievement", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(2, 0));
        pluginGeneratedSerialDescriptor.addElement("landing_page_url", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(3, 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Gives one nullable serializer per element, in index order, so an explicit null in the
        // input is accepted for every field.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // bitmask of the elements found in the input
        int seen;
        Integer showAchievement;
        String awemeAchievement;
        String landingPageUrl;
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A format that decodes sequentially supplies every element in index order. Each element
        // is read once, and the mask is set to 7 (1|2|4) to mark all three as present.
        if (beginStructure.decodeSequentially()) {
            showAchievement = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            awemeAchievement = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, null);
            landingPageUrl = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, null);
            seen = 7;
        } else {
            showAchievement = null;
            awemeAchievement = null;
            landingPageUrl = null;
            seen = 0;
            // Otherwise elements may arrive in any order or not at all. The loop reads indexes
            // until -1, which marks the end of the structure.
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    // The value decoded so far is passed in as the previous value and is replaced
                    // by the result, so a repeated key leaves the later value. Bit 1 records that
                    // index 0 appeared.
                    showAchievement = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, showAchievement);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    awemeAchievement = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, awemeAchievement);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    landingPageUrl = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, landingPageUrl);
                    seen |= 4;
                } else {
                    // An index other than 0, 1 or 2 has no field to go into, so decoding stops
                    // with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // Runs only after every element has been read, which lets the format close the structure.
        // It is not reached if an exception is thrown above.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input holding only landing_page_url gives seen = 4. The constructor keeps
        // landingPageUrl and sets the other two fields to null.
        return new AwemeAchievementInfo(seen, showAchievement, awemeAchievement, landingPageUrl);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        AwemeAchievementInfo awemeAchievementInfo = (AwemeAchievementInfo) value;
        CheckNpeV2.throwNpe2(encoder, awemeAchievementInfo, 0, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null field is left out of the output unless the format asks to encode defaults. For
        // example, a null showAchievement with defaults off writes no show_achievement key, and
        // decoding that output still gives null.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || awemeAchievementInfo.showAchievement != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, awemeAchievementInfo.showAchievement);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || awemeAchievementInfo.awemeAchievement != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, awemeAchievementInfo.awemeAchievement);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || awemeAchievementInfo.landingPageUrl != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, awemeAchievementInfo.landingPageUrl);
        }
        // Closes the structure opened by beginStructure. The two calls must come in pairs.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that encode and decode use, so element names and
        // indexes stay the same everywhere.
        return descriptor;
    }
}
