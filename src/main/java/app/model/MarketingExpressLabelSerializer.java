/*
 * Converts MarketingExpressLabel to and from a two-element structure, with the lowest price tag at
 * index 0 and the extra coupon tag at index 1, both handled by MarketingLabelNewSerializer.
 * Decoding gathers the two tags and a presence mask, then passes them to the MarketingExpressLabel
 * constructor in index order. Encoding writes each tag unless it is null and defaults are not
 * requested. The single INSTANCE and static descriptor are shared by every call and by the model's
 * constructor.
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

public final class MarketingExpressLabelSerializer implements GeneratedSerializer<MarketingExpressLabel> {
    /**
     * Declared above the static block so it is non-null when passed into the descriptor.
     */
    public static final MarketingExpressLabelSerializer INSTANCE = new MarketingExpressLabelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Count 2 must match the two addElement calls, whose order sets index 0 for
        // lowest_price_tag and index 1 for extra_coupon_tag.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.MarketingExpressLabel", INSTANCE, 2);
        serialDescriptor.addElement("lowest_price_tag", true);
        // Each pushAnnotation applies to the element added just before it.
        serialDescriptor.pushAnnotation(new AObjectS10S0001000_3(1, 0));
        serialDescriptor.addElement("extra_coupon_tag", true);
        serialDescriptor.pushAnnotation(new AObjectS10S0001000_3(2, 0));
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The same serializer appears twice because both elements are MarketingLabelNew; position
        // still matters, since entry n here describes element n.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MarketingLabelNewSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MarketingLabelNewSerializer.INSTANCE)};
    }

    @Override
    public MarketingExpressLabel deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor descriptor = MarketingExpressLabelSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        int seen;
        Object extraCouponTag;
        Object lowestPriceTag = null;
        // In both branches lowestPriceTag ends as element 0 and extraCouponTag ends as element 1.
        if (decodeSequentially) {
            MarketingLabelNewSerializer labelSerializer = MarketingLabelNewSerializer.INSTANCE;
            lowestPriceTag = beginStructure.decodeNullableSerializableElement(descriptor, 0, labelSerializer, null);
            extraCouponTag = beginStructure.decodeNullableSerializableElement(descriptor, 1, labelSerializer, null);
            // Both elements are read in sequential mode, so both mask bits are set: 1 | 2 = 3.
            seen = 3;
        } else {
            boolean reading = true;
            extraCouponTag = null;
            Object decodedExtraCouponTag = null;
            seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 marks the end of the structure; this case still falls through to the copy
                // into extraCouponTag below.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    lowestPriceTag = beginStructure.decodeNullableSerializableElement(descriptor, 0, MarketingLabelNewSerializer.INSTANCE, lowestPriceTag);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // Element 1 is gathered in decodedExtraCouponTag and passed back as the previous value if the
                    // element repeats.
                    decodedExtraCouponTag = beginStructure.decodeNullableSerializableElement(descriptor, 1, MarketingLabelNewSerializer.INSTANCE, decodedExtraCouponTag);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // Runs after every branch that does not throw, including the end marker, so extraCouponTag
                // always holds the latest element 1 value when the loop exits.
                extraCouponTag = decodedExtraCouponTag;
            }
        }
        beginStructure.endStructure(descriptor);
        // Input with only extra_coupon_tag gives seen = 2, so the constructor sets lowestPriceTag to
        // null and keeps the second tag.
        return new MarketingExpressLabel(seen, (MarketingLabelNew) lowestPriceTag, (MarketingLabelNew) extraCouponTag);
    }

    @Override
    public void serialize(Encoder encoder, MarketingExpressLabel value) {
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        PluginGeneratedSerialDescriptor descriptor = MarketingExpressLabelSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.lowestPriceTag != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, MarketingLabelNewSerializer.INSTANCE, value.lowestPriceTag);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.extraCouponTag != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, MarketingLabelNewSerializer.INSTANCE, value.extraCouponTag);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
