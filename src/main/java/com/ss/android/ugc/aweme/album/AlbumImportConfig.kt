/*
 * Holds the limits for importing album items as a serializable value: an image ratio and a switch
 * for matching it, video duration bounds, and an item count range. Equality, hashing and text form
 * are all built from the single ordered array returned by toValueArray, so they stay consistent
 * with each other.
 */
package com.ss.android.ugc.aweme.album

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.io.Serializable
import java.util.Objects

/**
 * 相册导入相关配置
 */
class AlbumImportConfig(

  /**图片比例*/
  val imageRatio: Float = 3f,
  /**最小视频时长*/
  val videoMinDuration: Long = 1000,
  /**最大视频时长*/
  val videoMaxDuration: Long = 1000 * 60 * 60,
  /**最小导入数量*/
  val minItemCount: Int = 1,
  /**最大导入数量*/
  val maxItemCount: Int = 35,
  /**图片导入是否进行比例匹配*/
  val enableImageRatio: Boolean = true) : Serializable {

  /**
   * This order fixes the order used by equals, by hashCode and by the six %s slots in toString, so
   * a new field counts only once it is added here.
   */
  fun toValueArray(): Array<Any> {
    return arrayOf(
        imageRatio,
        videoMinDuration,
        videoMaxDuration,
        minItemCount,
        maxItemCount,
        enableImageRatio
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AlbumImportConfig) {
      return false
    }
    return CheckNpe.checkEqual(other.toValueArray(), toValueArray())
  }

  override fun hashCode(): Int {
    // The spread passes six separate arguments to Objects.hash rather than one array object.
    return Objects.hash(*toValueArray())
  }

  override fun toString(): String {
    return CheckNpe.toStringFormat("AlbumImportConfig:%s,%s,%s,%s,%s,%s", *toValueArray())
  }
}
