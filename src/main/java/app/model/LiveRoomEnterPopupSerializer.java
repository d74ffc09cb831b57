/*
 * Reads and writes LiveRoomEnterPopup as three optional, nullable elements: component as a string,
 * plan_id as a Long and data as a nested CouponData. Decoding element 2 hands control to
 * CouponDataSerializer, which reads the whole inner structure before this loop asks for the next
 * key. Encoding does the same in the other direction. childSerializers, deserialize and serialize
 * all share the descriptor's element order. The bit mask built while decoding is passed, together
 * with the values, to the LiveRoomEnterPopup constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LiveRoomEnterPopupSerializer implements GeneratedSerializer {
    /**
     * Must be initialised before the static block below, which passes it to the descriptor.
     */
    public static final LiveRoomEnterPopupSerializer INSTANCE = new LiveRoomEnterPopupSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // Three elements are declared here, so any change needs a matching branch in both
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ss.android.ugc.aweme.commercialize.coupon.LiveRoomEnterPopup", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("component", true);
        pluginGeneratedSerialDescriptor.addElement("plan_id", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 2 reuses CouponDataSerializer.INSTANCE, so the nested element's descriptor is the
        // one built in that class.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CouponDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CheckNpeV2.throwNpe1(decoder, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        Long l = null;
        String str = null;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // On the sequential path, all three values are read in order and the mask below is left at
        // 7.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        CouponData couponData = null;
        int i = 7;
        if (!decodeSequentially) {
            int i2 = 0;
            while (true) {
                // Keys may arrive in any order, and -1 ends the loop once the structure is
                // exhausted.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
                        // A popup with only component and data gives 1 | 4 = 5, which leaves bit 1
                        // for plan_id clear.
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        l = (Long) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, LongSerializer.INSTANCE, l);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        // An absent or null data stays null here; otherwise the whole coupon
                        // object is decoded before the loop continues.
                        couponData = (CouponData) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, CouponDataSerializer.INSTANCE, couponData);
                        i2 |= 4;
                    } else {
                        // Only indices 0 to 2 exist in the descriptor, so any other index aborts
                        // decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    i = i2;
                    break;
                }
            }
        } else {
            str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, null);
            l = (Long) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, LongSerializer.INSTANCE, null);
            couponData = (CouponData) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, CouponDataSerializer.INSTANCE, null);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Absent keys arrive as null values with their bits clear in the mask.
        return new LiveRoomEnterPopup(i, str, l, couponData);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LiveRoomEnterPopup liveRoomEnterPopup = (LiveRoomEnterPopup) value;
        CheckNpeV2.throwNpe2(encoder, liveRoomEnterPopup, 0, 0);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || liveRoomEnterPopup.component != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, liveRoomEnterPopup.component);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || liveRoomEnterPopup.planId != null) {
            // plan_id is a boxed Long, so null is its missing state, and a zero is still written
            // as a value.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, LongSerializer.INSTANCE, liveRoomEnterPopup.planId);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || liveRoomEnterPopup.data != null) {
            // A non-null data is encoded by CouponDataSerializer as a nested structure inside this
            // one.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, CouponDataSerializer.INSTANCE, liveRoomEnterPopup.data);
        }
        // Closes the popup only after the nested coupon structure has been fully written.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
