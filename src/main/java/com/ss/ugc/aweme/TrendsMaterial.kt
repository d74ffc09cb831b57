/*
 * Holds one material entry as a Wire Message whose public fields are filled by Gson from JSON
 * keys, by the named-argument constructor, or by reading an Android Parcel. Every constructor
 * passes the shared ADAPTER and empty unknown fields to Message by chaining to the
 * no-argument constructor.
 * equals, hashCode and toString cover unknownFields plus every field, and hashCode caches its
 * result in the inherited hashCode slot. writeToParcel
 * writes the fields in a fixed sequence that the Parcel constructor reads back in the same
 * sequence, so the two must always change together.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS88S0000000_7
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

/**
 * The Nothing builder type means instances are built only through constructors or field
 * assignment, never through a Wire builder.
 */
class TrendsMaterial : Message<TrendsMaterial, Nothing>, Parcelable {

    @field:SerializedName("material_type")
    @JvmField
    var materialType: Int = 0

    @field:SerializedName("id")
    @JvmField
    var id: String? = null

    @field:SerializedName("name")
    @JvmField
    var name: String? = null

    @field:SerializedName("extra_info")
    @JvmField
    var extraInfo: String? = null

    @field:SerializedName("duet_from_id")
    @JvmField
    var duetFromId: Long = 0

    @field:SerializedName("button_text")
    @JvmField
    var buttonText: String? = null

    @field:SerializedName("button_schema")
    @JvmField
    var buttonSchema: String? = null

    @field:SerializedName("cover")
    @JvmField
    var cover: UrlModel? = null

    @field:SerializedName("use_count")
    @JvmField
    var useCount: Long = 0

    @field:SerializedName("nick_name")
    @JvmField
    var nickName: String? = null

    @field:SerializedName("mv_type")
    @JvmField
    var mvType: Int = 0

    @field:SerializedName("aweme_type")
    @JvmField
    var awemeType: Int = 0

    @field:SerializedName("material_source")
    @JvmField
    var materialSource: Int = 0

    @field:SerializedName("template_type")
    @JvmField
    var templateType: Int = 0

    @field:SerializedName("template_provider")
    @JvmField
    var templateProvider: Int = 0

    /**
     * A null list and an empty list compare unequal in equals, but toString leaves both out, and
     * writeStringList with createStringArrayList keeps the difference across a Parcel.
     */
    @field:SerializedName("template_feature")
    @JvmField
    var templateFeature: List<String>? = null

    @field:SerializedName("sub_title")
    @JvmField
    var subTitle: String? = null

    @field:SerializedName("is_collected")
    @JvmField
    var isCollected: Boolean = false

    @field:SerializedName("template_slots")
    @JvmField
    var templateSlots: Int = 0

    @field:SerializedName("duet_author_avatar")
    @JvmField
    var duetAuthorAvatar: UrlModel? = null

    /**
     * The two-argument Message constructor receives the shared ADAPTER and ByteString.EMPTY, so an
     * instance built here or through the named-argument constructor starts with no unknown fields.
     */
    constructor() : super(ADAPTER, ByteString.EMPTY)
    
    /**
     * Nothing cannot be instantiated, so this method can only throw; callers must not ask for a
     * builder.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * Defaults equal the property defaults, so TrendsMaterial(id = "a") differs from
     * TrendsMaterial() only in id; the body runs after this() has set up the Message state.
     */
    constructor(
        materialType: Int = 0,
        id: String? = null,
        name: String? = null,
        extraInfo: String? = null,
        duetFromId: Long = 0,
        buttonText: String? = null,
        buttonSchema: String? = null,
        cover: UrlModel? = null,
        useCount: Long = 0,
        nickName: String? = null,
        mvType: Int = 0,
        awemeType: Int = 0,
        materialSource: Int = 0,
        templateType: Int = 0,
        templateProvider: Int = 0,
        templateFeature: List<String>? = null,
        subTitle: String? = null,
        isCollected: Boolean = false,
        templateSlots: Int = 0,
        duetAuthorAvatar: UrlModel? = null
    ) : this() {
        this.materialType = materialType;
        this.id = id;
        this.name = name;
        this.extraInfo = extraInfo;
        this.duetFromId = duetFromId;
        this.buttonText = buttonText;
        this.buttonSchema = buttonSchema;
        this.cover = cover;
        this.useCount = useCount;
        this.nickName = nickName;
        this.mvType = mvType;
        this.awemeType = awemeType;
        this.materialSource = materialSource;
        this.templateType = templateType;
        this.templateProvider = templateProvider;
        this.templateFeature = templateFeature;
        this.subTitle = subTitle;
        this.isCollected = isCollected;
        this.templateSlots = templateSlots;
        this.duetAuthorAvatar = duetAuthorAvatar;
    }

