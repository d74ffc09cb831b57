/*
 * Converts LivePreviewConfig to and from a structure of eight elements. request_id, reason and
 * hook_type are nullable strings, index is an int, and expected_show_time, show_duration and
 * time_offset are longs. hook_rank is a nullable map whose serializer comes from index 7 of
 * LivePreviewConfig.lazySerializers. Decoding fills locals and an eight-bit presence mask, then
 * passes them all to the LivePreviewConfig constructor. Encoding reads the config's fields
 * directly and skips each element that holds its skip value unless the format asks for defaults.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LivePreviewHookInfoSerializer implements GeneratedSerializer {
    /**
     * Built in the static block. Its indices 0 to 7 are the ones every decode and encode call
     * uses.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final LivePreviewHookInfoSerializer INSTANCE = new LivePreviewHookInfoSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazies = LivePreviewConfig.lazySerializers;
        // The order must follow the descriptor indices. Only slot 7 of lazySerializers is used
        // here, for the map.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazies[7].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazies = LivePreviewConfig.lazySerializers;
        Object requestId;
        Object reason;
        int index;
        Object hookType;
        long expectedShowTime;
        long showDuration;
        long timeOffset;
        Object hookRank;
        // One bit per element that was present in the input.
        int seen;
        // In-order decoding reads every element and marks all eight bits (255).
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            requestId = beginStructure.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            reason = beginStructure.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            index = beginStructure.decodeIntElement(desc, 2);
            hookType = beginStructure.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            expectedShowTime = beginStructure.decodeLongElement(desc, 4);
            showDuration = beginStructure.decodeLongElement(desc, 5);
            timeOffset = beginStructure.decodeLongElement(desc, 6);
            seen = 255;
            hookRank = beginStructure.decodeNullableSerializableElement(desc, 7, (DeserializationStrategy) lazies[7].getValue(), null);
        } else {
            boolean reading = true;
            // The locals start at null or zero, so an absent element reaches the constructor as
            // null or 0 with its bit clear.
            long showTimeValue = 0;
            int indexValue = 0;
            Object requestIdValue = null;
            Object reasonValue = null;
            Object hookTypeValue = null;
            Object hookRankValue = null;
            seen = 0;
            long durationValue = 0;
            long offsetValue = 0;
            while (reading) {
                // -1 ends the loop and any index above 7 throws UnknownFieldException. A repeated
                // int or long key overwrites the earlier value. The nullable elements get the
                // earlier value passed back as the previous value.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        requestIdValue = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, requestIdValue);
                        seen |= 1;
                        break;
                    case 1:
                        reasonValue = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, reasonValue);
                        seen |= 2;
                        break;
                    case 2:
                        indexValue = beginStructure.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        hookTypeValue = beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, hookTypeValue);
                        seen |= 8;
                        break;
                    case 4:
                        showTimeValue = beginStructure.decodeLongElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        durationValue = beginStructure.decodeLongElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        offsetValue = beginStructure.decodeLongElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // The map serializer is fetched from the Lazy on each read of this
                        // element.
                        hookRankValue = beginStructure.decodeNullableSerializableElement(desc, 7, (DeserializationStrategy) lazies[7].getValue(), hookRankValue);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            hookRank = hookRankValue;
            hookType = hookTypeValue;
            requestId = requestIdValue;
            reason = reasonValue;
            index = indexValue;
            expectedShowTime = showTimeValue;
            showDuration = durationValue;
            timeOffset = offsetValue;
        }
        beginStructure.endStructure(desc);
        // Example: input holding only index=3 and show_duration=500 ends with seen = 4|32 = 36.
        // The constructor then receives null for the strings and the map, and 0 for the other two
        // longs.
        return new LivePreviewConfig(seen, (String) requestId, (String) reason, index, (String) hookType, expectedShowTime, showDuration, timeOffset, (Map) hookRank);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LivePreviewConfig info = (LivePreviewConfig) value;
        CheckNpeV2.throwNpe2(encoder, info, 0, 0);
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] lazies = LivePreviewConfig.lazySerializers;
        // Element 0 (request_id) is written from the title field. A null value is left out unless
        // the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || info.title != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, info.title);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || info.reason != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, info.reason);
        }
        // Index uses -1 as its skip value, unlike the zero used for the longs. An index of 0 is
        // always written, while -1 is written only when defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || info.index != -1) {
            beginStructure.encodeIntElement(desc, 2, info.index);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || info.hookType != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, info.hookType);
        }
        // Elements 4, 5 and 6 are written from bitrate, width and height in that order, and each
        // is skipped at zero unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(desc, 4) || info.bitrate != 0) {
            beginStructure.encodeLongElement(desc, 4, info.bitrate);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 5) || info.width != 0) {
            beginStructure.encodeLongElement(desc, 5, info.width);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 6) || info.height != 0) {
            beginStructure.encodeLongElement(desc, 6, info.height);
        }
        // hook_rank is written from extras with the same map serializer used when decoding.
        if (beginStructure.shouldEncodeElementDefault(desc, 7) || info.extras != null) {
            beginStructure.encodeNullableSerializableElement(desc, 7, (SerializationStrategy) lazies[7].getValue(), info.extras);
        }
        // Closes the structure opened above, so every element write must happen before this call.
        beginStructure.endStructure(desc);
    }

    static {
        // All eight elements are optional, so any subset decodes without a missing-field error.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.live.ug.preview.extend.model.LivePreviewExtendPitayaResHookInfo", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("request_id", true);
        pluginGeneratedSerialDescriptor.addElement("reason", true);
        pluginGeneratedSerialDescriptor.addElement("index", true);
        pluginGeneratedSerialDescriptor.addElement("hook_type", true);
        pluginGeneratedSerialDescriptor.addElement("expected_show_time", true);
        pluginGeneratedSerialDescriptor.addElement("show_duration", true);
        pluginGeneratedSerialDescriptor.addElement("time_offset", true);
        pluginGeneratedSerialDescriptor.addElement("hook_rank", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
