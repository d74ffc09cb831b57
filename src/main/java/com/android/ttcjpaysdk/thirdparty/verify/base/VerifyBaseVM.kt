/*
 * Abstract base for verification view models that all share one VerifyContext. Subclasses supply
 * the scene code, name, response checks and startVerify. The base turns bizContext.bizData.config
 * into payloads: a flat JSON for Lynx dialogs (getLynxDialogExtraData), OutParams for the payment
 * method service (makeOutParams, which ends in fillExpandedVoucherInfo and
 * isRetainVoucherMatched), and retain-counter reports (uploadEvent). showErrorDialog picks a
 * dialog style from the action codes in a CJPayButtonInfo and shows most of them through
 * dialogManager, so that field must be assigned before such a path runs. Errors while building
 * JSON are logged and swallowed, so callers get null or partial data rather than an exception.
 */
package com.android.ttcjpaysdk.thirdparty.verify.base

import X.AlertBuilder
import X.AlertDialogFactory
import X.AppContextHolder
import X.AppInstallChecker
import X.AssetInfoHelper
import X.AssetUtils2
import X.CJLogTracker
import X.CJPayDialogBuilder
import X.CJPayDialogParams
import X.CJPayLogger
import X.CJPayLogger2
import X.DialogDismissListener
import X.DialogManager
import X.DialogOrientation
import X.DialogPrimaryListener
import X.DialogSecondaryListener
import X.EventReporter
import X.HostDomainHelper
import X.JSONUtils
import X.NdVerifyVM
import X.RetainInfo
import X.RetainTypes
import X.UploadIdCardTracker
import X.UploadJumpListener
import X.VerifyContext
import X.VerifyTrackUtils
import X.ViewUtils2
import X.VoucherUtils

import Y.ButtonActionListener
import Y.ButtonClickAction
import Y.DialogButtonAction
import Y.DialogCancelAction
import Y.DialogDismissAction

import android.app.Activity
import android.text.TextUtils
import android.view.View

import com.android.ttcjpaysdk.base.service.ICJPayPaymentMethodService
import com.android.ttcjpaysdk.base.service.bean.VoucherDialogExpandResult
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.base.ui.data.AssetInfoBean
import com.android.ttcjpaysdk.base.ui.data.CJPayButtonInfo
import com.android.ttcjpaysdk.base.utils.CJPayDebouncingOnClickListener
import com.android.ttcjpaysdk.thirdparty.data.CJPayTradeConfirmResponseBean
import com.android.ttcjpaysdk.thirdparty.verify.vm.Verify3DSVM

import org.json.JSONException
import org.json.JSONObject

abstract class VerifyBaseVM(@JvmField val bizContext: VerifyContext) {
    var enabled = false

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException, and
     * showErrorDialog reads it on every path except a successfully built two-button dialog.
     */
    lateinit var dialogManager: DialogManager

    /**
     * Subclasses that don't override report -1.
     */
    open fun getVerifyType(): Int {
        return -1
    }

    abstract fun getSceneCode(): Int

    abstract fun getVmName(): String

    abstract fun checkResponse(response: CJPayTradeConfirmResponseBean): Boolean

    abstract fun onTradeConfirmResponse(response: CJPayTradeConfirmResponseBean)

    abstract fun shouldInterceptResponse(response: CJPayTradeConfirmResponseBean, vm: VerifyBaseVM): Boolean

    abstract fun startVerify()

    fun getPaymentMethodService(): ICJPayPaymentMethodService? {
        return bizContext.paymentMethodService
    }

    /**
     * Prefixes the subclass name, e.g. a getVmName() of "pwd" gives "vm_pwd".
     */
    fun getVmTag(): String {
        return "vm_${getVmName()}"
    }

    open fun isSupportRetain(): Boolean {
        return false
    }

    /**
     * These checks use the runtime type, so a subclass of NdVerifyVM or Verify3DSVM also counts.
     */
    open fun isNdVerify(): Boolean { return this is NdVerifyVM }

