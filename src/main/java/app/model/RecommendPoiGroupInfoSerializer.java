/*
 * Converts a RecommendPoiGroupInfo to and from a structure of four optional string elements:
 * poi_id, poi_name, distance and schema. The static block creates INSTANCE and then the shared
 * descriptor, and every method reads that descriptor. Index order must match across the
 * descriptor, childSerializers and both decode paths. Decoding records which indexes arrived in a
 * bit mask that the RecommendPoiGroupInfo constructor uses to keep or drop each value. Encoding
 * skips null fields unless the encoder wants defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RecommendPoiGroupInfoSerializer implements GeneratedSerializer {

    /**
     * Single descriptor shared by both directions, naming the four elements in index order 0 to 3.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final RecommendPoiGroupInfoSerializer INSTANCE;

    public RecommendPoiGroupInfoSerializer() {
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer per element, all four in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor descriptor = RecommendPoiGroupInfoSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // True only when the format guarantees all elements in order, which replaces the keyed
        // loop below with four direct reads.
        boolean decodeSequentially = structure.decodeSequentially();

        String poiId = null;
        String poiName = null;
        String distance = null;
        String schema = null;
        // Presence mask with bit i for element i; poi_name and schema alone give 2 | 8 = 10.
        int flags = 0;

        if (!decodeSequentially) {
            while (true) {
                // A result of -1 ends the loop; a duplicate key is decoded again and overwrites
                // the earlier value.
                int index = structure.decodeElementIndex(descriptor);
                if (index == -1) break;
                switch (index) {
                    case 0: {
                        poiId = structure.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer.INSTANCE, poiId);
                        flags |= 1;
                        break;
                    }
                    case 1: {
                        poiName = structure.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer.INSTANCE, poiName);
                        flags |= 2;
                        break;
                    }
                    case 2: {
                        distance = structure.decodeNullableSerializableElement(
                            descriptor, 2, StringSerializer.INSTANCE, distance);
                        flags |= 4;
                        break;
                    }
                    case 3: {
                        schema = structure.decodeNullableSerializableElement(
                            descriptor, 3, StringSerializer.INSTANCE, schema);
                        flags |= 8;
                        break;
                    }
                    default:
                        // An index beyond 3 aborts decoding with an exception instead of being
                        // ignored.
                        throw new UnknownFieldException(index);
                }
            }
        } else {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            poiId = structure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, (String) null);
            poiName = structure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, (String) null);
            distance = structure.decodeNullableSerializableElement(descriptor, 2, stringSerializer, (String) null);
            schema = structure.decodeNullableSerializableElement(descriptor, 3, stringSerializer, (String) null);
            // (1 << 4) - 1 is 15, binary 1111, marking all four elements as present.
            flags = (1 << 4) - 1;
        }

        structure.endStructure(descriptor);
        // Arguments follow element order here, so each value lines up with its bit.
        return new RecommendPoiGroupInfo(flags, poiId, poiName, distance, schema);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        RecommendPoiGroupInfo obj = (RecommendPoiGroupInfo) o;
        CheckNpeV2.throwNpe2(encoder, obj, 0, 0);
        PluginGeneratedSerialDescriptor descriptor = RecommendPoiGroupInfoSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);

        // Skipping nulls is lossless because a missing element is restored as null on decode.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || obj.poiId != null) {
            structure.encodeNullableSerializableElement(
                descriptor, 0, StringSerializer.INSTANCE, obj.poiId);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || obj.poiName != null) {
            structure.encodeNullableSerializableElement(
                descriptor, 1, StringSerializer.INSTANCE, obj.poiName);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || obj.distance != null) {
            structure.encodeNullableSerializableElement(
                descriptor, 2, StringSerializer.INSTANCE, obj.distance);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || obj.schema != null) {
            structure.encodeNullableSerializableElement(
                descriptor, 3, StringSerializer.INSTANCE, obj.schema);
        }

        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned first because the descriptor is constructed with it and a count of
        // 4.
        INSTANCE = new RecommendPoiGroupInfoSerializer();
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "com.bytedance.kmp.aweme.RecommendPoiGroupInfo", INSTANCE, 4);
        // Passing true makes every element optional, so input missing any key still decodes.
        desc.addElement("poi_id", true);
        desc.LJIIIZ(new AObjectS10S0001000_3(1, 0));
        desc.addElement("poi_name", true);
        desc.LJIIIZ(new AObjectS10S0001000_3(2, 0));
        desc.addElement("distance", true);
        desc.LJIIIZ(new AObjectS10S0001000_3(3, 0));
        desc.addElement("schema", true);
        desc.LJIIIZ(new AObjectS10S0001000_3(4, 0));
        descriptor = desc;
    }
}
