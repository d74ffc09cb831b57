/*
 * Sizes, writes, reads and redacts ten protobuf structs through one Wire ProtoAdapter, with the
 * adapterType given at construction choosing the struct in each of the four overridden entry
 * points. Each struct has its own size, encode and decode methods, and they must name the same
 * fields under the same tags. The six string-only kinds share one set of these, which finds a
 * struct's strings by its runtime type when writing and by adapterType when reading. Every decoder
 * runs Wire's reader loop: beginMessage, then nextTag until -1, then endMessage with the same
 * token. Apart from adapterType the class keeps no state of its own, so one instance can serve any
 * number of messages.
 */
package com.squareup.wire

import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.ugc.aweme.AwemeListenDiversionKV
import com.ss.ugc.aweme.CommerceLabelStruct
import com.ss.ugc.aweme.ComponentControlInfo
import com.ss.ugc.aweme.InteractSubBar
import com.ss.ugc.aweme.InteractSubBarBtn
import com.ss.ugc.aweme.InteractSubBarContent
import com.ss.ugc.aweme.ItemSmartEmojiStruct
import com.ss.ugc.aweme.ItemWarnNotificationStruct
import com.ss.ugc.aweme.TrendsMusicInfo
import com.ss.ugc.aweme.UgActivityMarkStruct

/**
 * One adapter class serves several message structs, chosen by adapterType (the struct's ADAPTER
 * passes its own kind). The kinds written: 225 CommerceLabelStruct (labelType an INT32, labelIcon a
 * nested UrlModel, then the four strings), 80 UgActivityMarkStruct, 86 ItemSmartEmojiStruct, 98
 * AwemeListenDiversionKV, 103 ComponentControlInfo, 159 InteractSubBarBtn, 196 InteractSubBarContent
 * (strings only), 126 ItemWarnNotificationStruct (type an INT32, show a BOOL, then two strings), 125
 * InteractSubBar (repeated contents, then repeated buttons) and 42 TrendsMusicInfo (a nested
 * UrlModel); each struct's fields take the tags 1, 2, ... in
 * the order it declares them. Any other kind has no fields written here and fails on use.
 */
