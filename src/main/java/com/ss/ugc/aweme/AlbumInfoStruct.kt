/*
 * Holds one album record as mutable public fields that Gson fills by their serialized names, and
 * lets Android move it through a Parcel. The Parcel constructor and writeToParcel work as a pair.
 * Each handles every field in one fixed order, with a read call
 * that matches each write call, so adding, dropping or moving a field means changing both at the
 * same place. equals and hashCode cover the unknown fields plus every field, and the hash is
 * cached in the inherited hashCode slot. toString prints only the values that are set, and there
 * is no builder, so instances come from the constructors, Gson, CREATOR or ADAPTER.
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
 * 合辑信息
 */
class AlbumInfoStruct : Message<AlbumInfoStruct, Nothing>, Parcelable {
    /**
     * 合辑 id
     */
    @SerializedName("album_id")
    @JvmField
    var albumId: String? = null

    /**
     * 合辑标题
     */
    @SerializedName("title")
    @JvmField
    var title: String? = null

    /**
     * 状态
     */
    @SerializedName("status")
    @JvmField
    var status: Int = 0

    /**
     * 集数更新时间
     */
    @SerializedName("episode_update_at")
    @JvmField
    var episodeUpdateAt: Int = 0

    /**
     * 标签
     */
    @SerializedName("label")
    @JvmField
    var label: Int = 0

    /**
     * Written with writeStringList and read back with createStringArrayList, so a null list comes
     * back as null and an empty list comes back empty; equals treats those two as different, and
     * toString skips both.
     */
    @SerializedName("reward_list")
    @JvmField
    var rewardList: List<String>? = null

    /**
     * Goes through the Parcel as a string list right after rewardList; its hash step uses Kotlin's
     * null-safe hashCode, which gives 0 when the list is null.
     */
    @SerializedName("category_str_type")
    @JvmField
    var categoryStrType: List<String>? = null

    /**
     * Last of the three string lists that are read and written back to back; swapping its place
     * with categoryStrType in only one of the parcel methods would hand each list's contents to
     * the other field without any error.
     */
    @SerializedName("category_str_topic")
    @JvmField
    var categoryStrTopic: List<String>? = null

    /**
     * 地区
     */
    @SerializedName("region")
    @JvmField
    var region: String? = null

    /**
     * 发行时间
     */
    @SerializedName("release_time")
    @JvmField
    var releaseTime: Long = 0L

    /**
     * 封面
     */
    @SerializedName("cover")
    @JvmField
    var cover: UrlModel? = null

    /**
     * 主演列表
     */
    @SerializedName("actor_list")
    @JvmField
    var actorList: List<ActorInfoStruct>? = null

    /**
     * 简介
     */
    @SerializedName("intro")
    @JvmField
    var intro: String? = null

    /**
     * 更新周期
     */
    @SerializedName("update_cycle")
    @JvmField
    var updateCycle: String? = null

    /**
     * 模式
     */
    @SerializedName("pattern")
    @JvmField
    var pattern: Int = 0

    /**
     * 语言
     */
    @SerializedName("language_list")
    @JvmField
    var languageList: List<LanguageInfoStruct>? = null

    /**
     * 集数
     */
    @SerializedName("seqs_count")
    @JvmField
    var seqsCount: Int = 0

    /**
     * 排名
     */
    @SerializedName("series_rank")
    @JvmField
    var seriesRank: Int = 0

    /**
     * 所在榜单
     */
    @SerializedName("series_tab")
    @JvmField
    var seriesTab: String? = null

    /**
     * 时长
     */
    @SerializedName("duration")
    @JvmField
    var duration: Long = 0L

    /**
     * 分类列表
     */
    @SerializedName("type_list")
    @JvmField
    var typeList: List<Int>? = null

    /**
     * 收藏状态
     */
    @SerializedName("is_collect")
    @JvmField
    var isCollect: Int = 0

