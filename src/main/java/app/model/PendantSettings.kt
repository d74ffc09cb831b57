/*
 * Holds pendant display settings whose JSON keys come from the SerializedName annotations, with a
 * constructor default for every field. Three list fields carry built-in default entries naming
 * count pages, activities to avoid and video kinds to skip. toString renders the object as JSON
 * through GsonUtil. equals and hashCode cover the same ten fields, so two instances with matching
 * values act as one key in hash-based collections.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.utils.GsonUtil

class PendantSettings(@SerializedName("is_hit") val isHit: Boolean = false,
                      @SerializedName("is_grey") val isGrey: Boolean = false,
                      @SerializedName("show_before_first_frame") val showBeforeFirstFrame: Boolean = false,
                      @SerializedName("default_pendant") val defaultPendant: PendantInfo? = null,
                      @SerializedName("just_show_in_count_page") val justShowInCountPage: Boolean = true,
                      @SerializedName("show_in_pinch_mode") val showInPinchMode: Boolean = false,
                      @SerializedName("count_page") val countPage: List<String>? = arrayListOf("homepage.recommend", "homepage.follow", "homepage.familiar", "friend.null", "detail.null"),
                      @SerializedName("avoid_activity") val avoidActivity: List<String>? = arrayListOf("BulletContainerActivity", "CrossPlatformActivityForLarkSso", "InteractiveActivity", "LoadingWebPageActivity", "MiniAppBulletContainerActivity", "NovelContainerActivity", "SearchSynthesisBulletActivity", "SimpleBulletContainerActivity", "H5AuthActivity", "PermissionsMgrActivity", "DyPayRooterActivity", "WebActivityForLarkSso", "NotificationClickedActivity", "H5OpenAuthActivity", "TTWebAuthorizeActivity", "MiraErrorBackupActivity", "MiraPluginListActivity", "MigrateDetectorActivity", "LynxActivity", "PermissionActivity", "XgWebAuthorizeActivity", "BDLynxActivity"),
                      @SerializedName("avoid_show_video") val avoidShowVideo: List<String>? = arrayListOf("leader_new", "live", "anti_addiction"),
                      @SerializedName("avoid_count_video") val avoidCountVideo: List<String>? = arrayListOf("multiImage", "interact", "recommend_user", "music_card", "questionnaire", "search_card", "nearby_card")) {
    // Any failure while serializing, including one thrown inside a nested value, is swallowed and
    // yields an empty string instead of propagating.
    override fun toString(): String {
        return try {
            GsonUtil.toJson(this)
        } catch (throwable: Throwable) {
            ""
        }
    }

    // Lists are compared with List equality, so the same entries in a different order make two
    // settings unequal; defaultPendant relies on its own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendantSettings) return false

        if (isHit != other.isHit) return false
        if (isGrey != other.isGrey) return false
        if (showBeforeFirstFrame != other.showBeforeFirstFrame) return false
        if (defaultPendant != other.defaultPendant) return false
        if (justShowInCountPage != other.justShowInCountPage) return false
        if (showInPinchMode != other.showInPinchMode) return false
        if (countPage != other.countPage) return false
        if (avoidActivity != other.avoidActivity) return false
        if (avoidShowVideo != other.avoidShowVideo) return false
        if (avoidCountVideo != other.avoidCountVideo) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans hash to 1231 or 1237, the constants Boolean.hashCode uses, and each step
        // multiplies by 31. For example, isHit true and isGrey false give 31 * 1231 + 1237 = 39398
        // after two fields, and null fields add 0.
        var result = if (isHit) 1231 else 1237
        result = 31 * result + if (isGrey) 1231 else 1237
        result = 31 * result + if (showBeforeFirstFrame) 1231 else 1237
        result = 31 * result + (defaultPendant?.hashCode() ?: 0)
        result = 31 * result + if (justShowInCountPage) 1231 else 1237
        result = 31 * result + if (showInPinchMode) 1231 else 1237
        result = 31 * result + (countPage?.hashCode() ?: 0)
        result = 31 * result + (avoidActivity?.hashCode() ?: 0)
        result = 31 * result + (avoidShowVideo?.hashCode() ?: 0)
        result = 31 * result + (avoidCountVideo?.hashCode() ?: 0)
        return result
    }
}
