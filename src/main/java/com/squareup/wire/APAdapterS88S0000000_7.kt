/*
 * Sizes, writes, reads and redacts two protobuf structs through one Wire ProtoAdapter, with the
 * adapterType given at construction choosing the struct in each overridden entry point. For each
 * struct, the size and encode methods must name the same fields under the same tags in the same
 * order, because Wire uses the size to write a nested message's length before its bytes. Each
 * decoder reads the same tags back. Apart from adapterType the class keeps no state of its own, so
 * one instance can serve any number of messages.
 */
package com.squareup.wire

import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.ugc.aweme.JumpConfirmParam
import com.ss.ugc.aweme.NovelCommentBarInfo

/**
 * One adapter class serves several message structs, chosen by adapterType (the struct's ADAPTER
 * passes its own kind). The kinds written: 31 JumpConfirmParam (five strings, two INT64 counts,
 * then two nested UrlModels) and 21 NovelCommentBarInfo (six strings, state an INT32, two strings,
 * source an INT32, popupData a string); each struct's fields take the tags 1, 2, ... in the order
 * it declares them. Any other kind has no fields written here and fails on use.
 */
open class APAdapterS88S0000000_7<T>(fieldEncoding: FieldEncoding, type: Class<T>, val adapterType: Int) :
    ProtoAdapter<T>(fieldEncoding, type) {

    /**
     * Thrown by each dispatch whose adapterType is neither 31 nor 21; because it returns Nothing,
     * it fits any branch.
     */
    private fun unknownKind(): Nothing = throw IllegalStateException("no fields written for adapter kind $adapterType")

    /**
     * All nine tags are below 16, so each key is one byte: showFrequentDay 7 under tag 7 costs 2
     * bytes, and a null videoPicture adds nothing.
     */
    fun encodedSizeJump(v: JumpConfirmParam): Int =
        ProtoAdapter.STRING.encodedSizeWithTag(1, v.title) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, v.subTitle) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, v.checkBoxTitle) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, v.stayButtonTitle) +
            ProtoAdapter.STRING.encodedSizeWithTag(5, v.jumpButtonTitle) +
            ProtoAdapter.INT64.encodedSizeWithTag(6, v.enableReplayCount) +
            ProtoAdapter.INT64.encodedSizeWithTag(7, v.showFrequentDay) +
            UrlModel.ADAPTER.encodedSizeWithTag(8, v.videoPicture) +
            UrlModel.ADAPTER.encodedSizeWithTag(9, v.groundPicture) +
            v.unknownFields().size()

    /**
     * Tags rise from 1 to 9 in declaration order. The struct's unknownFields bytes follow, and
     * encodedSizeJump counts them too.
     */
    fun encodeJump(writer: ProtoWriter, v: JumpConfirmParam) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, v.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, v.subTitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, v.checkBoxTitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, v.stayButtonTitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, v.jumpButtonTitle)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, v.enableReplayCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, v.showFrequentDay)
        UrlModel.ADAPTER.encodeWithTag(writer, 8, v.videoPicture)
        UrlModel.ADAPTER.encodeWithTag(writer, 9, v.groundPicture)
        writer.writeBytes(v.unknownFields())
    }

    /** Fields of tags it does not know are skipped. */
    fun decodeJump(reader: ProtoReader): JumpConfirmParam {
        // Fills a fresh JumpConfirmParam as tags arrive: a repeated tag keeps its last value, and
        // an absent one keeps the constructor's default. endMessage takes the token that
        // beginMessage gave once nextTag answers -1.
        val v = JumpConfirmParam()
        val token = reader.beginMessage()
        while (true) {
            when (reader.nextTag()) {
                -1 -> break
                1 -> v.title = ProtoAdapter.STRING.decode(reader)
                2 -> v.subTitle = ProtoAdapter.STRING.decode(reader)
                3 -> v.checkBoxTitle = ProtoAdapter.STRING.decode(reader)
                4 -> v.stayButtonTitle = ProtoAdapter.STRING.decode(reader)
                5 -> v.jumpButtonTitle = ProtoAdapter.STRING.decode(reader)
                6 -> v.enableReplayCount = ProtoAdapter.INT64.decode(reader)
                7 -> v.showFrequentDay = ProtoAdapter.INT64.decode(reader)
                8 -> v.videoPicture = UrlModel.ADAPTER.decode(reader)
                9 -> v.groundPicture = UrlModel.ADAPTER.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return v
    }

    /**
     * The key for tag 11 is 11 << 3 | 2 = 90, still one byte. A negative state or source costs 10
     * varint bytes plus its key, because INT32 is sign-extended.
     */
    fun encodedSizeNovel(v: NovelCommentBarInfo): Int =
        ProtoAdapter.STRING.encodedSizeWithTag(1, v.type) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, v.icon) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, v.tag) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, v.title) +
            ProtoAdapter.STRING.encodedSizeWithTag(5, v.desc) +
            ProtoAdapter.STRING.encodedSizeWithTag(6, v.extra) +
            ProtoAdapter.INT32.encodedSizeWithTag(7, v.state) +
            ProtoAdapter.STRING.encodedSizeWithTag(8, v.darkIcon) +
            ProtoAdapter.STRING.encodedSizeWithTag(9, v.bookId) +
            ProtoAdapter.INT32.encodedSizeWithTag(10, v.source) +
            ProtoAdapter.STRING.encodedSizeWithTag(11, v.popupData) +
            v.unknownFields().size()

    /**
     * state at tag 7 and source at tag 10 are the only non-string fields; their tags must stay as
     * in encodedSizeNovel and decodeNovel.
     */
    fun encodeNovel(writer: ProtoWriter, v: NovelCommentBarInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, v.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, v.icon)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, v.tag)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, v.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, v.desc)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, v.extra)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, v.state)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, v.darkIcon)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, v.bookId)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, v.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, v.popupData)
        writer.writeBytes(v.unknownFields())
    }

    /** Fields of tags it does not know are skipped. */
    fun decodeNovel(reader: ProtoReader): NovelCommentBarInfo {
        // Each tag sets one property of a fresh NovelCommentBarInfo; a string tag that comes twice
        // keeps the second value.
        val v = NovelCommentBarInfo()
        val token = reader.beginMessage()
        while (true) {
            when (reader.nextTag()) {
                -1 -> break
                1 -> v.type = ProtoAdapter.STRING.decode(reader)
                2 -> v.icon = ProtoAdapter.STRING.decode(reader)
                3 -> v.tag = ProtoAdapter.STRING.decode(reader)
                4 -> v.title = ProtoAdapter.STRING.decode(reader)
                5 -> v.desc = ProtoAdapter.STRING.decode(reader)
                6 -> v.extra = ProtoAdapter.STRING.decode(reader)
                7 -> v.state = ProtoAdapter.INT32.decode(reader)
                8 -> v.darkIcon = ProtoAdapter.STRING.decode(reader)
                9 -> v.bookId = ProtoAdapter.STRING.decode(reader)
                10 -> v.source = ProtoAdapter.INT32.decode(reader)
                11 -> v.popupData = ProtoAdapter.STRING.decode(reader)
                else -> reader.skip()
            }
        }
        reader.endMessage(token)
        return v
    }

    /**
     * A value of another class fails the cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun encodedSize(value: T): Int = when (adapterType) {
        31 -> encodedSizeJump(value as JumpConfirmParam)
        21 -> encodedSizeNovel(value as NovelCommentBarInfo)
        else -> unknownKind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun encode(writer: ProtoWriter, value: T) = when (adapterType) {
        31 -> encodeJump(writer, value as JumpConfirmParam)
        21 -> encodeNovel(writer, value as NovelCommentBarInfo)
        else -> unknownKind()
    }

    /**
     * The cast to T is unchecked after erasure, so a mismatch shows only where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun decode(reader: ProtoReader): T = when (adapterType) {
        31 -> decodeJump(reader) as T
        21 -> decodeNovel(reader) as T
        else -> unknownKind()
    }

    /** No field of these structs is redacted: the same struct comes back. */
    override fun redact(value: T): T = when (adapterType) {
        // A new kind must be added here as well as in the three methods above, or redact throws.
        31, 21 -> value
        else -> unknownKind()
    }
}
