/*
 * Converts TextDataBean to and from a structure of four nullable strings: title, title_extra_info,
 * btn_extra_info and tag_text. Decoding tracks which keys were present in a four-bit mask, then
 * hands that mask and the strings to the TextDataBean constructor. Encoding leaves the element
 * writes to TextDataBean.write$Self. The descriptor built in the static block fixes the names and
 * indices for both directions. DataConfigBeanSerializer also uses this serializer for its nested
 * text_data element.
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

public final class TextDataBeanSerializer implements GeneratedSerializer {
    /**
     * Filled once in the static block; every element lookup uses this descriptor's indices 0 to 3.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final TextDataBeanSerializer INSTANCE = new TextDataBeanSerializer();

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each string element is wrapped as nullable, so an explicit null in the input is
        // accepted. The order matches the descriptor indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Object title;
        Object titleExtraInfo;
        Object btnExtraInfo;
        Object tagText;
        // One bit per element that was present in the input.
        int seen;
        // In-order decoding reads all four elements and marks all bits (15 = 1|2|4|8).
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = beginStructure.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            titleExtraInfo = beginStructure.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            btnExtraInfo = beginStructure.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            tagText = beginStructure.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            seen = 15;
        } else {
            boolean reading = true;
            Object titleValue = null;
            Object btnExtraInfoValue = null;
            Object tagTextValue = null;
            titleExtraInfo = null;
            int seenValue = 0;
            while (reading) {
                // Loops until -1. Index 0 to 3 picks the element and anything else throws
                // UnknownFieldException. The value read so far is passed back as the previous
                // value, so a repeated key is decoded against the earlier one.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        titleValue = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, titleValue);
                        seenValue |= 1;
                    } else if (decodeElementIndex == 1) {
                        titleExtraInfo = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, titleExtraInfo);
                        seenValue |= 2;
                    } else if (decodeElementIndex == 2) {
                        btnExtraInfoValue = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, btnExtraInfoValue);
                        seenValue |= 4;
                    } else if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        tagTextValue = beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, tagTextValue);
                        seenValue |= 8;
                    }
                } else {
                    reading = false;
                }
            }
            Object lastTagText = tagTextValue;
            title = titleValue;
            btnExtraInfo = btnExtraInfoValue;
            tagText = lastTagText;
            seen = seenValue;
        }
        // Example: input with only title and tag_text gives seen = 1|8 = 9, and the other two
        // strings stay null here.
        beginStructure.endStructure(desc);
        // The strings are cast from Object because decodeNullableSerializableElement returns an
        // untyped value. The last constructor argument is null.
        return new TextDataBean(seen, (String) title, (String) titleExtraInfo, (String) btnExtraInfo, (String) tagText, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // write$Self does the element writes, so it must run between beginStructure and
        // endStructure.
        TextDataBean.write$Self((TextDataBean) value, beginStructure, desc);
        beginStructure.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // All four elements are optional, so any subset of keys decodes without a missing-field
        // error.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ss.android.ugc.aweme.account.saas.api.login.bean.TextDataBean", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("title_extra_info", true);
        pluginGeneratedSerialDescriptor.addElement("btn_extra_info", true);
        pluginGeneratedSerialDescriptor.addElement("tag_text", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
