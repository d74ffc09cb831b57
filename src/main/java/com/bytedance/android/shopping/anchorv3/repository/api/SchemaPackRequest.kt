/*
 * Holds the parameters of a pack request as a Gson-mapped body: each constructor property is
 * written under its @SerializedName key, with nested sections kept as org.json objects and
 * passThrough as a JSONArray, the type JSONArrayAdapter converts. Most sections are var, so
 * callers can fill them in after construction, and updateRefreshRepParams implements the abstract
 * hook from PdpPackRequestParam for setting the refresh parameters. equals, hashCode and toString
 * are written by hand over all sixteen properties in the same order, so two requests are equal
 * only when every property matches.
 */
package com.bytedance.android.shopping.anchorv3.repository.api

import com.google.gson.annotations.SerializedName

import org.json.JSONArray
import org.json.JSONObject

class SchemaPackRequest(
    @SerializedName("bff_type") val bffType: String? = "1",
    @SerializedName("product_info") val productInfo: JSONObject? = null,
    @SerializedName("biz_context") val bizContext: JSONObject? = null,
    @SerializedName("chain_info") val chainInfo: JSONObject? = null,
    @SerializedName("user_info") var userInfo: JSONObject? = null,
    @SerializedName("ab_params") var abParams: JSONObject? = null,
    @SerializedName("custom_params") var customParams: JSONObject? = null,
    @SerializedName("client_params") var clientParams: JSONObject? = null,
    @SerializedName("platform_params") var platformParams: JSONObject? = null,
    @SerializedName("pass_through") var passThrough: JSONArray? = null,
    @SerializedName("extra_params") var extraParams: JSONObject? = null,
    @SerializedName("slice_sdk_version") val sliceSdkVersion: String? = "",
    @SerializedName("source_btm_token") val sourceBtmToken: String? = "",
    val identifiers: @JvmSuppressWildcards List<String>? = null,
    @SerializedName("refresh_req_params") var refreshReqParams: String? = null,
    @SerializedName("from_schema_convert") val fromSchemaConvert: Boolean? = false
) : PdpPackRequestParam() {
    /**
     * refreshReqParams takes part in equals and hashCode, so calling this changes the request's
     * hash. Make the call before the instance is used as a hash key.
     */
    override fun updateRefreshRepParams(refreshReqParams: String) {
        this.refreshReqParams = refreshReqParams
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SchemaPackRequest) return false

        if (bffType != other.bffType) return false
        // JSONObject and JSONArray in org.json do not override equals, so these section checks
        // compare references. Two requests built from separate but identical JSONObjects are
        // therefore not equal.
        if (productInfo != other.productInfo) return false
        if (bizContext != other.bizContext) return false
        if (chainInfo != other.chainInfo) return false
        if (userInfo != other.userInfo) return false
        if (abParams != other.abParams) return false
        if (customParams != other.customParams) return false
        if (clientParams != other.clientParams) return false
        if (platformParams != other.platformParams) return false
        if (passThrough != other.passThrough) return false
        if (extraParams != other.extraParams) return false
        if (sliceSdkVersion != other.sliceSdkVersion) return false
        if (sourceBtmToken != other.sourceBtmToken) return false
        if (identifiers != other.identifiers) return false
        if (refreshReqParams != other.refreshReqParams) return false
        if (fromSchemaConvert != other.fromSchemaConvert) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in each property with the usual 31 multiplier, and a null adds 0. For example,
        // with bffType "1" (hash 49) and every other property null, the result is 49·31^15,
        // wrapped to Int. JSON sections hash by identity, which matches equals.
        var result = bffType?.hashCode() ?: 0
        result = 31 * result + (productInfo?.hashCode() ?: 0)
        result = 31 * result + (bizContext?.hashCode() ?: 0)
        result = 31 * result + (chainInfo?.hashCode() ?: 0)
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        result = 31 * result + (abParams?.hashCode() ?: 0)
        result = 31 * result + (customParams?.hashCode() ?: 0)
        result = 31 * result + (clientParams?.hashCode() ?: 0)
        result = 31 * result + (platformParams?.hashCode() ?: 0)
        result = 31 * result + (passThrough?.hashCode() ?: 0)
        result = 31 * result + (extraParams?.hashCode() ?: 0)
        result = 31 * result + (sliceSdkVersion?.hashCode() ?: 0)
        result = 31 * result + (sourceBtmToken?.hashCode() ?: 0)
        result = 31 * result + (identifiers?.hashCode() ?: 0)
        result = 31 * result + (refreshReqParams?.hashCode() ?: 0)
        result = 31 * result + (fromSchemaConvert?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SchemaPackRequest(bffType=$bffType, productInfo=$productInfo, bizContext=$bizContext, chainInfo=$chainInfo, userInfo=$userInfo, abParams=$abParams, customParams=$customParams, clientParams=$clientParams, platformParams=$platformParams, passThrough=$passThrough, extraParams=$extraParams, sliceSdkVersion=$sliceSdkVersion, sourceBtmToken=$sourceBtmToken, identifiers=$identifiers, refreshReqParams=$refreshReqParams, fromSchemaConvert=$fromSchemaConvert)"
    }
}
