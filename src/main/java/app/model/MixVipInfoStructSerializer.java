/*
 * Serializes MixVipInfoStruct as a structure with one optional, nullable Int element, vip_count,
 * at index 0. The static block creates the shared instance and the descriptor used by every
 * method. Decoding either loops over element indices or, in sequential mode, reads the single
 * element directly. It then builds the object from the value and a presence bit. Encoding skips a
 * null count unless the format writes defaults.
 */
package app.model;

import annotation.ElementAnnotation;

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

public final class MixVipInfoStructSerializer implements GeneratedSerializer {

    public static final MixVipInfoStructSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {

        // The instance must exist before the descriptor, which takes it as its serializer.
        MixVipInfoStructSerializer structSerializer = new MixVipInfoStructSerializer();
        INSTANCE = structSerializer;

        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.MixVipInfoStruct", structSerializer, 1);
        // The serial key vip_count maps to the field vipCount. The true argument makes the element
        // optional, and the annotation pushed next belongs to it.
        descriptor.addElement("vip_count", true);
        descriptor.pushAnnotation(new ElementAnnotation(1, 0));
        DESCRIPTOR = descriptor;
    }


    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one entry, for index 0, and it is nullable because vipCount is an Integer that
        // may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        Integer vipCount;
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        if (!beginStructure.decodeSequentially()) {
            Integer pendingVipCount = null;
            int pendingSeen = 0;
            // The loop runs until -1. If vip_count repeats, the last value is kept and bit 0 stays
            // set.
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    seen = pendingSeen;
                    vipCount = pendingVipCount;
                    break;
                } else if (decodeElementIndex == 0) {
                    pendingVipCount = beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, pendingVipCount);
                    pendingSeen |= 1;
                } else {
                    // Only index 0 exists, so any other index throws.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            vipCount = beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
            // Sequential mode always counts the element as present, so seen is 1 even when the
            // value read is null.
            seen = 1;
        }
        beginStructure.endStructure(descriptor);
        return new MixVipInfoStruct(seen, vipCount);
    }


    @Override
    public final void serialize(Encoder encoder, Object value) {
        MixVipInfoStruct mixVipInfoStruct = (MixVipInfoStruct) value;
        CheckNpeV2.throwNpe2(encoder, mixVipInfoStruct, 0, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // With default settings a null vipCount produces an empty structure.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || mixVipInfoStruct.vipCount != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, mixVipInfoStruct.vipCount);
        }
        beginStructure.endStructure(descriptor);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
