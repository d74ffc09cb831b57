/*
 * Models a reply-to-comment record that Gson can map from JSON using the SerializedName keys, that
 * carries Wire message plumbing through Message and the companion ADAPTER, and that travels
 * between Android components as a Parcelable. All fields are public mutable vars. Instances come
 * from the empty constructor, the named-argument constructor, or the Parcel constructor. The
 * Parcel constructor must read exactly the sequence that writeToParcel writes.
 * equals, hashCode and toString cover every field plus the unknown fields held
 * by Message.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS87S0000000_5
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

/**
 * Extends Message with Nothing as the builder type, so it has no usable Builder and callers change
 * the public fields directly.
 */
class ReplyToCommentStruct : Message<ReplyToCommentStruct, Nothing>, Parcelable {
    @SerializedName("type")
    @JvmField
    var type: Int = 0

    @SerializedName("comment_text")
    @JvmField
    var commentText: String? = null

    @SerializedName("comment_sticker")
    @JvmField
    var commentSticker: UrlModel? = null

    @SerializedName("comment_author_nickname")
    @JvmField
    var commentAuthorNickname: String? = null

    @SerializedName("comment_author_avatar")
    @JvmField
    var commentAuthorAvatar: UrlModel? = null

    @SerializedName("aweme_cover")
    @JvmField
    var awemeCover: UrlModel? = null

    @SerializedName("aweme_desc")
    @JvmField
    var awemeDesc: String? = null

    @SerializedName("comment_deleted")
    @JvmField
    var commentDeleted: Boolean = false

    @SerializedName("native_type")
    @JvmField
    var nativeType: Int = 0

    @SerializedName("author_info_list")
    @JvmField
    var authorInfoList: List<ReplyAuthorInfo>? = null

    @SerializedName("total_reply")
    @JvmField
    var totalReply: Long = 0L

    @SerializedName("need_use_jump_url")
    @JvmField
    var needUseJumpUrl: Boolean = false

    @SerializedName("jump_url")
    @JvmField
    var jumpUrl: String? = null

    @SerializedName("title_suffix")
    @JvmField
    var titleSuffix: String? = null

    @SerializedName("comment_suffix")
    @JvmField
    var commentSuffix: String? = null

    /**
     * Passes the companion ADAPTER and starts with no unknown fields; every field then holds its
     * declared default until assigned.
     */
    constructor() : super(ADAPTER, ByteString.EMPTY)

    /**
     * Delegating to this() sets the adapter and empty unknown fields before any assignment; the
     * parameter defaults equal the field defaults, so omitted arguments leave the same state as
     * the empty constructor.
     */
    constructor(
        type: Int = 0,
        commentText: String? = null,
        commentSticker: UrlModel? = null,
        commentAuthorNickname: String? = null,
        commentAuthorAvatar: UrlModel? = null,
        awemeCover: UrlModel? = null,
        awemeDesc: String? = null,
        commentDeleted: Boolean = false,
        nativeType: Int = 0,
        authorInfoList: List<ReplyAuthorInfo>? = null,
        totalReply: Long = 0L,
        needUseJumpUrl: Boolean = false,
        jumpUrl: String? = null,
        titleSuffix: String? = null,
        commentSuffix: String? = null
    ) : this() {
        this.type = type
        this.commentText = commentText
        this.commentSticker = commentSticker
        this.commentAuthorNickname = commentAuthorNickname
        this.commentAuthorAvatar = commentAuthorAvatar
        this.awemeCover = awemeCover
        this.awemeDesc = awemeDesc
        this.commentDeleted = commentDeleted
        this.nativeType = nativeType
        this.authorInfoList = authorInfoList
        this.totalReply = totalReply
        this.needUseJumpUrl = needUseJumpUrl
        this.jumpUrl = jumpUrl
        this.titleSuffix = titleSuffix
        this.commentSuffix = commentSuffix
    }

