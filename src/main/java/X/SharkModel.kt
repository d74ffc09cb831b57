package X

import org.json.JSONObject

/**
 * What a Shark (element-tree) card renders: the template it is built from and the data bound to it.
 */
class SharkModel(@JvmField val templateId: String? = null, @JvmField val data: JSONObject? = null)
