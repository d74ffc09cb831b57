/*
 * Decodes and encodes UserCertInfo through kotlinx.serialization as three optional nullable
 * elements: is_biz_account and label_style as integers (indexes 0 and 1), and label_text as a
 * string (index 2). Decoding builds a presence mask alongside the values and passes both to the
 * UserCertInfo mask constructor. Encoding opens the structure, lets UserCertInfo.write emit the
 * elements, then closes it, so any filtering of output elements lives in that method rather than
 * here.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserCertInfoSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * This is initialized before the static block because the descriptor constructor receives this
     * instance and static initializers run in textual order.
     */
    public static final UserCertInfoSerializer instance = new UserCertInfoSerializer();

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PluginGeneratedSerialDescriptor instance2 = new PluginGeneratedSerialDescriptor("com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.UserCertInfo", (GeneratedSerializer<?>) instance, 3);
        instance2.addElement("is_biz_account", true);
        instance2.addElement("label_style", true);
        instance2.addElement("label_text", true);
        descriptor = instance2;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Nullable Integer serializers are used instead of a primitive one, so null integer values
        // can be read and written; the order follows indexes 0 to 2.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Integer num;
        Integer num2;
        String str;
        int i;
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Integer num3 = null;
        // Sequential mode reads the three elements in order and sets mask 7 to mark all of them
        // present.
        if (beginStructure.decodeSequentially()) {
            Integer num4 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, null);
            Integer num5 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, null);
            str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
            num = num5;
            num2 = num4;
            i = 7;
        } else {
            // Variable roles differ from their names: num3 collects index 0, num collects index 1
            // and str2 collects index 2. Afterwards num2 takes index 0, keeping the constructor
            // argument order of mask, is_biz_account, label_style, label_text.
            num = null;
            String str2 = null;
            int i2 = 0;
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    // Mask values 1, 2 and 4 mark the three elements, so input with only
                    // label_text gives mask 4.
                    num3 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num3);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str2);
                    i2 |= 4;
                } else {
                    // Any index outside 0 to 2 is not in the descriptor and stops decoding with
                    // this exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            num2 = num3;
            str = str2;
            i = i2;
        }
        // Both branches share this close before the result is constructed.
        beginStructure.endStructure(descriptor2);
        return new UserCertInfo(i, num2, num, str);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        UserCertInfo userCertInfo = (UserCertInfo) o;
        CheckNpeV2.throwNpe2(encoder, userCertInfo, 0, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Element writing and any skipping of defaults happen inside UserCertInfo.write, which
        // must run between beginStructure and endStructure.
        UserCertInfo.write(userCertInfo, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
