/*
 * Carries the images, status and post time of a post as a Wire protobuf message that is also
 * Android Parcelable, with Gson names for JSON. The image fields are nested Parcelable models,
 * written with writeParcelable and read with readParcelable, so the Parcel constructor must read
 * them in the order writeToParcel writes them. Since newBuilder is disabled, instances come from
 * the constructors and their public fields, and equals and hashCode cover unknownFields and every
 * field.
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

class NowPostInfo : Message<NowPostInfo, Nothing>, Parcelable {
  /**
   * 背面图
   */
  @JvmField
  @field:SerializedName("back_image")
  var backImage: UrlModel? = null
  /**
   * 背面图略缩图
   */
  @JvmField
  @field:SerializedName("back_image_thumbnail")
  var backImageThumbnail: UrlModel? = null
  /**
   * 前面图
   */
  @JvmField
  @field:SerializedName("front_image")
  var frontImage: UrlModel? = null
  /**
   * 前面图略缩图
   */
  @JvmField
  @field:SerializedName("front_image_thumbnail")
  var frontImageThumbnail: UrlModel? = null
  /**
   * 模糊图
   */
  @JvmField
  @field:SerializedName("fuzzy_image")
  var fuzzyImage: UrlModel? = null
  /**
   * now 的状态
   */
  @JvmField
  @field:SerializedName("now_status")
  var nowStatus: Int = 0
  /**
   * 发布的时间
   */
  @JvmField
  @field:SerializedName("post_pushed_at_sec")
  var postPushedAtSec: Long = 0L
  /**
   * Stored in the parcel as a single byte, 1 for true and 0 for false, and the Parcel constructor
   * reads any nonzero byte as true.
   */
  @JvmField
  @field:SerializedName("is_post_today")
  var isPostToday: Boolean = false
  /**
   * composite front
   */
  @JvmField
  @field:SerializedName("image_composite_enlarge_front")
  var imageCompositeEnlargeFront: ImageUrlStruct? = null
  /**
   * 背面模糊图
   */
  @JvmField
  @field:SerializedName("back_fuzzy_image")
  var backFuzzyImage: UrlModel? = null
  /**
   * 正面模糊图
   */
  @JvmField
  @field:SerializedName("front_fuzzy_image")
  var frontFuzzyImage: UrlModel? = null

  /**
   * Gives every instance the shared ADAPTER and empty unknown fields; the other constructors start
   * here.
   */
  constructor() : super(ADAPTER, ByteString.EMPTY)

  /**
   * Delegates to this() so the adapter is set before the fields; every argument defaults like its
   * field, so named arguments can set just the images that exist.
   */
  constructor(
    backImage: UrlModel? = null,
    backImageThumbnail: UrlModel? = null,
    frontImage: UrlModel? = null,
    frontImageThumbnail: UrlModel? = null,
    fuzzyImage: UrlModel? = null,
    nowStatus: Int = 0,
    postPushedAtSec: Long = 0L,
    isPostToday: Boolean = false,
    imageCompositeEnlargeFront: ImageUrlStruct? = null,
    backFuzzyImage: UrlModel? = null,
    frontFuzzyImage: UrlModel? = null
  ) : this() {
    this.backImage = backImage
    this.backImageThumbnail = backImageThumbnail
    this.frontImage = frontImage
    this.frontImageThumbnail = frontImageThumbnail
    this.fuzzyImage = fuzzyImage
    this.nowStatus = nowStatus
    this.postPushedAtSec = postPushedAtSec
    this.isPostToday = isPostToday
    this.imageCompositeEnlargeFront = imageCompositeEnlargeFront
    this.backFuzzyImage = backFuzzyImage
    this.frontFuzzyImage = frontFuzzyImage
  }

  /**
   * Always throws, and the builder type is Nothing, so there is no builder path for this message.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * A stored 0 counts as not yet computed, so a hash already stored does not follow later changes
   * to the public fields. The Long adds its Java hash, the high 32 bits XORed with the low 32, so
   * postPushedAtSec = 5 adds 5. The Boolean adds 1231 for true or 1237 for false, and each of
   * these is multiplied by 37 again for every field after it.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (backImage?.hashCode() ?: 0)
      result = result * 37 + (backImageThumbnail?.hashCode() ?: 0)
      result = result * 37 + (frontImage?.hashCode() ?: 0)
      result = result * 37 + (frontImageThumbnail?.hashCode() ?: 0)
      result = result * 37 + (fuzzyImage?.hashCode() ?: 0)
      result = result * 37 + nowStatus
      result = result * 37 + postPushedAtSec.hashCode()
      result = result * 37 + isPostToday.hashCode()
      result = result * 37 + (imageCompositeEnlargeFront?.hashCode() ?: 0)
      result = result * 37 + (backFuzzyImage?.hashCode() ?: 0)
      result = result * 37 + (frontFuzzyImage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Nullable models are left out while nowStatus, postPushedAtSec and isPostToday always print, so
   * a default instance gives NowPostInfo{nowStatus=0, postPushedAtSec=0, isPostToday=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (backImage != null) result += """backImage=$backImage"""
    if (backImageThumbnail != null) result += """backImageThumbnail=$backImageThumbnail"""
    if (frontImage != null) result += """frontImage=$frontImage"""
    if (frontImageThumbnail != null) result += """frontImageThumbnail=$frontImageThumbnail"""
    if (fuzzyImage != null) result += """fuzzyImage=$fuzzyImage"""
    result += """nowStatus=$nowStatus"""
    result += """postPushedAtSec=$postPushedAtSec"""
    result += """isPostToday=$isPostToday"""
    if (imageCompositeEnlargeFront != null) result +=
        """imageCompositeEnlargeFront=$imageCompositeEnlargeFront"""
    if (backFuzzyImage != null) result += """backFuzzyImage=$backFuzzyImage"""
    if (frontFuzzyImage != null) result += """frontFuzzyImage=$frontFuzzyImage"""
    return result.joinToString(prefix = "NowPostInfo{", separator = ", ", postfix = "}")
  }

  /**
   * The nested models are compared with their own equals, so UrlModel and ImageUrlStruct decide
   * whether two posts with the same images are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NowPostInfo) return false
    return unknownFields == other.unknownFields && backImage == other.backImage &&
        backImageThumbnail == other.backImageThumbnail && frontImage == other.frontImage &&
        frontImageThumbnail == other.frontImageThumbnail && fuzzyImage == other.fuzzyImage &&
        nowStatus == other.nowStatus && postPushedAtSec == other.postPushedAtSec && isPostToday ==
        other.isPostToday && imageCompositeEnlargeFront == other.imageCompositeEnlargeFront &&
        backFuzzyImage == other.backFuzzyImage && frontFuzzyImage == other.frontFuzzyImage
  }

  override fun describeContents(): Int = 0

  /**
   * writeParcelable writes a null marker for a null model, and the order here must match the
   * Parcel constructor field for field, because the parcel holds no field names.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(this.backImage, flags)
    dest.writeParcelable(this.backImageThumbnail, flags)
    dest.writeParcelable(this.frontImage, flags)
    dest.writeParcelable(this.frontImageThumbnail, flags)
    dest.writeParcelable(this.fuzzyImage, flags)
    dest.writeInt(this.nowStatus)
    dest.writeLong(this.postPushedAtSec)
    dest.writeByte(if (this.isPostToday) 1 else 0)
    dest.writeParcelable(this.imageCompositeEnlargeFront, flags)
    dest.writeParcelable(this.backFuzzyImage, flags)
    dest.writeParcelable(this.frontFuzzyImage, flags)
  }

  /**
   * Reads the fields in write order, passing the classloader of UrlModel or ImageUrlStruct so the
   * nested Parcelables can be created; a model written as null comes back as null.
   */
  constructor(parcel: Parcel) : this() {
    this.backImage = parcel.readParcelable<UrlModel>(UrlModel::class.java.classLoader)
    this.backImageThumbnail = parcel.readParcelable<UrlModel>(UrlModel::class.java.classLoader)
    this.frontImage = parcel.readParcelable<UrlModel>(UrlModel::class.java.classLoader)
    this.frontImageThumbnail = parcel.readParcelable<UrlModel>(UrlModel::class.java.classLoader)
    this.fuzzyImage = parcel.readParcelable<UrlModel>(UrlModel::class.java.classLoader)
    this.nowStatus = parcel.readInt()
    this.postPushedAtSec = parcel.readLong()
    this.isPostToday = parcel.readByte().toInt() != 0
    this.imageCompositeEnlargeFront =
        parcel.readParcelable<ImageUrlStruct>(ImageUrlStruct::class.java.classLoader)
    this.backFuzzyImage = parcel.readParcelable<UrlModel>(UrlModel::class.java.classLoader)
    this.frontFuzzyImage = parcel.readParcelable<UrlModel>(UrlModel::class.java.classLoader)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NowPostInfo> = ReflectCreator<NowPostInfo>(NowPostInfo::class.java)

    /**
     * The no-argument constructor hands this to the superclass, so every instance shares it for
     * protobuf encoding.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NowPostInfo> = APAdapterS88S0000000_7(
      FieldEncoding.LENGTH_DELIMITED,
      NowPostInfo::class.java,
      32
    )
  }
}