    open fun is3DSVerify(): Boolean { return this is Verify3DSVM }

    /**
     * Always the negation of is3DSVerify unless a subclass overrides one of the two.
     */
    open fun isNon3DSVerify(): Boolean { return this !is Verify3DSVM }

    open fun getFragment(): VerifyBaseFragment? = null

    /**
     * True only when confirmState is non-null and its bindCardInfo is non-null.
     */
    fun hasCardBinding(): Boolean = bizContext.bizData.config.confirmState?.bindCardInfo != null

    open fun onPrepare() {}

    open fun onReset() {}

    open fun onExtraResult(action: Int, verifyType: Int, errorCode: Int, initSuc: Boolean) {}

    open fun onCommonParams(commonParams: JSONObject?) { }

    open fun onResultReturn(action: Int, verifyType: Int, msg: String?, suc: Boolean) {}

    /**
     * Copies the merchant id and app id from config merchantInfo into a new AppContextHolder.
     */
    fun buildMerchantParams(): AppContextHolder {
        return AppContextHolder().apply {
            this.merchantId = this@VerifyBaseVM.bizContext.bizData.config.merchantInfo.merchantId
            this.appId = this@VerifyBaseVM.bizContext.bizData.config.merchantInfo.appId
        }
    }

    /**
     * Builds a flat JSON of merchant, trace, order and biometric fields for Lynx dialogs; any
     * exception while building is logged and null is returned, so callers must handle null.
     */
    fun getLynxDialogExtraData(): JSONObject? {
        try {
            var jhMerchantId = ""
            var jhAppId = ""
            // When jhInfo is null both jh ids stay "", and the jh_merchant_id and app_id keys are
            // still written with those empty values.
            this.bizContext.bizData.config.jhInfo?.let {
                jhMerchantId = it.data.jh_merchant_id
                jhAppId = this.bizContext.bizData.config.jhInfo.data.jh_app_id
            }

            val extraData = JSONObject()
            extraData.put("jh_merchant_id", jhMerchantId)
            extraData.put("host_domain", HostDomainHelper.instance.getHostDomain())

            val merchantInfo = this.bizContext.bizData.config.merchantInfo
            // Writes "" instead of the processInfo JSON so the process_info key is present either
            // way.
            if (merchantInfo != null) {
                extraData.put("process_info", merchantInfo.processInfo.toJson())
            } else {
                extraData.put("process_info", "")
            }

            extraData.put("merchant_id", this.bizContext.bizData.config.merchantInfo.merchantId)
            // app_id carries the jh app id, while zg_app_id below carries the merchant app id.
            extraData.put("app_id", jhAppId)
            extraData.put("zg_app_id", this.bizContext.bizData.config.merchantInfo.appId)
            extraData.put("dev_info", AppInstallChecker.getDevInfo(this.bizContext.bizData.config.merchantInfo.merchantId))
            var traceId = ""
            // Prefers trace_id from the traceInfo JSON and falls back to traceId; the key is
            // written only when the result is non-empty.
            if (CJLogTracker.getInstance() != null && CJLogTracker.getInstance().traceInfo != null) {
                traceId = CJLogTracker.getInstance().traceInfo.optString("trace_id", "")
            } else {
                traceId = CJLogTracker.getInstance().traceId
            }
            if (!TextUtils.isEmpty(traceId)) {
                extraData.put("trace_id", traceId)
            }

            // The opt* readers default missing fields, e.g. an absent prepay_id becomes "",
            // cashier_style 0 and is_cold_launch false.
            this.bizContext.bizData.config.commonParamsHolder.commonParams?.let {
                extraData.put("prepay_id", it.optString("prepay_id"))
                extraData.put("cashier_style", it.optInt("cashier_style"))
                extraData.put("trade_no", it.optString("trade_no"))
                extraData.put("show_style", it.optInt("show_style"))
                extraData.put("is_cold_launch", it.optBoolean("is_cold_launch"))
            }

            this.bizContext.bizData.config.userInfo?.let {
                extraData.put("opened_check_ways", it.opened_check_ways)
            }

            // The config isBioDegrade flag is used only when a fingerprint VM exists and
            // fingerprint is opened or unavailable. Otherwise the value is true, e.g. no VM gives
            // true, and a VM that is available but not opened also gives true.
            val fingerprintVM = this.bizContext.getFingerprintVM()
            extraData.put("is_bio_degrade",
                if (fingerprintVM != null && (fingerprintVM.isFingerprintOpened() || !fingerprintVM.isFingerprintAvailable())) {
                    this.bizContext.bizData.config.isBioDegrade
                } else {
                    true
                }
            )

            // Runs after all fields above are set, so the common track params are added to the
            // finished object.
            VerifyTrackUtils.addCommonParams(this.bizContext, "", extraData)

            return extraData
        } catch (e: Exception) {
            CJPayLogger.logError("VerifyBaseVM#getLynxDialogExtraData", e)
            CJPayLogger.logCatch("CJCatch", "VerifyBaseVM#getLynxDialogExtraData", e)

            return null
        }
    }

