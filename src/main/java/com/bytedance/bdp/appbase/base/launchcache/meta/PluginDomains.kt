/*
 * Turns a JSON object that maps plugin names to per-bridge-type domain arrays into a lookup table,
 * then answers whether a domain is allowed. Each top-level key becomes a domainMap entry whose
 * EnumMap holds, for each recognised PluginJSB name, the set of non-blank domains. Keys with
 * unknown names and values that are not arrays are dropped. isDomainAllowed then checks the domain
 * for an exact match in that set.
 */
package com.bytedance.bdp.appbase.base.launchcache.meta

import shared.ViewUtils
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import java.util.EnumMap
import org.json.JSONObject

/**
 * 插件域名表
 */
class PluginDomains(@JvmField val jsonObject: JSONObject) {
    @JvmField
    val domainMap = HashMap<String, EnumMap<PluginJSB, HashSet<String>>>()

    enum class PluginJSB {
        REQUEST, UPLOADFILE, DOWNLOADFILE, SOCKET, WEBVIEW;

        companion object {
            /**
             * Case-insensitive: "request" and "Request" both give REQUEST. Any unknown name
             * returns null instead of throwing.
             */
            fun fromName(name: String): PluginJSB? {
                return try {
                    PluginJSB.valueOf(name.uppercase())
                } catch (err: Throwable) {
                    null
                }
            }
        }
    }

    init {
        // 使用 protector 工具类解析 JSON
        jsonObject.keys()?.apply {
            while (hasNext()) {
                val pName = next()
                val pMap = EnumMap<PluginJSB, HashSet<String>>(PluginJSB::class.java)
                val top = JSONObjectProtectorUtils.getJSONObject(pName, jsonObject)
                top.keys().apply {
                    while (hasNext()) {
                        val jsbName = next()
                        val jsb = PluginJSB.fromName(jsbName)
                        val domainArray = top.optJSONArray(jsbName)
                        if (jsb != null && domainArray != null) {
                            val domainSet = HashSet<String>()
                            for (i in 0 until domainArray.length()) {
                                val domain = domainArray.optString(i)
                                if (domain.isNullOrBlank().not()) {
                                    domainSet.add(domain)
                                }
                            }
                            pMap[jsb] = domainSet
                        }
                    }
                }

                // The plugin is stored even when none of its keys were usable, leaving an empty
                // EnumMap that rejects every domain.
                domainMap[pName] = pMap
            }
        }
    }

    override fun toString(): String {
        return domainMap.toString()
    }

    fun isDomainAllowed(pluginName: String?, jsbName: String, domain: String): Boolean {
        // An absent plugin name skips checking entirely and allows every domain.
        if (pluginName.isNullOrBlank()) {
            // 为空时不检查域名
            return true
        }
        val jsb = PluginJSB.fromName(jsbName)
        if (jsb != null) {
            // Uses exact string matching: with {"p":{"request":["a.com"]}},
            // ("p","request","a.com") is true, while "sub.a.com" or an unknown plugin gives false.
            return (ViewUtils.getFromMap(domainMap, pluginName) as EnumMap<PluginJSB, HashSet<String>>?)?.get(jsb)?.contains(domain) ?: false
        }
        return false
    }
}
