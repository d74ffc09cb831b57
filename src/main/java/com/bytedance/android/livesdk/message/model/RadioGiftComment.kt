/*
 * Defines a comment record tied to a gift, which can be filled either by Gson, through the
 * @SerializedName keys, or from a protobuf stream, through ProtoReader. The companion's META
 * describes each field by name, number and type for the message webcast.data.GiftComment, and
 * supplies a factory for new instances. The reader constructor hands the stream and META to a
 * ReflectiveFlexDataNode, which writes into this object's own fields. Absent values keep their
 * defaults: 0 for numbers and null for strings and userInfo.
 */
package com.bytedance.android.livesdk.message.model

import com.bytedance.android.live.base.model.user.User
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader
import com.bytedance.tools.kcp.modelx.runtime.ExportedModelMeta
import com.bytedance.tools.kcp.modelx.runtime.FlexDataNode
import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM
import com.bytedance.tools.kcp.modelx.runtime.FlexTypeForPlainClass
import com.bytedance.tools.kcp.modelx.runtime.ReflectiveFlexDataNode
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.PlainModelMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.Type
import com.google.gson.annotations.SerializedName

class RadioGiftComment() : FlexTypeForPlainClass {
    companion object {
        @JvmField
        val META: ExportedModelMeta<RadioGiftComment> = PlainModelMeta(
            RadioGiftComment::class.java,
            Type.Message("webcast.data.GiftComment"),
            arrayListOf(
                FieldMeta("room_id", 3, Type.Primitive.LONG, null),
                FieldMeta("review_id", 8, Type.Primitive.STRING, null),
                FieldMeta("anchor_id", 5, Type.Primitive.LONG, null),
                FieldMeta("create_time", 15, Type.Primitive.STRING, null),
                FieldMeta("submit_time", 12, Type.Primitive.STRING, null),
                FieldMeta("gift_id", 6, Type.Primitive.LONG, null),
                FieldMeta("gift_order_id", 7, Type.Primitive.STRING, null),
                FieldMeta("anonymous_type", 9, Type.Primitive.INT32, null),
                FieldMeta("comment_id", 1, Type.Primitive.LONG, null),
                FieldMeta("content", 10, Type.Primitive.STRING, null),
                FieldMeta("anchor_open_id", 5001, Type.Primitive.STRING, null),
                FieldMeta("review_finish_time", 14, Type.Primitive.STRING, null),
                FieldMeta("review_submit_time", 13, Type.Primitive.STRING, null),
                FieldMeta("play_id", 2, Type.Primitive.LONG, null),
                FieldMeta("update_time", 16, Type.Primitive.STRING, null),
                FieldMeta("user_id", 4, Type.Primitive.LONG, null),
                FieldMeta("user_info", 100, Type.Message("webcast.data.User"), { User::class.java }),
                FieldMeta("extra", 17, Type.Primitive.STRING, null),
                FieldMeta("user_open_id", 5000, Type.Primitive.STRING, null),
                FieldMeta("status", 11, Type.Primitive.INT32, null),
            ),
            FlexModelMetaJVM.instantiation(RadioGiftComment::class)
        )

        /**
         * Returns the same shared META instance on every call; it never builds a new one.
         */
        fun getMeta(): ExportedModelMeta<RadioGiftComment> = META
    }


    @SerializedName("comment_id")
    @JvmField
    var commentId: Long = 0L

    @SerializedName("play_id")
    @JvmField
    var playId: Long = 0L

    @SerializedName("room_id")
    @JvmField
    var roomId: Long = 0L

    @SerializedName("user_id")
    @JvmField
    var userId: Long = 0L

    @SerializedName("anchor_id")
    @JvmField
    var anchorId: Long = 0L

    @SerializedName("gift_id")
    @JvmField
    var giftId: Long = 0L

    @SerializedName("gift_order_id")
    @JvmField
    var giftOrderId: String? = null

    @SerializedName("review_id")
    @JvmField
    var reviewId: String? = null

    @SerializedName("anonymous_type")
    @JvmField
    var anonymousType: Int = 0

    @SerializedName("content")
    @JvmField
    var content: String? = null

    @SerializedName("status")
    @JvmField
    var status: Int = 0

    @SerializedName("submit_time")
    @JvmField
    var submitTime: String? = null

    @SerializedName("review_submit_time")
    @JvmField
    var reviewSubmitTime: String? = null

    @SerializedName("review_finish_time")
    @JvmField
    var reviewFinishTime: String? = null

    @SerializedName("create_time")
    @JvmField
    var createTime: String? = null

    @SerializedName("update_time")
    @JvmField
    var updateTime: String? = null

    @SerializedName("extra")
    @JvmField
    var extra: String? = null

    /**
     * user_info is the only nested message here, and its entry in META supplies User::class.java
     * so the nested bytes decode into a User.
     */
    @SerializedName("user_info")
    @JvmField
    var userInfo: User? = null

    @SerializedName("user_open_id")
    @JvmField
    var userOpenId: String? = null

    @SerializedName("anchor_open_id")
    @JvmField
    var anchorOpenId: String? = null


    @Transient
    override var dataNode: FlexDataNode = ReflectiveFlexDataNode(this)

    /**
     * Delegating to this() runs every property initializer first, so the values decoded by
     * initWith are not reset to defaults afterwards.
     */
    constructor(reader: ProtoReader) : this() {
        dataNode = ReflectiveFlexDataNode(this)
        // initWith needs META and the node bound to this instance; a node bound elsewhere would
        // write into a different object.
        dataNode.initWith(reader, META)
    }

}
