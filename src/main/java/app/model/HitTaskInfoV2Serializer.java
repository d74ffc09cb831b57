/*
 * Converts HitTaskInfoV2 to and from any kotlinx.serialization format as a structure of two
 * optional, nullable int elements. The static descriptor fixes compeleted_task_cnt as index 0 and
 * total_task_cnt as index 1. Those indices pick the decode branch, the bit set in present, and the
 * order in which serialize writes. Decoding collects both values and a presence mask for the
 * constructor, and encoding leaves out null fields unless the format wants defaults.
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

public final class HitTaskInfoV2Serializer implements GeneratedSerializer {

    public static final HitTaskInfoV2Serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new HitTaskInfoV2Serializer();
        // The count of 2 must match the two addElement calls. Passing true marks each element
        // optional, so a missing key decodes to null instead of failing.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.HitTaskInfoV2", INSTANCE, 2);
        // This is the exact key looked up in the input and written on output. Changing it breaks
        // reading of existing data.
        serialDescriptor.addElement("compeleted_task_cnt", true);
        serialDescriptor.pushAnnotation(new ElementAnnotation(1, 0));
        serialDescriptor.addElement("total_task_cnt", true);
        serialDescriptor.pushAnnotation(new ElementAnnotation(2, 0));
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializerArr = new KSerializer[2];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Position 0 and 1 match the element indices, and both are nullable because the fields are
        // Integer.
        serializerArr[0] = BuiltinSerializersKt.getNullable(intSerializer);
        serializerArr[1] = BuiltinSerializersKt.getNullable(intSerializer);
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer compeletedTaskCnt = null;
        Integer totalTaskCnt;
        int present;
        // A format that cannot promise every element in order returns false and takes the indexed
        // loop. Otherwise both elements are read directly in the else branch.
        if (!beginStructure.decodeSequentially()) {
            present = 0;
            totalTaskCnt = null;
            while (true) {
                // Returns -1 when the structure ends; the elements may come in either order or not
                // at all.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    break;
                }
                if (decodeElementIndex == 0) {
                    // A repeated key is decoded again with the earlier value passed in, and that
                    // bit is simply set again.
                    compeletedTaskCnt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, compeletedTaskCnt);
                    present |= 1;
                } else if (decodeElementIndex == 1) {
                    totalTaskCnt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, totalTaskCnt);
                    present |= 2;
                } else {
                    // An index other than 0 or 1 is not in the descriptor, so decoding fails
                    // rather than losing data silently.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        } else {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            compeletedTaskCnt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            totalTaskCnt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
            // 3 sets bits 1 and 2, so the constructor keeps both values read in sequence.
            present = 3;
        }
        // Closes the structure opened with beginStructure; the object is built only after this
        // call returns.
        beginStructure.endStructure(serialDescriptor);
        return new HitTaskInfoV2(present, compeletedTaskCnt, totalTaskCnt);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException if the value is not a HitTaskInfoV2.
        HitTaskInfoV2 hitTaskInfoV2 = (HitTaskInfoV2) value;
        CheckNpeV2.throwNpe2(encoder, hitTaskInfoV2, 0, 0);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A non-null count is always written. A null count is written only when the format answers
        // true to shouldEncodeElementDefault, since null is the default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || hitTaskInfoV2.compeletedTaskCnt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, hitTaskInfoV2.compeletedTaskCnt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || hitTaskInfoV2.totalTaskCnt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, hitTaskInfoV2.totalTaskCnt);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
