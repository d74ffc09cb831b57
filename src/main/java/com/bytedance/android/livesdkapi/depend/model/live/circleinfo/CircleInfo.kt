/*
 * Models a circle record with an id, a name, a cover image and a description, mapped to the
 * protobuf message named in META. The id and name are read from the FlexModelBase data node by
 * their FieldMeta keys. The cover image goes through a NullableCachedModelProperty built over the
 * same node. The reader constructor runs the no-argument one first and then fills the node from
 * the ProtoReader; Gson goes through FlexModelTypeAdapterFactory.
 */
package com.bytedance.android.livesdkapi.depend.model.live.circleinfo

import com.bytedance.android.live.api.IImageModel
import com.bytedance.android.live.base.model.ImageModel
import com.bytedance.android.tools.pbadapter.runtime.ProtoReader
import com.bytedance.tools.kcp.modelx.runtime.ExportedModelMeta
import com.bytedance.tools.kcp.modelx.runtime.FlexModelBase
import com.bytedance.tools.kcp.modelx.runtime.FlexModelMetaJVM
import com.bytedance.tools.kcp.modelx.runtime.FlexTypeForPlainClass
import com.bytedance.tools.kcp.modelx.runtime.ModelXModified
import com.bytedance.tools.kcp.modelx.runtime.NullableCachedModelProperty
import com.bytedance.tools.kcp.modelx.runtime.ProtoFieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.Type
import com.bytedance.tools.kcp.modelx.runtime.internal.json.FlexModelTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(FlexModelTypeAdapterFactory::class)
class CircleInfo : FlexModelBase<ICircleInfo>,
    ICircleInfo, FlexTypeForPlainClass, ModelXModified {
    constructor() : super(ICircleInfo::class.java) {
        // Wraps the node's cover_img entry with null as its default; the cast narrows the
        // ProtoFieldMeta interface to the FieldMeta type this delegate takes.
        this.circleCoverDelegate = NullableCachedModelProperty(
            getDataNode(), meta_cover_img as FieldMeta<ICircleInfo, IImageModel>, null)
    }

    // Fills the data node from a protobuf message
    constructor(reader: ProtoReader) : this() {
        // Assigned again after this() has run, and still before initWith fills the node.
        this.circleCoverDelegate = NullableCachedModelProperty(
            getDataNode(), meta_cover_img as FieldMeta<ICircleInfo, IImageModel>, null)
        getDataNode().initWith(reader, META)
    }



    @SerializedName("id")
    @JvmField
    var circleId: Long = 0

    /**
     * Returns 0 when the node holds no id, because 0L is the default passed in.
     */
    public override fun getCircleId(): Long {
        return getDataNode().get(meta_id, 0L)
    }



    @SerializedName("name")
    @JvmField
    var circleName: String? = null

    /**
     * Null is the default here, so callers must handle a missing name.
     */
    public override fun getCircleName(): String? {
        return getDataNode().get(meta_name, null)
    }



    @SerializedName("cover_img")
    @JvmField
    var circleCover: IImageModel? = null
    /**
     * Built in both constructors over the same data node, so it sees whatever initWith stored
     * under cover_img.
     */
    @JvmField
    var circleCoverDelegate: NullableCachedModelProperty<IImageModel>? = null

    @SerializedName("description")
    @JvmField
    var circleDesc: String? = null

    





    companion object {
        @JvmField
        val  meta_id: ProtoFieldMeta = FieldMeta<CircleInfo, Long>(
            "id", 1, Type.Primitive.LONG, null
    )
        @JvmField
        val  meta_name: ProtoFieldMeta = FieldMeta<CircleInfo, String>(
            "name", 2, Type.Primitive.STRING, null
    )
        /**
         * Unlike the scalar entries, this one supplies a factory that turns a nested image node
         * into an ImageModel.
         */
        @JvmField
        val  meta_cover_img: ProtoFieldMeta = FieldMeta<CircleInfo, IImageModel>(
            "cover_img", 3, Type.Message("webcast.data.Image"), { node ->
                ImageModel(node)
            }
    )
        @JvmField
        val  meta_description: ProtoFieldMeta = FieldMeta<CircleInfo, String>(
            "description", 4, Type.Primitive.STRING, null
    )


        // Only FieldMeta entries are registered as declared fields
        @JvmField val META: ExportedModelMeta<CircleInfo> = DeclaredModelMeta(
            CircleInfo::class.java,
            Type.Message("webcast.data.CircleInfo"),
            ArrayList(),
            arrayOf(
                meta_name, meta_description,
                meta_id, meta_cover_img
            ).toList().filterIsInstance<FieldMeta<*, *>>(),
            FlexModelMetaJVM.instantiation(CircleInfo::class));
    }
}
