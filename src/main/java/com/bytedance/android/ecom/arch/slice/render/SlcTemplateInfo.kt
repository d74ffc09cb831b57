/*
 * Describes a slice template by url, name and version; timestamp, cacheKey, baseUrl and
 * templateJsonStr are var and can be set after construction.
 */
package com.bytedance.android.ecom.arch.slice.render

data class SlcTemplateInfo(var timestamp: Long = 0,
                           val url: String? = null,
                           val name: String? = null,
                           val version: String? = null,
                           var cacheKey: String? = null,
                           var baseUrl: String? = null,
                           var templateJsonStr: String? = null) {

    /**
     * Fields print in a different order from the declaration, with url first and timestamp fourth;
     * null fields print as "null".
     */
    override fun toString(): String {
        return String.format(
            "SlcTemplateInfo:%s,%s,%s,%s,%s,%s,%s",
            url, name, version, timestamp, cacheKey, baseUrl, templateJsonStr
        )
    }

}
