/*
 * Reads and writes PoiPopupWindow as four optional, nullable elements: an integer type and the
 * strings content, title and schema. The static block registers each element, with its annotation,
 * in a fixed order. That order supplies the indices 0 to 3 used by childSerializers, the decode
 * branches and the encode checks. Decoding tracks a four-bit mask of the keys seen and passes it,
 * with the values, to the PoiPopupWindow constructor, which sets to null every field whose bit is
 * clear. Encoding skips null fields unless the format asks for defaults.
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

public final class PoiPopupWindowSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block, so the descriptor receives a real serializer and not
     * null.
     */
    public static final PoiPopupWindowSerializer INSTANCE = new PoiPopupWindowSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The count 4 must match both the four addElement calls and the four bits used in the
        // mask.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.PoiPopupWindow", INSTANCE, 4);
        // Each element is followed by its numbered annotation.
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.LJIIIZ(new AObjectS10S0001000_3(1, 0));
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.LJIIIZ(new AObjectS10S0001000_3(2, 0));
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.LJIIIZ(new AObjectS10S0001000_3(3, 0));
        pluginGeneratedSerialDescriptor.addElement("schema", true);
        pluginGeneratedSerialDescriptor.LJIIIZ(new AObjectS10S0001000_3(4, 0));
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // type uses IntSerializer wrapped as nullable to match the Integer field, and the three
        // strings follow in index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        Integer num = null;
        String str = null;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // When true, the format supplies all four elements in order, so no keys are looked up.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String str2 = null;
        String str3 = null;
        // 15 sets bits 0 to 3, so the constructor keeps every value read on the sequential path.
        int i = 15;
        if (!decodeSequentially) {
            int i2 = 0;
            while (true) {
                // Returns the index of the next key present in the input, or -1 once none remain.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // Bit 0 is set whenever the key appears, even with a null or zero value;
                        // only a missing key leaves it clear.
                        num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, str2);
                        i2 |= 4;
                    } else if (decodeElementIndex == 3) {
                        str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str3);
                        // For input holding only title and schema, the mask becomes 4 | 8 = 12, so
                        // type and content end up null.
                        i2 |= 8;
                    } else {
                        // Any index beyond 3 has no matching field and aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    i = i2;
                    break;
                }
            }
        } else {
            num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, null);
            str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, null);
            str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, null);
            str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, null);
        }
        // Closes the object after the last element and before the instance is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The argument order must follow the element order, because the constructor pairs bit 0
        // with num and bit 3 with str3.
        return new PoiPopupWindow(i, num, str, str2, str3);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PoiPopupWindow poiPopupWindow = (PoiPopupWindow) value;
        CheckNpeV2.throwNpe2(encoder, poiPopupWindow, 0, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each field is written when the format wants defaults or the field is non-null, so a null
        // type with defaults off emits no key.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || poiPopupWindow.type != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, poiPopupWindow.type);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || poiPopupWindow.content != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, poiPopupWindow.content);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || poiPopupWindow.title != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, poiPopupWindow.title);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || poiPopupWindow.schema != null) {
            // schema is written last, with index 3, matching its place in the descriptor.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, poiPopupWindow.schema);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
