/*
 * Holds easter-egg progress data as plain public fields mapped to a protobuf message: stage
 * counts, a panel URL and an entrance icon. It has no FlexModelBase store. Filling goes through a
 * ReflectiveFlexDataNode built over this instance, with the FieldMeta entries in META matching
 * message tags to fields. Gson reads and writes the same fields by their SerializedName keys. The
 * reader constructor builds a fresh node and then calls initWith, so META must exist first, which
 * the companion initialisation ensures.
 */
package com.bytedance.android.livesdkapi.depend.model.live.easteregg

import com.bytedance.android.live.base.model.ImageModel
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

class EasterEggData : FlexTypeForPlainClass {
    /**
     * Leaves every field at its declared default: false, 0 or null.
     */
    constructor()

    // Fills the fields from a protobuf message
    constructor(reader: ProtoReader) : this() {
        // Replaces the node set by the field initialiser with a new one over this instance, before
        // META drives the fill.
        dataNode = ReflectiveFlexDataNode(this)
        getDataNode().initWith(reader, META)
    }



    /**
     * The leading underscore belongs only to the Kotlin name; in JSON the key is has_easter_egg.
     */
    @JvmField
    @SerializedName("has_easter_egg")
    var _hasEasterEgg: Boolean = false
    

    /**
     * Stays 0 when neither JSON nor protobuf supplies a stage.
     */
    @JvmField
    @SerializedName("stage")
    var _stage: Long = 0
    

    @JvmField
    @SerializedName("total_stage")
    var _totalStage: Long = 0
    

    @JvmField
    @SerializedName("effects_num")
    var _effectsNum: Long = 0
    

    @JvmField
    @SerializedName("start_count")
    var _startCount: Long = 0
    

    @JvmField
    @SerializedName("end_count")
    var _endCount: Long = 0
    

    @JvmField
    @SerializedName("count")
    var _count: Long = 0
    

    /**
     * Null when neither JSON nor protobuf supplies a panel_url.
     */
    @JvmField
    @SerializedName("panel_url")
    var _panelUrl: String? = null
    

    @JvmField
    @SerializedName("entrance_icon")
    var _entranceIcon: ImageModel? = null
    





    /**
     * Tags run from 1 to 9 in declaration order; META lists the entries in a different order,
     * which leaves the tags unchanged.
     */
    companion object {
        @JvmField
        val  meta_has_easter_egg: ProtoFieldMeta = FieldMeta<EasterEggData, Boolean>(
            "has_easter_egg", 1, Type.Primitive.BOOLEAN, null
    )
        @JvmField
        val  meta_stage: ProtoFieldMeta = FieldMeta<EasterEggData, Long>(
            "stage", 2, Type.Primitive.LONG, null
    )
        @JvmField
        val  meta_total_stage: ProtoFieldMeta = FieldMeta<EasterEggData, Long>(
            "total_stage", 3, Type.Primitive.LONG, null
    )
        @JvmField
        val  meta_effects_num: ProtoFieldMeta = FieldMeta<EasterEggData, Long>(
            "effects_num", 4, Type.Primitive.LONG, null
    )
        @JvmField
        val  meta_start_count: ProtoFieldMeta = FieldMeta<EasterEggData, Long>(
            "start_count", 5, Type.Primitive.LONG, null
    )
        @JvmField
        val  meta_end_count: ProtoFieldMeta = FieldMeta<EasterEggData, Long>(
            "end_count", 6, Type.Primitive.LONG, null
    )
        @JvmField
        val  meta_count: ProtoFieldMeta = FieldMeta<EasterEggData, Long>(
            "count", 7, Type.Primitive.LONG, null
    )
        @JvmField
        val  meta_panel_url: ProtoFieldMeta = FieldMeta<EasterEggData, String>(
            "panel_url", 8, Type.Primitive.STRING, null
    )
        /**
         * A nested image message; the factory turns its node into the ImageModel held in
         * _entranceIcon.
         */
        @JvmField
        val  meta_entrance_icon: ProtoFieldMeta = FieldMeta<EasterEggData, ImageModel>(
            "entrance_icon", 9, Type.Message("webcast.data.Image"), { node ->
                ImageModel(node)
            }
    )


        // Only FieldMeta entries are registered as fields
        @JvmField val META: ExportedModelMeta<EasterEggData> = PlainModelMeta(
            EasterEggData::class.java,
            Type.Message("webcast.data.EasterEggData"),
            arrayOf(
                meta_stage, meta_total_stage,
                meta_end_count, meta_count,
                meta_entrance_icon, meta_has_easter_egg,
                meta_effects_num, meta_start_count,
                meta_panel_url
            ).toList().filterIsInstance<FieldMeta<*, *>>(),
            FlexModelMetaJVM.instantiation(EasterEggData::class))
    }


    /**
     * Transient keeps Gson and Java serialization from writing out the node, which holds a
     * reference back to this object.
     */
    @Transient
    @JvmField
    var dataNode: FlexDataNode = ReflectiveFlexDataNode(this)
    /**
     * Implements the FlexTypeForPlainClass accessor by returning whichever node was assigned last,
     * so both constructors are covered.
     */
    override fun getDataNode(): FlexDataNode = dataNode
}
