/*
 * Reads and writes EntVideoDetailStructV2 as a structure with a single optional Boolean element,
 * "is_ent_encrypt_video", that may be null. One descriptor, built when the class loads, gives that
 * element index 0. childSerializers, deserialize and serialize all rely on that index. deserialize
 * accepts input in fixed order or keyed by index, sets bit 1 of a mask when the element is seen,
 * and builds the model from mask and value. serialize writes the element unless it is null and the
 * format skips defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EntVideoDetailStructV2Serializer implements GeneratedSerializer {
    public static final EntVideoDetailStructV2Serializer instance = new EntVideoDetailStructV2Serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bytedance.kmp.aweme.EntVideoDetailStructV2", instance, 1);
        // Marking the element optional lets an object with no such key decode, with the mask left
        // at 0.
        pluginDescriptor.addElement("is_ent_encrypt_video", true);
        ElementAnnotation is_ent_encrypt_video_anno_v2_0 = new ElementAnnotation(1, 0);
        pluginDescriptor.LJIIIZ(is_ent_encrypt_video_anno_v2_0);
        descriptor = pluginDescriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        final kotlinx.serialization.KSerializer[] $result = new kotlinx.serialization.KSerializer[1];
        // getNullable makes the Boolean serializer accept an explicit null from the input; the
        // array slot must equal the descriptor index.
        $result[0] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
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
        // bit set of the elements that were read
        int is_ent_encrypt_videoIndex = 0;
        CompositeDecoder composite = decoder.beginStructure(pluginDescriptor);
        Boolean is_ent_encrypt_video;
        if (composite.decodeSequentially()) {
            // Null is passed as the previous value because nothing has been read yet in this mode.
            is_ent_encrypt_video = composite.decodeNullableSerializableElement(pluginDescriptor, 0, BooleanSerializer.INSTANCE, null);
            is_ent_encrypt_videoIndex |= 1;
        } else {
            is_ent_encrypt_video = null;
            while (true) {
                int i = composite.decodeElementIndex(pluginDescriptor);
                if (i == -1) {
                    break;
                }
                switch (i) {
                    case 0: {
                        // Passing the current value as the previous one means a key repeated in
                        // the input is read over it rather than rejected.
                        is_ent_encrypt_video = composite.decodeNullableSerializableElement(pluginDescriptor, 0, BooleanSerializer.INSTANCE, is_ent_encrypt_video);
                        is_ent_encrypt_videoIndex |= 1;
                        break;
                    }
                    default:
                        // Only index 0 exists, so any other index, including a format's
                        // unknown-key code, ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(i);
                }
            }
        }
        composite.endStructure(pluginDescriptor);
        // Example: {"is_ent_encrypt_video":true} yields mask 1 and true; an empty object yields
        // mask 0 and null.
        return new EntVideoDetailStructV2(is_ent_encrypt_videoIndex, is_ent_encrypt_video);
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Object objValue) {
        EntVideoDetailStructV2 value = (EntVideoDetailStructV2) objValue;
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginDescriptor);
        // With defaults off and isEntEncryptVideo null, nothing is written and the structure is
        // empty.
        if (composite.shouldEncodeElementDefault(pluginDescriptor, 0) || value.isEntEncryptVideo != null) {
            composite.encodeNullableSerializableElement(pluginDescriptor, 0, BooleanSerializer.INSTANCE, value.isEntEncryptVideo);
        }
        composite.endStructure(pluginDescriptor);
    }
}