    /**
     * 收藏数
     */
    @SerializedName("collect_count")
    @JvmField
    var collectCount: Long = 0L

    /**
     * 副标题
     */
    @SerializedName("sub_title")
    @JvmField
    var subTitle: String? = null

    /**
     * 合辑资源来源
     */
    @SerializedName("group_source")
    @JvmField
    var groupSource: Int = 0

    /**
     * 标签文案
     */
    @SerializedName("label_text")
    @JvmField
    var labelText: String? = null

    /**
     * 绑定的aweme_id
     */
    @SerializedName("aweme_id")
    @JvmField
    var awemeId: String? = null

    /**
     * 分数
     */
    @SerializedName("score")
    @JvmField
    var score: String? = null

    /**
     * 封面列表
     */
    @SerializedName("cover_list")
    @JvmField
    var coverList: List<LVideoCoverStruct>? = null

    /**
     * 合辑付费信息
     */
    @SerializedName("pay_info")
    @JvmField
    var payInfo: PayInfo? = null

    /**
     * 是否是加密分集或者视频
     */
    @SerializedName("is_drm")
    @JvmField
    var isDrm: Boolean = false

    /**
     * 互动管控信息
     */
    @SerializedName("interact_control")
    @JvmField
    var interactControl: InteractControl? = null

    /**
     * 引导信息
     */
    @SerializedName("xigua_guide")
    @JvmField
    var xiguaGuide: XiguaGuide? = null

    /**
     * 系列广告信息
     */
    @SerializedName("ad_info")
    @JvmField
    var adInfo: AlbumAdInfo? = null

    /**
     * 系列vv
     */
    @SerializedName("album_play_vv")
    @JvmField
    var albumPlayVv: Long = 0L

    /**
     * 系列id
     */
    @SerializedName("series_id")
    @JvmField
    var seriesId: String? = null

    /**
     * 大封面
     */
    @SerializedName("large_cover_list")
    @JvmField
    var largeCoverList: List<LVideoCoverStruct>? = null

    /**
     * 中等封面
     */
    @SerializedName("medium_cover_list")
    @JvmField
    var mediumCoverList: List<LVideoCoverStruct>? = null

    /**
     * 小封面
     */
    @SerializedName("thumb_cover_list")
    @JvmField
    var thumbCoverList: List<LVideoCoverStruct>? = null

    /**
     * 付费信息
     */
    @SerializedName("charge_info")
    @JvmField
    var chargeInfo: ContentChargeStruct? = null

    /**
     * 内容的商品挂载信息
     */
    @SerializedName("product_info")
    @JvmField
    var productInfo: EntertainmentProductStruct? = null

    /**
     * 标签V2
     */
    @SerializedName("label_v2")
    @JvmField
    var labelV2: Int = 0

    /**
     * 收费包时长/集数
     */
    @SerializedName("charge_total_count")
    @JvmField
    var chargeTotalCount: Int = 0

    /**
     * 收费包剩余时长/集数
     */
    @SerializedName("charge_remain_count")
    @JvmField
    var chargeRemainCount: Int = 0

    /**
     * 合集能否整合收费
     */
    @SerializedName("is_album_pay")
    @JvmField
    var isAlbumPay: Boolean = false

    /**
     * 指南针相关字段
     */
    @SerializedName("compass_id")
    @JvmField
    var compassId: String? = null

    /**
     * 多语言信息
     */
    @SerializedName("language_info")
    @JvmField
    var languageInfo: String? = null

    /**
     * 合集类型
     */
    @SerializedName("album_type")
    @JvmField
    var albumType: String? = null

    /**
     * 资源类型
     */
    @SerializedName("resource_type")
    @JvmField
    var resourceType: Int = 0

    /**
     * 跳转scheme
     */
    @SerializedName("scheme")
    @JvmField
    var scheme: String? = null

    /**
     * 题材标签
     */
    @SerializedName("tags")
    @JvmField
    var tags: List<String>? = null

