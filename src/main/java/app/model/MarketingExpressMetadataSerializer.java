/*
 * Reads and writes MarketingExpressMetadata as a structure with one optional element, the nested
 * label, and delegates that element to MarketingExpressLabelSerializer. Decoding collects the
 * element and a one-bit presence mask and passes both to the MarketingExpressMetadata constructor.
 * Encoding writes the label unless it is null and the format skips defaults. Both directions and
 * the model's constructor share the static descriptor, which must be built before either direction
 * runs.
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

public final class MarketingExpressMetadataSerializer implements GeneratedSerializer<MarketingExpressMetadata> {
    /**
     * Initialised ahead of the static block, which needs it as the descriptor's serializer
     * argument.
     */
    public static final MarketingExpressMetadataSerializer INSTANCE = new MarketingExpressMetadataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element count 1 matches the single addElement; index 0 is the only valid element index
        // anywhere else in this class.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.MarketingExpressMetadata", INSTANCE, 1);
        serialDescriptor.addElement("marketing_express_label", true);
        serialDescriptor.pushAnnotation(new AObjectS10S0001000_3(1, 0));
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Must list exactly one serializer, at index 0, matching the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MarketingExpressLabelSerializer.INSTANCE)};
    }

    @Override
    public MarketingExpressMetadata deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor descriptor = MarketingExpressMetadataSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Object marketingExpressLabel = null;
        int seen;
        if (!beginStructure.decodeSequentially()) {
            boolean reading = true;
            seen = 0;
            while (reading) {
                // Returns -1 when the input is exhausted; any index other than 0 or -1 raises
                // UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    marketingExpressLabel = beginStructure.decodeNullableSerializableElement(descriptor, 0, MarketingExpressLabelSerializer.INSTANCE, marketingExpressLabel);
                    // Input without the label leaves seen at 0, so the constructor stores null.
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            marketingExpressLabel = beginStructure.decodeNullableSerializableElement(descriptor, 0, MarketingExpressLabelSerializer.INSTANCE, null);
            // Sequential decoding always reads index 0, so the mask is set to 1 unconditionally.
            seen = 1;
        }
        beginStructure.endStructure(descriptor);
        return new MarketingExpressMetadata(seen, (MarketingExpressLabel) marketingExpressLabel);
    }

    @Override
    public void serialize(Encoder encoder, MarketingExpressMetadata value) {
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        PluginGeneratedSerialDescriptor descriptor = MarketingExpressMetadataSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Skips the label when it is null and defaults are not requested; the missing element
        // decodes back to the same null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.marketingExpressLabel != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, MarketingExpressLabelSerializer.INSTANCE, value.marketingExpressLabel);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
