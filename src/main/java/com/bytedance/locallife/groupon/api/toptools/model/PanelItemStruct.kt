package com.bytedance.locallife.groupon.api.toptools.model

import com.bytedance.locallife.groupon.struct.bubble.model.TagDesc
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.base.model.UrlModel

/** One tool of the top-tools panel: its title, icons, schemas, tags and log data. */
class PanelItemStruct {
    var title: String? = null
    var schema: String? = null
    /** The schema opened instead of [schema] while the tool shows tags. */
    var redDotSchema: String? = null
    var toolType: String? = null
    var positionId: String? = null
    var tagList: List<TagDesc>? = null
    var logExtra: JsonObject? = null
    var logParams: JsonObject? = null
    var frequencyInfo: FrequencyInfo? = null
    var iconConfigs: List<IconConfig>? = null

    /** The tool's tags were seen (clicked): they are dropped. */
    fun consumeTags() {
        tagList = null
    }

    /** How often the tool's tags show: the actions that count and the session's length. */
    class FrequencyInfo {
        var actions: List<String>? = null
        var sessionExpiryDurationInSec: Long? = null
        var impressionDebugInfo: String? = null
        var impressionRecoveryDebugInfo: String? = null
    }

    /** An icon of the tool in one style. */
    class IconConfig {
        var style: String? = null
        var icon: UrlModel? = null
    }
}
