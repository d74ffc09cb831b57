/*
 * Shows a fixed under-review notice for a submitted mobile-number change and reports what the user
 * does on it. Every report builds the same base parameters from the enter_from and
 * tea_common_params arguments, adds a button value for clicks, and sends the map through
 * AccountReporter. The close button and the title-bar back icon report and then exit. Revoke
 * reports and then sends Interrupted() to the bind result service instead of exiting.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

import app.model.AccountReporter
import app.model.ArgumentDelegates
import app.model.ViewUtils
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.dux.button.DuxButton
import com.bytedance.dux.titlebar.DuxNormalTitleBar
import com.bytedance.dux.tools.makeGone
import com.bytedance.dux.vacant.DuxVacantView
import com.google.gson.reflect.TypeToken
import com.ss.android.ugc.aweme.account.saas.api.credential.IBindResultService
import com.ss.android.ugc.aweme.account.saas.impl.arch.container.SaaSAccountFlowFragment
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.theme.createTargetUiModeContext
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.lifeservices.R
import kotlinx.coroutines.launch

class ModifyMobileStatusFragment : SaaSAccountFlowFragment() {
    override val layoutId: Int = R.layout.fragment_account_apply_modify_mobile_status

    private val vacantBtn by viewProperty<DuxVacantView?>(R.id.vacantView)

    private val titleBar by viewProperty<DuxNormalTitleBar?>(R.id.duxTitleBar)

    private val closeBtn by viewProperty<DuxButton?>(R.id.primary_close_btn)

    private val revokeBtn by viewProperty<DuxButton?>(R.id.underline_revoke_btn)

    private val enterFrom: String? by ArgumentDelegates.argument("enter_from")
    private val verified: Boolean? by ArgumentDelegates.argument("verified")
    private val mobCommonParams: String? by ArgumentDelegates.argument("tea_common_params")

    private val bindResultService: IBindResultService? by lazy { ServiceManager.get().getService(IBindResultService::class.java) }

    /**
     * Reports the back press with the button value "back" before returning false.
     */
    override fun onBackPressed(): Boolean {
        reportSubmitEvent("back")
        return false
    }

    fun reportSubmitEvent(
        event: String
    ) {
        // The fixed keys go in first, and enterFrom fills both from_type and enter_from.
        val data: MutableMap<String, Any> = mutableMapOf()
        data["button"] = event
        data["params_for_special"] = "uc_login"
        data["uid_type"] = "normal"
        enterFrom?.let {
            data["from_type"] = it
            data["enter_from"] = it
        }
        // The common params are parsed as a JSON object and merged last, so their keys override
        // the fixed ones. For example, {"uid_type":"x"} changes uid_type from "normal" to "x".
        // Malformed JSON yields null, and the event is still sent without those params.
        mobCommonParams?.let { common ->
            val map = try {
                GsonUtil.getGson().fromJson<Map<String, Any>>(
                    common,
                    object : TypeToken<Map<String, Any>>() {}.type
                )
            } catch (e: Throwable) {
                null
            }
            map?.let {
                data.putAll(it)
            }
        }
        AccountReporter.report("uc_bind_kinship_review_submit", data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleBar?.run {
            setOnTitleBarClickListener(
                DuxNormalTitleBar.OnTitleBarClickListener.create(
                    onStartIconClick = {
                        reportSubmitEvent(Scene.CLICK_MOBILE_MODIFY_REVIEW_SUBMIT_BACK_BTN)
                        exit(this@ModifyMobileStatusFragment)
                    }
                )
            )
        }

        // Turns the status view into a static notice: the action button is hidden, the title and
        // description use the reverse text colours, and the description is centred.
        vacantBtn?.run {
            statusImageSize = DuxVacantView.StatusImageSize.STANDARD
            statusImage = ContextCompat.getDrawable(requireContext(), R.drawable.ic_loading_32)
            title = "审核中"
            desc = "正在人工审核您提交的资料，预计7个工作日内审核完成，请耐心等待"
            btnView.makeGone()

            titleView.setTextColor(ViewUtils.color(R.color.TextReverse, requireContext()))
            descView.setTextColor(ViewUtils.color(R.color.TextReverse3, requireContext()))

            val textAlignment = View.TEXT_ALIGNMENT_CENTER
            descView.textAlignment = textAlignment


            descView.gravity = Gravity.CENTER
        }

        closeBtn?.let {
            ViewUtils.clickWithTrigger(it) {
                reportSubmitEvent(Scene.CLICK_MOBILE_MODIFY_REVIEW_SUBMIT_FINISH_BTN)
                exit(this@ModifyMobileStatusFragment)
            }
        }

        revokeBtn?.let {
            ViewUtils.clickWithTrigger(it) {
                reportSubmitEvent(Scene.CLICK_MOBILE_MODIFY_REVIEW_SUBMIT_REVOKE_BTN)
                // The result is sent inside lifecycleScope, so it is cancelled if the fragment is
                // destroyed first. A null service skips the call.
                lifecycleScope.launch {
                    bindResultService?.innerResult(Interrupted())
                }
            }
        }

        // Page-shown event with the same parameters as reportSubmitEvent but without button. The
        // building steps are repeated here, so any change to the parameters must be made in both
        // places.
        val data: MutableMap<String, Any> = mutableMapOf()
        data["params_for_special"] = "uc_login"
        data["uid_type"] = "normal"
        enterFrom?.let {
            data["from_type"] = it
            data["enter_from"] = it
        }
        mobCommonParams?.let { common ->
            val map = try {
                GsonUtil.getGson().fromJson<Map<String, Any>>(
                    common,
                    object : TypeToken<Map<String, Any>>() {}.type
                )
            } catch (e: Throwable) {
                null
            }
            map?.let {
                data.putAll(it)
            }
        }
        AccountReporter.report("uc_bind_kinship_review_notify", data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated through an inflater cloned onto a context built for
        // UI_MODE_NIGHT_NO. Its resources therefore resolve against that mode, whatever mode the
        // host context uses.
        val contextThemeWrapper = requireContext().createTargetUiModeContext(
            Configuration.UI_MODE_NIGHT_NO
        )
        val cloneInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(cloneInflater, container, savedInstanceState)
    }
}
