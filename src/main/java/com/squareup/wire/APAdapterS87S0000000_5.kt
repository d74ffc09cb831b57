package com.squareup.wire

import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.ugc.aweme.CommerceLabelStruct

/**
 * One adapter class serves several message structs, chosen by adapterType (the struct's ADAPTER
 * passes its own kind). Only kind 225, CommerceLabelStruct, is written: its fields take the tags 1
 * to 6 in the order the struct declares them (labelType an INT32, labelIcon a nested UrlModel, then
 * the four strings). Any other kind has no fields written here and fails on use.
 */
open class APAdapterS87S0000000_5<T>(fieldEncoding: FieldEncoding, type: Class<T>, val adapterType: Int) :
    ProtoAdapter<T>(fieldEncoding, type) {

    private fun unknownKind(): Nothing = throw IllegalStateException("no fields written for adapter kind $adapterType")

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
        val value = CommerceLabelStruct()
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

    @Suppress("UNCHECKED_CAST")
    override fun encodedSize(value: T): Int = when (adapterType) {
        225 -> encodedSizeCommerceLabel(value as CommerceLabelStruct)
        else -> unknownKind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun encode(writer: ProtoWriter, value: T) = when (adapterType) {
        225 -> encodeCommerceLabel(writer, value as CommerceLabelStruct)
        else -> unknownKind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun decode(reader: ProtoReader): T = when (adapterType) {
        225 -> decodeCommerceLabel(reader) as T
        else -> unknownKind()
    }

    /** Nothing in a label is redacted: the same struct comes back. */
    override fun redact(value: T): T = when (adapterType) {
        225 -> value
        else -> unknownKind()
    }
}
