/*
 * Converts a LifeVideoOperateButton to and from a kotlinx.serialization structure of five optional
 * elements: button_text, button_type, operate_type, link and schema. The static block builds the
 * shared descriptor once, and deserialize, serialize and getDescriptor all read it. Element
 * indexes 0 to 4 must therefore stay in the same order in the descriptor, in childSerializers and
 * in both decode paths. Decoding gathers values into locals plus a bit mask of the indexes that
 * arrived, and the LifeVideoOperateButton constructor keeps a value only when its bit is set.
 * Encoding writes an element only when it is non-null or the encoder asks for defaults.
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

/// 运营按钮

public final class LifeVideoOperateButtonSerializer implements GeneratedSerializer {

    /**
     * Built once in the static block and returned by getDescriptor; both decode paths and
     * serialize pass it so the format sees the same five element names and indexes.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Shared serializer instance, also the one the companion accessors hand out.
     */
    public static final LifeVideoOperateButtonSerializer INSTANCE;

    public LifeVideoOperateButtonSerializer() {
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    /**
     * Position i in this array is the serializer for element index i, and each one is wrapped as
     * nullable because every field may be null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(intSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor descriptor = LifeVideoOperateButtonSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // When true, the format promises every element in index order, so the keyed loop is
        // skipped and all five are read directly.
        boolean decodeSequentially = structure.decodeSequentially();

        String buttonText = null;
        Integer buttonType = null;
        Integer operateType = null;
        String link = null;
        String schema = null;
        // Bit i is set once element index i has been decoded; for example, input holding only
        // button_text and link gives 1 | 8 = 9.
        int flags = 0;

        if (!decodeSequentially) {
            while (true) {
                // An index of -1 means the structure has no more elements. Keys may arrive in any
                // order, and a repeated key is decoded again and replaces the earlier value.
                int index = structure.decodeElementIndex(descriptor);
                if (index == -1) break;
                switch (index) {
                    case 0: {
                        buttonText = structure.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer.INSTANCE, buttonText);
                        flags |= 1;
                        break;
                    }
                    case 1: {
                        buttonType = structure.decodeNullableSerializableElement(
                            descriptor, 1, IntSerializer.INSTANCE, buttonType);
                        flags |= 2;
                        break;
                    }
                    case 2: {
                        operateType = structure.decodeNullableSerializableElement(
                            descriptor, 2, IntSerializer.INSTANCE, operateType);
                        flags |= 4;
                        break;
                    }
                    case 3: {
                        link = structure.decodeNullableSerializableElement(
                            descriptor, 3, StringSerializer.INSTANCE, link);
                        flags |= 8;
                        break;
                    }
                    case 4: {
                        schema = structure.decodeNullableSerializableElement(
                            descriptor, 4, StringSerializer.INSTANCE, schema);
                        flags |= 16;
                        break;
                    }
                    default:
                        // Any index outside 0 to 4 is rejected rather than skipped, so unexpected
                        // elements fail the whole decode.
                        throw new UnknownFieldException(index);
                }
            }
        } else {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            buttonText = structure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, (String) null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            buttonType = structure.decodeNullableSerializableElement(descriptor, 1, intSerializer, (Integer) null);
            operateType = structure.decodeNullableSerializableElement(descriptor, 2, intSerializer, (Integer) null);
            link = structure.decodeNullableSerializableElement(descriptor, 3, stringSerializer, (String) null);
            schema = structure.decodeNullableSerializableElement(descriptor, 4, stringSerializer, (String) null);
            // 31 is binary 11111: all five elements count as present, including any decoded as
            // null.
            flags = 31;
        }

        structure.endStructure(descriptor);
        // The constructor takes buttonText fourth, after the two integers, even though it is
        // element 0, so reordering these arguments would silently swap fields.
        return new LifeVideoOperateButton(flags, buttonType, operateType, buttonText, link, schema);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LifeVideoOperateButton obj = (LifeVideoOperateButton) o;
        CheckNpeV2.throwNpe2(encoder, obj, 0, 0);
        PluginGeneratedSerialDescriptor descriptor = LifeVideoOperateButtonSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);

        // A null field is omitted unless the encoder requests defaults. This round-trips because
        // an absent element decodes back to null.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || obj.buttonText != null) {
            structure.encodeNullableSerializableElement(
                descriptor, 0, StringSerializer.INSTANCE, obj.buttonText);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || obj.buttonType != null) {
            structure.encodeNullableSerializableElement(
                descriptor, 1, IntSerializer.INSTANCE, obj.buttonType);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || obj.operateType != null) {
            structure.encodeNullableSerializableElement(
                descriptor, 2, IntSerializer.INSTANCE, obj.operateType);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || obj.link != null) {
            structure.encodeNullableSerializableElement(
                descriptor, 3, StringSerializer.INSTANCE, obj.link);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 4) || obj.schema != null) {
            structure.encodeNullableSerializableElement(
                descriptor, 4, StringSerializer.INSTANCE, obj.schema);
        }

        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE must exist before the descriptor, because the descriptor constructor is given
        // it along with the element count of 5.
        INSTANCE = new LifeVideoOperateButtonSerializer();
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "com.bytedance.kmp.aweme.LifeVideoOperateButton", INSTANCE, 5);
        // The true flag marks the element optional, which is why decoding never demands any field.
        desc.addElement("button_text", true);
        desc.LJIIIZ(new AObjectS10S0001000_3(1, 0));
        desc.addElement("button_type", true);
        desc.LJIIIZ(new AObjectS10S0001000_3(2, 0));
        desc.addElement("operate_type", true);
        desc.LJIIIZ(new AObjectS10S0001000_3(3, 0));
        desc.addElement("link", true);
        desc.LJIIIZ(new AObjectS10S0001000_3(4, 0));
        desc.addElement("schema", true);
        desc.LJIIIZ(new AObjectS10S0001000_3(5, 0));
        descriptor = desc;
    }
}
