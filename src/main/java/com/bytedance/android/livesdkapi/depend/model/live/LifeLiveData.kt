/*
 * Wraps a single optional header_info string read from protobuf or JSON, and keeps that value
 * inside the data node rather than in a plain field. META lists the one FieldMeta and is what the
 * ProtoReader constructor passes to the node. The headerInfo getter reads back through the same
 * meta_header_info entry, so the field description and the getter must stay in step.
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
class LifeLiveData()  : FlexModelBase<ILifeLiveData>(ILifeLiveData::class.java), ILifeLiveData, FlexTypeForPlainClass, ModelXModified {
    
    /**
     * Filling the node here is what gives headerInfo a decoded value, since the getter returns the
     * node's value and not the backing field's.
     */
    constructor(reader: ProtoReader) : this() {
        this.dataNode.initWith(reader, META)
    }
    
    companion object {
        @JvmField
        val meta_header_info: ProtoFieldMeta = FieldMeta("header_info", 1, Type.Primitive.STRING, null)
        @JvmField
        val META : ExportedModelMeta<LifeLiveData> = run {
            val allFields = arrayOf(meta_header_info)
            DeclaredModelMeta(LifeLiveData::class.java,  Type.Message("webcast.data.LifeData"),  ArrayList(), allFields.mapNotNullTo(ArrayList()) { x -> if (x is FieldMeta) x else null }, FlexModelMetaJVM.instantiation(LifeLiveData::class))
        }
    }
    
    // The backing field only carries the serialized name; the value is always read from the data node.
    @SerializedName("header_info")
    override val headerInfo :String? = null
        get() {
            field
            // Looks the value up by meta_header_info with null as the second argument, so a rename
            // or renumbering of that entry changes what this getter reads.
            return this.dataNode.get(meta_header_info, null)
        }
    
}