open class APAdapterS87S0000000_5<T>(fieldEncoding: FieldEncoding, type: Class<T>, val adapterType: Int) :
    ProtoAdapter<T>(fieldEncoding, type) {

    /**
     * Every dispatch without a case for adapterType ends here, as does stringFields for a value of
     * another type; returning Nothing lets it stand in a when of any result type.
     */
    private fun unknownKind(): Nothing = throw IllegalStateException("no fields written for adapter kind $adapterType")

    /**
     * Must agree field for field with encodeCommerceLabel, since Wire writes a nested message's
     * length from this size before its bytes. Tags below 16 take a one-byte key, so labelType 5
     * costs 2 bytes and a negative labelType costs 11, because an INT32 varint is sign-extended to
     * ten bytes.
     */
    fun encodedSizeCommerceLabel(value: CommerceLabelStruct): Int =
        ProtoAdapter.INT32.encodedSizeWithTag(1, value.labelType) +
            UrlModel.ADAPTER.encodedSizeWithTag(2, value.labelIcon) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.labelHeader) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.labelText) +
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.schema) +
            ProtoAdapter.STRING.encodedSizeWithTag(6, value.extra) +
            value.unknownFields().size()

    fun encodeCommerceLabel(writer: ProtoWriter, value: CommerceLabelStruct) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.labelType)
        UrlModel.ADAPTER.encodeWithTag(writer, 2, value.labelIcon)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.labelHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.labelText)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.schema)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.extra)
        writer.writeBytes(value.unknownFields())
    }

    /** Fields of tags it does not know are skipped (the struct keeps no unknown fields of its own). */
    fun decodeCommerceLabel(reader: ProtoReader): CommerceLabelStruct {
        // Fields absent from the message keep the defaults CommerceLabelStruct() gives them, and a
        // tag that comes twice keeps its last value.
        val value = CommerceLabelStruct()
        // endMessage must get this token back once nextTag has answered -1 for the end of this
        // message.
        val token = reader.beginMessage()
        while (true) {
            when (reader.nextTag()) {
                -1 -> break
                1 -> value.labelType = ProtoAdapter.INT32.decode(reader)
                2 -> value.labelIcon = UrlModel.ADAPTER.decode(reader)
                3 -> value.labelHeader = ProtoAdapter.STRING.decode(reader)
                4 -> value.labelText = ProtoAdapter.STRING.decode(reader)
                5 -> value.schema = ProtoAdapter.STRING.decode(reader)
                6 -> value.extra = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /** The string fields of a struct of one of the string-only kinds, in tag order. */
    private fun stringFields(value: Any): List<String?> = when (value) {
        is UgActivityMarkStruct -> listOf(value.publicityActivity)
        is ItemSmartEmojiStruct -> listOf(value.name, value.content)
        is AwemeListenDiversionKV -> listOf(value.key, value.`val`)
        is ComponentControlInfo -> listOf(value.dataSourceUrl)
        is InteractSubBarBtn -> listOf(value.text, value.extra)
        is InteractSubBarContent -> listOf(value.text)
        else -> unknownKind()
    }

    /**
     * Slot i holds tag i + 1, so for kind 98 a message carrying only tag 2 gives
     * AwemeListenDiversionKV(null, that string).
     */
    private fun newStringStruct(strings: Array<String?>): Any = when (adapterType) {
        80 -> UgActivityMarkStruct().apply { publicityActivity = strings[0] }
        86 -> ItemSmartEmojiStruct().apply { name = strings[0]; content = strings[1] }
        98 -> AwemeListenDiversionKV(strings[0], strings[1])
        103 -> ComponentControlInfo(strings[0])
        159 -> InteractSubBarBtn(strings[0], strings[1])
        196 -> InteractSubBarContent(strings[0])
        else -> unknownKind()
    }

    /**
     * Must match how many strings stringFields gives for the kind: two for 86, 98 and 159, and one
     * for 80, 103 and 196. Tags past the count are skipped when reading.
     */
    private fun stringCount(): Int = when (adapterType) {
        86, 98, 159 -> 2
        else -> 1
    }

    /**
     * The tag is the list index plus one. For ItemSmartEmojiStruct with name "ab" and content
     * null, the name costs a key byte, a length byte and two text bytes, 4 in all, and the null
     * adds nothing.
     */
    fun encodedSizeStrings(value: Message<*, *>): Int =
        stringFields(value).withIndex().sumOf { ProtoAdapter.STRING.encodedSizeWithTag(it.index + 1, it.value) } +
            value.unknownFields().size()

    /**
     * Uses the same stringFields list and tags as encodedSizeStrings, so the two change together.
     */
    fun encodeStrings(writer: ProtoWriter, value: Message<*, *>) {
        stringFields(value).forEachIndexed { i, s -> ProtoAdapter.STRING.encodeWithTag(writer, i + 1, s) }
        writer.writeBytes(value.unknownFields())
    }

    /** Fields of tags past the struct's strings are skipped. */
    fun decodeStrings(reader: ProtoReader): Any {
        // Slots stay null until their tag arrives; for kind 86, tag 2 fills slot 1 and tag 3 is
        // skipped.
        val strings = arrayOfNulls<String>(stringCount())
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            if (tag in 1..strings.size) strings[tag - 1] = ProtoAdapter.STRING.decode(reader) else reader.skip()
        }
        reader.endMessage(token)
        return newStringStruct(strings)
    }

    /**
     * A BOOL show takes a one-byte key and one value byte under tag 2.
     */
    fun encodedSizeWarn(value: ItemWarnNotificationStruct): Int =
        ProtoAdapter.INT32.encodedSizeWithTag(1, value.type) +
            ProtoAdapter.BOOL.encodedSizeWithTag(2, value.show) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) +
            value.unknownFields().size()

    fun encodeWarn(writer: ProtoWriter, value: ItemWarnNotificationStruct) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
        writer.writeBytes(value.unknownFields())
    }

    fun decodeWarn(reader: ProtoReader): ItemWarnNotificationStruct {
        val value = ItemWarnNotificationStruct()
        val token = reader.beginMessage()
        while (true) {
            when (reader.nextTag()) {
                -1 -> break
                1 -> value.type = ProtoAdapter.INT32.decode(reader)
                2 -> value.show = ProtoAdapter.BOOL.decode(reader)
                3 -> value.content = ProtoAdapter.STRING.decode(reader)
                4 -> value.url = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /** A null list writes nothing, like an empty one. */
    fun encodedSizeSubBar(value: InteractSubBar): Int =
        InteractSubBarContent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contents ?: emptyList()) +
            InteractSubBarBtn.ADAPTER.asRepeated().encodedSizeWithTag(2, value.btns ?: emptyList()) +
            value.unknownFields().size()

    /**
     * asRepeated writes each list entry as its own field, with all contents under tag 1 before any
     * button under tag 2; three contents and one button give four fields.
     */
    fun encodeSubBar(writer: ProtoWriter, value: InteractSubBar) {
        InteractSubBarContent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contents ?: emptyList())
        InteractSubBarBtn.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.btns ?: emptyList())
        writer.writeBytes(value.unknownFields())
    }

    /** Lists with no entry on the wire stay null. */
    fun decodeSubBar(reader: ProtoReader): InteractSubBar {
        var contents: ArrayList<InteractSubBarContent>? = null
        var btns: ArrayList<InteractSubBarBtn>? = null
        val token = reader.beginMessage()
        while (true) {
            when (reader.nextTag()) {
                -1 -> break
                // Each field carries one entry, appended in wire order even when tag 1 and tag 2
                // fields interleave; each list is made at its first entry.
                1 -> (contents ?: ArrayList<InteractSubBarContent>().also { contents = it }).add(InteractSubBarContent.ADAPTER.decode(reader))
                2 -> (btns ?: ArrayList<InteractSubBarBtn>().also { btns = it }).add(InteractSubBarBtn.ADAPTER.decode(reader))
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return InteractSubBar(contents, btns)
    }

    fun encodedSizeTrendsMusic(value: TrendsMusicInfo): Int =
        UrlModel.ADAPTER.encodedSizeWithTag(1, value.coverMedium) + value.unknownFields().size()

    fun encodeTrendsMusic(writer: ProtoWriter, value: TrendsMusicInfo) {
        UrlModel.ADAPTER.encodeWithTag(writer, 1, value.coverMedium)
        writer.writeBytes(value.unknownFields())
    }

    fun decodeTrendsMusic(reader: ProtoReader): TrendsMusicInfo {
        val value = TrendsMusicInfo()
        val token = reader.beginMessage()
        while (true) {
            when (reader.nextTag()) {
                -1 -> break
                1 -> value.coverMedium = UrlModel.ADAPTER.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return value
    }

    /**
     * For kinds 225, 125, 42 and 126, a value of another class fails the cast with
     * ClassCastException. For the string kinds, any Message passes the cast and fails in
     * stringFields instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun encodedSize(value: T): Int = when (adapterType) {
        225 -> encodedSizeCommerceLabel(value as CommerceLabelStruct)
        80, 86, 98, 103, 159, 196 -> encodedSizeStrings(value as Message<*, *>)
        125 -> encodedSizeSubBar(value as InteractSubBar)
        42 -> encodedSizeTrendsMusic(value as TrendsMusicInfo)
        126 -> encodedSizeWarn(value as ItemWarnNotificationStruct)
        else -> unknownKind()
    }

    /**
     * The kinds here must match those in encodedSize and decode, since Wire pairs a size with what
     * encode writes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun encode(writer: ProtoWriter, value: T) = when (adapterType) {
        225 -> encodeCommerceLabel(writer, value as CommerceLabelStruct)
        80, 86, 98, 103, 159, 196 -> encodeStrings(writer, value as Message<*, *>)
        125 -> encodeSubBar(writer, value as InteractSubBar)
        42 -> encodeTrendsMusic(writer, value as TrendsMusicInfo)
        126 -> encodeWarn(writer, value as ItemWarnNotificationStruct)
        else -> unknownKind()
    }

    /**
     * The cast to T is unchecked after erasure, so a mismatch shows only where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun decode(reader: ProtoReader): T = when (adapterType) {
        225 -> decodeCommerceLabel(reader) as T
        80, 86, 98, 103, 159, 196 -> decodeStrings(reader) as T
        125 -> decodeSubBar(reader) as T
        42 -> decodeTrendsMusic(reader) as T
        126 -> decodeWarn(reader) as T
        else -> unknownKind()
    }

    /** No field of these structs is redacted: the same struct comes back. */
    override fun redact(value: T): T = when (adapterType) {
        // Covers all ten kinds; a kind added to the other three methods must be added here too, or
        // redact throws.
        225, 80, 86, 98, 103, 126, 159, 196, 125, 42 -> value
        else -> unknownKind()
    }
}
