/*
 * Converts Label to and from a structure of one optional string, text. Decoding records whether
 * the element arrived in a bit mask and passes it to the Label constructor; encoding leaves a null
 * text out unless the format asks for defaults.
 */
package app.model;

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

public final class LabelSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block at the end, which runs after INSTANCE below is created, so the
     * descriptor can be handed that instance.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final LabelSerializer INSTANCE = new LabelSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single child is a nullable string serializer, matching the one element at index 0,
        // so a null text is a valid value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String text = null;
        int seen = 0;
        // In sequential mode the format yields elements in declared order without indices, so
        // element 0 is read straight away and marked as present.
        if (input.decodeSequentially()) {
            text = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            seen = 1;
        } else {
            while (true) {
                int index = input.decodeElementIndex(desc);
                // -1 is the decoder's end-of-structure signal; any index other than 0 is an
                // unknown field and is rejected.
                if (index == -1) {
                    break;
                }
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                text = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, text);
                // Bit 0 records that text arrived: for example, {} leaves seen at 0, while
                // {"text":null} gives seen 1 with a null text.
                seen |= 1;
            }
        }
        input.endStructure(desc);
        // endStructure has already run; the mask is passed to the Label constructor along with the
        // decoded text.
        return new Label(seen, text);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Label label = (Label) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // For example, with a null text and a format that does not encode defaults, the element is
        // skipped and the output is {}.
        if (output.shouldEncodeElementDefault(desc, 0) || label.text != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, label.text);
        }
        output.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.model.Label", INSTANCE, 1);
        // The second argument marks text as optional, so input without it decodes instead of
        // failing.
        d.addElement("text", true);
        descriptor = d;
    }
}