    /**
     * 演员列表
     */
    @SerializedName("actors")
    @JvmField
    var actors: List<ActorInfoStruct>? = null

    /**
     * Starts an empty record: the base gets the shared ADAPTER and ByteString.EMPTY as its unknown
     * fields, and every field keeps the default written at its declaration.
     */
    constructor() : super(ADAPTER, ByteString.EMPTY)

    /**
     * Fills any subset of fields by named arguments. It first runs the empty constructor so the
     * base is set up with ADAPTER and no unknown fields, then assigns the arguments. Its defaults
     * equal the field initializers, so AlbumInfoStruct(title = "t") differs from AlbumInfoStruct()
     * only in title. Lists are stored by reference as passed, so later changes to a caller's
     * mutable list show through this record.
     */
    constructor(
        albumId: String? = null,
        title: String? = null,
        status: Int = 0,
        episodeUpdateAt: Int = 0,
        label: Int = 0,
        rewardList: List<String>? = null,
        categoryStrType: List<String>? = null,
        categoryStrTopic: List<String>? = null,
        region: String? = null,
        releaseTime: Long = 0L,
        cover: UrlModel? = null,
        actorList: List<ActorInfoStruct>? = null,
        intro: String? = null,
        updateCycle: String? = null,
        pattern: Int = 0,
        languageList: List<LanguageInfoStruct>? = null,
        seqsCount: Int = 0,
        seriesRank: Int = 0,
        seriesTab: String? = null,
        duration: Long = 0L,
        typeList: List<Int>? = null,
        isCollect: Int = 0,
        collectCount: Long = 0L,
        subTitle: String? = null,
        groupSource: Int = 0,
        labelText: String? = null,
        awemeId: String? = null,
        score: String? = null,
        coverList: List<LVideoCoverStruct>? = null,
        payInfo: PayInfo? = null,
        isDrm: Boolean = false,
        interactControl: InteractControl? = null,
        xiguaGuide: XiguaGuide? = null,
        adInfo: AlbumAdInfo? = null,
        albumPlayVv: Long = 0L,
        seriesId: String? = null,
        largeCoverList: List<LVideoCoverStruct>? = null,
        mediumCoverList: List<LVideoCoverStruct>? = null,
        thumbCoverList: List<LVideoCoverStruct>? = null,
        chargeInfo: ContentChargeStruct? = null,
        productInfo: EntertainmentProductStruct? = null,
        labelV2: Int = 0,
        chargeTotalCount: Int = 0,
        chargeRemainCount: Int = 0,
        isAlbumPay: Boolean = false,
        compassId: String? = null,
        languageInfo: String? = null,
        albumType: String? = null,
        resourceType: Int = 0,
        scheme: String? = null,
        tags: List<String>? = null,
        actors: List<ActorInfoStruct>? = null
    ) : this() {
        // Each parameter goes to the field of the same name. A new field needs a parameter, an
        // assignment here, and matching entries in both parcel methods, equals, hashCode and
        // toString.
        this.albumId = albumId
        this.title = title
        this.status = status
        this.episodeUpdateAt = episodeUpdateAt
        this.label = label
        this.rewardList = rewardList
        this.categoryStrType = categoryStrType
        this.categoryStrTopic = categoryStrTopic
        this.region = region
        this.releaseTime = releaseTime
        this.cover = cover
        this.actorList = actorList
        this.intro = intro
        this.updateCycle = updateCycle
        this.pattern = pattern
        this.languageList = languageList
        this.seqsCount = seqsCount
        this.seriesRank = seriesRank
        this.seriesTab = seriesTab
        this.duration = duration
        this.typeList = typeList
        this.isCollect = isCollect
        this.collectCount = collectCount
        this.subTitle = subTitle
        this.groupSource = groupSource
        this.labelText = labelText
        this.awemeId = awemeId
        this.score = score
        this.coverList = coverList
        this.payInfo = payInfo
        this.isDrm = isDrm
        this.interactControl = interactControl
        this.xiguaGuide = xiguaGuide
        this.adInfo = adInfo
        this.albumPlayVv = albumPlayVv
        this.seriesId = seriesId
        this.largeCoverList = largeCoverList
        this.mediumCoverList = mediumCoverList
        this.thumbCoverList = thumbCoverList
        this.chargeInfo = chargeInfo
        this.productInfo = productInfo
        this.labelV2 = labelV2
        this.chargeTotalCount = chargeTotalCount
        this.chargeRemainCount = chargeRemainCount
        this.isAlbumPay = isAlbumPay
        this.compassId = compassId
        this.languageInfo = languageInfo
        this.albumType = albumType
        this.resourceType = resourceType
        this.scheme = scheme
        this.tags = tags
        this.actors = actors
    }

