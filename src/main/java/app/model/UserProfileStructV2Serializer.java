/*
 * Encodes and decodes UserProfileStructV2 as a structure with one optional element,
 * "head_model_score", that may be null. The element's value is produced by the nested
 * HeadModelScoreSerializer and is used as a Double. The descriptor is fixed at class load and
 * gives the element index 0; that index links childSerializers, the decode paths and the encode
 * path. Decoding tracks presence in a one-bit mask and hands mask and score to the model's
 * constructor. Encoding skips a null score unless the format encodes defaults.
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

public final class UserProfileStructV2Serializer implements GeneratedSerializer {
    public static final UserProfileStructV2Serializer instance = new UserProfileStructV2Serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bytedance.kmp.aweme.UserProfileStructV2", instance, 1);
        pluginDescriptor.addElement("head_model_score", true);
        ElementAnnotation head_model_score_anno_v2_0 = new ElementAnnotation(1, 0);
        pluginDescriptor.LJIIIZ(head_model_score_anno_v2_0);
        descriptor = pluginDescriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] childSerializers() {
        final kotlinx.serialization.KSerializer[] $result = new kotlinx.serialization.KSerializer[1];
        // The nested serializer is wrapped with getNullable so a null score is legal both ways.
        $result[0] = BuiltinSerializersKt.getNullable(HeadModelScoreSerializer.instance);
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
        int head_model_scoreIndex = 0;
        CompositeDecoder composite = decoder.beginStructure(pluginDescriptor);
        Double head_model_score;
        if (composite.decodeSequentially()) {
            // The cast fails with ClassCastException if HeadModelScoreSerializer yields anything
            // other than a Double.
            head_model_score = (Double) composite.decodeNullableSerializableElement(pluginDescriptor, 0, HeadModelScoreSerializer.instance, null);
            head_model_scoreIndex |= 1;
        } else {
            // Starting at null means a structure without the key yields a null score and mask 0.
            head_model_score = null;
            while (true) {
                int i = composite.decodeElementIndex(pluginDescriptor);
                if (i == -1) {
                    break;
                }
                switch (i) {
                    case 0: {
                        // If the key occurs twice, the earlier score is passed in as the previous
                        // value and the later read replaces it.
                        head_model_score = (Double) composite.decodeNullableSerializableElement(pluginDescriptor, 0, HeadModelScoreSerializer.instance, head_model_score);
                        head_model_scoreIndex |= 1;
                        break;
                    }
                    default:
                        // Any index other than 0 is rejected with UnknownFieldException.
                        throw new UnknownFieldException(i);
                }
            }
        }
        composite.endStructure(pluginDescriptor);
        // Example: {"head_model_score":0.5} gives mask 1 and 0.5; {} gives mask 0 and null.
        return new UserProfileStructV2(head_model_scoreIndex, head_model_score);
    }

    @Override
    public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Object objValue) {
        UserProfileStructV2 value = (UserProfileStructV2) objValue;
        CheckNpeV2.throwNpe2(encoder, value, 0, 0);
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginDescriptor);
        // The same index 0 and the same nested serializer as on the decode side keep the output
        // readable by deserialize.
        if (composite.shouldEncodeElementDefault(pluginDescriptor, 0) || value.headModelScore != null) {
            composite.encodeNullableSerializableElement(pluginDescriptor, 0, HeadModelScoreSerializer.instance, value.headModelScore);
        }
        composite.endStructure(pluginDescriptor);
    }
}