    /**
     * Assembles the OutParams handed to the payment method service from card info, merchant info,
     * common params, pay info and the selected asset, then sets the voucher-expansion flag.
     */
    fun makeOutParams(): ICJPayPaymentMethodService.OutParams {
        val outParams = ICJPayPaymentMethodService.OutParams()
        val cardInfo = this.bizContext.bizData.config.cardInfo
        // Card fields are set only when cardInfo is non-null. secondaryConfirmInfo is left unset
        // when absent, but payNewCardReconfirmInfo is explicitly set to null.
        cardInfo?.let {
            outParams.setHostInfo(it.hostInfo)
            outParams.setBindCardInfo(this.bizContext.bizData.config.cardInfo.bindCardInfo)
            outParams.setFromScene(this.bizContext.bizData.config.cardInfo.fromScene)
            outParams.setSource(this.bizContext.bizData.config.cardInfo.source)
            this.bizContext.bizData.config.cardInfo.secondaryConfirmInfo()?.let {
                outParams.setSecondaryConfirmInfo(
                    JSONUtils.toJson(this.bizContext.bizData.config.cardInfo.secondaryConfirmInfo())
                )
            }
            this.bizContext.bizData.config.cardInfo.payNewCardReconfirmInfo()?.let {
                outParams.setPayNewCardReconfirmInfo(
                    JSONUtils.toJson(this.bizContext.bizData.config.cardInfo.payNewCardReconfirmInfo())
                )
            } ?: outParams.setPayNewCardReconfirmInfo(null)
            outParams.setNextPage(this.bizContext.bizData.config.cardInfo.nextPage)
        }

        this.bizContext.bizData.config.merchantInfo?.let {
            outParams.setRiskInfo(JSONUtils.toJson(it.riskInfo()))
            outParams.setProcessInfo(JSONUtils.toJson(this.bizContext.bizData.config.merchantInfo.processInfo))
        }

        // Copies every commonLogParams entry into commonParams as a string via optString. If
        // copying fails midway, the keys already copied stay and commonLogParams is still set.
        this.bizContext.bizData.config.commonParamsHolder?.let {
            val commonParams = it.commonParams
            try {
                val logParams = VerifyTrackUtils.commonLogParams(this.bizContext)
                val keys: Iterator<String> = logParams.keys()
                while (keys.hasNext()) {
                    val key: String = keys.next()
                    val value: String = logParams.optString(key)
                    commonParams.put(key, value)
                }
            } catch (e: Exception) {
                CJPayLogger.logError("VerifyBaseVM#makeOutParams", e)
                CJPayLogger.logCatch("CJCatch", "VerifyBaseVM#makeOutParams", e)
            }

            outParams.setCommonLogParams(commonParams)
        }

        this.bizContext.bizData.config.payInfoHolder?.let{
            outParams.setPayInfo(JSONUtils.toJson(it.payInfo))
            // This step can only turn useNewGroupInfo on; it never sets it to false.
            if (this.bizContext.bizData.config.payInfoHolder.payInfo.pwdPageShowChangeCombineInfo()) {
                outParams.setUseNewGroupInfo(true)
            }
        }

        // Combine pay is forbidden only for a standard-asset flow whose selected asset type is
        // "DCEP", e.g. a standard flow with a card asset leaves it unset.
        outParams.setStdAssetProcess(this.bizContext.bizData.config.payInfoHolder.payInfo.isAssetStandard)
        if (this.bizContext.bizData.config.payInfoHolder.payInfo.isAssetStandard &&
            AssetInfoHelper.getSelectedAssetInfo(this.bizContext)?.asset_meta_info?.asset_type == "DCEP"
        ) {
          outParams.setForbidCombinePay(true)
        }

        fillExpandedVoucherInfo(outParams)

        return outParams
    }

