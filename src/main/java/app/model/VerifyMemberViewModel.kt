/*
 * Drives the member-verification step of a trade confirmation. firstStart with code 15 reads the
 * member verify info from the host's confirm state and adds its verify_id and verify_token to the
 * schema's query. It then opens that page through CJPayLynxOpener, and isProcessing stays set
 * until the page's result reaches processResult. Confirm requests go through
 * h.verifyCallback.startVerify with the body from buildVerifyParams. Responses come back through
 * handleConfirmResult, onConfirmMessage or onConfirmFailed, which clear isProcessing and report to
 * the view.
 */
package app.model

import android.app.Activity
import android.net.Uri
import com.android.ttcjpaysdk.base.ktextension.safePut
import com.android.ttcjpaysdk.thirdparty.data.CJPayTradeConfirmResponseBean
import org.json.JSONObject

class VerifyMemberViewModel(host: VerifyHost) : BaseVerifyViewModel(host) {
    /**
     * Set from outside; every UI call goes through a safe call, so with no view attached the model
     * still runs and only the toasts and listener callbacks are skipped.
     */
    var view: VerifyMemberView? = null

    override fun onConfirmFailed() {
        CJPayLogger.i("VerifyMemberVM", "onConfirmFailed")
        // The error text needs a context, so with none the method returns before isProcessing is
        // touched.
        val hostContext = h.context ?: return
        isProcessing = false
        view?.showToast(hostContext.resources.getString(R.string.cj_pay_member_network_error_text))
    }


    /**
     * Builds the member confirm request body: req_type is always "1", and verify_id comes from the
     * holder and may be null when the holder is empty.
     */
    fun buildVerifyParams(): JSONObject {
        val confirmState = h.dataManager.confirmState
        val verifyInfo =
            confirmState.memberVerifyInfoHolder.get()
        return JSONObject().apply {
            safePut("req_type", "1")
            safePut("verify_id", verifyInfo?.verify_id)
        }
    }

    override fun onConfirmMessage(bean: CJPayTradeConfirmResponseBean?) {
        isProcessing = false
        view?.showToast(bean?.msg)
    }

    override fun doConfirmAgain(retry_params: JSONObject) {
        CJPayLogger.i("VerifyMemberVM", "doConfirmAgain")
        // A retry ignores retry_params and rebuilds the body from the current verify info, then
        // tells the listener a confirm has started.
        h.verifyCallback.startVerify(this, buildVerifyParams())
        view?.tradeConfirmListener?.onTradeConfirmStart()
    }

    override fun getPageCode(): Int {
        return 470
    }

    override fun getVerifyTypeCode(): Int {
        return 15
    }

    override fun getTitle(): String {
        return "会员核身"
    }

    fun gotoLynxPage(schema: String) {
        // The query carries the verify token, so only the part before it is logged
        CJPayLogger.i("VerifyMemberVM", "gotoLynxPage schema:${schema.substringBefore('?')}")

        val openCallback = object : CJPayLynxOpener.ResultCallback {
            override fun onResult(result: Map<String, Any>?) {
                // The busy flag is cleared before the result map, which may be null, is handed to
                // processResult.
                isProcessing = false
                processResult(result)
            }
        }
        // Set before the page opens, so the model reads as busy while the page is shown.
        isProcessing = true

        // The opener needs an Activity; a host context of any other kind means no page is opened.
        val hostActivity = h.context as? Activity
        if (hostActivity != null) {
            try {
                CJPayLynxOpener.open(
                    hostActivity,
                    schema,
                    getBackUpHostInfo(),
                    openCallback
                )
            } catch (e: Exception) {
                isProcessing = false
                throw e
            }
        } else {
            isProcessing = false
        }
    }

    override fun canHandle(
        bean: CJPayTradeConfirmResponseBean?,
        currentModel: BaseVerifyViewModel
    ): Boolean {
        // This model never claims a confirm response that belongs to another model.
        return false
    }

    override fun handleConfirmResult(bean: CJPayTradeConfirmResponseBean?): Boolean {
        isProcessing = false
        // The first two codes need no UI here. The next two go to showConfirmResult with false,
        // and any other code shows a toast.
        when (bean?.code) {
            "CD000000",
            "GW400008" -> {}
            "CD005008" , "CD005028" -> view?.tradeConfirmListener?.showConfirmResult("", false)
            else -> view?.showToast("")
        }
        val buttonInfo = bean?.button_info
        // Only a button_status of "1" triggers button handling, and then the method returns true.
        // Button type "4" shows page_desc as a toast; any other type hides loading and hands the
        // button to handleButtonInfo when the host context is an Activity.
        if (buttonInfo != null && "1" == buttonInfo.button_status) {
            h.context?.apply {
                if ("4" == buttonInfo.button_type) {
                    view?.showToast(buttonInfo.page_desc)
                } else {
                    view?.tradeConfirmListener?.hideLoading()
                    (this as? Activity)?.let { handleButtonInfo(it, buttonInfo) }
                }
            }
            return true
        }
        return false
    }

    override  fun firstStart(code: Int, from: Int, custom: Int, fromConfirm: Boolean) {
        // Only code 15 starts this model; any other code does nothing.
        when (code) {
            15 -> {
                val context = h.context?: return
                CJPayPageTracker.track(context, "a24331.b11111.c0.d0")
                val confirmState = h.dataManager.confirmState
                val verifyInfo = confirmState.memberVerifyInfoHolder.get()

                // Schema, verify_id and verify_token must all be non-empty; otherwise the case is
                // logged and reported, and no page opens.
                if (verifyInfo == null || verifyInfo.schema.isEmpty()
                    || verifyInfo.verify_id.isEmpty() || verifyInfo.verify_token.isEmpty()) {
                    CJPayLogger.w("VerifyMemberVM", "firstStart schema is invalid")
                    CJPayVerifyReporter.reportSchemaInvalid(
                        VerifyEnvironment.getInstance().getMonitorContext(),
                        "verify_member_schema_invalid",
                        1,
                        "",
                        Throwable()
                    )
                    return
                }
                val uri = Uri.parse(verifyInfo.schema)
                val uriBuilder = uri.buildUpon()
                // A schema with a query gets both values appended as extra parameters, e.g. ?a=1
                // becomes ?a=1&verify_id=…&verify_token=…; a schema with no query gets a new query
                // string built from the two values.
                if (uri.query != null) {
                    uriBuilder.appendQueryParameter("verify_id", verifyInfo.verify_id)
                    uriBuilder.appendQueryParameter("verify_token", verifyInfo.verify_token)
                } else {
                    uriBuilder.encodedQuery("verify_id=${Uri.encode(verifyInfo.verify_id)}&verify_token=${Uri.encode(verifyInfo.verify_token)}")
                }

                val schema = uriBuilder.build().toString()
                // Errors thrown while opening the page are caught here, logged and reported, so
                // they never reach the caller of firstStart.
                try {
                    gotoLynxPage(schema)
                } catch (e: Exception) {
                    ExceptionLogger.printStack("VerifyMemberVM#firstStart", e)
                    ExceptionLogger.log("CJCatch", "VerifyMemberVM#firstStart", e)
                    CJPayVerifyReporter.reportOpenSchemaFail(
                        VerifyEnvironment.getInstance().getMonitorContext(),
                        "verify_member_open_schema_fail",
                        1, e
                    )
                }
            }
        }
    }
}
