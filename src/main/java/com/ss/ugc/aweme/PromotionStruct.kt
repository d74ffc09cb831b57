/*
 * Holds one promotion record as a Wire Message that Gson can fill from JSON by the @SerializedName
 * keys and that can also travel through Android Parcels. Instances are made empty, from named
 * arguments, or from a Parcel. Fields are public mutable vars with no builder, since newBuilder
 * always throws. writeToParcel and the Parcel constructor must list the fields in exactly the same
 * order and types. equals,
 * hashCode and toString walk the same 35 fields plus the unknown fields kept by Message, and
 * hashCode caches its result in the inherited hashCode slot.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS93S0000000_22
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

/**
 * Every field is nullable or has a zero default, so an instance made with the no-argument
 * constructor is already a valid empty record that callers or Gson fill in afterwards.
 */
class PromotionStruct : Message<PromotionStruct, Nothing>, Parcelable {
    @SerializedName("promotion_id")
    @JvmField
    var promotionId: String? = null

    @SerializedName("gid")
    @JvmField
    var gid: String? = null

    @SerializedName("title")
    @JvmField
    var title: String? = null

    /**
     * UrlModel values are nested Parcelables: single ones such as image and brandIcon go through
     * writeParcelable, while elasticImg and imgs are written as typed lists.
     */
    @SerializedName("image")
    @JvmField
    var image: UrlModel? = null

    /**
     * Numeric fields default to 0 rather than null, so after parsing an absent JSON key and an
     * explicit 0 look the same, and toString always prints them.
     */
    @SerializedName("price")
    @JvmField
    var price: Long = 0

    @SerializedName("market_price")
    @JvmField
    var marketPrice: Long = 0

    @SerializedName("cos_fee")
    @JvmField
    var cosFee: Long = 0

    @SerializedName("url")
    @JvmField
    var url: String? = null

    @SerializedName("item_type")
    @JvmField
    var itemType: Long = 0

    @SerializedName("sales")
    @JvmField
    var sales: Long = 0

    @SerializedName("extra")
    @JvmField
    var extra: String? = null

    /**
     * Sent through a Parcel as a single byte, 1 for true and 0 for false.
     */
    @SerializedName("favorited")
    @JvmField
    var favorited: Boolean = false

    @SerializedName("last_aweme_id")
    @JvmField
    var lastAwemeId: String? = null

    @SerializedName("elastic_title")
    @JvmField
    var elasticTitle: String? = null

    @SerializedName("elastic_introduction")
    @JvmField
    var elasticIntroduction: String? = null

    /**
     * List fields stay null until set. In equals a null list and an empty list are unequal, and
     * they hash differently: null adds 0 and an empty list adds 1. toString skips both.
     */
    @SerializedName("elastic_img")
    @JvmField
    var elasticImg: List<UrlModel>? = null

    @SerializedName("label")
    @JvmField
    var label: List<String>? = null

    @SerializedName("visitor")
    @JvmField
    var visitor: PromotionVisitor? = null

    @SerializedName("h5_url")
    @JvmField
    var h5Url: String? = null

    @SerializedName("imgs")
    @JvmField
    var imgs: List<UrlModel>? = null

    @SerializedName("promotion_source")
    @JvmField
    var promotionSource: Int = 0

    @SerializedName("elastic_type")
    @JvmField
    var elasticType: Int = 0

    @SerializedName("title_prefix")
    @JvmField
    var titlePrefix: String? = null

    @SerializedName("views")
    @JvmField
    var views: Int = 0

    @SerializedName("clicks")
    @JvmField
    var clicks: Int = 0

    @SerializedName("rank")
    @JvmField
    var rank: Int = 0

    @SerializedName("rank_url")
    @JvmField
    var rankUrl: String? = null

    @SerializedName("trace_author_id")
    @JvmField
    var traceAuthorId: String? = null

    @SerializedName("trace_aweme_id")
    @JvmField
    var traceAwemeId: String? = null

    /**
     * The only floating-point field; it is written and read as a Parcel double and compared with
     * == in equals.
     */
    @SerializedName("cos_radio")
    @JvmField
    var cosRadio: Double = 0.0

    @SerializedName("logo")
    @JvmField
    var logo: String? = null

