package com.bytedance.locallife.groupon.api.toptools.model

/** The top tools' entrances, each with the panel items that its action opens. */
class TopToolsEntranceData {
    var entranceList: List<Entrance>? = null

    class Entrance {
        var statusKey: String? = null
        var actionConfig: ActionConfig? = null
    }

    class ActionConfig {
        var panelItems: List<PanelItemStruct>? = null
    }
}
