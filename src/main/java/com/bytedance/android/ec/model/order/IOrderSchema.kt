/*
 * Contract for an order schema that joins buy-now querying with the SKU buy schema model. It adds
 * a fixed entrance JSON with a setter and a nullable getter, deprecated pass-through key/value
 * access, Mega log data and blacklist checks, and cache-key saving.
 */
package com.bytedance.android.ec.model.order

import com.bytedance.android.ec.model.abscontainer.ISkuBuySchemaModel
import org.json.JSONObject

interface IOrderSchema : IBuyNowQuery, ISkuBuySchemaModel {

    fun setFixedEntranceInfo(entranceInfo: JSONObject)

    fun getFixedEntranceInfo(): JSONObject?

    fun isUltimateBuyNowOpt(): Boolean

    fun getHost(): String?

    @Deprecated("pass_through下线")
    fun getPassThrough(key: String): String?

    @Deprecated("pass_through下线")
    fun appendPassThrough(key: String, value: String, flag: Int = 0)

    /**
     * The list overload stores one value under several keys and, unlike the single-key form, takes
     * no flag.
     */
    @Deprecated("pass_through下线")
    fun appendPassThrough(keys: List<String>, value: String)

    fun flushPassThrough()

    fun skuLogDataInMega(): JSONObject?

    fun saveCacheKey(cacheKey: IBuyNowCacheKey)

    fun checkParamsInMegaBlackList(): JSONObject?

    fun removeValueInMegaObject(key: String)

}