    /**
     * Rebuilds a record from a Parcel filled by writeToParcel. Each field is read with the call
     * that pairs with its write, in the
     * same order; reading out of step shifts every later value into the wrong field or throws. The
     * unchecked-cast suppression covers the typeList read, whose elements come back untyped.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this() {
        albumId = parcel.readString()
        title = parcel.readString()
        status = parcel.readInt()
        episodeUpdateAt = parcel.readInt()
        label = parcel.readInt()
        rewardList = parcel.createStringArrayList()
        categoryStrType = parcel.createStringArrayList()
        categoryStrTopic = parcel.createStringArrayList()
        region = parcel.readString()
        releaseTime = parcel.readLong()
        // readParcelable needs a class loader that can find UrlModel, so UrlModel's own loader is
        // passed; a null written by writeParcelable reads back as null.
        cover = parcel.readParcelable(UrlModel::class.java.classLoader)
        // createTypedArrayList builds each ActorInfoStruct through that class's CREATOR, so it
        // must read exactly what ActorInfoStruct writes; the same holds for the other typed lists
        // below.
        actorList = parcel.createTypedArrayList(ActorInfoStruct.CREATOR)
        intro = parcel.readString()
        updateCycle = parcel.readString()
        pattern = parcel.readInt()
        languageList = parcel.createTypedArrayList(LanguageInfoStruct.CREATOR)
        seqsCount = parcel.readInt()
        seriesRank = parcel.readInt()
        seriesTab = parcel.readString()
        duration = parcel.readLong()
        // typeList is written with writeList, which tags each element with its type, so the
        // Integers come back boxed without a type-specific creator; the result is cast to
        // List<Int>? without a check.
        typeList = parcel.readArrayList(AlbumInfoStruct::class.java.classLoader) as List<Int>?
        isCollect = parcel.readInt()
        collectCount = parcel.readLong()
        subTitle = parcel.readString()
        groupSource = parcel.readInt()
        labelText = parcel.readString()
        awemeId = parcel.readString()
        score = parcel.readString()
        coverList = parcel.createTypedArrayList(LVideoCoverStruct.CREATOR)
        payInfo = parcel.readParcelable(PayInfo::class.java.classLoader)
        // A Boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isDrm = parcel.readByte() != 0.toByte()
        interactControl = parcel.readParcelable(InteractControl::class.java.classLoader)
        xiguaGuide = parcel.readParcelable(XiguaGuide::class.java.classLoader)
        adInfo = parcel.readParcelable(AlbumAdInfo::class.java.classLoader)
        albumPlayVv = parcel.readLong()
        seriesId = parcel.readString()
        largeCoverList = parcel.createTypedArrayList(LVideoCoverStruct.CREATOR)
        mediumCoverList = parcel.createTypedArrayList(LVideoCoverStruct.CREATOR)
        thumbCoverList = parcel.createTypedArrayList(LVideoCoverStruct.CREATOR)
        chargeInfo = parcel.readParcelable(ContentChargeStruct::class.java.classLoader)
        productInfo = parcel.readParcelable(EntertainmentProductStruct::class.java.classLoader)
        labelV2 = parcel.readInt()
        chargeTotalCount = parcel.readInt()
        chargeRemainCount = parcel.readInt()
        // Same one-byte encoding as isDrm, read at the position where writeToParcel writes
        // isAlbumPay, between chargeRemainCount and compassId.
        isAlbumPay = parcel.readByte() != 0.toByte()
        compassId = parcel.readString()
        languageInfo = parcel.readString()
        albumType = parcel.readString()
        resourceType = parcel.readInt()
        scheme = parcel.readString()
        tags = parcel.createStringArrayList()
        // actors is the final entry, so any new field is read at the same position at which
        // writeToParcel writes it.
        actors = parcel.createTypedArrayList(ActorInfoStruct.CREATOR)
    }

    /**
     * The builder type is Nothing, so no builder can exist. This always throws AssertionError, and
     * callers build or change a record through the constructors and public fields instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * Two records are equal when their unknown fields and every field below match. Strings, boxed
     * values and nested structs use their own equals, and lists compare element by element in
     * order. A null list does not equal an empty one, so two records that differ only in tags =
     * null versus tags = emptyList() are not equal.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance skips the field-by-field comparison.
        if (other === this) {
            return true
        }
        // Any other type, including null, is unequal; the is check also smart-casts other, so its
        // fields can be read below.
        if (other !is AlbumInfoStruct) {
            return false
        }
        // unknownFields is compared first; the no-argument constructor sets it to
        // ByteString.EMPTY.
        return unknownFields == other.unknownFields
            && albumId == other.albumId
            && title == other.title
            && status == other.status
            && episodeUpdateAt == other.episodeUpdateAt
            && label == other.label
            && rewardList == other.rewardList
            && categoryStrType == other.categoryStrType
            && categoryStrTopic == other.categoryStrTopic
            && region == other.region
            && releaseTime == other.releaseTime
            && cover == other.cover
            && actorList == other.actorList
            && intro == other.intro
            && updateCycle == other.updateCycle
            && pattern == other.pattern
            && languageList == other.languageList
            && seqsCount == other.seqsCount
            && seriesRank == other.seriesRank
            && seriesTab == other.seriesTab
            && duration == other.duration
            && typeList == other.typeList
            && isCollect == other.isCollect
            && collectCount == other.collectCount
            && subTitle == other.subTitle
            && groupSource == other.groupSource
            && labelText == other.labelText
            && awemeId == other.awemeId
            && score == other.score
            && coverList == other.coverList
            && payInfo == other.payInfo
            && isDrm == other.isDrm
            && interactControl == other.interactControl
            && xiguaGuide == other.xiguaGuide
            && adInfo == other.adInfo
            && albumPlayVv == other.albumPlayVv
            && seriesId == other.seriesId
            && largeCoverList == other.largeCoverList
            && mediumCoverList == other.mediumCoverList
            && thumbCoverList == other.thumbCoverList
            && chargeInfo == other.chargeInfo
            && productInfo == other.productInfo
            && labelV2 == other.labelV2
            && chargeTotalCount == other.chargeTotalCount
            && chargeRemainCount == other.chargeRemainCount
            && isAlbumPay == other.isAlbumPay
            && compassId == other.compassId
            && languageInfo == other.languageInfo
            && albumType == other.albumType
            && resourceType == other.resourceType
            && scheme == other.scheme
            && tags == other.tags
            && actors == other.actors
    }

    /**
     * Returns the hash kept in the inherited hashCode slot and computes it only when that slot is
     * 0. The sum starts from unknownFields and folds in every field in declaration order as result
     * * 37 + value. Int fields are added directly, Long and Boolean use their boxed hashCode, and
     * nullable values use Kotlin's null-safe hashCode, which gives 0 for null. The arithmetic
     * wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result = hashCode
        // 0 means "not computed", so a record whose computed hash happens to be 0 is recomputed on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + albumId.hashCode()
            result = result * 37 + title.hashCode()
            // Worked step: if result is 10 and status is 3, result becomes 10 * 37 + 3 = 373.
            result = result * 37 + status
            result = result * 37 + episodeUpdateAt
            result = result * 37 + label
            result = result * 37 + rewardList.hashCode()
            result = result * 37 + categoryStrType.hashCode()
            result = result * 37 + categoryStrTopic.hashCode()
            result = result * 37 + region.hashCode()
            // Long.hashCode xors the high 32 bits into the low ones, so a releaseTime of 5
            // contributes 5.
            result = result * 37 + releaseTime.hashCode()
            result = result * 37 + cover.hashCode()
            result = result * 37 + actorList.hashCode()
            result = result * 37 + intro.hashCode()
            result = result * 37 + updateCycle.hashCode()
            result = result * 37 + pattern
            result = result * 37 + languageList.hashCode()
            result = result * 37 + seqsCount
            result = result * 37 + seriesRank
            result = result * 37 + seriesTab.hashCode()
            result = result * 37 + duration.hashCode()
            result = result * 37 + typeList.hashCode()
            result = result * 37 + isCollect
            result = result * 37 + collectCount.hashCode()
            result = result * 37 + subTitle.hashCode()
            result = result * 37 + groupSource
            result = result * 37 + labelText.hashCode()
            result = result * 37 + awemeId.hashCode()
            result = result * 37 + score.hashCode()
            result = result * 37 + coverList.hashCode()
            result = result * 37 + payInfo.hashCode()
            // Boolean.hashCode gives 1231 for true and 1237 for false, so isDrm always adds a
            // nonzero term.
            result = result * 37 + isDrm.hashCode()
            result = result * 37 + interactControl.hashCode()
            result = result * 37 + xiguaGuide.hashCode()
            result = result * 37 + adInfo.hashCode()
            result = result * 37 + albumPlayVv.hashCode()
            result = result * 37 + seriesId.hashCode()
            result = result * 37 + largeCoverList.hashCode()
            result = result * 37 + mediumCoverList.hashCode()
            result = result * 37 + thumbCoverList.hashCode()
            result = result * 37 + chargeInfo.hashCode()
            result = result * 37 + productInfo.hashCode()
            result = result * 37 + labelV2
            result = result * 37 + chargeTotalCount
            result = result * 37 + chargeRemainCount
            result = result * 37 + isAlbumPay.hashCode()
            result = result * 37 + compassId.hashCode()
            result = result * 37 + languageInfo.hashCode()
            result = result * 37 + albumType.hashCode()
            result = result * 37 + resourceType
            result = result * 37 + scheme.hashCode()
            result = result * 37 + tags.hashCode()
            result = result * 37 + actors.hashCode()
            // Once stored, this value is returned by later calls without rereading the fields.
            hashCode = result
        }
        return result
    }

    /**
     * Builds a readable dump by collecting "name=value" strings and joining them. Int, Long and
     * Boolean fields are always printed. Nullable strings and structs appear only when non-null,
     * and lists only when neither null nor empty. Each piece is built on a builder from
     * StringBuilderCache.get() and turned into its String by StringBuilderCache.release. Example:
     * albumId = "a1", title = null and status = 2 give AlbumInfoStruct{albumId=a1, status=2,
     * episodeUpdateAt=0, label=0, ...}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // let runs only for a non-null value, so a null albumId adds no entry instead of printing
        // albumId=null.
        albumId?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("albumId=").append(it)) }
        title?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("title=").append(it)) }
        result += StringBuilderCache.release(StringBuilderCache.get().append("status=").append(status))
        result += StringBuilderCache.release(StringBuilderCache.get().append("episodeUpdateAt=").append(episodeUpdateAt))
        result += StringBuilderCache.release(StringBuilderCache.get().append("label=").append(label))
        // isNullOrEmpty hides both a missing list and an empty one, so the output cannot tell them
        // apart even though equals does.
        if (!rewardList.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("rewardList=").append(rewardList))
        }
        if (!categoryStrType.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("categoryStrType=").append(categoryStrType))
        }
        if (!categoryStrTopic.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("categoryStrTopic=").append(categoryStrTopic))
        }
        region?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("region=").append(it)) }
        result += StringBuilderCache.release(StringBuilderCache.get().append("releaseTime=").append(releaseTime))
        // Nested structs are appended through their own toString, so their text appears inline.
        cover?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("cover=").append(it)) }
        if (!actorList.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("actorList=").append(actorList))
        }
        intro?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("intro=").append(it)) }
        updateCycle?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("updateCycle=").append(it)) }
        result += StringBuilderCache.release(StringBuilderCache.get().append("pattern=").append(pattern))
        if (!languageList.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("languageList=").append(languageList))
        }
        result += StringBuilderCache.release(StringBuilderCache.get().append("seqsCount=").append(seqsCount))
        result += StringBuilderCache.release(StringBuilderCache.get().append("seriesRank=").append(seriesRank))
        seriesTab?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("seriesTab=").append(it)) }
        result += StringBuilderCache.release(StringBuilderCache.get().append("duration=").append(duration))
        // typeList prints as the list's default text, such as typeList=[1, 2].
        if (!typeList.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("typeList=").append(typeList))
        }
        result += StringBuilderCache.release(StringBuilderCache.get().append("isCollect=").append(isCollect))
        result += StringBuilderCache.release(StringBuilderCache.get().append("collectCount=").append(collectCount))
        subTitle?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("subTitle=").append(it)) }
        result += StringBuilderCache.release(StringBuilderCache.get().append("groupSource=").append(groupSource))
        labelText?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("labelText=").append(it)) }
        awemeId?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("awemeId=").append(it)) }
        score?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("score=").append(it)) }
        if (!coverList.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("coverList=").append(coverList))
        }
        payInfo?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("payInfo=").append(it)) }
        // isDrm prints as true or false and is listed even when false, since it cannot be null.
        result += StringBuilderCache.release(StringBuilderCache.get().append("isDrm=").append(isDrm))
        interactControl?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("interactControl=").append(it)) }
        xiguaGuide?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("xiguaGuide=").append(it)) }
        adInfo?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("adInfo=").append(it)) }
        result += StringBuilderCache.release(StringBuilderCache.get().append("albumPlayVv=").append(albumPlayVv))
        seriesId?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("seriesId=").append(it)) }
        if (!largeCoverList.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("largeCoverList=").append(largeCoverList))
        }
        if (!mediumCoverList.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("mediumCoverList=").append(mediumCoverList))
        }
        if (!thumbCoverList.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("thumbCoverList=").append(thumbCoverList))
        }
        chargeInfo?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("chargeInfo=").append(it)) }
        productInfo?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("productInfo=").append(it)) }
        result += StringBuilderCache.release(StringBuilderCache.get().append("labelV2=").append(labelV2))
        result += StringBuilderCache.release(StringBuilderCache.get().append("chargeTotalCount=").append(chargeTotalCount))
        result += StringBuilderCache.release(StringBuilderCache.get().append("chargeRemainCount=").append(chargeRemainCount))
        result += StringBuilderCache.release(StringBuilderCache.get().append("isAlbumPay=").append(isAlbumPay))
        compassId?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("compassId=").append(it)) }
        languageInfo?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("languageInfo=").append(it)) }
        albumType?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("albumType=").append(it)) }
        result += StringBuilderCache.release(StringBuilderCache.get().append("resourceType=").append(resourceType))
        scheme?.let { result += StringBuilderCache.release(StringBuilderCache.get().append("scheme=").append(it)) }
        if (!tags.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("tags=").append(tags))
        }
        if (!actors.isNullOrEmpty()) {
            result += StringBuilderCache.release(StringBuilderCache.get().append("actors=").append(actors))
        }
        // Entries keep declaration order and are joined with ", " inside AlbumInfoStruct{...};
        // with every nullable field unset, the result still lists the primitive fields, such as
        // status=0.
        return result.joinToString(prefix = "AlbumInfoStruct{", separator = ", ", postfix = "}")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in the exact order the Parcel
     * constructor reads them, each with the call that matches its read. writeString pairs with
     * readString, writeStringList with createStringArrayList, writeTypedList with
     * createTypedArrayList, writeParcelable with readParcelable and writeList with readArrayList,
     * and each Boolean becomes a 0 or 1 byte. flags is passed down to the nested Parcelables.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(albumId)
        parcel.writeString(title)
        parcel.writeInt(status)
        parcel.writeInt(episodeUpdateAt)
        parcel.writeInt(label)
        parcel.writeStringList(rewardList)
        parcel.writeStringList(categoryStrType)
        parcel.writeStringList(categoryStrTopic)
        parcel.writeString(region)
        parcel.writeLong(releaseTime)
        // writeParcelable also writes the class name, which readParcelable resolves with the given
        // loader to find the creator; a null value is written as a null marker.
        parcel.writeParcelable(cover, flags)
        // writeTypedList writes the size and then each element without its class name, so the
        // reader must name ActorInfoStruct.CREATOR; a null list is written as size -1.
        parcel.writeTypedList(actorList)
        parcel.writeString(intro)
        parcel.writeString(updateCycle)
        parcel.writeInt(pattern)
        parcel.writeTypedList(languageList)
        parcel.writeInt(seqsCount)
        parcel.writeInt(seriesRank)
        parcel.writeString(seriesTab)
        parcel.writeLong(duration)
        // writeList writes each Integer with a type tag, which readArrayList needs to restore
        // typeList.
        parcel.writeList(typeList)
        parcel.writeInt(isCollect)
        parcel.writeLong(collectCount)
        parcel.writeString(subTitle)
        parcel.writeInt(groupSource)
        parcel.writeString(labelText)
        parcel.writeString(awemeId)
        parcel.writeString(score)
        parcel.writeTypedList(coverList)
        parcel.writeParcelable(payInfo, flags)
        // One byte per Boolean: 1 for true, 0 for false.
        parcel.writeByte((if (isDrm) 1 else 0).toByte())
        parcel.writeParcelable(interactControl, flags)
        parcel.writeParcelable(xiguaGuide, flags)
        parcel.writeParcelable(adInfo, flags)
        parcel.writeLong(albumPlayVv)
        parcel.writeString(seriesId)
        parcel.writeTypedList(largeCoverList)
        parcel.writeTypedList(mediumCoverList)
        parcel.writeTypedList(thumbCoverList)
        parcel.writeParcelable(chargeInfo, flags)
        parcel.writeParcelable(productInfo, flags)
        parcel.writeInt(labelV2)
        parcel.writeInt(chargeTotalCount)
        parcel.writeInt(chargeRemainCount)
        parcel.writeByte((if (isAlbumPay) 1 else 0).toByte())
        parcel.writeString(compassId)
        parcel.writeString(languageInfo)
        parcel.writeString(albumType)
        parcel.writeInt(resourceType)
        parcel.writeString(scheme)
        parcel.writeStringList(tags)
        // actors closes the sequence; a reader that stops earlier or reads further would leave
        // data unread or fail.
        parcel.writeTypedList(actors)
    }

    /**
     * Holds the two shared objects every instance relies on: CREATOR for Android unparcelling and
     * ADAPTER for the base Message.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumInfoStruct> = ReflectCreator(AlbumInfoStruct::class.java)

        /**
         * Passed to the base by the no-argument constructor, so every instance shares this
         * adapter; it is built with FieldEncoding.LENGTH_DELIMITED, this record's class and the
         * value 4.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AlbumInfoStruct> = APAdapterS93S0000000_22(FieldEncoding.LENGTH_DELIMITED,
            AlbumInfoStruct::class.java, 4)
    }
}