    @SerializedName("source")
    @JvmField
    var source: String? = null

    @SerializedName("brand_icon")
    @JvmField
    var brandIcon: UrlModel? = null

    @SerializedName("small_app_url")
    @JvmField
    var smallAppUrl: String? = null

    /**
     * The last field written to and read from the Parcel, so any field added after it must be
     * appended at the end of both writeToParcel and the Parcel constructor.
     */
    @SerializedName("user_shop_categories")
    @JvmField
    var userShopCategories: List<UserShopCategory>? = null

    /**
     * Passes ADAPTER and ByteString.EMPTY as the unknown-field bytes, so a freshly built instance
     * carries no unknown fields and that part compares equal across new instances.
     */
    constructor() : super(ADAPTER, ByteString.EMPTY)

    /**
     * Every parameter is optional and has the same default as its field, so callers name only the
     * ones they need. It delegates to the empty constructor first so the Message base is set up
     * before these assignments replace the defaults.
     */
    constructor(
        promotionId: String? = null,
        gid: String? = null,
        title: String? = null,
        image: UrlModel? = null,
        price: Long = 0,
        marketPrice: Long = 0,
        cosFee: Long = 0,
        url: String? = null,
        itemType: Long = 0,
        sales: Long = 0,
        extra: String? = null,
        favorited: Boolean = false,
        lastAwemeId: String? = null,
        elasticTitle: String? = null,
        elasticIntroduction: String? = null,
        elasticImg: List<UrlModel>? = null,
        label: List<String>? = null,
        visitor: PromotionVisitor? = null,
        h5Url: String? = null,
        imgs: List<UrlModel>? = null,
        promotionSource: Int = 0,
        elasticType: Int = 0,
        titlePrefix: String? = null,
        views: Int = 0,
        clicks: Int = 0,
        rank: Int = 0,
        rankUrl: String? = null,
        traceAuthorId: String? = null,
        traceAwemeId: String? = null,
        cosRadio: Double = 0.0,
        logo: String? = null,
        source: String? = null,
        brandIcon: UrlModel? = null,
        smallAppUrl: String? = null,
        userShopCategories: List<UserShopCategory>? = null
    ) : this() {
        this.promotionId = promotionId
        this.gid = gid
        this.title = title
        this.image = image
        this.price = price
        this.marketPrice = marketPrice
        this.cosFee = cosFee
        this.url = url
        this.itemType = itemType
        this.sales = sales
        this.extra = extra
        this.favorited = favorited
        this.lastAwemeId = lastAwemeId
        this.elasticTitle = elasticTitle
        this.elasticIntroduction = elasticIntroduction
        this.elasticImg = elasticImg
        this.label = label
        this.visitor = visitor
        this.h5Url = h5Url
        this.imgs = imgs
        this.promotionSource = promotionSource
        this.elasticType = elasticType
        this.titlePrefix = titlePrefix
        this.views = views
        this.clicks = clicks
        this.rank = rank
        this.rankUrl = rankUrl
        this.traceAuthorId = traceAuthorId
        this.traceAwemeId = traceAwemeId
        this.cosRadio = cosRadio
        this.logo = logo
        this.source = source
        this.brandIcon = brandIcon
        this.smallAppUrl = smallAppUrl
        this.userShopCategories = userShopCategories
    }

    /**
     * Always throws AssertionError because there is no builder; a modified copy has to be made
     * through the constructors or by setting the public fields.
     */
    override fun newBuilder(): Message.Builder<PromotionStruct, Nothing> {
        throw AssertionError()
    }

