/*
 * Converts ProductConsumerMarketingStruct to and from any kotlinx.serialization format through one
 * shared INSTANCE and a static descriptor listing three optional, nullable elements. deserialize
 * asks the decoder for elements by index and records in a bit mask which ones arrived. It then
 * hands the values and the mask to the struct's constructor, which nulls every field whose bit is
 * clear. serialize writes each field in descriptor order and skips null ones unless the format
 * asks for defaults. Nested values go to MarketingExpressMetadataSerializer and
 * GroupLandingInfoSerializer.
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

public final class ProductConsumerMarketingStructSerializer implements GeneratedSerializer<ProductConsumerMarketingStruct> {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor constructor.
     */
    public static final ProductConsumerMarketingStructSerializer INSTANCE = new ProductConsumerMarketingStructSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 3 must equal the number of addElement calls below. The order of those
        // calls fixes the indices 0, 1 and 2 used in childSerializers, deserialize and serialize.
        // Passing true marks each element optional, so absent input is not an error.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.ProductConsumerMarketingStruct", INSTANCE, 3);
        serialDescriptor.addElement("atmosphere_expression", true);
        // pushAnnotation attaches to the element added just before it, so each call must stay
        // directly after its addElement.
        serialDescriptor.pushAnnotation(new AObjectS10S0001000_3(99, 0));
        serialDescriptor.addElement("MarketingExpressMetadata", true);
        serialDescriptor.pushAnnotation(new AObjectS10S0001000_3(100, 0));
        serialDescriptor.addElement("group_landing_info", true);
        serialDescriptor.pushAnnotation(new AObjectS10S0001000_3(101, 0));
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One nullable serializer per element, in the descriptor's index order: a string, then the
        // two nested structs.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MarketingExpressMetadataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GroupLandingInfoSerializer.INSTANCE)};
    }

    @Override
    public ProductConsumerMarketingStruct deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor descriptor = ProductConsumerMarketingStructSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Object obj = null;
        int i;
        Object obj2;
        Object obj3;
        // When the format cannot promise that every element arrives in order, the loop below reads
        // elements in whatever order the decoder reports them.
        if (!beginStructure.decodeSequentially()) {
            boolean z = true;
            obj2 = null;
            obj3 = null;
            i = 0;
            while (z) {
                // Returns -1 once the structure has no more elements; any index above 2 is treated
                // as unknown and aborts decoding.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier value for the same index is passed back, so a repeated element
                    // is decoded with the previous result in hand.
                    obj = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, obj);
                    // Mask bits follow element indices: 1 for index 0, 2 for index 1, 4 for index
                    // 2. Input holding only elements 0 and 2 ends with i = 1 | 4 = 5, so the
                    // constructor leaves marketingExpressMetadata null.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    obj3 = beginStructure.decodeNullableSerializableElement(descriptor, 1, MarketingExpressMetadataSerializer.INSTANCE, obj3);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    obj2 = beginStructure.decodeNullableSerializableElement(descriptor, 2, GroupLandingInfoSerializer.INSTANCE, obj2);
                    i |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            obj = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            obj3 = beginStructure.decodeNullableSerializableElement(descriptor, 1, MarketingExpressMetadataSerializer.INSTANCE, null);
            obj2 = beginStructure.decodeNullableSerializableElement(descriptor, 2, GroupLandingInfoSerializer.INSTANCE, null);
            // In sequential mode every element is read, so all three bits are set: 1 | 2 | 4 = 7.
            i = 7;
        }
        beginStructure.endStructure(descriptor);
        // obj holds element 0, obj3 holds element 1 and obj2 holds element 2; the casts follow
        // that mapping, not the variable numbering.
        return new ProductConsumerMarketingStruct(i, (String) obj, (MarketingExpressMetadata) obj3, (GroupLandingInfo) obj2);
    }

    @Override
    public void serialize(Encoder encoder, ProductConsumerMarketingStruct value) {
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        PluginGeneratedSerialDescriptor descriptor = ProductConsumerMarketingStructSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // A null field equals the element's default, so it is written only when the encoder
        // requests defaults; a key left out this way decodes back to null.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.atmosphereExpression != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.atmosphereExpression);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.marketingExpressMetadata != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, MarketingExpressMetadataSerializer.INSTANCE, value.marketingExpressMetadata);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.groupLandingInfo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, GroupLandingInfoSerializer.INSTANCE, value.groupLandingInfo);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
