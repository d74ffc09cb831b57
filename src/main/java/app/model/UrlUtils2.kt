/*
 * Makes sure a URL carries the life_mall_sub_page query parameter, adding it as "1" when it is
 * missing or empty and otherwise leaving the URL unchanged.
 */
package app.model

import android.net.Uri

object UrlUtils2 {

    @JvmStatic
    fun appendSubPageParam(url: String): String {
        return try {
            val uri = Uri.parse(url).runCatching {
                // 添加 sub_page 参数
                val subPageParam = this.getQueryParameter("life_mall_sub_page")
                if (subPageParam.isNullOrEmpty()) this.buildUpon().appendQueryParameter("life_mall_sub_page", "1").build()
                else this
            }.fold(onSuccess = { it }, onFailure = { Uri.parse(url) })
            uri.toString()
        } catch (e: Throwable) {
            url
        }
    }

}