    /**
     * Identity short-circuits first, then unknownFields and all twenty fields are compared with
     * ==, which for templateFeature compares the lists element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true;
        if (other !is TrendsMaterial) return false;
        return unknownFields() == other.unknownFields()
                && materialType == other.materialType
                && id == other.id
                && name == other.name
                && extraInfo == other.extraInfo
                && duetFromId == other.duetFromId
                && buttonText == other.buttonText
                && buttonSchema == other.buttonSchema
                && cover == other.cover
                && useCount == other.useCount
                && nickName == other.nickName
                && mvType == other.mvType
                && awemeType == other.awemeType
                && materialSource == other.materialSource
                && templateType == other.templateType
                && templateProvider == other.templateProvider
                && templateFeature == other.templateFeature
                && subTitle == other.subTitle
                && isCollected == other.isCollected
                && templateSlots == other.templateSlots
                && duetAuthorAvatar == other.duetAuthorAvatar;
    }

    /**
     * A zero in the cache means not yet computed, so the fold runs once and later calls return the
     * stored value without reading the fields. Nullable fields use Kotlin's Any?.hashCode(), which
     * gives 0 for null, so a null id adds nothing after the multiply by 37. If the fold itself
     * yields 0, it is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + materialType;
            result = result * 37 + id.hashCode();
            result = result * 37 + name.hashCode();
            result = result * 37 + extraInfo.hashCode();
            result = result * 37 + duetFromId.hashCode();
            result = result * 37 + buttonText.hashCode();
            result = result * 37 + buttonSchema.hashCode();
            result = result * 37 + cover.hashCode();
            result = result * 37 + useCount.hashCode();
            result = result * 37 + nickName.hashCode();
            result = result * 37 + mvType;
            result = result * 37 + awemeType;
            result = result * 37 + materialSource;
            result = result * 37 + templateType;
            result = result * 37 + templateProvider;
            result = result * 37 + templateFeature.hashCode();
            result = result * 37 + subTitle.hashCode();
            result = result * 37 + isCollected.hashCode();
            result = result * 37 + templateSlots;
            result = result * 37 + duetAuthorAvatar.hashCode();
            hashCode = result;
        }
        return result;
    }
    
    /**
     * Primitive fields always appear while null references are skipped, so
     * TrendsMaterial().toString() gives TrendsMaterial{materialType=0, duetFromId=0, useCount=0,
     * mvType=0, awemeType=0, materialSource=0, templateType=0, templateProvider=0,
     * isCollected=false, templateSlots=0}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "materialType=$materialType"
        if (id != null) result += "id=${id ?: ""}"
        if (name != null) result += "name=${name ?: ""}"
        if (extraInfo != null) result += "extraInfo=${extraInfo ?: ""}"
        result += "duetFromId=$duetFromId"
        if (buttonText != null) result += "buttonText=${buttonText ?: ""}"
        if (buttonSchema != null) result += "buttonSchema=${buttonSchema ?: ""}"
        if (cover != null) result += "cover=$cover"
        result += "useCount=$useCount"
        if (nickName != null) result += "nickName=${nickName ?: ""}"
        result += "mvType=$mvType"
        result += "awemeType=$awemeType"
        result += "materialSource=$materialSource"
        result += "templateType=$templateType"
        result += "templateProvider=$templateProvider"
        // Unlike the other references, an empty list is also left out here, not only a null one.
        if (!templateFeature.isNullOrEmpty()) result += "templateFeature=${templateFeature ?: emptyList<String>()}"
        if (subTitle != null) result += "subTitle=${subTitle ?: ""}"
        result += "isCollected=$isCollected"
        result += "templateSlots=$templateSlots"
        if (duetAuthorAvatar != null) result += "duetAuthorAvatar=$duetAuthorAvatar"
        return result.joinToString(", ", "TrendsMaterial{", "}");
    }
    
    companion object {
        
        /**
         * Built from the class object and passed to Message by the no-argument constructor, so
         * every instance shares this one adapter.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TrendsMaterial> = APAdapterS88S0000000_7(FieldEncoding.LENGTH_DELIMITED,TrendsMaterial::class.java,1)

        @JvmField
        val CREATOR: Parcelable.Creator<TrendsMaterial> = ReflectCreator(TrendsMaterial::class.java)
        
    }
    // Read order must match writeToParcel.
    constructor(parcel: Parcel) : this() {
        materialType = parcel.readInt()
        id = parcel.readString()
        name = parcel.readString()
        extraInfo = parcel.readString()
        duetFromId = parcel.readLong()
        buttonText = parcel.readString()
        buttonSchema = parcel.readString()
        cover = parcel.readParcelable<UrlModel>(UrlModel::class.java.classLoader)
        useCount = parcel.readLong()
        nickName = parcel.readString()
        mvType = parcel.readInt()
        awemeType = parcel.readInt()
        materialSource = parcel.readInt()
        templateType = parcel.readInt()
        templateProvider = parcel.readInt()
        // Returns null when writeStringList wrote a null list, so templateFeature can come back
        // null.
        templateFeature = parcel.createStringArrayList()
        subTitle = parcel.readString()
        // Any nonzero byte reads as true, matching the 1 or 0 written for isCollected.
        isCollected = parcel.readByte().toInt() != 0
        templateSlots = parcel.readInt()
        duetAuthorAvatar = parcel.readParcelable<UrlModel>(UrlModel::class.java.classLoader)
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(materialType)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(extraInfo)
        dest.writeLong(duetFromId)
        dest.writeString(buttonText)
        dest.writeString(buttonSchema)
        // The nested UrlModel is written with its class name, which is why the reading side passes
        // UrlModel's class loader.
        dest.writeParcelable(cover, flags)
        dest.writeLong(useCount)
        dest.writeString(nickName)
        dest.writeInt(mvType)
        dest.writeInt(awemeType)
        dest.writeInt(materialSource)
        dest.writeInt(templateType)
        dest.writeInt(templateProvider)
        dest.writeStringList(templateFeature)
        dest.writeString(subTitle)
        dest.writeByte((if (isCollected) 1 else 0).toByte())
        dest.writeInt(templateSlots)
        dest.writeParcelable(duetAuthorAvatar, flags)
    }
}
