package app.model

import org.json.JSONObject

/** A live smart-client action for a scene, with the extra data its Pitaya message carried. */
data class SmartClientActionEvent(val scene: String, val extra: JSONObject?)
