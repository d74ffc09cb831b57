/*
 * Converts EverUserInfoStruct to and from a kotlinx.serialization format through one shared
 * descriptor with three optional, nullable elements: show_invite_btn and show_active_icon
 * (Boolean) and ever_label_text (String). deserialize collects the values and a presence bitmask,
 * then builds the struct, whose constructor keeps only the fields whose bit is set. serialize
 * writes each non-null field, and also writes null fields when the format asks for defaults.
 * Element indexes 0 to 2 must line up across the descriptor, childSerializers, both decode paths
 * and the encode calls.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EverUserInfoStructSerializer implements GeneratedSerializer {

    /**
     * The singleton that the companion returns. It is created before the descriptor because the
     * descriptor takes it as its owner.
     */
    public static final EverUserInfoStructSerializer INSTANCE;

    /**
     * Shared by every encode and decode call so the format can map indexes 0 to 2 to their key
     * names.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EverUserInfoStructSerializer everUserInfoStructSerializer = new EverUserInfoStructSerializer();
        INSTANCE = everUserInfoStructSerializer;
        // The count 3 must equal the number of addElement calls below. A new element also needs a
        // new mask bit in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bytedance.kmp.aweme.EverUserInfoStruct", everUserInfoStructSerializer, 3);
        // true makes the element optional, so input without it still decodes. The pushAnnotation
        // after each addElement belongs to that element.
        pluginGeneratedSerialDescriptor.addElement("show_invite_btn", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(1, 0));
        pluginGeneratedSerialDescriptor.addElement("show_active_icon", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(2, 0));
        pluginGeneratedSerialDescriptor.addElement("ever_label_text", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AObjectS10S0001000_3(3, 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Index order matters: two nullable Boolean serializers, then a nullable String
        // serializer, matching elements 0, 1 and 2.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // bitmask of the elements found in the input
        int seen;
        Boolean showInviteBtn;
        Boolean showActiveIcon;
        String everLabelText;
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode the format promises every element in order. All three are read once,
        // and seen becomes 7 to mark them all present.
        if (beginStructure.decodeSequentially()) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            showInviteBtn = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, booleanSerializer, null);
            showActiveIcon = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, booleanSerializer, null);
            everLabelText = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, null);
            seen = 7;
        } else {
            showInviteBtn = null;
            everLabelText = null;
            showActiveIcon = null;
            seen = 0;
            // Keyed input may skip or reorder elements. Each returned index selects one field
            // until -1 marks the end.
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    break;
                } else if (decodeElementIndex == 0) {
                    // The earlier value is passed as the previous value and then overwritten, so a
                    // duplicate key keeps its last value. Each branch sets its own bit: 1, 2 or 4.
                    showInviteBtn = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, BooleanSerializer.INSTANCE, showInviteBtn);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    showActiveIcon = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, BooleanSerializer.INSTANCE, showActiveIcon);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    everLabelText = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, everLabelText);
                    seen |= 4;
                } else {
                    // Indexes beyond 2 have no matching field, so decoding fails with the
                    // offending index.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // Must follow all the element reads so the format can finish the structure. An exception
        // above skips it.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with show_invite_btn and ever_label_text gives seen = 5 (1|4).
        // showActiveIcon then stays null.
        return new EverUserInfoStruct(seen, showInviteBtn, showActiveIcon, everLabelText);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        EverUserInfoStruct everUserInfoStruct = (EverUserInfoStruct) value;
        CheckNpeV2.throwNpe2(encoder, everUserInfoStruct, 0, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes the field if it is non-null, or if the format wants defaults written. With
        // defaults off, a null showInviteBtn produces no key at all.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || everUserInfoStruct.showInviteBtn != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, BooleanSerializer.INSTANCE, everUserInfoStruct.showInviteBtn);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || everUserInfoStruct.showActiveIcon != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, BooleanSerializer.INSTANCE, everUserInfoStruct.showActiveIcon);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || everUserInfoStruct.everLabelText != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, everUserInfoStruct.everLabelText);
        }
        // Pairs with beginStructure above. Leaving it out would leave the structure open in the
        // output.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        // Returns the static descriptor, so schema lookups and encoding share one element layout.
        return descriptor;
    }
}
