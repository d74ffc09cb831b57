/*
 * Holds one comment record for use as a Wire message, a Gson-mapped object and an Android
 * Parcelable. It carries the author, counters, flags, reply-target identifiers and a list of
 * nested replies of the same type. Fields are public mutable vars, filled one at a time, through
 * the all-defaults constructor, or by reading a Parcel. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. equals and hashCode cover every field plus the
 * unknown-field bytes, and hashCode caches its result, so it is not recomputed after the first
 * nonzero value.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS87S0000000_5
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.aweme.feed.model.RelationLabelUser
import com.ss.android.ugc.aweme.model.TextExtraStruct
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

class CommonCommentStruct : Message<CommonCommentStruct, Nothing>, Parcelable {
    /**
     * Each SerializedName gives the snake_case JSON key Gson uses for the camelCase property below
     * it, so renaming a property leaves its JSON key unchanged.
     */
    @SerializedName("cid")
    @JvmField
    var cid: String? = null

    @SerializedName("text")
    @JvmField
    var text: String? = null

    @SerializedName("item_id")
    @JvmField
    var itemId: String? = null

    @SerializedName("create_time")
    @JvmField
    var createTime: Long = 0

    @SerializedName("digg_count")
    @JvmField
    var diggCount: Int = 0

    @SerializedName("status")
    @JvmField
    var status: Int = 0

    /**
     * Nullable, so a comment without a user writes a null Parcelable and reads back as null.
     */
    @SerializedName("user")
    @JvmField
    var user: RelationLabelUser? = null

    @SerializedName("reply_id")
    @JvmField
    var replyId: String? = null

    /**
     * Unlike the Boolean flags further down, this is an Int, so it goes through the Parcel with
     * writeInt rather than as a single byte.
     */
    @SerializedName("user_digged")
    @JvmField
    var userDigged: Int = 0

    /**
     * Recursive: each reply is a full CommonCommentStruct and may hold replies of its own, so
     * equals, hashCode, toString and parceling all descend through the whole tree.
     */
    @SerializedName("reply_comment")
    @JvmField
    var replyComment: List<CommonCommentStruct>? = null

    @SerializedName("text_extra")
    @JvmField
    var textExtra: List<TextExtraStruct>? = null

    @SerializedName("forward_id")
    @JvmField
    var forwardId: String? = null

    /**
     * Set independently of replyComment, so it need not equal the size of that list.
     */
    @SerializedName("reply_comment_total")
    @JvmField
    var replyCommentTotal: Long = 0

    @SerializedName("reply_to_reply_id")
    @JvmField
    var replyToReplyId: String? = null

    @SerializedName("reply_to_user_name")
    @JvmField
    var replyToUserName: String? = null

    @SerializedName("reply_to_user_id")
    @JvmField
    var replyToUserId: String? = null

    @SerializedName("is_author_digged")
    @JvmField
    var isAuthorDigged: Boolean = false

    @SerializedName("level")
    @JvmField
    var level: Int = 0

    @SerializedName("content_type")
    @JvmField
    var contentType: Int = 0

    @SerializedName("can_share")
    @JvmField
    var canShare: Boolean = false

    @SerializedName("user_buried")
    @JvmField
    var userBuried: Boolean = false

    @SerializedName("reply_to_user_sec_uid")
    @JvmField
    var replyToUserSecUid: String? = null

    /**
     * This property is separate from replyToUserName and replyToUserId above and uses a different
     * JSON key; both pairs are compared, hashed and parceled on their own.
     */
    @SerializedName("reply_to_username")
    @JvmField
    var replyToUsername: String? = null

    @SerializedName("reply_to_userid")
    @JvmField
    var replyToUserid: String? = null

    /**
     * Binds the class to ADAPTER with no unknown-field bytes; every other constructor starts from
     * this state.
     */
    constructor() : super(ADAPTER, ByteString.EMPTY)

    constructor(cid: String? = null,
        text: String? = null,
        itemId: String? = null,
        createTime: Long = 0,
        diggCount: Int = 0,
        status: Int = 0,
        user: RelationLabelUser? = null,
        replyId: String? = null,
        userDigged: Int = 0,
        replyComment: List<CommonCommentStruct>? = null,
        textExtra: List<TextExtraStruct>? = null,
        forwardId: String? = null,
        replyCommentTotal: Long = 0,
        replyToReplyId: String? = null,
        replyToUserName: String? = null,
        replyToUserId: String? = null,
        isAuthorDigged: Boolean = false,
        level: Int = 0,
        contentType: Int = 0,
        canShare: Boolean = false,
        userBuried: Boolean = false,
        replyToUserSecUid: String? = null,
        replyToUsername: String? = null,
        replyToUserid: String? = null): this() {
        // Runs after this(), so these assignments overwrite the empty defaults set by the no-arg
        // constructor.
        this.cid = cid
        this.text = text
        this.itemId = itemId
        this.createTime = createTime
        this.diggCount = diggCount
        this.status = status
        this.user = user
        this.replyId = replyId
        this.userDigged = userDigged
        this.replyComment = replyComment
        this.textExtra = textExtra
        this.forwardId = forwardId
        this.replyCommentTotal = replyCommentTotal
        this.replyToReplyId = replyToReplyId
        this.replyToUserName = replyToUserName
        this.replyToUserId = replyToUserId
        this.isAuthorDigged = isAuthorDigged
        this.level = level
        this.contentType = contentType
        this.canShare = canShare
        this.userBuried = userBuried
        this.replyToUserSecUid = replyToUserSecUid
        this.replyToUsername = replyToUsername
        this.replyToUserid = replyToUserid
    }

    /**
     * The fields follow in exactly the order
     * writeToParcel writes them; a swapped pair would load one field's bytes into another.
     */
    constructor(parcel: Parcel) : this() {
        this.cid = parcel.readString()
        this.text = parcel.readString()
        this.itemId = parcel.readString()
        this.createTime = parcel.readLong()
        this.diggCount = parcel.readInt()
        this.status = parcel.readInt()
        // Uses RelationLabelUser's class loader so the nested Parcelable can be resolved during
        // unparceling.
        this.user = parcel.readParcelable<RelationLabelUser>(RelationLabelUser::class.java.classLoader)
        this.replyId = parcel.readString()
        this.userDigged = parcel.readInt()
        // A list written by writeTypedList as null comes back as null, and an empty list comes
        // back empty, so toString and equals see the same shape as before.
        this.replyComment = parcel.createTypedArrayList(CommonCommentStruct.CREATOR)
        this.textExtra = parcel.createTypedArrayList(TextExtraStruct.CREATOR)
        this.forwardId = parcel.readString()
        this.replyCommentTotal = parcel.readLong()
        this.replyToReplyId = parcel.readString()
        this.replyToUserName = parcel.readString()
        this.replyToUserId = parcel.readString()
        // A Boolean travels as one byte, and any nonzero value reads back as true.
        this.isAuthorDigged = parcel.readByte().toInt() != 0
        this.level = parcel.readInt()
        this.contentType = parcel.readInt()
        this.canShare = parcel.readByte().toInt() != 0
        this.userBuried = parcel.readByte().toInt() != 0
        this.replyToUserSecUid = parcel.readString()
        this.replyToUsername = parcel.readString()
        this.replyToUserid = parcel.readString()
    }

    /**
     * Calling this always throws, so a changed copy has to be built through a constructor instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CommonCommentStruct) return false
        // Lists compare element by element, so two comments are equal only if their whole reply
        // trees match as well.
        return unknownFields() == other.unknownFields()
                && cid == other.cid
                && text == other.text
                && itemId == other.itemId
                && createTime == other.createTime
                && diggCount == other.diggCount
                && status == other.status
                && user == other.user
                && replyId == other.replyId
                && userDigged == other.userDigged
                && replyComment == other.replyComment
                && textExtra == other.textExtra
                && forwardId == other.forwardId
                && replyCommentTotal == other.replyCommentTotal
                && replyToReplyId == other.replyToReplyId
                && replyToUserName == other.replyToUserName
                && replyToUserId == other.replyToUserId
                && isAuthorDigged == other.isAuthorDigged
                && level == other.level
                && contentType == other.contentType
                && canShare == other.canShare
                && userBuried == other.userBuried
                && replyToUserSecUid == other.replyToUserSecUid
                && replyToUsername == other.replyToUsername
                && replyToUserid == other.replyToUserid
    }

    override fun hashCode(): Int {
        // A stored 0 means "not yet computed". Once a nonzero result is stored, later calls return
        // it even if fields have changed since.
        var result = hashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            // Each step multiplies by 37 and adds the next field's hash. A null reference hashes
            // to 0, so if the result is 2 here and cid is null, this line gives 2*37+0=74.
            result = result * 37 + cid.hashCode()
            result = result * 37 + text.hashCode()
            result = result * 37 + itemId.hashCode()
            result = result * 37 + createTime.hashCode()
            result = result * 37 + diggCount
            result = result * 37 + status
            result = result * 37 + user.hashCode()
            result = result * 37 + replyId.hashCode()
            result = result * 37 + userDigged
            result = result * 37 + replyComment.hashCode()
            result = result * 37 + textExtra.hashCode()
            result = result * 37 + forwardId.hashCode()
            result = result * 37 + replyCommentTotal.hashCode()
            result = result * 37 + replyToReplyId.hashCode()
            result = result * 37 + replyToUserName.hashCode()
            result = result * 37 + replyToUserId.hashCode()
            result = result * 37 + isAuthorDigged.hashCode()
            result = result * 37 + level
            result = result * 37 + contentType
            result = result * 37 + canShare.hashCode()
            result = result * 37 + userBuried.hashCode()
            result = result * 37 + replyToUserSecUid.hashCode()
            result = result * 37 + replyToUsername.hashCode()
            result = result * 37 + replyToUserid.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        // Nullable strings and the user are left out when null, while the primitive fields always
        // appear.
        if (cid != null) arrayList += """cid=${cid ?: ""}"""
        if (text != null) arrayList += """text=${text ?: ""}"""
        if (itemId != null) arrayList += """itemId=${itemId ?: ""}"""
        arrayList += """createTime=$createTime"""
        arrayList += """diggCount=$diggCount"""
        arrayList += """status=$status"""
        if (user != null) arrayList += """user=$user"""
        if (replyId != null) arrayList += """replyId=${replyId ?: ""}"""
        arrayList += """userDigged=$userDigged"""
        // Lists are left out when they are null and also when they are empty.
        if (!replyComment.isNullOrEmpty()) arrayList += """replyComment=$replyComment"""
        if (!textExtra.isNullOrEmpty()) arrayList += """textExtra=$textExtra"""
        if (forwardId != null) arrayList += """forwardId=${forwardId ?: ""}"""
        arrayList += """replyCommentTotal=$replyCommentTotal"""
        if (replyToReplyId != null) arrayList += """replyToReplyId=${replyToReplyId ?: ""}"""
        if (replyToUserName != null) arrayList += """replyToUserName=${replyToUserName ?: ""}"""
        if (replyToUserId != null) arrayList += """replyToUserId=${replyToUserId ?: ""}"""
        arrayList += """isAuthorDigged=$isAuthorDigged"""
        arrayList += """level=$level"""
        arrayList += """contentType=$contentType"""
        arrayList += """canShare=$canShare"""
        arrayList += """userBuried=$userBuried"""
        if (replyToUserSecUid != null) arrayList += """replyToUserSecUid=${replyToUserSecUid ?: ""}"""
        if (replyToUsername != null) arrayList += """replyToUsername=${replyToUsername ?: ""}"""
        if (replyToUserid != null) arrayList += """replyToUserid=${replyToUserid ?: ""}"""
        // For example, cid "7" with diggCount 3 and everything else default gives
        // "CommonCommentStruct{cid=7, createTime=0, diggCount=3, status=0, ...}".
        return arrayList.joinToString(", ", "CommonCommentStruct{", "}")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(this.cid)
        out.writeString(this.text)
        out.writeString(this.itemId)
        out.writeLong(this.createTime)
        out.writeInt(this.diggCount)
        out.writeInt(this.status)
        out.writeParcelable(this.user, flag)
        out.writeString(this.replyId)
        out.writeInt(this.userDigged)
        // Writes each element through its own writeToParcel, which recurses into nested replies.
        out.writeTypedList(this.replyComment)
        out.writeTypedList(this.textExtra)
        out.writeString(this.forwardId)
        out.writeLong(this.replyCommentTotal)
        out.writeString(this.replyToReplyId)
        out.writeString(this.replyToUserName)
        out.writeString(this.replyToUserId)
        // Booleans are written as 1 or 0, matching the nonzero check in the Parcel constructor.
        out.writeByte((if (this.isAuthorDigged) 1 else 0).toByte())
        out.writeInt(this.level)
        out.writeInt(this.contentType)
        out.writeByte((if (this.canShare) 1 else 0).toByte())
        out.writeByte((if (this.userBuried) 1 else 0).toByte())
        out.writeString(this.replyToUserSecUid)
        out.writeString(this.replyToUsername)
        out.writeString(this.replyToUserid)
    }

    companion object {
        /**
         * Built once per class and passed by the no-arg constructor to the base Message; the
         * unchecked cast adapts the wrapper to this class's ProtoAdapter type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<CommonCommentStruct> = APAdapterS87S0000000_5(
            FieldEncoding.LENGTH_DELIMITED, CommonCommentStruct::class.java, 44) as ProtoAdapter<CommonCommentStruct>

        /**
         * Used by createTypedArrayList in the Parcel constructor to rebuild each nested reply.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommonCommentStruct> = ReflectCreator(CommonCommentStruct::class.java)
    }
}