    /**
     * Two instances are equal only when their unknown fields are equal and all 35 fields match.
     * Nested objects and lists use their own equals, so lists must hold equal elements in the same
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PromotionStruct) return false
        return unknownFields() == other.unknownFields()
            && promotionId == other.promotionId
            && gid == other.gid
            && title == other.title
            && image == other.image
            && price == other.price
            && marketPrice == other.marketPrice
            && cosFee == other.cosFee
            && url == other.url
            && itemType == other.itemType
            && sales == other.sales
            && extra == other.extra
            && favorited == other.favorited
            && lastAwemeId == other.lastAwemeId
            && elasticTitle == other.elasticTitle
            && elasticIntroduction == other.elasticIntroduction
            && elasticImg == other.elasticImg
            && label == other.label
            && visitor == other.visitor
            && h5Url == other.h5Url
            && imgs == other.imgs
            && promotionSource == other.promotionSource
            && elasticType == other.elasticType
            && titlePrefix == other.titlePrefix
            && views == other.views
            && clicks == other.clicks
            && rank == other.rank
            && rankUrl == other.rankUrl
            && traceAuthorId == other.traceAuthorId
            && traceAwemeId == other.traceAwemeId
            && cosRadio == other.cosRadio
            && logo == other.logo
            && source == other.source
            && brandIcon == other.brandIcon
            && smallAppUrl == other.smallAppUrl
            && userShopCategories == other.userShopCategories
    }

    /**
     * Stores the hash in the hashCode slot inherited from Message, where 0 means not yet computed.
     * The hash starts from the unknown fields' hash and folds in each field as result * 37 +
     * fieldHash; a null adds 0 and Int overflow wraps. For example, with unknown-field hash 5 and
     * promotionId null, the first two steps give 5 and then 185.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + (promotionId?.hashCode() ?: 0)
            result = result * 37 + (gid?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (image?.hashCode() ?: 0)
            result = result * 37 + price.hashCode()
            result = result * 37 + marketPrice.hashCode()
            result = result * 37 + cosFee.hashCode()
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + itemType.hashCode()
            result = result * 37 + sales.hashCode()
            result = result * 37 + (extra?.hashCode() ?: 0)
            result = result * 37 + favorited.hashCode()
            result = result * 37 + (lastAwemeId?.hashCode() ?: 0)
            result = result * 37 + (elasticTitle?.hashCode() ?: 0)
            result = result * 37 + (elasticIntroduction?.hashCode() ?: 0)
            result = result * 37 + (elasticImg?.hashCode() ?: 0)
            result = result * 37 + (label?.hashCode() ?: 0)
            result = result * 37 + (visitor?.hashCode() ?: 0)
            result = result * 37 + (h5Url?.hashCode() ?: 0)
            result = result * 37 + (imgs?.hashCode() ?: 0)
            // Int fields are added as their own value instead of through hashCode(), which gives
            // the same number for an Int.
            result = result * 37 + promotionSource
            result = result * 37 + elasticType
            result = result * 37 + (titlePrefix?.hashCode() ?: 0)
            result = result * 37 + views
            result = result * 37 + clicks
            result = result * 37 + rank
            result = result * 37 + (rankUrl?.hashCode() ?: 0)
            result = result * 37 + (traceAuthorId?.hashCode() ?: 0)
            result = result * 37 + (traceAwemeId?.hashCode() ?: 0)
            result = result * 37 + cosRadio.hashCode()
            result = result * 37 + (logo?.hashCode() ?: 0)
            result = result * 37 + (source?.hashCode() ?: 0)
            result = result * 37 + (brandIcon?.hashCode() ?: 0)
            result = result * 37 + (smallAppUrl?.hashCode() ?: 0)
            result = result * 37 + (userShopCategories?.hashCode() ?: 0)
            // If the finished total happens to be 0, it matches the not-yet-computed marker and is
            // simply recomputed on the next call.
            hashCode = result
        }
        return result
    }

    /**
     * Builds one name=value entry per field in declaration order and joins them as
     * PromotionStruct{a=1, b=2}. Null objects and null or empty lists are left out. The 12 Long,
     * Int, Boolean and Double fields are always shown, so an empty instance prints as
     * PromotionStruct{price=0, marketPrice=0, ...} with all twelve at their zero values.
     */
    override fun toString(): String {
        val result =
            ArrayList<String>()
        if (promotionId != null) result += StringBuilderCache.release(StringBuilderCache.get().append("promotionId=").append(promotionId))
        if (gid != null) result += StringBuilderCache.release(StringBuilderCache.get().append("gid=").append(gid))
        if (title != null) result += StringBuilderCache.release(StringBuilderCache.get().append("title=").append(title))
        if (image != null) result += StringBuilderCache.release(StringBuilderCache.get().append("image=").append(image))
        result += StringBuilderCache.release(StringBuilderCache.get().append("price=").append(price))
        result += StringBuilderCache.release(StringBuilderCache.get().append("marketPrice=").append(marketPrice))
        result += StringBuilderCache.release(StringBuilderCache.get().append("cosFee=").append(cosFee))
        if (url != null) result += StringBuilderCache.release(StringBuilderCache.get().append("url=").append(url))
        result += StringBuilderCache.release(StringBuilderCache.get().append("itemType=").append(itemType))
        result += StringBuilderCache.release(StringBuilderCache.get().append("sales=").append(sales))
        if (extra != null) result += StringBuilderCache.release(StringBuilderCache.get().append("extra=").append(extra))
        result += StringBuilderCache.release(StringBuilderCache.get().append("favorited=").append(favorited))
        if (lastAwemeId != null) result += StringBuilderCache.release(StringBuilderCache.get().append("lastAwemeId=").append(lastAwemeId))
        if (elasticTitle != null) result += StringBuilderCache.release(StringBuilderCache.get().append("elasticTitle=").append(elasticTitle))
        if (elasticIntroduction != null) result += StringBuilderCache.release(StringBuilderCache.get().append("elasticIntroduction=").append(elasticIntroduction))
        // Lists use a null-safe isNotEmpty check, so a null list and an empty list are both left
        // out of the text.
        if (elasticImg?.isNotEmpty() == true) result += StringBuilderCache.release(StringBuilderCache.get().append("elasticImg=").append(elasticImg))
        if (label?.isNotEmpty() == true) result += StringBuilderCache.release(StringBuilderCache.get().append("label=").append(label))
        if (visitor != null) result += StringBuilderCache.release(StringBuilderCache.get().append("visitor=").append(visitor))
        if (h5Url != null) result += StringBuilderCache.release(StringBuilderCache.get().append("h5Url=").append(h5Url))
        if (imgs?.isNotEmpty() == true) result += StringBuilderCache.release(StringBuilderCache.get().append("imgs=").append(imgs))
        result += StringBuilderCache.release(StringBuilderCache.get().append("promotionSource=").append(promotionSource))
        result += StringBuilderCache.release(StringBuilderCache.get().append("elasticType=").append(elasticType))
        if (titlePrefix != null) result += StringBuilderCache.release(StringBuilderCache.get().append("titlePrefix=").append(titlePrefix))
        result += StringBuilderCache.release(StringBuilderCache.get().append("views=").append(views))
        result += StringBuilderCache.release(StringBuilderCache.get().append("clicks=").append(clicks))
        result += StringBuilderCache.release(StringBuilderCache.get().append("rank=").append(rank))
        if (rankUrl != null) result += StringBuilderCache.release(StringBuilderCache.get().append("rankUrl=").append(rankUrl))
        if (traceAuthorId != null) result += StringBuilderCache.release(StringBuilderCache.get().append("traceAuthorId=").append(traceAuthorId))
        if (traceAwemeId != null) result += StringBuilderCache.release(StringBuilderCache.get().append("traceAwemeId=").append(traceAwemeId))
        result += StringBuilderCache.release(StringBuilderCache.get().append("cosRadio=").append(cosRadio))
        if (logo != null) result += StringBuilderCache.release(StringBuilderCache.get().append("logo=").append(logo))
        if (source != null) result += StringBuilderCache.release(StringBuilderCache.get().append("source=").append(source))
        if (brandIcon != null) result += StringBuilderCache.release(StringBuilderCache.get().append("brandIcon=").append(brandIcon))
        if (smallAppUrl != null) result += StringBuilderCache.release(StringBuilderCache.get().append("smallAppUrl=").append(smallAppUrl))
        if (userShopCategories?.isNotEmpty() == true) result += StringBuilderCache.release(StringBuilderCache.get().append("userShopCategories=").append(userShopCategories))
        return result.joinToString(prefix = "PromotionStruct{", separator = ", ", postfix = "}")
    }

