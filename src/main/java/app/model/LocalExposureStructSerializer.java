/*
 * Maps a two-element structure to and from a Product. Element 0 is named "mask" and holds a
 * nullable ProductInfo; element 1 is named "bar" and holds a nullable Bar. Each element is handled
 * by its own nested serializer. deserialize sets bit 1 of the mask for element 0 and bit 2 for
 * element 1, so the mask runs from 0 to 3, and it passes the mask with both values to the Product
 * constructor. serialize reads the info and bar fields and treats each one on its own.
 */
package app.model;

import Y.ElementAnnotation;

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

public final class LocalExposureStructSerializer implements GeneratedSerializer {
    public static final LocalExposureStructSerializer instance = new LocalExposureStructSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bytedance.kmp.aweme.LocalExposureStruct", instance, 2);
        // The serial name, not the Java field, is the key in encoded input, so renaming "mask"
        // changes which key is read and written.
        pluginDescriptor.addElement("mask", true);
        ElementAnnotation mask_anno_v2_0 = new ElementAnnotation(1, 0);
        pluginDescriptor.LJIIIZ(mask_anno_v2_0);
        pluginDescriptor.addElement("bar", true);
        ElementAnnotation bar_anno_v2_0 = new ElementAnnotation(2, 0);
        pluginDescriptor.LJIIIZ(bar_anno_v2_0);
        descriptor = pluginDescriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        final kotlinx.serialization.KSerializer[] $result = new kotlinx.serialization.KSerializer[2];
        // Slots follow element indices: slot 0 for ProductInfo, slot 1 for Bar.
        $result[0] = BuiltinSerializersKt.getNullable(ProductInfoSerializer.instance);
        $result[1] = BuiltinSerializersKt.getNullable(BarSerializer.instance);
        return $result;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        // Both start null so that an element missing from keyed input stays null after the loop.
        ProductInfo product_info = null;
        Bar bar = null;
        // bit set of the elements that were read
        int maskIndex = 0;
        CompositeDecoder composite = decoder.beginStructure(pluginDescriptor);
        // In sequential mode both elements are read in index order and both bits are set, giving
        // mask 3.
        if (composite.decodeSequentially()) {
            // The cast throws ClassCastException if the nested serializer returns something other
            // than a ProductInfo.
            product_info = (ProductInfo) composite.decodeNullableSerializableElement(pluginDescriptor, 0, ProductInfoSerializer.instance, null);
            maskIndex |= 1;
            bar = (Bar) composite.decodeNullableSerializableElement(pluginDescriptor, 1, BarSerializer.instance, null);
            maskIndex |= 2;
        } else {
            while (true) {
                int i = composite.decodeElementIndex(pluginDescriptor);
                if (i == -1) {
                    break;
                }
                switch (i) {
                    case 0: {
                        product_info = (ProductInfo) composite.decodeNullableSerializableElement(pluginDescriptor, 0, ProductInfoSerializer.instance, product_info);
                        maskIndex |= 1;
                        break;
                    }
                    case 1: {
                        // Example: input holding only "bar" leaves bit 1 clear and gives mask 2
                        // with a null product_info.
                        bar = (Bar) composite.decodeNullableSerializableElement(pluginDescriptor, 1, BarSerializer.instance, bar);
                        maskIndex |= 2;
                        break;
                    }
                    default:
                        // Indices above 1, or a format's unknown-key code, stop decoding here.
                        throw new UnknownFieldException(i);
                }
            }
        }
        composite.endStructure(pluginDescriptor);
        return new Product(maskIndex, product_info, bar);
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Object objValue) {
        Product value = (Product) objValue;
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginDescriptor);
        if (composite.shouldEncodeElementDefault(pluginDescriptor, 0) || value.info != null) {
            composite.encodeNullableSerializableElement(pluginDescriptor, 0, ProductInfoSerializer.instance, value.info);
        }
        // Each element is decided on its own: a Product with info set and bar null writes only
        // element 0, unless the format encodes defaults.
        if (composite.shouldEncodeElementDefault(pluginDescriptor, 1) || value.bar != null) {
            composite.encodeNullableSerializableElement(pluginDescriptor, 1, BarSerializer.instance, value.bar);
        }
        composite.endStructure(pluginDescriptor);
    }
}
