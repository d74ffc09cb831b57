package shared

import com.ss.android.ugc.aweme.commercialize.pitaya.service.AdModelServiceImpl
import org.json.JSONObject

/** Turns the model's answer for an item into its play-time label for the caller. */
class PredictCallback(
    private val model: Int,
    private val itemId: String,
    private val callback: (String) -> Unit,
) : (JSONObject?) -> Unit {
    override fun invoke(result: JSONObject?) {
        AdModelServiceImpl.emitPredictLabel(result, model, itemId, callback)
    }
}