    /**
     * Sets the expanded flag only when a combine asset config exists and
     * extraParams["voucher_bloat_param"] holds a VoucherDialogExpandResult; otherwise the flag
     * stays untouched.
     */
    fun fillExpandedVoucherInfo(outParams: ICJPayPaymentMethodService.OutParams) {
        this.bizContext.bizData.config.merchantInfo.combineAssetConfig()?.let {
            val primaryIndex = it.to_combine_asset_index
            val result = this.bizContext.extraParams["voucher_bloat_param"]
            if (result is VoucherDialogExpandResult) {
                outParams.setIfHasExpanded(isRetainVoucherMatched(result, primaryIndex))
            }
        }
    }

    /**
     * Reports a retain_counter event for counterId 1 or 2 only; any other value returns without
     * reporting. Failures are logged, not thrown.
     */
    fun uploadEvent(counterId: Int) {
        val retainTypeCount = listOf<Int>(1, 2)
        if (!retainTypeCount.contains(counterId)) {
            return
        }
        try {
            var jhMerchantId = ""
            var retainInfo: RetainInfo? = null
            // With no jhInfo, merchant_id is reported as "" and no retain_info is attached.
            this.bizContext.bizData.config.jhInfo?.let {
                jhMerchantId = it.data.jh_merchant_id
                retainInfo = this.bizContext.bizData.config.jhInfo.data.retain_info
            }

            val param = JSONObject().apply {
                put("merchant_id", jhMerchantId)
                put("event_code", "retain_counter")
            }

            val process_info = JSONObject().apply {
                val merchantInfo = this@VerifyBaseVM.bizContext.bizData.config.merchantInfo
                if (merchantInfo != null) {
                    put("process_info", merchantInfo.processInfo.toJson())
                } else {
                    put("process_info", "")
                }
            }
            retainInfo?.let { data ->
                data.retain_type = RetainTypes.list.getOrNull(counterId) ?: ""
                val retainInfo = JSONUtils.toJson(data)
                // toJson may yield null, in which case retain_info is simply omitted from
                // process_info.
                retainInfo?.let{
                    it.put("position","verify_page")
                    process_info.put("retain_info",it)
                }
            }

            // The report carries merchant_id, event_code and a transformed copy of the
            // process_info object under params.
            param.put("params", ViewUtils2.transformJson(process_info))
            HostDomainHelper.instance.report(param)
        } catch (e: Exception) {
            CJPayLogger.logError("VerifyBaseVM#eventUpload", e)
            CJPayLogger.logCatch("CJCatch", "VerifyBaseVM#eventUpload", e)
        }
    }

    fun getBizContext(): VerifyContext = this.bizContext

