/*
 * Models an on-screen rectangle whose x, y, height and width are 64-bit values, mapped to the
 * protobuf message named in META. The values live in the data node inherited from FlexModelBase.
 * The ProtoReader constructor fills that node using META, and each getter or setter reads or
 * writes one node entry, keyed by its companion FieldMeta. Gson goes through
 * FlexModelTypeAdapterFactory, and Android parceling goes through CREATOR.
 */
package com.bytedance.android.livesdkapi.depend.model.live.audio

import android.os.Parcel
import android.os.Parcelable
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
import model.ThemeShowAreaCreator

@JsonAdapter(FlexModelTypeAdapterFactory::class)
class ThemeShowArea : FlexModelBase<IThemeShowArea>,
    IThemeShowArea, Parcelable, FlexTypeForPlainClass, ModelXModified {
    /**
     * Passes the interface class to FlexModelBase; the reader constructor chains here first, so
     * the data node exists before initWith runs.
     */
    constructor() : super(IThemeShowArea::class.java) {
    }

    // Fills the data node from a protobuf message
    constructor(reader: ProtoReader) : this() {

        // META is ready by this point because companion fields are initialised when the class
        // loads, before any instance is built.
        getDataNode().initWith(reader, META)
    }



    @SerializedName("h")
    @JvmField
    var h: Long = 0

    /**
     * Reads the data node, not the h field above, and passes 0 as the default for an absent value;
     * setH writes to the same node entry.
     */
    public fun getH(): Long {
        return getDataNode().get(meta_h, 0L)
    }

    public fun setH(value: Long) {
        getDataNode().set(meta_h, value)
    }



    @SerializedName("w")
    @JvmField
    var w: Long = 0

    /**
     * Same pattern as getH, keyed by meta_w; a setW call is what a later getW returns.
     */
    public fun getW(): Long {
        return getDataNode().get(meta_w, 0L)
    }

    public fun setW(value: Long) {
        getDataNode().set(meta_w, value)
    }



    @SerializedName("x")
    @JvmField
    var x: Long = 0

    public fun getX(): Long {
        return getDataNode().get(meta_x, 0L)
    }

    public fun setX(value: Long) {
        getDataNode().set(meta_x, value)
    }



    @SerializedName("y")
    @JvmField
    var y: Long = 0

    public fun getY(): Long {
        return getDataNode().get(meta_y, 0L)
    }

    public fun setY(value: Long) {
        getDataNode().set(meta_y, value)
    }





    override fun describeContents(): Int {
        return 0
    }
    /**
     * Writes only the single int 1 to the parcel; reading a parcel back is left to CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeShowArea> = ThemeShowAreaCreator()

        /**
         * Tag numbers run x=1, y=2, h=3, w=4, and the order of the entries in META's list does not
         * change them.
         */
        @JvmField
        val  meta_x: ProtoFieldMeta = FieldMeta<ThemeShowArea, Long>(
            "x", 1, Type.Primitive.LONG, null
    )
        @JvmField
        val  meta_y: ProtoFieldMeta = FieldMeta<ThemeShowArea, Long>(
            "y", 2, Type.Primitive.LONG, null
    )
        @JvmField
        val  meta_h: ProtoFieldMeta = FieldMeta<ThemeShowArea, Long>(
            "h", 3, Type.Primitive.LONG, null
    )
        @JvmField
        val  meta_w: ProtoFieldMeta = FieldMeta<ThemeShowArea, Long>(
            "w", 4, Type.Primitive.LONG, null
    )


        // Only FieldMeta entries are registered as declared fields
        @JvmField val META: ExportedModelMeta<ThemeShowArea> = DeclaredModelMeta(
            ThemeShowArea::class.java,
            Type.Message("webcast.data.ShowArea"),
            ArrayList(),
            arrayOf(
                meta_w, meta_x,
                meta_h, meta_y
            ).toList().filterIsInstance<FieldMeta<*, *>>(),
            FlexModelMetaJVM.instantiation(ThemeShowArea::class));
    }
}
