/*
 * Carries a battle score and an open_id string as public JVM fields, with a ReflectiveFlexDataNode
 * built over the instance as its data node instead of a generated model base. META, a
 * PlainModelMeta, lists both wire fields. The ProtoReader constructor fills the node with META.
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

class LinkMicBattleScore() : FlexTypeForPlainClass {
    /**
     * Transient, so Gson's default exclusion of transient fields leaves the node out and JSON sees
     * only the data fields. The private setter means only this class can replace the node.
     */
    @Transient override
    var dataNode: FlexDataNode = ReflectiveFlexDataNode(this)
        private set
    
    @SerializedName("score")
    @JvmField
    var _score: Int = 0
    
    @SerializedName("open_id")
    @JvmField
    var _userId: String? = null
    
    constructor(reader: ProtoReader) : this() {
        // Installs a node bound to this instance right before initWith, so the fill always runs on
        // a node created for this object.
        this.dataNode = ReflectiveFlexDataNode(this)
        this.dataNode.initWith(reader, META)
    }
    
    companion object {
        @JvmField
        val meta_open_id: ProtoFieldMeta = FieldMeta("open_id", 5000, Type.Primitive.STRING, null)
        @JvmField
        val meta_score: ProtoFieldMeta = FieldMeta("score", 2, Type.Primitive.LONG, null)
        @JvmField
        val META : ExportedModelMeta<LinkMicBattleScore> = run {
            val allFields = arrayOf(meta_score, meta_open_id)
            PlainModelMeta(LinkMicBattleScore::class.java,  Type.Message("webcast.data.LinkMic.LinkMicBattleScore"),  allFields.mapNotNullTo(ArrayList()) { x -> if (x is FieldMeta) x else null }, FlexModelMetaJVM.instantiation(LinkMicBattleScore::class))
        }
    }
}
