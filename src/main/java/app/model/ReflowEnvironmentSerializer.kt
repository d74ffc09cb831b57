/*
 * Converts ReflowEnvironment to and from any kotlinx.serialization format by hand, element by
 * element, using a twenty-entry descriptor. Descriptor positions are the shared key between
 * childSerializers, deserialize and serialize, so the same index always means the same field in
 * all three. Reading takes one of two paths. If the decoder allows sequential decoding, it takes
 * all twenty elements in fixed order. Otherwise it loops over whatever indices the format reports,
 * keeps values in locals and sets one bit per index in a seen mask before building the object.
 * Writing skips any element still at its default unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import com.bytedance.kmp.live.bean.UrlModel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Holds no mutable state. The descriptor is built once and receives this object as its generated
 * serializer, so child element descriptors come from childSerializers.
 */
object ReflowEnvironmentSerializer : GeneratedSerializer<ReflowEnvironment> {
    /**
     * Serial names, not Kotlin property names, are what appear in the encoded form. The element
     * count of 20 must match the number of addElement calls and every index used below, so any
     * element added, removed or reordered must be changed in all three methods at once.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bytedance.kmp.live.ug.reflow.data.ReflowEnvironment", this, 20).apply {
        // The true flag marks each element as optional, so input may omit any of them. The
        // decoding loop then leaves that local at its starting value and its mask bit clear.
        addElement("schema", true)
        addElement("schema_type", true)
        addElement("share_user_id", true)
        addElement("live_username", true)
        addElement("sec_uid", true)
        addElement("room_data", true)
        addElement("type", true)
        addElement("command", true)
        addElement("tag", true)
        addElement("share_user_avatar", true)
        addElement("share_name", true)
        addElement("can_show_sharer", true)
        addElement("support_report", true)
        addElement("has_appointment", true)
        addElement("enter_method", true)
        addElement("activity_info", true)
        addElement("common_mob_params", true)
        addElement("pageStartTime", true)
        addElement("funcDepend", true)
        addElement("backpack", true)
    }

    /**
     * Returns one serializer per element in descriptor order. The nullable wrappers on elements 0,
     * 4, 9, 18 and 19 match the nullable decode and encode calls used for those indices below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 16 and 18 of this shared array must be non-null, or the !! throws a
        // NullPointerException. The same two indices are read in deserialize and serialize, so the
        // array positions must stay aligned with the descriptor.
        val lazySerializers = ReflowEnvironment.lazySerializers
        val stringSerializer: KSerializer<String> = String.serializer()
        val booleanSerializer: KSerializer<Boolean> = Boolean.serializer()
        return arrayOf(stringSerializer.nullable, Int.serializer(), stringSerializer, stringSerializer, stringSerializer.nullable, stringSerializer, stringSerializer, stringSerializer, stringSerializer, UrlModelSerializer.nullable, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, lazySerializers[16]!!.value as KSerializer<*>, Long.serializer(), (lazySerializers[18]!!.value as KSerializer<Any>).nullable, BackPackData.serializer().nullable)
    }

    /**
     * Builds a ReflowEnvironment from a decoder. It opens the structure, fills locals through one
     * of two paths, closes the structure and then calls the constructor.
     */
    override fun deserialize(decoder: Decoder): ReflowEnvironment {
        val descriptor1: SerialDescriptor = descriptor
        val compositeDecoderBeginStructure: CompositeDecoder = decoder.beginStructure(descriptor1)
        val lazySerializers = ReflowEnvironment.lazySerializers
        // Formats that return true guarantee that every element arrives in descriptor order, so no
        // indices are read and no element can be missing or repeated.
        val decodeSequentially = compositeDecoderBeginStructure.decodeSequentially()
        // Locals start at neutral values. An element absent from the input keeps its starting
        // value here, and its mask bit stays clear.
        var schema: String? = null
        var schemaType = 0
        var shareUserId: String? = null
        var liveUsername: String? = null
        var secUid: String? = null
        var roomData: String? = null
        var type: String? = null
        var command: String? = null
        var tag: String? = null
        var shareUserAvatar: UrlModel? = null
        var shareName: String? = null
        var canShowSharer = false
        var supportReport = false
        var hasAppointment = false
        var enterMethod: String? = null
        var activityInfo: String? = null
        var commonMobParams: Map<String, String>? = null
        var pageStartTime = 0L
        var funcDepend: ActivityInfo2? = null
        var backpack: BackPackData? = null
        // Bit i is set once element i has been read. For example, reading only schema_type (index
        // 1) and live_username (index 3) gives 2 or 8 = 10.
        var seenMask = 0
        if (decodeSequentially) {
            val stringSerializer: KSerializer<String> = String.serializer()
            // Passing null as the previous value means nothing is merged with earlier data on this
            // path, because each element is read exactly once.
            schema = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor1, 0, stringSerializer, null)
            schemaType = compositeDecoderBeginStructure.decodeIntElement(descriptor1, 1)
            shareUserId = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 2)
            liveUsername = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 3)
            secUid = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor1, 4, stringSerializer, null)
            roomData = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 5)
            type = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 6)
            command = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 7)
            tag = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 8)
            shareUserAvatar = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor1, 9, UrlModelSerializer, null)
            shareName = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 10)
            canShowSharer = compositeDecoderBeginStructure.decodeBooleanElement(descriptor1, 11)
            supportReport = compositeDecoderBeginStructure.decodeBooleanElement(descriptor1, 12)
            hasAppointment = compositeDecoderBeginStructure.decodeBooleanElement(descriptor1, 13)
            enterMethod = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 14)
            activityInfo = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 15)
            // The map serializer comes from the lazy array at index 16, the same entry
            // childSerializers reports. The cast only fixes the static type for this call.
            commonMobParams = compositeDecoderBeginStructure.decodeSerializableElement(descriptor1, 16, lazySerializers[16]!!.value as DeserializationStrategy<Map<String, String>>, null)
            pageStartTime = compositeDecoderBeginStructure.decodeLongElement(descriptor1, 17)
            funcDepend = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor1, 18, lazySerializers[18]!!.value as DeserializationStrategy<ActivityInfo2>, null)
            backpack = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor1, 19, BackPackData.serializer(), null)
            // All 20 elements present: every bit of the seen mask is set
            seenMask = 1048575
        } else {
            var decoding = true
            while (decoding) {
                // Returns the index of the next element in the input, in whatever order it
                // appears. A value of -1 signals the end of the structure and stops the loop.
                val elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor1)
                // Any index other than -1 and 0 to 19 stops decoding with UnknownFieldException,
                // so a format that reports an unrecognised key as an index fails here.
                when (elementIndex) {
                    -1 -> decoding = false
                    0 -> {
                        // The current value is passed as the previous value. If the same key
                        // appears twice, the later read replaces the earlier one, and setting the
                        // mask bit again changes nothing.
                        schema = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor1, 0, String.serializer(), schema)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        schemaType = compositeDecoderBeginStructure.decodeIntElement(descriptor1, 1)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        shareUserId = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 2)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        liveUsername = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 3)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        secUid = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor1, 4, String.serializer(), secUid)
                        seenMask = seenMask or 16
                    }
                    5 -> {
                        roomData = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 5)
                        seenMask = seenMask or 32
                    }
                    6 -> {
                        type = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 6)
                        seenMask = seenMask or 64
                    }
                    7 -> {
                        command = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 7)
                        seenMask = seenMask or 128
                    }
                    8 -> {
                        tag = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 8)
                        seenMask = seenMask or 256
                    }
                    9 -> {
                        shareUserAvatar = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor1, 9, UrlModelSerializer, shareUserAvatar)
                        seenMask = seenMask or 512
                    }
                    10 -> {
                        shareName = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 10)
                        seenMask = seenMask or 1024
                    }
                    11 -> {
                        canShowSharer = compositeDecoderBeginStructure.decodeBooleanElement(descriptor1, 11)
                        seenMask = seenMask or 2048
                    }
                    12 -> {
                        supportReport = compositeDecoderBeginStructure.decodeBooleanElement(descriptor1, 12)
                        seenMask = seenMask or 4096
                    }
                    13 -> {
                        hasAppointment = compositeDecoderBeginStructure.decodeBooleanElement(descriptor1, 13)
                        seenMask = seenMask or 8192
                    }
                    14 -> {
                        enterMethod = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 14)
                        seenMask = seenMask or 16384
                    }
                    15 -> {
                        activityInfo = compositeDecoderBeginStructure.decodeStringElement(descriptor1, 15)
                        seenMask = seenMask or 32768
                    }
                    16 -> {
                        // The map decoded so far is passed as the previous value. Whether a
                        // repeated key merges with it or replaces it is up to the serializer taken
                        // from index 16.
                        commonMobParams = compositeDecoderBeginStructure.decodeSerializableElement(descriptor1, 16, lazySerializers[16]!!.value as DeserializationStrategy<Map<String, String>>, commonMobParams)
                        seenMask = seenMask or 65536
                    }
                    17 -> {
                        pageStartTime = compositeDecoderBeginStructure.decodeLongElement(descriptor1, 17)
                        seenMask = seenMask or 131072
                    }
                    18 -> {
                        // funcDepend uses the serializer at index 18 and is nullable, so an
                        // explicit null in the input leaves it null but still sets bit 262144.
                        funcDepend = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor1, 18, lazySerializers[18]!!.value as DeserializationStrategy<ActivityInfo2>, funcDepend)
                        seenMask = seenMask or 262144
                    }
                    19 -> {
                        backpack = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor1, 19, BackPackData.serializer(), backpack)
                        seenMask = seenMask or 524288
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // endStructure must follow the last element read so the decoder can consume and check the
        // end of the structure. Skipping it would leave the enclosing decoder out of step.
        compositeDecoderBeginStructure.endStructure(descriptor1)
        // The mask is passed first, ahead of the twenty values in descriptor order, so the
        // constructor receives which elements were actually present along with what was read.
        return ReflowEnvironment(seenMask, schema, schemaType, shareUserId, liveUsername, secUid, roomData, type, command, tag, shareUserAvatar, shareName, canShowSharer, supportReport, hasAppointment, enterMethod, activityInfo, commonMobParams, pageStartTime, funcDepend, backpack)
    }

    /**
     * Writes each element only when it differs from the value its check treats as the default, or
     * when the format requests defaults. Because of the || order, shouldEncodeElementDefault is
     * always asked first, before the value is compared.
     */
    override fun serialize(encoder: Encoder, value: ReflowEnvironment) {
        val descriptor1: SerialDescriptor = descriptor
        val compositeEncoderBeginStructure: CompositeEncoder = encoder.beginStructure(descriptor1)
        val lazySerializers = ReflowEnvironment.lazySerializers
        // Elements holding their default value are written only when the format asks for defaults
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 0) || value.schema != "") {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor1, 0, String.serializer(), value.schema)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 1) || value.schemaType != 0) {
            compositeEncoderBeginStructure.encodeIntElement(descriptor1, 1, value.schemaType)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 2) || value.shareUserId != "") {
            compositeEncoderBeginStructure.encodeStringElement(descriptor1, 2, value.shareUserId)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 3) || value.liveUsername != "") {
            compositeEncoderBeginStructure.encodeStringElement(descriptor1, 3, value.liveUsername)
        }
        // secUid, shareUserAvatar, funcDepend and backpack count as default when null, so null
        // values are left out unless defaults are requested.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 4) || value.secUid != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor1, 4, String.serializer(), value.secUid)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 5) || value.roomData != "") {
            compositeEncoderBeginStructure.encodeStringElement(descriptor1, 5, value.roomData)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 6) || value.type != "") {
            compositeEncoderBeginStructure.encodeStringElement(descriptor1, 6, value.type)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 7) || value.command != "") {
            compositeEncoderBeginStructure.encodeStringElement(descriptor1, 7, value.command)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 8) || value.tag != "") {
            compositeEncoderBeginStructure.encodeStringElement(descriptor1, 8, value.tag)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 9) || value.shareUserAvatar != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor1, 9, UrlModelSerializer, value.shareUserAvatar)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 10) || value.shareName != "") {
            compositeEncoderBeginStructure.encodeStringElement(descriptor1, 10, value.shareName)
        }
        // canShowSharer and supportReport are written when false and skipped when true.
        // hasAppointment below is the other way round: it is written only when true.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 11) || !value.canShowSharer) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor1, 11, value.canShowSharer)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 12) || !value.supportReport) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor1, 12, value.supportReport)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 13) || value.hasAppointment) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor1, 13, value.hasAppointment)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 14) || value.enterMethod != "") {
            compositeEncoderBeginStructure.encodeStringElement(descriptor1, 14, value.enterMethod)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 15) || value.activityInfo != "") {
            compositeEncoderBeginStructure.encodeStringElement(descriptor1, 15, value.activityInfo)
        }
        // Maps are compared by content, so any empty map, not only the emptyMap instance, is
        // treated as the default and skipped. A map with one entry is always written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 16) || value.commonMobParams != emptyMap<String, String>()) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor1, 16, lazySerializers[16]!!.value as SerializationStrategy<Map<String, String>>, value.commonMobParams)
        }
        // A pageStartTime of 0 is omitted. Any other value, including a negative one, is written
        // as a long.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 17) || value.pageStartTime != 0L) {
            compositeEncoderBeginStructure.encodeLongElement(descriptor1, 17, value.pageStartTime)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 18) || value.funcDepend != null) {
            // The serializer at index 18 is cast to a SerializationStrategy of ActivityInfo2 and
            // wrapped by the nullable encode call, so a null funcDepend is written as null when
            // defaults are requested.
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor1, 18, lazySerializers[18]!!.value as SerializationStrategy<ActivityInfo2>, value.funcDepend)
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor1, 19) || value.backpack != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor1, 19, BackPackData.serializer(), value.backpack)
        }
        // Closes the structure after all twenty checks, whether or not anything was written, so
        // the format can emit its closing marker.
        compositeEncoderBeginStructure.endStructure(descriptor1)
    }
}
