/*
 * Models group-live state that can be filled from JSON through Gson or from a protobuf reader. The
 * companion object registers two field metas under the message name "webcast.data.GroupLiveData"
 * and builds META from them. The proto constructor uses META to fill dataNode, and the interface
 * getters read their values back from dataNode through the same field metas. The Gson-annotated
 * vars groupLiveFlag and groupLiveModeValue are separate fields that these getters do not read.
 */
package com.bytedance.android.livesdkapi.depend.model.live

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader
import com.bytedance.tools.kcp.modelx.runtime.ExportedModelMeta
import com.bytedance.tools.kcp.modelx.runtime.FlexModelBase
import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM
import com.bytedance.tools.kcp.modelx.runtime.FlexTypeForPlainClass
import com.bytedance.tools.kcp.modelx.runtime.ModelXModified
import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.Type
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(FlexModelTypeAdapterFactory::class)
class GroupLiveData() : FlexModelBase<IGroupLiveData>(IGroupLiveData::class.java), IGroupLiveData,
    FlexTypeForPlainClass, ModelXModified {
    @SerializedName("is_group_live")
    @JvmField
    var groupLiveFlag: Int = 0

    @SerializedName("group_live_mode")
    @JvmField
    var groupLiveModeValue: Int = 0

    /**
     * Builds an instance from protobuf data by reading it into dataNode with the shape described
     * by META.
     */
    constructor(reader: ProtoReader) : this() {
        dataNode.initWith(reader, META)
    }

    companion object {
        /**
         * Proto field 1 is read as a LONG, which is why isGroupLive converts the value to Int.
         */
        @JvmField
        val meta_is_group_live: ProtoFieldMeta = FieldMeta("is_group_live", 1, Type.Primitive.LONG, null)

        @JvmField
        val meta_group_live_mode: ProtoFieldMeta = FieldMeta("group_live_mode", 2, Type.Primitive.INT32, null)

        @JvmField
        val META: ExportedModelMeta<GroupLiveData>

        // Builds the model meta from the declared field metas
        init {
            // Every FieldMeta in metas goes into pList and sList stays empty, so both declared
            // fields end up in pList.
            val metas = arrayOf(meta_is_group_live, meta_group_live_mode)
            val ctr = FlexModelMetaJVM.instantiation(GroupLiveData::class)
            val metaName = "webcast.data.GroupLiveData"
            val metaBase = Type.Message(metaName)
            val sList = mutableListOf<ProtoFieldMeta>()
            val pList = mutableListOf<ProtoFieldMeta>()
            for (meta in metas) {
                if (meta is FieldMeta) {
                    pList.add(meta)
                }
            }
            META = DeclaredModelMeta(GroupLiveData::class.java, metaBase, sList, pList, ctr)
        }

        fun modelMeta(): ExportedModelMeta<GroupLiveData> = META
    }

    /**
     * True only when isGroupLive is exactly 1. For example, a stored value of 2 gives false.
     */
    override val isCurrentGroupLive: Boolean
        get() = isGroupLive == 1
    override val groupLiveMode: Int
        get() = dataNode.get(meta_group_live_mode, 0)
    override val isGroupLive: Int
        get() = dataNode.get(meta_is_group_live, 0L).toInt()

}
