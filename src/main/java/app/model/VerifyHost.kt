/*
 * The verify flow that holds the cjpay verify view models: the page's context, the confirm data,
 * the callback that sends each confirm request, the model that verifies by default and the
 * merchant info. start hands a verify code to every model it holds; each acts only on its own
 * code. onConfirmResponse and onConfirmError hand the answer of a request back to its model.
 */
package app.model

import android.content.Context
import com.android.ttcjpaysdk.thirdparty.data.CJPayTradeConfirmResponseBean
import org.json.JSONObject

class VerifyHost(
    var context: Context?,
    val dataManager: VerifyDataManager,
    val verifyCallback: VerifyCallback
) {
    /** The kind of verification running now ("无", "token" ...), as tracking names it. */
    var verifyType: String = ""

    var hostInfo: JSONObject = JSONObject()

    val models = ArrayList<BaseVerifyViewModel>()

    private var currentModel: BaseVerifyViewModel? = null

    fun getCurrentVerifyModel(): BaseVerifyViewModel? = currentModel

    fun setCurrentVerifyModel(model: BaseVerifyViewModel?) {
        currentModel = model
    }

    fun start(code: Int, from: Int, custom: Int, fromConfirm: Boolean) {
        for (model in models.toList()) {
            model.firstStart(code, from, custom, fromConfirm)
        }
    }

    /**
     * A model that handles the answer (a button to show) ends it there; a successful code ends
     * quietly, and any other answer is shown as the model's message.
     */
    fun onConfirmResponse(model: BaseVerifyViewModel, bean: CJPayTradeConfirmResponseBean) {
        if (model.handleConfirmResult(bean)) {
            return
        }
        if (bean.code != "CD000000") {
            model.onConfirmMessage(bean)
        }
    }

    fun onConfirmError(model: BaseVerifyViewModel) {
        model.onConfirmFailed()
    }
}

/** Sends a model's confirm request with the given parameters. */
fun interface VerifyCallback {
    fun startVerify(model: BaseVerifyViewModel, params: JSONObject)
}

/** The confirm data of the trade being verified. */
class VerifyDataManager(val confirmState: ConfirmState = ConfirmState())

class ConfirmState {
    /** The server lets this trade skip the base verification. */
    var skipBaseVerify: Boolean = false

    var isTokenVerify: Boolean = false

    var tokenInfo: TokenInfo? = null

    val memberVerifyInfoHolder = MemberVerifyInfoHolder()
}

class TokenInfo(private val token: String?, private val downgradeInfo: DowngradeInfo? = null) {
    fun getToken(): String? = token

    fun getDowngradeInfo(): DowngradeInfo? = downgradeInfo
}

/** Where the flow goes on when token verification can't run, and what it tells first. */
class DowngradeInfo(
    val from: Int,
    val custom: Int,
    val fromConfirm: Boolean,
    val onDowngrade: (() -> Unit)? = null
)

class MemberVerifyInfoHolder {
    private var info: MemberVerifyInfo? = null

    fun get(): MemberVerifyInfo? = info

    fun set(value: MemberVerifyInfo?) {
        info = value
    }
}

/** The member verification page to open and the verify id and token it checks. */
class MemberVerifyInfo(
    val schema: String = "",
    val verify_id: String = "",
    val verify_token: String = ""
)
