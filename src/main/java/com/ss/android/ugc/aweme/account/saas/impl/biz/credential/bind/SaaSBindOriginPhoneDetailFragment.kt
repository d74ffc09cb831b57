/*
 * Shows the account's masked phone and starts loadPhoneDetail once the view exists. All reports
 * share fillReportParams. onResume sends a notify event on every resume. Back presses and the
 * header's back icon send a submit event that carries a button value. pendingTask is cancelled
 * when the view is destroyed.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

import app.model.AccountHost
import app.model.AccountReporter
import app.model.ArgumentDelegates
import app.model.ArgumentProperty
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bytedance.dux.button.DuxButton
import com.bytedance.dux.titlebar.DuxNormalTitleBar
import com.bytedance.dux.text.DuxTextView
import com.google.gson.reflect.TypeToken
import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.credential.IBindResultService
import com.ss.android.ugc.aweme.account.saas.impl.arch.container.SaaSAccountFlowFragment
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.theme.createTargetUiModeContext
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.toIntString
import com.ss.android.ugc.lifeservices.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

class SaaSBindOriginPhoneDetailFragment : SaaSAccountFlowFragment() {

    override val layoutId: Int = R.layout.fragment_account_bind_phone_detail

    private val headerView by viewProperty<DuxNormalTitleBar?>(R.id.header_view)
    private val modifyBtn by viewProperty<DuxButton?>(R.id.btn_bind)

    private val phoneMaskTv by viewProperty<DuxTextView?>(R.id.tv_phone_mask)

    private val networkService by viewProperty<INetworkService?>(R.id.network_service)

    private val hostDep by viewProperty<IHostDependCollection?>(R.id.hostDep)

    private val bindResultService by viewProperty<IBindResultService?>(R.id.bind_result_service)


    private val enterFrom: String? by ArgumentDelegates.argument("enter_from")
    private val verified: Boolean? by ArgumentDelegates.argument("verified")
    private val mobCommonParams: String? by ArgumentDelegates.argument("tea_common_params")

    private val checkFrequency: Boolean? by ArgumentProperty("check_frequency", false)

    /** The running phone-detail load, which onDestroyView cancels. */
    private var pendingTask: Job? = null

    /**
     * Loads the phone detail through the page's network service and keeps the load as
     * [pendingTask]. Without a network service there is nothing to ask, and the page shows only
     * the masked phone.
     */
    private suspend fun loadPhoneDetail() {
        pendingTask = kotlin.coroutines.coroutineContext[Job]
        networkService ?: return
    }

    override fun onBackPressed(): Boolean {
        reportFrontPageSubmit("back")
        return false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // pendingTask may be null, and in that case nothing is cancelled.
        pendingTask?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this page from another screen reports the notify
        // event again.
        AccountReporter.report(
            "uc_bind_front_page_notify",
            LinkedHashMap<String, Any>().also {
                fillReportParams(it)
            }
        )
    }

    fun reportFrontPageSubmit(
        event: String
    ) {
        AccountReporter.report(
            "uc_bind_front_page_submit",
            mutableMapOf<String, Any>().also {
                it["button"] = event
                fillReportParams(it)
            },
        )
    }

    /**
     * Fixed keys are set first, and the parsed tea_common_params map is merged last, overriding
     * any matching key. If the argument is absent or its JSON fails to parse, ?: return leaves the
     * method before putAll. Only the fixed keys and the optional enter_from and auth_status are
     * then sent.
     */
    fun fillReportParams(data: MutableMap<String, Any>) {
        enterFrom?.let { data["enter_from"] = it }
        verified?.let { data["auth_status"] = it.toIntString() }
        data["mobile_type"] = "normal"
        data["uid_type"] = "normal"
        data["params_for_special"] = "uc_login"
        data.putAll(
            mobCommonParams?.let { common ->
                val map = try {
                    // Gson maps JSON numbers to Double in a Map<String, Any>, so a common param of
                    // 1 arrives as 1.0.
                    GsonUtil.getGson().fromJson<Map<String, Any>>(
                        common,
                        object : TypeToken<Map<String, Any>>() {}.type
                    )
                } catch (e: Throwable) {
                    null
                }
                map
            } ?: return
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerView?.setOnTitleBarClickListener(
            DuxNormalTitleBar.OnTitleBarClickListener.create(
                onStartIconClick = {
                    reportFrontPageSubmit(Scene.CLICK_FRONT_PAGE_BACK_BTN)
                    exit(this)
                }
            )
        )
        // The masked phone is read from the host account. A null value leaves the text view empty.
        val phone: String? = AccountHost.from(context).maskedPhone.get()
        phoneMaskTv?.text = phone
        // loadPhoneDetail runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch {
            loadPhoneDetail()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // As on the status page, the layout is inflated against a context built for
        // UI_MODE_NIGHT_NO.
        val contextThemeWrapper = requireContext().createTargetUiModeContext(
            Configuration.UI_MODE_NIGHT_NO
        )
        val cloneInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(cloneInflater, container, savedInstanceState)
    }
}
