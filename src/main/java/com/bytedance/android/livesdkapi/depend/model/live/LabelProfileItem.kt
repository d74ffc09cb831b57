/*
 * Holds one user entry with an id, a nick name and an image, filled either from protobuf through
 * its data node or from JSON through the FlexModelTypeAdapterFactory that the JsonAdapter
 * annotation selects for Gson. The companion's three FieldMeta entries describe the wire fields
 * and are gathered into META, which the ProtoReader constructor hands to the data node. Equality,
 * hashing and the text form all use only the three constructor properties, so they stay consistent
 * with each other.
 */
package com.bytedance.android.livesdkapi.depend.model.live

import com.bytedance.android.live.api.IImageModel
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.tools.kcp.modelx.runtime.ExportedModelMeta
import com.bytedance.tools.kcp.modelx.runtime.FlexModelBase
import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM
import com.bytedance.tools.kcp.modelx.runtime.FlexTypeForPlainClass
import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.Type
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(FlexModelTypeAdapterFactory::class)
class LabelProfileItem constructor(  @SerializedName("user_id") override val userId: Long = 0L,  @SerializedName("nick_name") override val nickName: String? = null,  @SerializedName("profile_pic") override val profilePic: IImageModel? = null ) : FlexModelBase<ILabelProfileItem>(ILabelProfileItem::class.java), ILabelProfileItem, FlexTypeForPlainClass {
    
    /**
     * Delegates to the no-argument form, so userId, nickName and profilePic take their defaults of
     * 0, null and null before the data node is filled from reader according to META.
     */
    constructor(reader: ProtoReader) : this() {
        this.dataNode.initWith(reader, META)
    }
    
    companion object {
        @JvmField
        val meta_user_id: ProtoFieldMeta = FieldMeta("user_id", 1, Type.Primitive.LONG, null)
        @JvmField
        val meta_nick_name: ProtoFieldMeta = FieldMeta("nick_name", 2, Type.Primitive.STRING, null)
        /**
         * This is the only message-typed field here, and its last argument is a lambda returning
         * IImageModel's class, where the primitive entries pass null.
         */
        @JvmField
        val meta_profile_pic: ProtoFieldMeta = FieldMeta("profile_pic", 3, Type.Message("webcast.data.Image"), { IImageModel::class })
        @JvmField
        val META : ExportedModelMeta<LabelProfileItem> = run {
            val allFields = arrayOf(meta_user_id, meta_nick_name, meta_profile_pic)
            // The mapNotNullTo step keeps only entries that are FieldMeta instances, in array
            // order.
            DeclaredModelMeta(LabelProfileItem::class.java,  Type.Message("webcast.data.LabelProfileItem"),  ArrayList(), allFields.mapNotNullTo(ArrayList()) { x -> if (x is FieldMeta) x else null }, FlexModelMetaJVM.instantiation(LabelProfileItem::class))
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelProfileItem) return false
        
        if (userId != other.userId) return false
        if (nickName != other.nickName) return false
        if (profilePic != other.profilePic) return false
        return true
    }
    
    override fun hashCode(): Int {
        // Combines the fields with the multiplier 31 and uses 0 for a null field: userId 5 with
        // both others null gives 5, then 155, then 4805.
        var result = userId.hashCode()
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (profilePic?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        // Fills a builder taken from StringBuilderCache.get and returns the string that release
        // produces, such as LabelProfileItem(userId=5, nickName=null, profilePic=null).
        return StringBuilderCache.release(StringBuilderCache.get().apply {
            append("LabelProfileItem")
                .append("(")
                .append("userId=").append(userId).append(", ")
                .append("nickName=").append(nickName).append(", ")
                .append("profilePic=").append(profilePic)
                .append(")")
        })
    }
}
