/*
 * Adds a danmaku list to the fields of SerializableDanmakuResp and is encoded and decoded with
 * kotlinx.serialization. The list is element index 5 and follows the five base-class elements. The
 * deserializing constructor passes the base fields up and takes the list only when its presence
 * bit is set. write$Self writes the base fields first and then this element.
 */
package com.ss.android.ugc.aweme.feed.danmaku.model;

import shared.DanmakuItem2;
import shared.DanmakuRespCompanion;
import shared.DanmakuRespSerializer;
import shared.ResponseExtra;
import shared.SerializableDanmakuResp;

import lambdas.LambdaGroup;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmStatic;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class DanmakuResp extends SerializableDanmakuResp {
    public static final DanmakuRespCompanion Companion = new DanmakuRespCompanion();
    public static final int $stable = 8;
    /**
     * One lazy serializer slot per element: the first five are null and only index 5, the danmaku
     * list, is built on first use; PUBLICATION mode lets racing threads compute it while all see
     * one published value.
     */
    public static final Lazy<KSerializer<Object>>[] $childSerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LambdaGroup(889))};
    public List<DanmakuItem2> danmakus;

    public DanmakuResp() {
    }

    public final List<DanmakuItem2> getDanmakus() {
        return this.danmakus;
    }

    public DanmakuResp(int i, ResponseExtra extra, int i2, int i3, String str, String str2, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super(i, extra, i2, i3, str, str2, serializationConstructorMarker);
        if (0 != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, DanmakuRespSerializer.descriptor);
        }
        // Bit 32 (1 << 5) marks element 5 as present: a mask of 0b100000 keeps the list, while
        // 0b011111 leaves danmakus null.
        this.danmakus = (i & 32) == 0 ? null : list;
    }

    @JvmStatic
    public static final void write$Self(DanmakuResp danmakuResp, CompositeEncoder compositeEncoder, PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor) {
        SerializableDanmakuResp.write$Self(danmakuResp, compositeEncoder, pluginGeneratedSerialDescriptor);
        Lazy<KSerializer<Object>>[] lazyArr = $childSerializers;
        // Unless the encoder is set to write defaults, a null list is skipped and the element is
        // left out; a non-null list is always written.
        if (!compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5)) {
            List<DanmakuItem2> list = danmakuResp.danmakus;
            if (list == null) {
                return;
            }
        }
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, lazyArr[5].getValue(), danmakuResp.danmakus);
    }
}
