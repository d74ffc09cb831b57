/*
 * Holds one image rule, read by Gson from snake_case keys, and decides whether a request matches
 * it. isMatch first checks the caller's biz and scene tags. Only if a URL-level field is set does
 * it also check the parsed URL params. Every condition that is set must hold, so the first failed
 * check returns false, and a rule with no conditions set matches everything. equals, hashCode and
 * toString cover every field, so two rules parsed from the same content compare equal and hash
 * alike. IMatchers describes a group of such rules together with a type and an ignore flag.
 */
package com.bytedance.android.shopping.api.image

import X.DeviceScoreRange
import X.ImageOperation
import X.QueryCondition
import com.google.gson.annotations.SerializedName

class ECImageUrlMatcher {
    @SerializedName("bucket_name")
    val bucketName: String? = null
    @SerializedName("service_id")
    val serviceId: String? = null
    @SerializedName("origin_tmpl_name")
    val originTmplName: String? = null
    @SerializedName("tmpl_name")
    val tmplName: String? = null
    @SerializedName("tmpl_type")
    val tmplType: String? = null
    @SerializedName("img_encode")
    val imgEncode: String? = null
    @SerializedName("biz_tag")
    val bizTag: String? = null
    /**
     * The key suffix picks how the tag is compared: the plain key must equal the tag, #starts_with
     * tests a prefix, #contains tests a substring and #list tests membership; the scene_tag keys
     * follow the same scheme.
     */
    @SerializedName("biz_tag#starts_with")
    val bizTagStartsWith: String? = null
    @SerializedName("biz_tag#contains")
    val bizTagContains: String? = null
    /**
     * Membership is an exact, case-sensitive HashSet lookup.
     */
    @SerializedName("biz_tag#list")
    val bizTags: HashSet<String>? = null
    @SerializedName("scene_tag")
    val sceneTag: String? = null
    @SerializedName("scene_tag#starts_with")
    val sceneTagStartsWith: String? = null
    @SerializedName("scene_tag#contains")
    val sceneTagContains: String? = null
    @SerializedName("scene_tag#list")
    val sceneTags: HashSet<String>? = null

    @SerializedName("img_encode#list")
    val imgEncodes: HashSet<String>? = null

    @SerializedName("quality")
    val quality: List<ImageOperation>? = null

    @SerializedName("resize_width")
    val resizeWidth: List<ImageOperation>? = null

    @SerializedName("resize_height")
    val resizeHeight: List<ImageOperation>? = null

    @SerializedName("pixel_size")
    val pixelSize: List<ImageOperation>? = null

    @SerializedName("net_level")
    val netLevel: List<ImageOperation>? = null

    @SerializedName("device_score")
    val deviceScore: List<DeviceScoreRange>? = null

    @SerializedName("view_type")
    val viewType: String? = null

    /**
     * When its key is set, it requires that query key in the URL and, if its value is also set,
     * that exact value.
     */
    @SerializedName("has_query")
    val hasQuery: QueryCondition? = null

    @SerializedName("is_exclude")
    val isExclude: Boolean? = false

    @SerializedName("contains")
    val contains: String? = null

