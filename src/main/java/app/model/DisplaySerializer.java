/*
 * Converts Display2 to and from a structure of two ints named scale_width and scale_height, using
 * the kotlinx.serialization encoder and decoder APIs. The static descriptor is built once in the
 * static block. It names both elements, marks both optional, and every read and write goes through
 * it. Decoding records which elements arrived in a bit mask and passes that mask to the Display2
 * constructor. Encoding leaves out zero values unless the format asks for defaults.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DisplaySerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block below, and also referenced by the Display2 constructor.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final DisplaySerializer INSTANCE = new DisplaySerializer();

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
        // The order matches the descriptor's element indices: 0 is scale_width and 1 is
        // scale_height.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int scaleWidth;
        int scaleHeight;
        // One bit per element that was present in the input.
        int seen;
        // When the format promises every element in index order, both values are read directly and
        // both bits are marked present (3 = 1|2).
        if (beginStructure.decodeSequentially()) {
            scaleWidth = beginStructure.decodeIntElement(desc, 0);
            scaleHeight = beginStructure.decodeIntElement(desc, 1);
            seen = 3;
        } else {
            scaleWidth = 0;
            boolean reading = true;
            scaleHeight = 0;
            seen = 0;
            while (reading) {
                // Returns -1 once the structure has no more elements. Any index other than 0 or 1
                // is rejected with UnknownFieldException, and a repeated key overwrites the
                // earlier value.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        scaleHeight = beginStructure.decodeIntElement(desc, 1);
                        seen |= 2;
                    } else {
                        scaleWidth = beginStructure.decodeIntElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // Must run after reading so the decoder can close the structure. Example: input holding
        // only scale_height=5 ends with seen=2, so Display2 gets scaleWidth 0 and scaleHeight 5.
        beginStructure.endStructure(desc);
        return new Display2(seen, scaleWidth, scaleHeight);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Display2 display = (Display2) value;
        CheckNpeV2.throwNpe2(encoder, display, 0, 0);
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // A zero width is skipped unless the format asks for default values to be written.
        // Decoding then restores zero, so a round trip keeps the value.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || display.scaleWidth != 0) {
            beginStructure.encodeIntElement(desc, 0, display.scaleWidth);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || display.scaleHeight != 0) {
            beginStructure.encodeIntElement(desc, 1, display.scaleHeight);
        }
        beginStructure.endStructure(desc);
    }

    static {
        // Both elements are optional (true), so input missing either key decodes without a
        // missing-field error.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bytedance.kmp.live.bean.base.LiveCoreSDKData.Display", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("scale_width", true);
        pluginGeneratedSerialDescriptor.addElement("scale_height", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
