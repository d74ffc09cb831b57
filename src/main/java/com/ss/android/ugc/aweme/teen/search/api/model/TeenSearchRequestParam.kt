/*
 * Holds the six strings of a search request, each defaulting to empty, with only keyword
 * reassignable. equals, hashCode and toString are all built on toValueArray, so that array's order
 * fixes both identity and the printed form.
 */
package com.ss.android.ugc.aweme.teen.search.api.model

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.io.Serializable
import java.util.Objects

/**
 * 青少年模式搜索页面请求参数。
 *
 * @param enterMethod 进入搜索页方式
 * @param searchMethod 搜索方式
 * @param keyword 关键词
 * @param enterFrom 从哪里进入搜索页
 * @param searchSource 搜索来源
 * @param specialFrom 特殊来源
 */
data class TeenSearchRequestParam(val enterMethod: String = "",
                                  val searchMethod: String = "",
                                  var keyword: String = "",
                                  val enterFrom: String = "",
                                  val searchSource: String = "",
                                  val specialFrom: String = "") : Serializable {

    /**
     * toString fills its six %s placeholders in this order, and equals and hashCode read the same
     * array, so a new field must be added here to take part in any of them.
     */
    fun toValueArray(): Array<Any?> {
        return arrayOf(enterMethod, searchMethod, keyword,
            enterFrom, searchSource, specialFrom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if ((other is TeenSearchRequestParam)) {
            // An instance of any other type, or null, falls through to false.
            return CheckNpe.checkEqual(other.toValueArray(), toValueArray())
        }
        return false
    }

    override fun hashCode(): Int {
        // Objects.hash over the six values, so equal fields give equal hashes; reassigning keyword
        // changes the hash of an existing instance.
        return Objects.hash(*toValueArray())
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat(
            "TeenSearchRequestParam:%s,%s,%s,%s,%s,%s", toValueArray()
        )
    }
}