    /**
     * Reads back exactly what writeToParcel wrote, field by field in the same order with matching
     * read calls. If a field is added, removed
     * or reordered on one side only, every later read shifts and yields wrong values or an
     * exception.
     */
    constructor(parcel: Parcel) : this() {
        promotionId = parcel.readString()
        gid = parcel.readString()
        title = parcel.readString()
        // Nested parcelables are loaded with their own class's ClassLoader; readParcelable returns
        // null when null was written, so a missing image stays null.
        image = parcel.readParcelable(UrlModel::class.java.classLoader)
        price = parcel.readLong()
        marketPrice = parcel.readLong()
        cosFee = parcel.readLong()
        url = parcel.readString()
        itemType = parcel.readLong()
        sales = parcel.readLong()
        extra = parcel.readString()
        // Turns the byte written for favorited back into a Boolean; any non-zero value counts as
        // true.
        favorited = parcel.readByte() != 0.toByte()
        lastAwemeId = parcel.readString()
        elasticTitle = parcel.readString()
        elasticIntroduction = parcel.readString()
        // createTypedArrayList returns null when writeTypedList was given null, so a null list
        // comes back as null rather than empty; createStringArrayList treats label the same way.
        elasticImg = parcel.createTypedArrayList(UrlModel.CREATOR)
        label = parcel.createStringArrayList()
        visitor = parcel.readParcelable(PromotionVisitor::class.java.classLoader)
        h5Url = parcel.readString()
        imgs = parcel.createTypedArrayList(UrlModel.CREATOR)
        promotionSource = parcel.readInt()
        elasticType = parcel.readInt()
        titlePrefix = parcel.readString()
        views = parcel.readInt()
        clicks = parcel.readInt()
        rank = parcel.readInt()
        rankUrl = parcel.readString()
        traceAuthorId = parcel.readString()
        traceAwemeId = parcel.readString()
        cosRadio = parcel.readDouble()
        logo = parcel.readString()
        source = parcel.readString()
        brandIcon = parcel.readParcelable(UrlModel::class.java.classLoader)
        smallAppUrl = parcel.readString()
        userShopCategories = parcel.createTypedArrayList(UserShopCategory.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each field in the fixed order the
     * Parcel constructor reads them. Booleans become a byte, and lists are written as typed or
     * string lists so that a null list is recorded as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionId)
        parcel.writeString(gid)
        parcel.writeString(title)
        parcel.writeParcelable(image, flags)
        parcel.writeLong(price)
        parcel.writeLong(marketPrice)
        parcel.writeLong(cosFee)
        parcel.writeString(url)
        parcel.writeLong(itemType)
        parcel.writeLong(sales)
        parcel.writeString(extra)
        parcel.writeByte(if (favorited) 1 else 0)
        parcel.writeString(lastAwemeId)
        parcel.writeString(elasticTitle)
        parcel.writeString(elasticIntroduction)
        parcel.writeTypedList(elasticImg)
        parcel.writeStringList(label)
        parcel.writeParcelable(visitor, flags)
        parcel.writeString(h5Url)
        parcel.writeTypedList(imgs)
        parcel.writeInt(promotionSource)
        parcel.writeInt(elasticType)
        parcel.writeString(titlePrefix)
        parcel.writeInt(views)
        parcel.writeInt(clicks)
        parcel.writeInt(rank)
        parcel.writeString(rankUrl)
        parcel.writeString(traceAuthorId)
        parcel.writeString(traceAwemeId)
        parcel.writeDouble(cosRadio)
        parcel.writeString(logo)
        parcel.writeString(source)
        parcel.writeParcelable(brandIcon, flags)
        parcel.writeString(smallAppUrl)
        parcel.writeTypedList(userShopCategories)
    }

    companion object {
        /**
         * The Wire adapter handed to every instance by the no-argument constructor. It is built
         * for this class with LENGTH_DELIMITED encoding and cast to ProtoAdapter<PromotionStruct>,
         * hence the unchecked-cast suppression.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<PromotionStruct> =
            APAdapterS93S0000000_22(FieldEncoding.LENGTH_DELIMITED, PromotionStruct::class.java, 0) as ProtoAdapter<PromotionStruct>

        /**
         * The Parcelable.Creator that Android looks up under the name CREATOR when unparceling
         * this type; it is built from the class object alone.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionStruct> = ReflectCreator(PromotionStruct::class.java)
    }
}
