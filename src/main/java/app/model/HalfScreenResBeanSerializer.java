/*
 * Converts HalfScreenResBean to and from a kotlinx.serialization format through one shared
 * serializer instance and an eight-element descriptor of nullable strings. The static block fixes
 * element order and keys. childSerializers, the two decoding paths, the presence mask and the
 * HalfScreenResBean constructor arguments all use those same indices. deserialize reads the
 * strings into locals, tracks which ones appeared, closes the structure and then constructs the
 * bean. serialize hands the field writing to HalfScreenResBean.write$Self between beginStructure
 * and endStructure.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HalfScreenResBeanSerializer implements GeneratedSerializer {
    public static final HalfScreenResBeanSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // There are eight slots, one per element index. Every element is a nullable string, so a
        // null URL or color encodes and decodes instead of failing.
        KSerializer[] serializers = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String padHeadImageType;
        String tagBgColor;
        String tagTextColor;
        String guideCloseBtnColor;
        String headUrl;
        String bgUrl;
        String closeBtnColor;
        String guideHeadUrl;
        int mask;
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        // All reads below go through this composite decoder, which is closed before the bean is
        // built.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads indices 0 to 7 in order without index lookups, so the mask becomes
        // all eight bits.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String decodedHeadUrl = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 0, stringSerializer, null);
            String decodedBgUrl = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 1, stringSerializer, null);
            String decodedCloseBtnColor = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 2, stringSerializer, null);
            String decodedGuideHeadUrl = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 3, stringSerializer, null);
            String decodedGuideCloseBtnColor = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 4, stringSerializer, null);
            String decodedTagTextColor = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 5, stringSerializer, null);
            String decodedTagBgColor = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 6, stringSerializer, null);
            padHeadImageType = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 7, stringSerializer, null);
            tagBgColor = decodedTagBgColor;
            tagTextColor = decodedTagTextColor;
            // 255 is 2^8 - 1, marking all eight elements present.
            mask = 255;
            guideCloseBtnColor = decodedGuideCloseBtnColor;
            headUrl = decodedHeadUrl;
            bgUrl = decodedBgUrl;
            closeBtnColor = decodedCloseBtnColor;
            guideHeadUrl = decodedGuideHeadUrl;
        } else {
            // In the keyed path each string starts as null, so an element that never appears stays
            // null and its mask bit stays clear.
            boolean reading = true;
            int decodedMask = 0;
            String decodedPadHeadImageType = null;
            String decodedTagBgColor = null;
            String decodedTagTextColor = null;
            String decodedGuideCloseBtnColor = null;
            String decodedHeadUrl = null;
            String decodedBgUrl = null;
            String decodedCloseBtnColor = null;
            String decodedGuideHeadUrl = null;
            // Runs until decodeElementIndex returns -1; each case sets the bit 1 << index and
            // decodes the string. Example: input with only bg_url and tag_bg_color gives mask 2 |
            // 64 = 66.
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(getDescriptor());
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        decodedMask |= 1;
                        // The current value is passed as previousValue, so a repeated key is
                        // decoded with the earlier value available.
                        decodedHeadUrl = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, decodedHeadUrl);
                        break;
                    case 1:
                        decodedMask |= 2;
                        decodedBgUrl = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, decodedBgUrl);
                        break;
                    case 2:
                        decodedMask |= 4;
                        decodedCloseBtnColor = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, decodedCloseBtnColor);
                        break;
                    case 3:
                        decodedMask |= 8;
                        decodedGuideHeadUrl = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 3, StringSerializer.INSTANCE, decodedGuideHeadUrl);
                        break;
                    case 4:
                        decodedMask |= 16;
                        decodedGuideCloseBtnColor = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 4, StringSerializer.INSTANCE, decodedGuideCloseBtnColor);
                        break;
                    case 5:
                        decodedMask |= 32;
                        decodedTagTextColor = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 5, StringSerializer.INSTANCE, decodedTagTextColor);
                        break;
                    case 6:
                        decodedMask |= 64;
                        decodedTagBgColor = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 6, StringSerializer.INSTANCE, decodedTagBgColor);
                        break;
                    case 7:
                        decodedMask |= 128;
                        decodedPadHeadImageType = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 7, StringSerializer.INSTANCE, decodedPadHeadImageType);
                        break;
                    // Any index outside 0 to 7 aborts decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            String padHeadImageTypeValue = decodedPadHeadImageType;
            tagBgColor = decodedTagBgColor;
            mask = decodedMask;
            padHeadImageType = padHeadImageTypeValue;
            tagTextColor = decodedTagTextColor;
            guideCloseBtnColor = decodedGuideCloseBtnColor;
            headUrl = decodedHeadUrl;
            bgUrl = decodedBgUrl;
            closeBtnColor = decodedCloseBtnColor;
            guideHeadUrl = decodedGuideHeadUrl;
        }
        // An absent element and one sent as null both leave the local null; only the mask records
        // the difference when it reaches the constructor.
        compositeDecoder.endStructure(getDescriptor());
        HalfScreenResBean halfScreenResBean = new HalfScreenResBean(mask, headUrl, bgUrl, closeBtnColor, guideHeadUrl, guideCloseBtnColor, tagTextColor, tagBgColor, padHeadImageType, null);
        return halfScreenResBean;
    }

    /**
     * Uses the library's default for this generated serializer.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be a HalfScreenResBean; any other type fails the cast with ClassCastException
        // before anything is encoded.
        HalfScreenResBean halfScreenResBean = (HalfScreenResBean) value;
        CheckNpeV2.throwNpe2(encoder, halfScreenResBean, 0, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // write$Self writes into the composite encoder opened above, so it must run between
        // beginStructure and endStructure on the same descriptor.
        HalfScreenResBean.write$Self(halfScreenResBean, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is set first because the descriptor constructor takes it as its serializer.
        HalfScreenResBeanSerializer halfScreenResBeanSerializer = new HalfScreenResBeanSerializer();
        INSTANCE = halfScreenResBeanSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ss.android.ugc.aweme.account.saas.api.login.bean.HalfScreenResBean", INSTANCE, 8);
        // Keys are added in index order and each is marked optional, so a missing key leaves its
        // mask bit clear rather than raising a missing-field error. Changing the order means
        // changing childSerializers, both decode paths, the 255 mask and the constructor call
        // together.
        pluginGeneratedSerialDescriptor.addElement("head_url", true);
        pluginGeneratedSerialDescriptor.addElement("bg_url", true);
        pluginGeneratedSerialDescriptor.addElement("close_btn_color", true);
        pluginGeneratedSerialDescriptor.addElement("guide_head_url", true);
        pluginGeneratedSerialDescriptor.addElement("guide_close_btn_color", true);
        pluginGeneratedSerialDescriptor.addElement("tag_text_color", true);
        pluginGeneratedSerialDescriptor.addElement("tag_bg_color", true);
        pluginGeneratedSerialDescriptor.addElement("pad_head_image_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