    /**
     * Tag checks run first and need no URL params, so a tag-only rule can match when urlParams is
     * null; any rule with a URL-level field set fails on null urlParams.
     */
    fun isMatch(callerContext: IECImageCallerContext, urlParams: IECImageXUrlParams?) : Boolean {
        // A null or empty rule string turns the condition off; for example bizTag "live" rejects a
        // caller whose tag is "live_feed", while bizTagStartsWith "live" accepts it.
        if (!bizTag.isNullOrEmpty() && bizTag != callerContext.bizTag) {
            return false
        }
        if (!bizTagStartsWith.isNullOrEmpty() && !callerContext.bizTag.startsWith(bizTagStartsWith)) {
            return false
        }
        if (!bizTagContains.isNullOrEmpty() && !callerContext.bizTag.contains(bizTagContains)) {
            return false
        }
        // An empty caller tag skips the list check, so a caller with tag "" passes even when
        // bizTags is {"a","b"}.
        if (!bizTags.isNullOrEmpty() && callerContext.bizTag.isNotEmpty() && !bizTags!!.contains(callerContext.bizTag)) {
            return false
        }
        if (!sceneTag.isNullOrEmpty() && sceneTag != callerContext.sceneTag) {
            return false
        }
        if (!sceneTagStartsWith.isNullOrEmpty() && !callerContext.sceneTag.startsWith(sceneTagStartsWith)) {
            return false
        }
        if (!sceneTagContains.isNullOrEmpty() && !callerContext.sceneTag.contains(sceneTagContains)) {
            return false
        }
        // Same empty-tag exemption as the bizTags list check.
        if (!sceneTags.isNullOrEmpty() && callerContext.sceneTag.isNotEmpty() && !sceneTags!!.contains(callerContext.sceneTag)) {
            return false
        }
        // Any URL-level condition requires parsed URL params to match against
        if (contains != null || bucketName != null || serviceId != null || tmplName != null || tmplType != null ||
            originTmplName != null || imgEncode != null || imgEncodes != null ||
                quality != null || resizeWidth != null || resizeHeight != null || pixelSize != null || hasQuery != null) {
            if (urlParams == null) {
                return false
            }
            // Called on every pass through this block, even when bucketName and contains are both
            // null, so its result alone decides this step.
            if (!urlParams.bucketNameMatch(bucketName, contains)) {
                return false
            }
            if (!this.serviceId.isNullOrEmpty() && this.serviceId != urlParams.serviceId) {
                return false
            }
            if (!this.tmplName.isNullOrEmpty() && this.tmplName != urlParams.tmplName) {
                return false
            }
            if (!this.tmplType.isNullOrEmpty() && this.tmplType != urlParams.tmplType) {
                return false
            }
            // Compares against the tmplName of the URL's origin parser; when originParser is null
            // the comparison is against null, so any non-empty originTmplName fails.
            if (!this.originTmplName.isNullOrEmpty() && this.originTmplName != urlParams.originParser?.tmplName) {
                return false
            }
            if (!this.imgEncode.isNullOrEmpty() && this.imgEncode != urlParams.format) {
                return false
            }
            // The rule's ImageOperation list is tested against the URL's parsed value through
            // operationIn; resize and pixel checks below follow the same pattern.
            if (quality != null && !(quality.operationIn(urlParams.quality.value))) {
                return false
            }
            if (resizeWidth != null && !(resizeWidth.operationIn(urlParams.resizeWidth.value))) {
                return false
            }
            if (resizeHeight != null && !(resizeHeight.operationIn(urlParams.resizeHeight.value))) {
                return false
            }
            if (pixelSize != null && !(pixelSize.operationIn(urlParams.pixelSize))) {
                return false
            }
            // Like the tag lists, a URL with no format passes this check whatever imgEncodes
            // holds.
            if (!imgEncodes.isNullOrEmpty() && !urlParams.format.isNullOrEmpty() && !imgEncodes.contains(urlParams.format)) {
                return false
            }
            // A hasQuery with a null key is skipped entirely. For example, key "x" alone matches a
            // URL carrying x with any value, while key "x" with value "2" rejects x=1.
            if (hasQuery != null && hasQuery.key != null) {
                hasQuery.let {
                    if (it.value != null) {
                        if (it.value != urlParams.query.queryValue(it.key)) {
                            return false
                        }
                    } else if (!urlParams.query.hasQueryKey(it.key)) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Every field takes part, including ones isMatch does not read; list and set fields compare by
     * content through their element types' equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ECImageUrlMatcher) return false
        if (this.bucketName != other.bucketName) return false
        if (this.serviceId != other.serviceId) return false
        if (this.originTmplName != other.originTmplName) return false
        if (this.tmplName != other.tmplName) return false
        if (this.tmplType != other.tmplType) return false
        if (this.imgEncode != other.imgEncode) return false
        if (this.bizTag != other.bizTag) return false
        if (this.bizTagStartsWith != other.bizTagStartsWith) return false
        if (this.bizTagContains != other.bizTagContains) return false
        if (this.bizTags != other.bizTags) return false
        if (this.sceneTag != other.sceneTag) return false
        if (this.sceneTagStartsWith != other.sceneTagStartsWith) return false
        if (this.sceneTagContains != other.sceneTagContains) return false
        if (this.sceneTags != other.sceneTags) return false
        if (this.imgEncodes != other.imgEncodes) return false
        if (this.quality != other.quality) return false
        if (this.resizeWidth != other.resizeWidth) return false
        if (this.resizeHeight != other.resizeHeight) return false
        if (this.pixelSize != other.pixelSize) return false
        if (this.netLevel != other.netLevel) return false
        if (this.deviceScore != other.deviceScore) return false
        if (this.viewType != other.viewType) return false
        if (this.hasQuery != other.hasQuery) return false
        if (this.isExclude != other.isExclude) return false
        if (this.contains != other.contains) return false
        return true
    }

    /**
     * Uses the same fields as equals, with null hashing as 0, so equal rules always hash alike.
     */
    override fun hashCode(): Int {
        var result = bucketName?.hashCode() ?: 0
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (originTmplName?.hashCode() ?: 0)
        result = 31 * result + (tmplName?.hashCode() ?: 0)
        result = 31 * result + (tmplType?.hashCode() ?: 0)
        result = 31 * result + (imgEncode?.hashCode() ?: 0)
        result = 31 * result + (bizTag?.hashCode() ?: 0)
        result = 31 * result + (bizTagStartsWith?.hashCode() ?: 0)
        result = 31 * result + (bizTagContains?.hashCode() ?: 0)
        result = 31 * result + (bizTags?.hashCode() ?: 0)
        result = 31 * result + (sceneTag?.hashCode() ?: 0)
        result = 31 * result + (sceneTagStartsWith?.hashCode() ?: 0)
        result = 31 * result + (sceneTagContains?.hashCode() ?: 0)
        result = 31 * result + (sceneTags?.hashCode() ?: 0)
        result = 31 * result + (imgEncodes?.hashCode() ?: 0)
        result = 31 * result + (quality?.hashCode() ?: 0)
        result = 31 * result + (resizeWidth?.hashCode() ?: 0)
        result = 31 * result + (resizeHeight?.hashCode() ?: 0)
        result = 31 * result + (pixelSize?.hashCode() ?: 0)
        result = 31 * result + (netLevel?.hashCode() ?: 0)
        result = 31 * result + (deviceScore?.hashCode() ?: 0)
        result = 31 * result + (viewType?.hashCode() ?: 0)
        result = 31 * result + (hasQuery?.hashCode() ?: 0)
        result = 31 * result + (isExclude?.hashCode() ?: 0)
        result = 31 * result + (contains?.hashCode() ?: 0)
        return result
    }

    /**
     * FormatModel and GlobalMather implement it, each mapping supportMather to its own JSON key.
     */
    interface IMatchers {
        val supportMather: List<ECImageUrlMatcher>?
        val matchersType: String?
        val ignoreMatch: Boolean?
    }

    override fun toString(): String {
        return "ECImageUrlMatcher(bucketName=$bucketName, serviceId=$serviceId, originTmplName=$originTmplName, tmplName=$tmplName, tmplType=$tmplType, imgEncode=$imgEncode, bizTag=$bizTag, bizTagStartsWith=$bizTagStartsWith, bizTagContains=$bizTagContains, bizTags=$bizTags, sceneTag=$sceneTag, sceneTagStartsWith=$sceneTagStartsWith, sceneTagContains=$sceneTagContains, sceneTags=$sceneTags, imgEncodes=$imgEncodes, quality=$quality, resizeWidth=$resizeWidth, resizeHeight=$resizeHeight, pixelSize=$pixelSize, netLevel=$netLevel, deviceScore=$deviceScore, viewType=$viewType, hasQuery=$hasQuery, isExclude=$isExclude, contains=$contains)"
    }
}