    /**
     * Fields are read in the exact order
     * writeToParcel writes them; adding, removing or reordering a field on only one side misaligns
     * every later read.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        commentText = parcel.readString()
        commentSticker = parcel.readParcelable(UrlModel::class.java.classLoader)
        commentAuthorNickname = parcel.readString()
        commentAuthorAvatar = parcel.readParcelable(UrlModel::class.java.classLoader)
        awemeCover = parcel.readParcelable(UrlModel::class.java.classLoader)
        awemeDesc = parcel.readString()
        // Booleans travel as one byte; any nonzero byte reads as true, matching the 1 or 0 written
        // in writeToParcel.
        commentDeleted = parcel.readByte().toInt() != 0
        nativeType = parcel.readInt()
        // Pairs with writeTypedList, which writes a length marker for null, so a null list comes
        // back as null rather than an empty list.
        authorInfoList = parcel.createTypedArrayList(ReplyAuthorInfo.CREATOR)
        totalReply = parcel.readLong()
        needUseJumpUrl = parcel.readByte().toInt() != 0
        jumpUrl = parcel.readString()
        titleSuffix = parcel.readString()
        commentSuffix = parcel.readString()
    }

    /**
     * Always throws AssertionError, since this type offers no builder.
     */
    override fun newBuilder(): Message.Builder<ReplyToCommentStruct, Nothing> = throw AssertionError()
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReplyToCommentStruct) return false
        // Unknown fields are compared first, so two structs with identical declared fields but
        // different unknown bytes are not equal; authorInfoList compares element by element.
        return unknownFields() == other.unknownFields()
                && type == other.type
                && commentText == other.commentText
                && commentSticker == other.commentSticker
                && commentAuthorNickname == other.commentAuthorNickname
                && commentAuthorAvatar == other.commentAuthorAvatar
                && awemeCover == other.awemeCover
                && awemeDesc == other.awemeDesc
                && commentDeleted == other.commentDeleted
                && nativeType == other.nativeType
                && authorInfoList == other.authorInfoList
                && totalReply == other.totalReply
                && needUseJumpUrl == other.needUseJumpUrl
                && jumpUrl == other.jumpUrl
                && titleSuffix == other.titleSuffix
                && commentSuffix == other.commentSuffix
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields().hashCode()
        // Each step multiplies by 37 and adds the next field's hash, wrapping silently on Int
        // overflow, and null fields add 0; for example, type = 2 adds 2 to thirty-seven times the
        // unknown-fields hash.
        result = result * 37 + type
        result = result * 37 + (commentText?.hashCode() ?: 0)
        result = result * 37 + (commentSticker?.hashCode() ?: 0)
        result = result * 37 + (commentAuthorNickname?.hashCode() ?: 0)
        result = result * 37 + (commentAuthorAvatar?.hashCode() ?: 0)
        result = result * 37 + (awemeCover?.hashCode() ?: 0)
        result = result * 37 + (awemeDesc?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, and Long.hashCode below folds
        // the upper and lower 32 bits together.
        result = result * 37 + commentDeleted.hashCode()
        result = result * 37 + nativeType
        result = result * 37 + (authorInfoList?.hashCode() ?: 0)
        result = result * 37 + totalReply.hashCode()
        result = result * 37 + needUseJumpUrl.hashCode()
        result = result * 37 + (jumpUrl?.hashCode() ?: 0)
        result = result * 37 + (titleSuffix?.hashCode() ?: 0)
        result = result * 37 + (commentSuffix?.hashCode() ?: 0)
        // Caching the result lets later calls return early through the check above.
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "type=$type"
        if (commentText != null) result += """commentText=$commentText"""
        if (commentSticker != null) result += "commentSticker=$commentSticker"
        if (commentAuthorNickname != null) result += """commentAuthorNickname=$commentAuthorNickname"""
        if (commentAuthorAvatar != null) result += "commentAuthorAvatar=$commentAuthorAvatar"
        if (awemeCover != null) result += "awemeCover=$awemeCover"
        if (awemeDesc != null) result += """awemeDesc=$awemeDesc"""
        result += "commentDeleted=$commentDeleted"
        result += "nativeType=$nativeType"
        // Null strings and models are skipped and primitives always printed; the list is shown
        // only when non-null and non-empty, so a default instance prints
        // ReplyToCommentStruct{type=0, commentDeleted=false, nativeType=0, totalReply=0,
        // needUseJumpUrl=false}.
        if (authorInfoList.orEmpty().isNotEmpty()) result += "authorInfoList=$authorInfoList"
        result += "totalReply=$totalReply"
        result += "needUseJumpUrl=$needUseJumpUrl"
        if (jumpUrl != null) result += """jumpUrl=$jumpUrl"""
        if (titleSuffix != null) result += """titleSuffix=$titleSuffix"""
        if (commentSuffix != null) result += """commentSuffix=$commentSuffix"""
        return result.joinToString(prefix = "ReplyToCommentStruct{", separator = ", ", postfix = "}")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(commentText)
        // writeParcelable with a null model writes a null marker that readParcelable turns back
        // into null.
        parcel.writeParcelable(commentSticker, flags)
        parcel.writeString(commentAuthorNickname)
        parcel.writeParcelable(commentAuthorAvatar, flags)
        parcel.writeParcelable(awemeCover, flags)
        parcel.writeString(awemeDesc)
        parcel.writeByte(if (commentDeleted) 1 else 0)
        parcel.writeInt(nativeType)
        parcel.writeTypedList(authorInfoList)
        parcel.writeLong(totalReply)
        parcel.writeByte(if (needUseJumpUrl) 1 else 0)
        parcel.writeString(jumpUrl)
        parcel.writeString(titleSuffix)
        parcel.writeString(commentSuffix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The empty constructor passes this adapter to Message, with length-delimited wire
         * encoding.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ReplyToCommentStruct> =
            APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED, ReplyToCommentStruct::class.java, 404)

        /**
         * Android looks up this static CREATOR when unparceling; JvmField exposes it as a plain
         * static field rather than a companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyToCommentStruct> = ReflectCreator(ReplyToCommentStruct::class.java)
    }
}
