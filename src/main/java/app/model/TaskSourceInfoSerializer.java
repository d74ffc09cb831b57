/*
 * Reads and writes TaskSourceInfo as two optional, nullable elements: task_create_source as an
 * integer and source_name as a string. The descriptor's element order gives the indices 0 and 1
 * that childSerializers, the decode branches and the encode checks all rely on. Decoding records a
 * two-bit mask of the keys seen and passes it, with both values, to the TaskSourceInfo
 * constructor. Encoding leaves out null fields unless the format asks for defaults.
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

public final class TaskSourceInfoSerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, because that block passes it into the descriptor.
     */
    public static final TaskSourceInfoSerializer INSTANCE = new TaskSourceInfoSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The count 2 must match the two addElement calls and the two mask bits used below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.aweme.TaskSourceInfo", INSTANCE, 2);
        // Each element is followed by its numbered annotation.
        pluginGeneratedSerialDescriptor.addElement("task_create_source", true);
        pluginGeneratedSerialDescriptor.LJIIIZ(new AObjectS10S0001000_3(1, 0));
        pluginGeneratedSerialDescriptor.addElement("source_name", true);
        pluginGeneratedSerialDescriptor.LJIIIZ(new AObjectS10S0001000_3(2, 0));
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the element indices: the nullable int first, then the nullable string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        Integer num = null;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A sequential format yields both elements in order, so the key loop is skipped.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String str = null;
        // 3 sets bits 0 and 1, which keeps both values read on the sequential path.
        int i = 3;
        if (!decodeSequentially) {
            int i2 = 0;
            while (true) {
                // Keys can come in either order, and -1 means the structure has ended.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                        // Input with only task_create_source ends with mask 1, so sourceName is
                        // later set to null.
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
                        i2 |= 2;
                    } else {
                        // Only indices 0 and 1 exist, so any other index aborts decoding.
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
        }
        // Must come after the last element, so the decoder can close the object first.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new TaskSourceInfo(i, num, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TaskSourceInfo taskSourceInfo = (TaskSourceInfo) value;
        CheckNpeV2.throwNpe2(encoder, taskSourceInfo, 0, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Written when the format asks for defaults or the value is non-null; a task_create_source
        // of 0 is non-null and is always written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || taskSourceInfo.taskCreateSource != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, taskSourceInfo.taskCreateSource);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || taskSourceInfo.sourceName != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, taskSourceInfo.sourceName);
        }
        // Closes the object only once both optional fields have been considered.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
