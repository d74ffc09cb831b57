/*
 * Converts a live `Room` to and from any kotlinx.serialization format through a hand-written
 * `GeneratedSerializer`. The descriptor fixes 21 element names and indices. `childSerializers`,
 * `deserialize` and `serialize` all address elements by those same indices, so the four lists must
 * stay in the same order. Decoding reads each element into a local that starts at zero, false or
 * null, and records one bit per element read. It then passes that mask to `Room`'s constructor
 * together with the values. Encoding writes an element only when it differs from that zero value
 * or the format asks for defaults.
 */
package app.model

import com.bytedance.kmp.live.bean.Room
import com.bytedance.kmp.live.bean.UrlModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
 * Opt-in is required because `GeneratedSerializer` and `PluginGeneratedSerialDescriptor` are
 * internal kotlinx.serialization APIs.
 */
@OptIn(InternalSerializationApi::class)
object RoomSerializer : GeneratedSerializer<Room> {
    /**
     * The order of `addElement` calls assigns indices 0 to 20, and every index used below refers
     * to this order. The `true` flag marks every element optional, so input that lacks any key
     * still decodes. Adding or reordering an element means updating `childSerializers`, both
     * decode paths, the bit values, the constructor call and `serialize` together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bytedance.kmp.live.bean.Room", this, 21).apply {
            addElement("id", true)
            addElement("id_str", true)
            addElement("status", true)
            addElement("title", true)
            addElement("user_count", true)
            addElement("live_room_mode", true)
            addElement("cover", true)
            addElement("owner_user_id", true)
            addElement("sec_owner_user_id", true)
            addElement("owner", true)
            addElement("dynamic_label", true)
            addElement("assist_label", true)
            addElement("stats", true)
            addElement("stream_url", true)
            addElement("episode_extra", true)
            addElement("like_count", true)
            addElement("feed_data", true)
            addElement("room_layout", true)
            addElement("live_type_audio", true)
            addElement("live_type_third_party", true)
            addElement("extra", true)
        }

    /**
     * Entry i gives the serializer for descriptor element i, so this array must follow the
     * descriptor order exactly. Non-null Kotlin types use plain serializers, and nullable ones are
     * wrapped with `.nullable` so an explicit null in the input is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer().nullable,
        Int.serializer(),
        Int.serializer(),
        UrlModelSerializer.nullable,
        Long.serializer(),
        String.serializer().nullable,
        UserSerializer.nullable,
        TagInfoSerializer.nullable,
        TagInfoSerializer.nullable,
        RoomStatsSerializer.nullable,
        DynamicLabelSerializer.nullable,
        AssistLabelSerializer.nullable,
        Long.serializer(),
        SubTagInfoSerializer.nullable,
        Int.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        RoomExtraSerializer.nullable,
    )

    /**
     * Decoding supports two paths. When the format promises every element in declaration order,
     * elements are read straight through. Otherwise keys are read one at a time in input order
     * until the decoder reports the end.
     */
    override fun deserialize(decoder: Decoder): Room {
        // one bit per element that was present in the input
        var bitMask0: Int = 0
        // These starting values are what `Room` receives for any element absent from the input.
        // The mask tells the constructor which of them were actually read.
        var id: Long = 0L
        var idStr: String? = null
        var status: Int = 0
        var title: String? = null
        var userCount: Int = 0
        var liveRoomMode: Int = 0
        var cover: UrlModel? = null
        var ownerUserId: Long = 0L
        var secOwnerUserId: String? = null
        var owner: User? = null
        var dynamicLabel: TagInfo? = null
        var assistLabel: TagInfo? = null
        var stats: RoomStats? = null
        var streamUrl: DynamicLabel? = null
        var episodeExtra: AssistLabel? = null
        var likeCount: Long = 0L
        var feedData: SubTagInfo? = null
        var roomLayout: Int = 0
        var liveTypeAudio: Boolean = false
        var liveTypeThirdParty: Boolean = false
        var extra: RoomExtra? = null
        // A local copy of the descriptor ensures that every call in this method passes the same
        // instance that opened the structure.
        val descriptor: SerialDescriptor = descriptor
        // Every `beginStructure` must be matched by the `endStructure` call after both paths
        // finish.
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // `decodeSequentially` returns true only for formats that emit all elements in declaration
        // order, so no index lookup is needed. After this branch all 21 bits are set, and the mask
        // equals 2^21 - 1 = 2097151.
        if (composite.decodeSequentially()) {
            id = composite.decodeLongElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
            idStr = composite.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
            status = composite.decodeIntElement(descriptor, 2)
            bitMask0 = bitMask0 or 4
            // The current value, which is still null here, is passed as the previous value. The
            // decoder may use it when the element is nested.
            title = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), title)
            bitMask0 = bitMask0 or 8
            userCount = composite.decodeIntElement(descriptor, 4)
            bitMask0 = bitMask0 or 16
            liveRoomMode = composite.decodeIntElement(descriptor, 5)
            bitMask0 = bitMask0 or 32
            cover = composite.decodeNullableSerializableElement(descriptor, 6, UrlModelSerializer, cover)
            bitMask0 = bitMask0 or 64
            ownerUserId = composite.decodeLongElement(descriptor, 7)
            bitMask0 = bitMask0 or 128
            secOwnerUserId = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), secOwnerUserId)
            bitMask0 = bitMask0 or 256
            owner = composite.decodeNullableSerializableElement(descriptor, 9, UserSerializer, owner)
            bitMask0 = bitMask0 or 512
            dynamicLabel = composite.decodeNullableSerializableElement(descriptor, 10, TagInfoSerializer, dynamicLabel)
            bitMask0 = bitMask0 or 1024
            assistLabel = composite.decodeNullableSerializableElement(descriptor, 11, TagInfoSerializer, assistLabel)
            bitMask0 = bitMask0 or 2048
            stats = composite.decodeNullableSerializableElement(descriptor, 12, RoomStatsSerializer, stats)
            bitMask0 = bitMask0 or 4096
            streamUrl = composite.decodeNullableSerializableElement(descriptor, 13, DynamicLabelSerializer, streamUrl)
            bitMask0 = bitMask0 or 8192
            episodeExtra = composite.decodeNullableSerializableElement(descriptor, 14, AssistLabelSerializer, episodeExtra)
            bitMask0 = bitMask0 or 16384
            likeCount = composite.decodeLongElement(descriptor, 15)
            bitMask0 = bitMask0 or 32768
            feedData = composite.decodeNullableSerializableElement(descriptor, 16, SubTagInfoSerializer, feedData)
            bitMask0 = bitMask0 or 65536
            roomLayout = composite.decodeIntElement(descriptor, 17)
            bitMask0 = bitMask0 or 131072
            liveTypeAudio = composite.decodeBooleanElement(descriptor, 18)
            bitMask0 = bitMask0 or 262144
            liveTypeThirdParty = composite.decodeBooleanElement(descriptor, 19)
            bitMask0 = bitMask0 or 524288
            extra = composite.decodeNullableSerializableElement(descriptor, 20, RoomExtraSerializer, extra)
            bitMask0 = bitMask0 or 1048576
        } else {
            // `decodeElementIndex` returns the index of the next key present in the input, so keys
            // may arrive in any order and any may be missing. If a key repeats, the later value
            // overwrites the earlier one and its bit simply stays set.
            loop@ while (true) {
                val index: Int = composite.decodeElementIndex(descriptor)
                // Indices outside 0 to 20 throw `UnknownFieldException`. A format therefore has to
                // filter out unrecognised keys itself before returning an index.
                when (index) {
                    -1 -> {
                        break@loop
                    }
                    // Each branch sets the bit 1 shl index. For example, input holding only `id`
                    // and `title` gives a mask of 1 or 8 = 9, and every other field keeps its
                    // starting value.
                    0 -> {
                        id = composite.decodeLongElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        idStr = composite.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        status = composite.decodeIntElement(descriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        title = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), title)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        userCount = composite.decodeIntElement(descriptor, 4)
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        liveRoomMode = composite.decodeIntElement(descriptor, 5)
                        bitMask0 = bitMask0 or 32
                    }
                    6 -> {
                        cover = composite.decodeNullableSerializableElement(descriptor, 6, UrlModelSerializer, cover)
                        bitMask0 = bitMask0 or 64
                    }
                    7 -> {
                        ownerUserId = composite.decodeLongElement(descriptor, 7)
                        bitMask0 = bitMask0 or 128
                    }
                    8 -> {
                        secOwnerUserId = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), secOwnerUserId)
                        bitMask0 = bitMask0 or 256
                    }
                    9 -> {
                        owner = composite.decodeNullableSerializableElement(descriptor, 9, UserSerializer, owner)
                        bitMask0 = bitMask0 or 512
                    }
                    10 -> {
                        dynamicLabel = composite.decodeNullableSerializableElement(descriptor, 10, TagInfoSerializer, dynamicLabel)
                        bitMask0 = bitMask0 or 1024
                    }
                    11 -> {
                        assistLabel = composite.decodeNullableSerializableElement(descriptor, 11, TagInfoSerializer, assistLabel)
                        bitMask0 = bitMask0 or 2048
                    }
                    12 -> {
                        stats = composite.decodeNullableSerializableElement(descriptor, 12, RoomStatsSerializer, stats)
                        bitMask0 = bitMask0 or 4096
                    }
                    13 -> {
                        streamUrl = composite.decodeNullableSerializableElement(descriptor, 13, DynamicLabelSerializer, streamUrl)
                        bitMask0 = bitMask0 or 8192
                    }
                    14 -> {
                        episodeExtra = composite.decodeNullableSerializableElement(descriptor, 14, AssistLabelSerializer, episodeExtra)
                        bitMask0 = bitMask0 or 16384
                    }
                    15 -> {
                        likeCount = composite.decodeLongElement(descriptor, 15)
                        bitMask0 = bitMask0 or 32768
                    }
                    16 -> {
                        feedData = composite.decodeNullableSerializableElement(descriptor, 16, SubTagInfoSerializer, feedData)
                        bitMask0 = bitMask0 or 65536
                    }
                    17 -> {
                        roomLayout = composite.decodeIntElement(descriptor, 17)
                        bitMask0 = bitMask0 or 131072
                    }
                    18 -> {
                        liveTypeAudio = composite.decodeBooleanElement(descriptor, 18)
                        bitMask0 = bitMask0 or 262144
                    }
                    19 -> {
                        liveTypeThirdParty = composite.decodeBooleanElement(descriptor, 19)
                        bitMask0 = bitMask0 or 524288
                    }
                    20 -> {
                        extra = composite.decodeNullableSerializableElement(descriptor, 20, RoomExtraSerializer, extra)
                        bitMask0 = bitMask0 or 1048576
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closing the structure lets the decoder check and consume the end of the object. It runs
        // after either path, just before the result is built.
        composite.endStructure(descriptor)
        // Arguments are positional, with the mask first and then the fields in descriptor order. A
        // swapped pair of same-typed values, such as the two `TagInfo` labels, would compile but
        // would mix up data.
        return Room(
            bitMask0,
            id,
            idStr,
            status,
            title,
            userCount,
            liveRoomMode,
            cover,
            ownerUserId,
            secOwnerUserId,
            owner,
            dynamicLabel,
            assistLabel,
            stats,
            streamUrl,
            episodeExtra,
            likeCount,
            feedData,
            roomLayout,
            liveTypeAudio,
            liveTypeThirdParty,
            extra,
        )
    }

    /**
     * Each element is written only if the format's `shouldEncodeElementDefault` returns true or
     * the value differs from the zero value that `deserialize` starts from. Omitted elements
     * therefore decode back to the same value. For example, a room whose only non-zero field is
     * `id` = 5 produces only the `id` element when the format skips defaults.
     */
    override fun serialize(encoder: Encoder, value: Room) {
        val descriptor: SerialDescriptor = descriptor
        // Elements are written in index order between `beginStructure` and the matching
        // `endStructure` at the end of this method.
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Numeric fields are compared with 0 or 0L, so a real value of 0 is left out unless the
        // format forces defaults. It still round-trips, because decoding starts from 0.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            composite.encodeLongElement(descriptor, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.idStr != "") {
            composite.encodeStringElement(descriptor, 1, value.idStr)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.status != 0) {
            composite.encodeIntElement(descriptor, 2, value.status)
        }
        // Nullable elements are written only when non-null unless defaults are forced. In that
        // case null goes out explicitly through the nullable serializer.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.userCount != 0) {
            composite.encodeIntElement(descriptor, 4, value.userCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.liveRoomMode != 0) {
            composite.encodeIntElement(descriptor, 5, value.liveRoomMode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.cover != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, UrlModelSerializer, value.cover)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.ownerUserId != 0L) {
            composite.encodeLongElement(descriptor, 7, value.ownerUserId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.secOwnerUserId != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.secOwnerUserId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.owner != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, UserSerializer, value.owner)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.dynamicLabel != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, TagInfoSerializer, value.dynamicLabel)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.assistLabel != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, TagInfoSerializer, value.assistLabel)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.stats != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, RoomStatsSerializer, value.stats)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.streamUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, DynamicLabelSerializer, value.streamUrl)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.episodeExtra != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, AssistLabelSerializer, value.episodeExtra)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.likeCount != 0L) {
            composite.encodeLongElement(descriptor, 15, value.likeCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.feedData != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, SubTagInfoSerializer, value.feedData)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 17) || value.roomLayout != 0) {
            composite.encodeIntElement(descriptor, 17, value.roomLayout)
        }
        // Booleans appear in the output only when true, or when the format forces defaults. False
        // is left out and decodes back to false.
        if (composite.shouldEncodeElementDefault(descriptor, 18) || value.liveTypeAudio) {
            composite.encodeBooleanElement(descriptor, 18, value.liveTypeAudio)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 19) || value.liveTypeThirdParty) {
            composite.encodeBooleanElement(descriptor, 19, value.liveTypeThirdParty)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 20) || value.extra != null) {
            composite.encodeNullableSerializableElement(descriptor, 20, RoomExtraSerializer, value.extra)
        }
        composite.endStructure(descriptor)
    }
}
