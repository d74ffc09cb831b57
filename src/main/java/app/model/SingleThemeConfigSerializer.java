/*
 * Converts SingleThemeConfig to and from a kotlinx.serialization format through one shared
 * serializer instance and a twelve-element descriptor built in the static block. The descriptor's
 * element order ties everything together: childSerializers, both decoding paths in deserialize,
 * the presence mask bits and the SingleThemeConfig constructor arguments all use the same index
 * for the same element. Decoding reads elements into locals, records which ones appeared in a bit
 * mask, closes the structure and only then builds the object. Encoding hands field writing to
 * SingleThemeConfig.write$Self between beginStructure and endStructure.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SingleThemeConfigSerializer implements GeneratedSerializer {
    public static final SingleThemeConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Returns one serializer per element index, 0 to 11. Object and string elements are wrapped
     * with getNullable so a null value can be written and read. The int elements 3 to 5, the long
     * elements 6 and 7 and the boolean element 10 use plain primitive serializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        DataConfigBeanSerializer dataConfigBeanSerializer = DataConfigBeanSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(dataConfigBeanSerializer), BuiltinSerializersKt.getNullable(dataConfigBeanSerializer), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(HalfScreenResBeanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FullScreenResBeanSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int guideShowFrequency;
        String themeId;
        int mask;
        boolean disableIfNoCheck;
        int maxCountLimit;
        int interceptShowFrequency;
        long endTime;
        long startTime;
        DataConfigBean guideConf;
        DataConfigBean interceptConf;
        HalfScreenResBean halfScreenRes;
        FullScreenResBean fullScreenRes;
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        String redirectUrl = null;
        // Every element read below goes through this composite decoder, which is closed by
        // endStructure before the object is built.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format reports sequential decoding, every element is read once in index order 0
        // to 11 with no index lookups, so all twelve count as present.
        if (compositeDecoder.decodeSequentially()) {
            String decodedThemeId = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, null);
            DataConfigBean decodedGuideConf = (DataConfigBean) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 1, DataConfigBeanSerializer.INSTANCE, null);
            DataConfigBean decodedInterceptConf = (DataConfigBean) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 2, DataConfigBeanSerializer.INSTANCE, null);
            int decodedGuideShowFrequency = compositeDecoder.decodeIntElement(getDescriptor(), 3);
            int decodedInterceptShowFrequency = compositeDecoder.decodeIntElement(getDescriptor(), 4);
            int decodedMaxCountLimit = compositeDecoder.decodeIntElement(getDescriptor(), 5);
            long decodedStartTime = compositeDecoder.decodeLongElement(getDescriptor(), 6);
            long decodedEndTime = compositeDecoder.decodeLongElement(getDescriptor(), 7);
            HalfScreenResBean decodedHalfScreenRes = (HalfScreenResBean) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 8, HalfScreenResBeanSerializer.INSTANCE, null);
            FullScreenResBean decodedFullScreenRes = (FullScreenResBean) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 9, FullScreenResBeanSerializer.INSTANCE, null);
            boolean decodedDisableIfNoCheck = compositeDecoder.decodeBooleanElement(getDescriptor(), 10);
            String decodedRedirectUrl = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 11, StringSerializer.INSTANCE, null);
            themeId = decodedThemeId;
            guideShowFrequency = decodedGuideShowFrequency;
            disableIfNoCheck = decodedDisableIfNoCheck;
            fullScreenRes = decodedFullScreenRes;
            // 4095 is 2^12 - 1, with the twelve low bits set, marking every element as present.
            mask = 4095;
            guideConf = decodedGuideConf;
            interceptConf = decodedInterceptConf;
            halfScreenRes = decodedHalfScreenRes;
            maxCountLimit = decodedMaxCountLimit;
            redirectUrl = decodedRedirectUrl;
            interceptShowFrequency = decodedInterceptShowFrequency;
            startTime = decodedStartTime;
            endTime = decodedEndTime;
        } else {
            // Here elements may arrive in any order or be left out. Each local starts at null, 0
            // or false and keeps that value if its element never appears, so an absent number
            // differs from a real zero only by its clear mask bit.
            String decodedRedirectUrl = null;
            DataConfigBean decodedInterceptConf = null;
            DataConfigBean decodedGuideConf = null;
            HalfScreenResBean decodedHalfScreenRes = null;
            FullScreenResBean decodedFullScreenRes = null;
            String decodedThemeId = null;
            endTime = 0;
            startTime = 0;
            boolean reading = true;
            int decodedGuideShowFrequency = 0;
            int decodedInterceptShowFrequency = 0;
            int decodedMaxCountLimit = 0;
            int decodedMask = 0;
            boolean decodedDisableIfNoCheck = false;
            // Loops until decodeElementIndex returns -1, which ends the structure; each case sets
            // its element's bit and decodes its value. Example: input holding only theme_id and
            // end_time gives mask 1 | 128 = 129.
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(getDescriptor());
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        decodedMask |= 1;
                        // The current value is passed as previousValue, so a repeated key decodes
                        // with the earlier result in hand; the primitive cases below simply
                        // overwrite on a repeat.
                        decodedThemeId = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, decodedThemeId);
                        break;
                    case 1:
                        decodedMask |= 2;
                        decodedGuideConf = (DataConfigBean) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 1, DataConfigBeanSerializer.INSTANCE, decodedGuideConf);
                        break;
                    case 2:
                        decodedMask |= 4;
                        decodedInterceptConf = (DataConfigBean) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 2, DataConfigBeanSerializer.INSTANCE, decodedInterceptConf);
                        break;
                    case 3:
                        decodedMask |= 8;
                        decodedGuideShowFrequency = compositeDecoder.decodeIntElement(getDescriptor(), 3);
                        break;
                    case 4:
                        decodedMask |= 16;
                        decodedInterceptShowFrequency = compositeDecoder.decodeIntElement(getDescriptor(), 4);
                        break;
                    case 5:
                        decodedMask |= 32;
                        decodedMaxCountLimit = compositeDecoder.decodeIntElement(getDescriptor(), 5);
                        break;
                    case 6:
                        decodedMask |= 64;
                        startTime = compositeDecoder.decodeLongElement(getDescriptor(), 6);
                        break;
                    case 7:
                        decodedMask |= 128;
                        endTime = compositeDecoder.decodeLongElement(getDescriptor(), 7);
                        break;
                    case 8:
                        decodedMask |= 256;
                        decodedHalfScreenRes = (HalfScreenResBean) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 8, HalfScreenResBeanSerializer.INSTANCE, decodedHalfScreenRes);
                        break;
                    case 9:
                        decodedMask |= 512;
                        decodedFullScreenRes = (FullScreenResBean) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 9, FullScreenResBeanSerializer.INSTANCE, decodedFullScreenRes);
                        break;
                    case 10:
                        decodedMask |= 1024;
                        decodedDisableIfNoCheck = compositeDecoder.decodeBooleanElement(getDescriptor(), 10);
                        break;
                    case 11:
                        decodedMask |= 2048;
                        decodedRedirectUrl = (String) compositeDecoder.decodeNullableSerializableElement(getDescriptor(), 11, StringSerializer.INSTANCE, decodedRedirectUrl);
                        break;
                    // An index outside 0 to 11 fails the whole decode with UnknownFieldException
                    // rather than being skipped.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            mask = decodedMask;
            disableIfNoCheck = decodedDisableIfNoCheck;
            themeId = decodedThemeId;
            fullScreenRes = decodedFullScreenRes;
            redirectUrl = decodedRedirectUrl;
            guideShowFrequency = decodedGuideShowFrequency;
            halfScreenRes = decodedHalfScreenRes;
            interceptShowFrequency = decodedInterceptShowFrequency;
            maxCountLimit = decodedMaxCountLimit;
            interceptConf = decodedInterceptConf;
            guideConf = decodedGuideConf;
        }
        // Closing the structure before construction lets the decoder finish its own handling of
        // the input. The constructor then receives the mask and the twelve values in descriptor
        // order.
        compositeDecoder.endStructure(getDescriptor());
        SingleThemeConfig singleThemeConfig = new SingleThemeConfig(mask, themeId, guideConf, interceptConf, guideShowFrequency, interceptShowFrequency, maxCountLimit, startTime, endTime, halfScreenRes, fullScreenRes, disableIfNoCheck, redirectUrl, null);
        return singleThemeConfig;
    }

    /**
     * Falls back to the library's default for this generated serializer.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be a SingleThemeConfig; any other type fails the cast with ClassCastException
        // before any output is written.
        SingleThemeConfig singleThemeConfig = (SingleThemeConfig) value;
        CheckNpeV2.throwNpe2(encoder, singleThemeConfig, 0, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // write$Self writes the fields into this composite encoder, so it must sit between
        // beginStructure and endStructure on the same descriptor.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        SingleThemeConfig.write$Self(singleThemeConfig, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes it as its serializer.
        SingleThemeConfigSerializer singleThemeConfigSerializer = new SingleThemeConfigSerializer();
        INSTANCE = singleThemeConfigSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ss.android.ugc.aweme.account.saas.api.login.bean.SingleThemeConfig", INSTANCE, 12);
        // Element names are the keys the format reads and writes, and they are added in index
        // order. The true flag marks each one optional, so an absent key leaves its bit clear
        // instead of causing a missing-field error. Adding or reordering an element means updating
        // childSerializers, both decode paths, the 4095 mask and the constructor call to match.
        pluginGeneratedSerialDescriptor.addElement("theme_id", true);
        pluginGeneratedSerialDescriptor.addElement("guide_conf", true);
        pluginGeneratedSerialDescriptor.addElement("intercept_conf", true);
        pluginGeneratedSerialDescriptor.addElement("guide_show_frequency", true);
        // Key intercept_theme_show_frequency at index 4 feeds the interceptShowFrequency local,
        // and key redirect_url_after_login at index 11 feeds redirectUrl.
        pluginGeneratedSerialDescriptor.addElement("intercept_theme_show_frequency", true);
        pluginGeneratedSerialDescriptor.addElement("max_count_limit", true);
        pluginGeneratedSerialDescriptor.addElement("start_time", true);
        pluginGeneratedSerialDescriptor.addElement("end_time", true);
        pluginGeneratedSerialDescriptor.addElement("half_screen_res", true);
        pluginGeneratedSerialDescriptor.addElement("full_screen_res", true);
        pluginGeneratedSerialDescriptor.addElement("disable_if_no_check", true);
        pluginGeneratedSerialDescriptor.addElement("redirect_url_after_login", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
