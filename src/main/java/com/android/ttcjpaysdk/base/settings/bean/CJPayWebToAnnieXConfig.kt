/*
 * Decides whether a URL may open in AnnieX, using a white list in which each entry is a URL and a
 * flag separated by one space.
 */
package com.android.ttcjpaysdk.base.settings.bean

import app.model.CJPaySettingsBean
import app.model.UrlUtils
import app.model.ViewUtils
import java.io.Serializable

class CJPayWebToAnnieXConfig(
    val white_list: ArrayList<String> = ArrayList<String>()
) : CJPaySettingsBean, Serializable {
    /**
     * Splits each entry on single spaces and keeps only entries that give exactly two parts: "a 1"
     * becomes (a, 1), while "a  1" gives three parts and is dropped. runCatching swallows any
     * exception from ViewUtils.addPair.
     */
    private fun getWhiteListAllowedConfig(): List<Pair<String, String>> {
        val listConfig = mutableListOf<Pair<String, String>>()
        white_list.forEach {
            it.split(" ").let { list ->
                list.forEach { item ->
                    item.replace(" ", "")
                }

                if (2 == list.size) {
                    runCatching { ViewUtils.addPair(Pair(list.first(), list.last()), listConfig) }
                }

            }
        }
        return listConfig
    }

    /**
     * The first pair whose first part equals UrlUtils.normalize(url) runs fallback and settles the
     * result, which is true only when its flag is "1". When no pair matches, the method returns
     * false without calling fallback.
     */
    fun isAllowAnnieX(url: String, fallback: () -> Unit): Boolean {
        getWhiteListAllowedConfig().forEach { (first, last) ->
            if (UrlUtils.normalize(url) == first) {
                fallback()
                return "1" == last
            }

        }
        return false
    }

}
