/*
 * Defines one one-argument callback class that fills a JSONObject with page parameters. With
 * switchId 0 it adds the page name, the page instance's btm and the lifecycle state's string form.
 * With switchId 1 it adds a fixed jsb_name, a shortened page name and the item's page, and any
 * other switchId returns null.
 */
package kotlin.jvm.internal

import com.bytedance.android.btm.api.BtmPageInstance
import com.bytedance.android.btm.api.BtmPageLifecycle
import com.bytedance.android.btm.api.model.BtmItem
import org.json.JSONObject
import kotlin.jvm.functions.Function1

open class ALambdaS86S1200000_17(
    var `this$0`: Any?,
    var `$pageName`: String,
    var `$pageInstance`: Any?,
    val switchId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    final override fun invoke(putParams: Any?): Any? {
        return when (this.switchId) {
            0 -> {
                val jSONObject = putParams as JSONObject
                jSONObject.put("page_name", this.`$pageName`)
                jSONObject.put("btm", (this.`$pageInstance` as BtmPageInstance).btm)
                jSONObject.put("native_status", (this.`this$0` as BtmPageLifecycle.State).toString())
                Unit
            }
            1 -> {
                val jSONObject2 = putParams as JSONObject
                jSONObject2.put("jsb_name", "createBtmChain")
                // Keep only the part before the first "_i"
                val parts = this.`$pageName`.split("_i")
                // For example, "feed_i3_x" splits into "feed" and "3_x", so btm becomes "feed". A
                // name without "_i" comes back whole as the only element.
                val topPageName = if (parts.isNotEmpty()) parts[0] else this.`$pageName`
                jSONObject2.put("btm", topPageName)
                jSONObject2.put("enter_page", (this.`this$0` as BtmItem).getPage())
                Unit
            }
            else -> null
        }
    }
}
