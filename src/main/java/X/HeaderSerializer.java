/*
 * Drives kotlinx.serialization's structure protocol by hand for Header. The descriptor,
 * getDescriptor and childSerializers all describe the same two string elements, name at index 0
 * and value at index 1, and deserialize and serialize address the elements by those indices.
 * Decoding records which elements arrived in a bitmask that it hands to Header's constructor.
 * Encoding skips an empty string unless the format asks for defaults. Callers reach the serializer
 * through INSTANCE.
 */
package X;

import com.bytedance.kmp.network.Header;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Converts a network Header to and from a structure of two strings, name and value. Both are
 * optional: a missing one decodes as "", and an empty one is left out unless the format asks for
 * defaults.
 */
public final class HeaderSerializer implements GeneratedSerializer<Header> {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Declared before the static block, so it is already set when the block passes it to the
     * descriptor; moving the block above this line would hand the descriptor null.
     */
    public static final HeaderSerializer INSTANCE = new HeaderSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    /**
     * Order matters: entry 0 serializes name and entry 1 serializes value, matching the element
     * indices.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Header deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        String name = null;
        String value = null;
        // Bit 1 marks name as read and bit 2 marks value as read; for example, input with only
        // value gives 2.
        int seen = 0;
        // A format that decodes sequentially supplies both elements in order, so both bits are
        // set.
        if (in.decodeSequentially()) {
            name = in.decodeStringElement(desc, 0);
            value = in.decodeStringElement(desc, 1);
            seen = 3;
        } else {
            while (true) {
                int index = in.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    name = in.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    value = in.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    // Any index beyond 1 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }
        in.endStructure(desc);
        return new Header(seen, name, value);
    }

    @Override
    public void serialize(Encoder encoder, Header header) {
        CheckNpeV2.throwNpe2(encoder, header, 0, 0);
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // With defaults off, a header with name "" and value "x" writes only element 1.
        if (out.shouldEncodeElementDefault(desc, 0) || !header.name.isEmpty()) {
            out.encodeStringElement(desc, 0, header.name);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || !header.value.isEmpty()) {
            out.encodeStringElement(desc, 1, header.value);
        }
        out.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.network.Header", INSTANCE, 2);
        // The true flag marks each element optional, which lets the input leave it out.
        d.addElement("name", true);
        d.addElement("value", true);
        descriptor = d;
    }
}
