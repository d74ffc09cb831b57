/*
 * Reads the PhotosFlowPageOpenOpt3 experiment config into CONFIG, a mix of ten boolean switches
 * and two scene-name lists, and falls back to DEFAULT when the lookup yields null. Unlike a lazy
 * holder, CONFIG is fetched eagerly while the object initializes, so the first access to any
 * member of PhotosFlowPageOpenOpt3AB triggers the ABManager call. Config hand-writes equals,
 * hashCode and toString over fieldValues.
 */
package com.bytedance.ies.ugc.aweme.photos.ab

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("PhotosFlowPageOpenOpt3")
object PhotosFlowPageOpenOpt3AB {

    @Group(value = "线上，不优化", isDefault = true)
    val DEFAULT = Config()

    /**
     * DEFAULT is declared above, so it is already initialized when this initializer runs; moving
     * it below would hand null to the lookup and the elvis fallback.
     */
    val CONFIG: PhotosFlowPageOpenOpt3AB.Config =
        ABManager.getInstance().getValueSafely(
            true,
            "PhotosFlowPageOpenOpt3",
            31744,
            Config::class.java,
            DEFAULT
        ) ?: DEFAULT

    /**
     * The two list properties default to empty lists rather than null; together with the ten
     * booleans they make the twelve fieldValues entries that the twelve-placeholder toString
     * format mirrors.
     */
    class Config(
        @SerializedName("delay_comment_list")
        val delayCommentList: Boolean = false,
        @SerializedName("delay_comment_ignore_height")
        val delayCommentIgnoreHeight: Boolean = false,
        @SerializedName("nita_preload_inflate_opt")
        val nitaPreloadInflateOpt: Boolean = false,
        @SerializedName("delay_init_fragment_scene")
        val delayInitFragmentScene: List<String> = listOf(),
        @SerializedName("async_quick_switch_scene")
        val asyncQuickSwitchScene: List<String> = listOf(),
        @SerializedName("card_shoot_opt")
        val cardShootOpt: Boolean = false,
        @SerializedName("delay_basic_anchor")
        val delayBasicAnchor: Boolean = false,
        @SerializedName("delay_music_play")
        val delayMusicPlay: Boolean = false,
        @SerializedName("poi_anchor_layout_opt")
        val poiAnchorLayoutOpt: Boolean = false,
        @SerializedName("delay_poi_anchor")
        val delayPoiAnchor: Boolean = false,
        @SerializedName("goods_anchor_opt")
        val goodsAnchorOpt: Boolean = false,
        @SerializedName("coin_endant_view")
        val coinEndantView: Boolean = false,
    ) {
        // Field values in declaration order, used by equals, hashCode and toString.
        val fieldValues: Array<Any?>
            get() = arrayOf<Any?>(
                delayCommentList, delayCommentIgnoreHeight, nitaPreloadInflateOpt,
                delayInitFragmentScene, asyncQuickSwitchScene, cardShootOpt, delayBasicAnchor, delayMusicPlay,
                poiAnchorLayoutOpt, delayPoiAnchor, goodsAnchorOpt, coinEndantView
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Config) {
                return false
            }
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.checkEqual(other.fieldValues, fieldValues)
        }

        override fun hashCode(): Int {
            // Lists are hashed by content and order, so configs naming the same scenes in a
            // different order hash differently.
            return java.util.Objects.hash(*fieldValues)
        }

        override fun toString(): String {
            return com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe.toStringFormat("PhotosFlowPageOpenOpt3AB\$Config:%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s", fieldValues)
        }
    }

}