    /**
     * Decides whether the expanded voucher applies to the asset being paid with. It returns false
     * when result is null, its voucher list is invalid, or there is no current asset. It then
     * compares unique ids against the result's _origin_method_unique_id and _to_method_unique_id,
     * using different rules depending on whether a combine sub-asset exists at primaryIndex.
     */
    fun isRetainVoucherMatched(result: VoucherDialogExpandResult?, primaryIndex: Int?): Boolean {
        if (result != null && VoucherUtils.isValidList(result.voucher_no_list)) {
            val primaryAsset = AssetInfoHelper.getCurrentAssetInfo(this.bizContext)
            if (primaryAsset == null) {
                CJPayLogger2.info("VerifyBaseVM", "没有当前膨胀资产")
                return false
            }
            val currentSubAsset: AssetInfoBean.AssetToCombineAssetInfoBean? =
                AssetUtils2.getCombineAssetInfo(primaryAsset, primaryIndex)
            // Combine sub-asset branch. Example with the setting off: primary non-limit with id
            // "A", sub-asset "B", origin "X", to "B". The first check fails, the second is
            // skipped, and the third matches "B" and returns true.
            if (currentSubAsset != null) {
                val currentUniqueSymbol = currentSubAsset.asset_meta_info.uniqueSymbol
                // Defaults to false when the setting is missing, which selects the broader
                // matching below.
                val isLimitACPay = CJPaySettingsManager.getInstance()
                    .getBoolean("cjpay_degrade_settings", "795_cashier_retain_combo_fix", false)
                // With the setting on, only the sub-asset matching the target method counts.
                if (isLimitACPay) {
                    if (TextUtils.equals(currentUniqueSymbol, result._to_method_unique_id)) {
                        CJPayLogger2.info("VerifyBaseVM",
                            "组合支付资产和膨胀资产相同$currentUniqueSymbol, to_method_unique_id:${result._to_method_unique_id}")
                        return true
                    }
                } else {
                    val primaryUniqueSymbol = primaryAsset.defaultUniID()
                    // These two flags are always opposite, so exactly one of the next two checks
                    // can match.
                    val isPrimaryAssetStandard = !primaryAsset.isLimitAsset
                    val isSecondaryAssetStandard = primaryAsset.isLimitAsset

                    if (isPrimaryAssetStandard && (TextUtils.equals(primaryUniqueSymbol, result._origin_method_unique_id) || TextUtils.equals(primaryUniqueSymbol, result._to_method_unique_id))) {
                        CJPayLogger2.info("VerifyBaseVM",
                            "组合支付主资产非额度匹配，上报retain primary:$primaryUniqueSymbol" +
                                    ", secondary:$currentUniqueSymbol" +
                                    ", origin_method_unique_id:${result._origin_method_unique_id}" +
                                    ", to_method_unique_id:${result._to_method_unique_id}")
                        return true
                    }

                    if (isSecondaryAssetStandard && (TextUtils.equals(currentUniqueSymbol, result._origin_method_unique_id) || TextUtils.equals(currentUniqueSymbol, result._to_method_unique_id))) {
                        CJPayLogger2.info("VerifyBaseVM",
                            "组合支付副资产非额度匹配，上报retain primary:$primaryUniqueSymbol" +
                                    ", secondary:$currentUniqueSymbol" +
                                    ", origin_method_unique_id:${result._origin_method_unique_id}" +
                                    ", to_method_unique_id:${result._to_method_unique_id}")
                        return true
                    }

                    if (TextUtils.equals(currentUniqueSymbol, result._to_method_unique_id)) {
                        CJPayLogger2.info("VerifyBaseVM",
                            "组合支付资产和膨胀资产相同$currentUniqueSymbol, to_method_unique_id:${result._to_method_unique_id}")
                        return true
                    }
                }
            } else {
                // No combine sub-asset: a chosen sub-asset is compared only with the origin id;
                // otherwise the primary default id is compared with both ids.
                val choosedSubAssetInfo = primaryAsset.choosedSubAssetInfo
                if (choosedSubAssetInfo != null) {
                    if (choosedSubAssetInfo.asset_meta_info.uniqueSymbol == result._origin_method_unique_id) {
                        CJPayLogger2.info("VerifyBaseVM",
                            "子支付资产和膨胀资产相同, to_method_unique_id:${result._to_method_unique_id}")
                        return true
                    }
                } else {
                    val defaultUniID = primaryAsset.defaultUniID()
                    if (TextUtils.equals(defaultUniID, result._origin_method_unique_id) || TextUtils.equals(defaultUniID, result._to_method_unique_id)) {
                        CJPayLogger2.info("VerifyBaseVM", "资产和膨胀资产相同$defaultUniID" +
                                ", origin_method_unique_id" + result._origin_method_unique_id +
                                result._to_method_unique_id)
                        return true
                    }
                }
            }
            CJPayLogger2.info("VerifyBaseVM", "其他情况，无膨胀")
            return false
        }
        CJPayLogger2.info("VerifyBaseVM", "没有 voucher_no_list")
        return false
    }

