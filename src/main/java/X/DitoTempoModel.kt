package X

import androidx.lifecycle.MutableLiveData
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.google.gson.JsonElement
import org.json.JSONObject

/**
 * The model of a Dito tempo card: its node's raw data as a JSON object (the card's extra data), and
 * that data as text in [valueHolder], by which the card sees whether a rebind brings new data.
 */
open class DitoTempoModel<T>(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<T>(viewModel, treeNode) {

    /** The node's data as text; null when the node has none. */
    val valueHolder: MutableLiveData<Any?> = MutableLiveData<Any?>(getRawData()?.toString())

    /** Whether the card's view may be recycled ([isRecyclable]). */
    var recyclable: Boolean
        @JvmName("recyclable") get() = isRecyclable
        @JvmName("recyclable") set(value) {
            isRecyclable = value
        }

    /** The node's raw data as a JSON object; null when it has none or it is no JSON object. */
    fun getRawData(): JSONObject? = when (val raw = ditoNode?.rawData) {
        is JSONObject -> raw
        is JsonElement -> if (raw.isJsonObject) JSONObject(raw.toString()) else null
        is String -> try {
            JSONObject(raw)
        } catch (e: org.json.JSONException) {
            null
        }
        else -> null
    }
}
