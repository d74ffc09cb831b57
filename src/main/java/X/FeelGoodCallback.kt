package X

import com.ss.android.ugc.aweme.fe.method.ShowFeelGoodMethod
import org.json.JSONObject

/** Hands a FeelGood survey's outcome to the page that asked for it, through the bridge callback. */
class FeelGoodCallback(val method: ShowFeelGoodMethod, val jsCallback: JsCallback) {
    /** The survey platform took the event; [answer] is what it said. */
    fun onSuccess(answer: JSONObject) {
        jsCallback.onSuccess(answer)
    }

    fun onFail(code: Int, msg: String) {
        jsCallback.onFailed(code, msg)
    }
}
