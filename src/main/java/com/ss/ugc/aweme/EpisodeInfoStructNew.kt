/*
 * Models one episode entry that Gson fills from JSON keys named in each @SerializedName, and that
 * also travels between Android components as a Parcel and through Wire as a Message tied to the
 * shared ADAPTER. Both the parcel constructor and writeToParcel
 * handle the 36 fields in one fixed order, so the two must always change
 * together. equals, hashCode and toString each walk the same field list, and hashCode caches its
 * result in the superclass field once computed. Because newBuilder cannot be used, instances are
 * made through a constructor and then changed by assigning the public fields.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS93S0000000_22
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

class EpisodeInfoStructNew : Message<EpisodeInfoStructNew, Nothing>, Parcelable {
	@SerializedName("episode_id")
	@JvmField var episodeId: String? = null

	@SerializedName("title")
	@JvmField var title: String? = null

	/**
	 * Primitive fields start at zero or false, so a JSON payload without the key leaves that value
	 * rather than null, and toString still prints it.
	 */
	@SerializedName("corner_mark")
	@JvmField var cornerMark: Int = 0

	@SerializedName("cover")
	@JvmField var cover: UrlModel? = null

	@SerializedName("duration")
	@JvmField var duration: Long = 0L

	@SerializedName("update_time")
	@JvmField var updateTime: Long = 0L

	@SerializedName("seq")
	@JvmField var seq: Int = 0

	@SerializedName("sub_title")
	@JvmField var subTitle: String? = null

	@SerializedName("episode_type")
	@JvmField var episodeType: Long = 0L

	@SerializedName("rank")
	@JvmField var rank: Int = 0

	@SerializedName("aweme_id")
	@JvmField var awemeId: String? = null

	/**
	 * Nullable lists keep null and empty apart on the object, but toString omits both, and the
	 * parcel round trip keeps null as null.
	 */
	@SerializedName("cover_list")
	@JvmField var coverList: List<LVideoCoverStruct>? = null

	@SerializedName("history_msec")
	@JvmField var historyMsec: Int = 0

	@SerializedName("pay_info")
	@JvmField var payInfo: PayInfo? = null

	@SerializedName("disable_record_screen")
	@JvmField var disableRecordScreen: Boolean = false

	@SerializedName("interact_control")
	@JvmField var interactControl: InteractControl? = null

	@SerializedName("xigua_guide")
	@JvmField var xiguaGuide: XiguaGuide? = null

	@SerializedName("feed_title")
	@JvmField var feedTitle: String? = null

	@SerializedName("try_status")
	@JvmField var tryStatus: Int = 0

	@SerializedName("seek_ts_msec")
	@JvmField var seekTsMsec: Long = 0L

	@SerializedName("entrance_data")
	@JvmField var entranceData: LVideoEntranceData? = null

	@SerializedName("seek_ts_type")
	@JvmField var seekTsType: Int = 0

	@SerializedName("large_cover_list")
	@JvmField var largeCoverList: List<LVideoCoverStruct>? = null

	@SerializedName("medium_cover_list")
	@JvmField var mediumCoverList: List<LVideoCoverStruct>? = null

	@SerializedName("thumb_cover_list")
	@JvmField var thumbCoverList: List<LVideoCoverStruct>? = null

	@SerializedName("charge_info")
	@JvmField var chargeInfo: ContentChargeStruct? = null

	@SerializedName("product_info")
	@JvmField var productInfo: EntertainmentProductStruct? = null

	@SerializedName("corner_mark_v2")
	@JvmField var cornerMarkV2: Int = 0

	@SerializedName("parent_item_create_time")
	@JvmField var parentItemCreateTime: Long = 0L

	@SerializedName("parent_episode_type")
	@JvmField var parentEpisodeType: Long = 0L

	@SerializedName("seek_ts_end_msec")
	@JvmField var seekTsEndMsec: Long = 0L

	@SerializedName("title_info")
	@JvmField var titleInfo: EpisodeTitle? = null

	@SerializedName("highlights")
	@JvmField var highlights: List<EpisodeHighlight>? = null

	@SerializedName("water_mark")
	@JvmField var waterMark: WaterMarkInfo? = null

	@SerializedName("video_info")
	@JvmField var videoInfo: LVideoInfo? = null

	@SerializedName("ad_slots")
	@JvmField var adSlots: List<EntAdSlot>? = null

	/**
	 * Uses ADAPTER and an empty unknown-fields value, so objects built here or by the
	 * all-arguments constructor never carry unknown fields, and equals compares them as equal on
	 * that part.
	 */
	constructor() : super(ADAPTER, ByteString.EMPTY)

	/**
	 * Chains to the no-argument constructor first and then assigns each argument, so named
	 * arguments can set any subset, and every omitted field keeps the same default as its
	 * declaration.
	 */
	constructor(episodeId: String? = null, title: String? = null, cornerMark: Int = 0, cover: UrlModel? = null, duration: Long = 0L, updateTime: Long = 0L, seq: Int = 0, subTitle: String? = null, episodeType: Long = 0L, rank: Int = 0, awemeId: String? = null, coverList: List<LVideoCoverStruct>? = null, historyMsec: Int = 0, payInfo: PayInfo? = null, disableRecordScreen: Boolean = false, interactControl: InteractControl? = null, xiguaGuide: XiguaGuide? = null, feedTitle: String? = null, tryStatus: Int = 0, seekTsMsec: Long = 0L, entranceData: LVideoEntranceData? = null, seekTsType: Int = 0, largeCoverList: List<LVideoCoverStruct>? = null, mediumCoverList: List<LVideoCoverStruct>? = null, thumbCoverList: List<LVideoCoverStruct>? = null, chargeInfo: ContentChargeStruct? = null, productInfo: EntertainmentProductStruct? = null, cornerMarkV2: Int = 0, parentItemCreateTime: Long = 0L, parentEpisodeType: Long = 0L, seekTsEndMsec: Long = 0L, titleInfo: EpisodeTitle? = null, highlights: List<EpisodeHighlight>? = null, waterMark: WaterMarkInfo? = null, videoInfo: LVideoInfo? = null, adSlots: List<EntAdSlot>? = null) : this() {
		this.episodeId = episodeId
		this.title = title
		this.cornerMark = cornerMark
		this.cover = cover
		this.duration = duration
		this.updateTime = updateTime
		this.seq = seq
		this.subTitle = subTitle
		this.episodeType = episodeType
		this.rank = rank
		this.awemeId = awemeId
		this.coverList = coverList
		this.historyMsec = historyMsec
		this.payInfo = payInfo
		this.disableRecordScreen = disableRecordScreen
		this.interactControl = interactControl
		this.xiguaGuide = xiguaGuide
		this.feedTitle = feedTitle
		this.tryStatus = tryStatus
		this.seekTsMsec = seekTsMsec
		this.entranceData = entranceData
		this.seekTsType = seekTsType
		this.largeCoverList = largeCoverList
		this.mediumCoverList = mediumCoverList
		this.thumbCoverList = thumbCoverList
		this.chargeInfo = chargeInfo
		this.productInfo = productInfo
		this.cornerMarkV2 = cornerMarkV2
		this.parentItemCreateTime = parentItemCreateTime
		this.parentEpisodeType = parentEpisodeType
		this.seekTsEndMsec = seekTsEndMsec
		this.titleInfo = titleInfo
		this.highlights = highlights
		this.waterMark = waterMark
		this.videoInfo = videoInfo
		this.adSlots = adSlots
	}

	/**
	 * Reads in exactly the order writeToParcel writes; any mismatch in type or position shifts
	 * every later read and gives wrong values.
	 */
	constructor(parcel: Parcel) : this() {
		episodeId = parcel.readString()
		title = parcel.readString()
		cornerMark = parcel.readInt()
		// Each nested parcelable is read with the class loader of its declared type, so the parcel
		// can rebuild that class.
		cover = parcel.readParcelable(UrlModel::class.java.classLoader)
		duration = parcel.readLong()
		updateTime = parcel.readLong()
		seq = parcel.readInt()
		subTitle = parcel.readString()
		episodeType = parcel.readLong()
		rank = parcel.readInt()
		awemeId = parcel.readString()
		// One creator is kept and reused for all four LVideoCoverStruct lists read below.
		val creator = LVideoCoverStruct.CREATOR
		// createTypedArrayList returns null when writeTypedList was given null, so null lists stay
		// null after the round trip.
		coverList = parcel.createTypedArrayList(creator)
		historyMsec = parcel.readInt()
		payInfo = parcel.readParcelable(PayInfo::class.java.classLoader)
		// Any nonzero byte counts as true, which matches the 1 or 0 written by writeToParcel.
		disableRecordScreen = parcel.readByte() != 0.toByte()
		interactControl = parcel.readParcelable(InteractControl::class.java.classLoader)
		xiguaGuide = parcel.readParcelable(XiguaGuide::class.java.classLoader)
		feedTitle = parcel.readString()
		tryStatus = parcel.readInt()
		seekTsMsec = parcel.readLong()
		entranceData = parcel.readParcelable(LVideoEntranceData::class.java.classLoader)
		seekTsType = parcel.readInt()
		largeCoverList = parcel.createTypedArrayList(creator)
		mediumCoverList = parcel.createTypedArrayList(creator)
		thumbCoverList = parcel.createTypedArrayList(creator)
		chargeInfo = parcel.readParcelable(ContentChargeStruct::class.java.classLoader)
		productInfo = parcel.readParcelable(EntertainmentProductStruct::class.java.classLoader)
		cornerMarkV2 = parcel.readInt()
		parentItemCreateTime = parcel.readLong()
		parentEpisodeType = parcel.readLong()
		seekTsEndMsec = parcel.readLong()
		titleInfo = parcel.readParcelable(EpisodeTitle::class.java.classLoader)
		highlights = parcel.createTypedArrayList(EpisodeHighlight.CREATOR)
		waterMark = parcel.readParcelable(WaterMarkInfo::class.java.classLoader)
		videoInfo = parcel.readParcelable(LVideoInfo::class.java.classLoader)
		adSlots = parcel.createTypedArrayList(EntAdSlot.CREATOR)
	}

	/**
	 * The builder type is Nothing, so any call to newBuilder throws AssertionError; to copy or
	 * change an instance, use a constructor or assign the fields.
	 */
	override fun newBuilder(): Nothing = throw AssertionError()

	/**
	 * Two instances are equal only if their unknown fields and all 36 fields match; lists compare
	 * element by element and nested structs use their own equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is EpisodeInfoStructNew) return false
		return unknownFields() == other.unknownFields() && episodeId == other.episodeId && title == other.title && cornerMark == other.cornerMark && cover == other.cover && duration == other.duration && updateTime == other.updateTime && seq == other.seq && subTitle == other.subTitle && episodeType == other.episodeType && rank == other.rank && awemeId == other.awemeId && coverList == other.coverList && historyMsec == other.historyMsec && payInfo == other.payInfo && disableRecordScreen == other.disableRecordScreen && interactControl == other.interactControl && xiguaGuide == other.xiguaGuide && feedTitle == other.feedTitle && tryStatus == other.tryStatus && seekTsMsec == other.seekTsMsec && entranceData == other.entranceData && seekTsType == other.seekTsType && largeCoverList == other.largeCoverList && mediumCoverList == other.mediumCoverList && thumbCoverList == other.thumbCoverList && chargeInfo == other.chargeInfo && productInfo == other.productInfo && cornerMarkV2 == other.cornerMarkV2 && parentItemCreateTime == other.parentItemCreateTime && parentEpisodeType == other.parentEpisodeType && seekTsEndMsec == other.seekTsEndMsec && titleInfo == other.titleInfo && highlights == other.highlights && waterMark == other.waterMark && videoInfo == other.videoInfo && adSlots == other.adSlots
	}

	/**
	 * A stored value of 0 means not yet computed, so the hash is built once and written back to
	 * super.hashCode. Nothing here clears that cache, so later calls return the first value even
	 * if fields have since been reassigned. A result that itself comes out as 0 is rebuilt on
	 * every call.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			// Starts from the unknown-fields hash and folds in each field as result * 37 +
			// fieldHash, with null fields adding 0; for example, a start of 1 with an episodeId
			// hash of 5 gives 1 * 37 + 5 = 42. Int overflow wraps silently.
			result = unknownFields().hashCode()
			result = result * 37 + episodeId.hashCode()
			result = result * 37 + title.hashCode()
			result = result * 37 + cornerMark.hashCode()
			result = result * 37 + cover.hashCode()
			result = result * 37 + duration.hashCode()
			result = result * 37 + updateTime.hashCode()
			result = result * 37 + seq.hashCode()
			result = result * 37 + subTitle.hashCode()
			result = result * 37 + episodeType.hashCode()
			result = result * 37 + rank.hashCode()
			result = result * 37 + awemeId.hashCode()
			result = result * 37 + coverList.hashCode()
			result = result * 37 + historyMsec.hashCode()
			result = result * 37 + payInfo.hashCode()
			result = result * 37 + disableRecordScreen.hashCode()
			result = result * 37 + interactControl.hashCode()
			result = result * 37 + xiguaGuide.hashCode()
			result = result * 37 + feedTitle.hashCode()
			result = result * 37 + tryStatus.hashCode()
			result = result * 37 + seekTsMsec.hashCode()
			result = result * 37 + entranceData.hashCode()
			result = result * 37 + seekTsType.hashCode()
			result = result * 37 + largeCoverList.hashCode()
			result = result * 37 + mediumCoverList.hashCode()
			result = result * 37 + thumbCoverList.hashCode()
			result = result * 37 + chargeInfo.hashCode()
			result = result * 37 + productInfo.hashCode()
			result = result * 37 + cornerMarkV2.hashCode()
			result = result * 37 + parentItemCreateTime.hashCode()
			result = result * 37 + parentEpisodeType.hashCode()
			result = result * 37 + seekTsEndMsec.hashCode()
			result = result * 37 + titleInfo.hashCode()
			result = result * 37 + highlights.hashCode()
			result = result * 37 + waterMark.hashCode()
			result = result * 37 + videoInfo.hashCode()
			result = result * 37 + adSlots.hashCode()
			super.hashCode = result
		}
		return result
	}

	/**
	 * Null references and null or empty lists are left out, while primitives always appear. For
	 * example, an object with only episodeId set to "e1" prints as
	 * EpisodeInfoStructNew{episodeId=e1, cornerMark=0, duration=0, ...}, with every zero-valued
	 * primitive listed after it.
	 */
	override fun toString(): String {
		val result = ArrayList<String>()
		if (episodeId != null) result += """episodeId=$episodeId"""
		if (title != null) result += """title=$title"""
		result += """cornerMark=$cornerMark"""
		if (cover != null) result += """cover=$cover"""
		result += """duration=$duration"""
		result += """updateTime=$updateTime"""
		result += """seq=$seq"""
		if (subTitle != null) result += """subTitle=$subTitle"""
		result += """episodeType=$episodeType"""
		result += """rank=$rank"""
		if (awemeId != null) result += """awemeId=$awemeId"""
		if (!coverList.isNullOrEmpty()) result += """coverList=$coverList"""
		result += """historyMsec=$historyMsec"""
		if (payInfo != null) result += """payInfo=$payInfo"""
		result += """disableRecordScreen=$disableRecordScreen"""
		if (interactControl != null) result += """interactControl=$interactControl"""
		if (xiguaGuide != null) result += """xiguaGuide=$xiguaGuide"""
		if (feedTitle != null) result += """feedTitle=$feedTitle"""
		result += """tryStatus=$tryStatus"""
		result += """seekTsMsec=$seekTsMsec"""
		if (entranceData != null) result += """entranceData=$entranceData"""
		result += """seekTsType=$seekTsType"""
		if (!largeCoverList.isNullOrEmpty()) result += """largeCoverList=$largeCoverList"""
		if (!mediumCoverList.isNullOrEmpty()) result += """mediumCoverList=$mediumCoverList"""
		if (!thumbCoverList.isNullOrEmpty()) result += """thumbCoverList=$thumbCoverList"""
		if (chargeInfo != null) result += """chargeInfo=$chargeInfo"""
		if (productInfo != null) result += """productInfo=$productInfo"""
		result += """cornerMarkV2=$cornerMarkV2"""
		result += """parentItemCreateTime=$parentItemCreateTime"""
		result += """parentEpisodeType=$parentEpisodeType"""
		result += """seekTsEndMsec=$seekTsEndMsec"""
		if (titleInfo != null) result += """titleInfo=$titleInfo"""
		if (!highlights.isNullOrEmpty()) result += """highlights=$highlights"""
		if (waterMark != null) result += """waterMark=$waterMark"""
		if (videoInfo != null) result += """videoInfo=$videoInfo"""
		if (!adSlots.isNullOrEmpty()) result += """adSlots=$adSlots"""
		// Joins the collected name=value parts with ", " inside the class-name prefix and a
		// closing brace.
		return result.joinToString(prefix = "EpisodeInfoStructNew{", separator = ", ", postfix = "}")
	}

	/**
	 * Reports no special contents.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The fields go in the order the parcel constructor reads
	 * them; a new field needs the same position in both methods and matching write and read calls.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(episodeId)
		parcel.writeString(title)
		parcel.writeInt(cornerMark)
		// writeParcelable records the concrete class with each nested object and writes a null
		// marker for null, which lets readParcelable return null for the same slot.
		parcel.writeParcelable(cover, flags)
		parcel.writeLong(duration)
		parcel.writeLong(updateTime)
		parcel.writeInt(seq)
		parcel.writeString(subTitle)
		parcel.writeLong(episodeType)
		parcel.writeInt(rank)
		parcel.writeString(awemeId)
		// writeTypedList writes a length followed by each element, and handles a null list so it
		// reads back as null.
		parcel.writeTypedList(coverList)
		parcel.writeInt(historyMsec)
		parcel.writeParcelable(payInfo, flags)
		// The boolean is stored as one byte, 1 for true and 0 for false, because the reading side
		// uses readByte.
		parcel.writeByte((if (disableRecordScreen) 1 else 0).toByte())
		parcel.writeParcelable(interactControl, flags)
		parcel.writeParcelable(xiguaGuide, flags)
		parcel.writeString(feedTitle)
		parcel.writeInt(tryStatus)
		parcel.writeLong(seekTsMsec)
		parcel.writeParcelable(entranceData, flags)
		parcel.writeInt(seekTsType)
		parcel.writeTypedList(largeCoverList)
		parcel.writeTypedList(mediumCoverList)
		parcel.writeTypedList(thumbCoverList)
		parcel.writeParcelable(chargeInfo, flags)
		parcel.writeParcelable(productInfo, flags)
		parcel.writeInt(cornerMarkV2)
		parcel.writeLong(parentItemCreateTime)
		parcel.writeLong(parentEpisodeType)
		parcel.writeLong(seekTsEndMsec)
		parcel.writeParcelable(titleInfo, flags)
		parcel.writeTypedList(highlights)
		parcel.writeParcelable(waterMark, flags)
		parcel.writeParcelable(videoInfo, flags)
		parcel.writeTypedList(adSlots)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<EpisodeInfoStructNew> = ReflectCreator(EpisodeInfoStructNew::class.java)

		/**
		 * Shared by every instance through the no-argument constructor and set up with
		 * LENGTH_DELIMITED encoding for this class.
		 */
		@JvmField
		val ADAPTER: ProtoAdapter<EpisodeInfoStructNew> = APAdapterS93S0000000_22(FieldEncoding.LENGTH_DELIMITED, EpisodeInfoStructNew::class.java, 2)
	}

}