    /**
     * Shows an error dialog described by buttonInfo; a null buttonInfo returns before any
     * tracking. Code 10 in any action slot opens the ID-upload dialog; otherwise 6 opens an icon
     * dialog with ButtonActionListeners; everything else gets the generic dialog.
     */
    fun showErrorDialog(activity: Activity?, buttonInfo: CJPayButtonInfo?) {
        buttonInfo ?: return

        VerifyTrackUtils.trackErrorDialog(this.bizContext, buttonInfo.button_type, buttonInfo.main_title, buttonInfo.page_desc, buttonInfo.track_exts)
        CJLogTracker.getInstance().logInfo("VerifyBaseVM", "showErrorDialog", buttonInfo.page_desc)

        // Code 10 is checked first, so it wins when a button also carries 6.
        if (buttonInfo.action == 10 ||
            buttonInfo.left_button_action == 10 ||
            buttonInfo.right_button_action == 10
        ) {
            UploadIdCardTracker.track("验证-上传证件照")
            this.bizContext.setStatusText("上传身份证")

            val alertDialog: AlertBuilder = AlertDialogFactory.create(activity).apply {
                // These listeners are null when activity is null or finishing, leaving those
                // buttons without a handler.
                this.leftListener = createClickListener(activity, buttonInfo.left_button_action, buttonInfo.jump_url)
                this.rightListener = createClickListener(activity, buttonInfo.right_button_action, buttonInfo.jump_url)
                this.actionListener =createClickListener(activity, buttonInfo.action, buttonInfo.jump_url)
                this.animDuration = 300
                this.setButtonInfo(buttonInfo)
            }
            this.dialogManager.show(alertDialog)

            val commonParams = VerifyTrackUtils.commonLogParams(this.bizContext)
            CJLogTracker.getInstance().logEvent("wallet_identified_verification_inform_page", commonParams)
            // Marked only after the dialog has been handed to dialogManager.
            this.bizContext.bizData.uploadIdCard = true
        } else {
            if ((buttonInfo.action == 6 ||
                        buttonInfo.left_button_action == 6 ||
                        buttonInfo.right_button_action == 6)
            ) {

                val alertDialog: AlertBuilder =AlertDialogFactory.create(activity).apply {
                    this.leftListener =
                        createButtonListener(buttonInfo.left_button_action, activity, buttonInfo.left_button_desc, buttonInfo)
                    this.rightListener =
                        createButtonListener(buttonInfo.right_button_action, activity, buttonInfo.right_button_desc, buttonInfo)
                    this.actionListener =
                        createButtonListener(buttonInfo.action, activity, buttonInfo.button_desc, buttonInfo)
                    this.textColor = ViewUtils2.getColor(2131100575, activity)
                    this.textColor = ViewUtils2.getColor(2131100502, activity)
                    this.topCornerRadius = 15f
                    this.bottomCornerRadius = 15f
                    this.animDuration = 300
                    this.setButtonInfo(buttonInfo)
                    this.iconRes = 2131232180
                }

                this.dialogManager.show(alertDialog)
            } else {
                // 泛用性错误弹窗
                if (activity != null && !activity.isFinishing() && "12" == buttonInfo.button_type) {
                    // 双按钮弹窗
                    val leftAction = this.bizContext.bizData.config.buttonActionFactory.create(
                        buttonInfo.left_button_action, null,
                        activity, buttonInfo.jump_url,
                        ButtonClickAction(buttonInfo, this, 26)
                    )
                    // Left and right actions are tagged 26 and 27, and their dialog wrappers 0 and
                    // 1, keeping the two buttons distinct for the shared handlers.
                    val rightAction = this.bizContext.bizData.config.buttonActionFactory.create(
                        buttonInfo.right_button_action, null,
                        activity, buttonInfo.jump_url,
                        ButtonClickAction(buttonInfo, this, 27)
                    )
                    // 使用竖向按钮弹窗展示
                    val builder: CJPayDialogBuilder = CJPayDialogBuilder(activity).apply {
                        this.title = buttonInfo.main_title
                        this.subTitle = null
                        // Back can cancel the dialog (handled by DialogCancelAction), but a touch
                        // outside it cannot.
                        this.params.cancelable = true
                        this.params.canceledOnTouchOutside = false
                        this.message = buttonInfo.page_desc
                        this.messageIcon = null
                        this.params.leftButtonDesc = buttonInfo.left_button_desc
                        this.params.rightButtonDesc = buttonInfo.right_button_desc
                        this.params.orientation = DialogOrientation.VERTICAL
                        this.params.primaryClickListener =
                            DialogPrimaryListener(
                                this,
                                DialogButtonAction(
                                    this@VerifyBaseVM,
                                    buttonInfo,
                                    activity,
                                    leftAction,
                                    0
                                )
                            )
                        this.params.secondaryClickListener =
                            DialogSecondaryListener(
                                this,
                                DialogButtonAction(
                                    this@VerifyBaseVM,
                                    buttonInfo,
                                    activity,
                                    rightAction,
                                    1
                                )
                            )
                        this.params.dismissListener =
                            DialogDismissAction(buttonInfo, this@VerifyBaseVM, 0)
                        this.params.cancelListener =
                            DialogCancelAction(this@VerifyBaseVM, 2)
                    }
                    val dialog: CJPayDialogParams? = builder.build()
                    if (dialog != null) {
                        dialog.show()
                        // Returning here skips the AlertBuilder fallback once the dialog is shown.
                        return
                    }
                }
                // 使用 AlertDialog 展示弹窗
                val alertDialog: AlertBuilder = AlertDialogFactory.create(activity).apply {
                    // Each factory listener dismisses through dialogManager before tracking, so
                    // the dialog closes even if tracking throws.
                    this.leftListener = this@VerifyBaseVM.bizContext.bizData.config.buttonActionFactory.create(
                        buttonInfo.left_button_action, dialogManager.commonDialog, activity,
                        buttonInfo.jump_url,
                        object :CJPayDebouncingOnClickListener() {
                            override fun doClick(view : View?) {
                                this@VerifyBaseVM.dialogManager.dismiss()
                                VerifyTrackUtils.trackButtonEvent(this@VerifyBaseVM.bizContext, buttonInfo.button_type, buttonInfo.left_button_desc, buttonInfo.page_desc, buttonInfo.main_title, buttonInfo.track_exts)
                            }
                        })
                    this.rightListener = this@VerifyBaseVM.bizContext.bizData.config.buttonActionFactory.create(
                        buttonInfo.right_button_action, dialogManager.commonDialog,
                        activity, buttonInfo.jump_url,
                        object :CJPayDebouncingOnClickListener() {
                            override fun doClick(view : View?) {
                                this@VerifyBaseVM.dialogManager.dismiss()
                                VerifyTrackUtils.trackButtonEvent(this@VerifyBaseVM.bizContext, buttonInfo.button_type, buttonInfo.right_button_desc, buttonInfo.page_desc, buttonInfo.main_title, buttonInfo.track_exts)
                            }
                        })
                    this.actionListener = this@VerifyBaseVM.bizContext.bizData.config.buttonActionFactory.create(buttonInfo.action,
                        dialogManager.commonDialog,
                        activity, buttonInfo.jump_url,
                        object :CJPayDebouncingOnClickListener() {
                            override fun doClick(view : View?) {
                                this@VerifyBaseVM.dialogManager.dismiss()
                                // 35 表示银行卡身份证过期弹窗
                                if (buttonInfo.action == 35) {
                                    val counterController = this@VerifyBaseVM.bizContext.bizData.counterController
                                    if (counterController != null) {
                                        val retainParams = this@VerifyBaseVM.bizContext.retainParams
                                        // counterController learns whether any retain entries
                                        // exist; a null retainParams counts as none.
                                        counterController.onDialogClose(retainParams != null && retainParams.retainList.size > 0)
                                    }
                                }
                                val trackParams = VerifyTrackUtils.trackButtonEvent(this@VerifyBaseVM.bizContext, buttonInfo.button_type, buttonInfo.button_desc, buttonInfo.page_desc, buttonInfo.main_title, buttonInfo.track_exts)
                                // Adds pop_content_style to the tracked params before reporting
                                // the click.
                                putPopContentStyle(trackParams, buttonInfo)
                                EventReporter.report("btm_module_click","a24331.b60659.c83979.d93493", trackParams)
                            }
                        })
                    // Unlike the action button, closing always notifies counterController when one
                    // is present, whatever the action code.
                    this.closeListener = object :CJPayDebouncingOnClickListener() {
                        override fun doClick(view : View?) {
                            this@VerifyBaseVM.dialogManager.dismiss()
                            val counterController = this@VerifyBaseVM.bizContext.bizData.counterController
                            if (counterController != null) {
                                val retainParams = this@VerifyBaseVM.bizContext.retainParams
                                counterController.onDialogClose(retainParams != null && retainParams.retainList.size > 0)
                            }
                            val trackParams = VerifyTrackUtils.trackButtonEvent(this@VerifyBaseVM.bizContext, buttonInfo.button_type, "关闭", buttonInfo.page_desc, buttonInfo.main_title, buttonInfo.track_exts)
                            putPopContentStyle(trackParams, buttonInfo)
                            EventReporter.report("btm_module_click","a24331.b60659.c83979.d71007", trackParams)
                        }
                    }
                    this.animDuration = 300
                    this.setButtonInfo(buttonInfo)

                    // 添加dialog dismiss回调
                    this.dismissCallback =
                        DialogDismissListener(
                            this@VerifyBaseVM,
                            buttonInfo
                        )
                }
                this.dialogManager.show(alertDialog)

            }
        }
    }

    /**
     * Returns null instead of a listener when activity is null or finishing, so no jump can start
     * from a closed screen.
     */
    fun createClickListener(activity: Activity?, i: Int, s: String?): UploadJumpListener? =
        if (activity == null || activity.isFinishing()) null else UploadJumpListener(
            this@VerifyBaseVM,
            activity,
            i,
            s
        )

    /**
     * Same activity guard as createClickListener; the listener also receives the button text and
     * the whole buttonInfo.
     */
    fun createButtonListener(
        i: Int,
        activity: Activity?,
        s: String?,
        info: CJPayButtonInfo,
    ): ButtonActionListener? =
        if (activity == null || activity.isFinishing()) null else ButtonActionListener(
            i,
            this@VerifyBaseVM,
            info,
            activity,
            s,
            1
        )

    companion object {
        @JvmStatic
        fun putPopContentStyle(obj: JSONObject, info: CJPayButtonInfo) {
            try {
                obj.put("pop_content_style",
                    if (info.action == 35) "银行卡身份证过期" else info.action)
            } catch (e: JSONException) {
                CJPayLogger2.warn("VerifyBaseVM", "showErrorDialog error:", e)
            }
        }
    }

}
