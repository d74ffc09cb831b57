/*
 * Holds three integer channel settings, layout, vendor and dimension, as public JVM fields, with a
 * ReflectiveFlexDataNode over the instance serving as its data node. META is a PlainModelMeta over
 * wire fields 1 to 3. It is what the ProtoReader constructor passes to the node's initWith. The
 * JSON names on the fields match those wire names.
 */
package com.bytedance.android.livesdkapi.depend.model.live

import com.bytedance.android.tools.pbadapter.runtime.ProtoReader
import com.bytedance.tools.kcp.modelx.runtime.ExportedModelMeta
import com.bytedance.tools.kcp.modelx.runtime.FlexDataNode
import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM
import com.bytedance.tools.kcp.modelx.runtime.FlexTypeForPlainClass
import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta
import com.bytedance.tools.kcp.modelx.runtime.ReflectiveFlexDataNode
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.PlainModelMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.Type
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

class LinkMicChannelInfo() : FlexTypeForPlainClass {
    @Transient override
    /**
     * Transient, so Gson's default exclusion of transient fields keeps the node out of JSON. The
     * private setter leaves replacement of the node to this class.
     */
    var dataNode: FlexDataNode = ReflectiveFlexDataNode(this)
        private set
    
    @SerializedName("layout")
    @JvmField
    var _layout: Int = 0
    
    @SerializedName("vendor")
    @JvmField
    var _vendor: Int = 0
    
    @SerializedName("dimension")
    @JvmField
    var _dimension: Int = 0
    
    constructor(reader: ProtoReader) : this() {
        // Replaces the node with one bound to this instance before filling it, so initWith always
        // works on a node created for this object.
        this.dataNode = ReflectiveFlexDataNode(this)
        this.dataNode.initWith(reader, META)
    }
    
    companion object {
        /**
         * Each entry gives the wire name, the field number and the wire type, and the trailing
         * null matches every other primitive entry in these models.
         */
        @JvmField
        val meta_layout: ProtoFieldMeta = FieldMeta("layout", 1, Type.Primitive.LONG, null)
        @JvmField
        val meta_vendor: ProtoFieldMeta = FieldMeta("vendor", 2, Type.Primitive.LONG, null)
        @JvmField
        val meta_dimension: ProtoFieldMeta = FieldMeta("dimension", 3, Type.Primitive.LONG, null)
        @JvmField
        val META : ExportedModelMeta<LinkMicChannelInfo> = run {
            val allFields = arrayOf(meta_layout, meta_vendor, meta_dimension)
            PlainModelMeta(LinkMicChannelInfo::class.java,  Type.Message("webcast.data.LinkMic.LinkMicChannelInfo"),  allFields.mapNotNullTo(ArrayList()) { x -> if (x is FieldMeta) x else null }, FlexModelMetaJVM.instantiation(LinkMicChannelInfo::class))
        }
    }
}
