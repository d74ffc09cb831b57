/*
 * Shows a share dialog whose text view displays text pushed in through the TokenShareView
 * callbacks, driven by a lazily created presenter and controller. onCreate inflates the layout,
 * binds the views, wires four presenter click targets and then marks the view valid. The load
 * callbacks restyle the text and notify the presenter, and a successful load also posts analytics
 * events. show() applies gray styling and registers the dialog with several monitors. dismiss()
 * posts a hide action and calls the real Dialog.dismiss only 100 ms later.
 */
package com.ss.android.ugc.aweme.backflow.command.inviteenterpriseuser

import X.GrayFeatureSwitch
import X.ViewVisibilityAction
import X.DialogCallback
import X.DialogTracker
import X.MonitorSwitch
import X.DialogMonitorSwitch
import X.DialogVisibilityHelper
import X.FeatureFlags5
import X.ViewUtils2
import X.ShareParams2
import X.ViewPostHelper
import X.TokenSharePresenter
import X.TokenSharePresenterProvider
import X.TokenShareDialogListener
import X.TokenShareControllerProvider
import X.TokenShareDialogCallback
import X.TokenShareController
import X.TokenShareView

import Y.PresenterClickListener

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.uikit.dialog.AlertDialog
import com.bytedance.qmi.handler.base.QmiHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.api.exceptions.ExceptionUtils
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.AvatarWithBorderView
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.dialog_monitor.DialogMonitorService
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManager
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManagerOp
import com.ss.android.ugc.aweme.legoImp.task.uiaction.UIActionUtil
import com.ss.android.ugc.aweme.metrics.QrCodeSaveEvent
import com.ss.android.ugc.aweme.pad_api.icon_modify.PadIconModifyService
import com.ss.android.ugc.aweme.teen.api.constant.DialogType
import com.ss.android.ugc.aweme.teen.host.lancet.DialogLancet
import com.ss.android.ugc.aweme.teen.host.utils.TeenDialogMonitor
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.lifeservices.R

class InviteEnterpriseUserTextTokenShareDialog(context: Context, shareParams: ShareParams2) :
    Dialog(context, 2131887826), TokenShareView {
    /**
     * These views are assigned in onCreate. Touching them earlier, for example through a load
     * callback or dismiss before the dialog is created, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    lateinit var avatarView: AvatarWithBorderView
    lateinit var textView: TextView
    /**
     * Set true as the last step of onCreate and false in onDetachedFromWindow; isViewValid returns
     * it unchanged.
     */
    @JvmField
    var viewValid: Boolean = false;

    @JvmField
    val enterFrom = "webview"
    @JvmField
    val shareModel : ShareParams2
    @JvmField
    val activity : Activity
    @JvmField
    val controllerLazy : Lazy<TokenShareController>
    @JvmField
    val presenterLazy: Lazy<TokenSharePresenter>
    /**
     * Sent as the platform parameter of both load-success events and empty unless assigned. It is
     * separate from shareModel.platform, which picks the visible branch in onCreate.
     */
    @JvmField
    var platform: String = ""

    init {
        this.shareModel = shareParams
        // The context must be an Activity; any other context throws ClassCastException here.
        this.activity = context as Activity
        // Neither provider runs until getController or getPresenter is first called, and each
        // provider is handed this dialog.
        this.controllerLazy = lazy(TokenShareControllerProvider(this))
        this.presenterLazy = lazy(TokenSharePresenterProvider(
                context,
                this
            ))
    }

    /** The view with this id: the layout holds every id that the dialog looks up. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    fun getPresenter() : TokenSharePresenter {
        return presenterLazy.value
    }

    fun getController() : TokenShareController {
        return controllerLazy.value
    }

    override fun isViewValid(): Boolean {
        return viewValid
    }

    /**
     * Undoes the loading dim and clears padding, then logs the generation twice. The first is a
     * QrCodeSaveEvent and the second is the qr_code_generate V3 event, both with enter_from
     * webview, the current platform and type code.
     */
    override fun onLoadSuccess() {
        textView.setAlpha(1f)
        textView.setPadding(0, 0, 0, 0)
        getPresenter().onLoadSuccess()
        QrCodeSaveEvent().also {
            it.previousPage(enterFrom)
            it.platform(platform)
            it.qrCodeType("code")
        }.post()
        EventMapBuilder().also {
            it.appendParam("enter_from", enterFrom)
            it.appendParam("platform", platform)
            it.appendParam("qr_code_type", "code")
        }.let {
            MobClickHelper.onEventV3("qr_code_generate", it.builder())
        }
    }

    override fun onLoading() {
        // The 0.34 alpha dims the text while loading; onLoadSuccess and onLoadError both reset it
        // to 1.
        textView.setAlpha(0.34f)
        textView.setPadding(0, 0, 0, 0)
        getPresenter().onLoading()
    }

    override fun updateText(text: String) {
        textView.setText(text)
    }

    override fun setTitle(title: String) {
        textView.setText(title)
    }

    override fun onLoadError(throwable: Throwable?) {
        textView.setAlpha(1f)
        // Adds a top padding of 4 dp converted to pixels, for example 12 px at density 3. Loading
        // and success set it back to zero.
        textView.setPadding(0, UIUtils.dip2Px(textView.getContext(), 4f).toInt(), 0, 0)
        getPresenter().onLoadError()
        // Only a non-null throwable reaches ExceptionUtils, but the presenter is notified either
        // way.
        if (throwable != null) {
            ExceptionUtils.handleException(getContext(), throwable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the lookups below, because the findViewById override
        // asserts that each result is non-null.
        setContentView(2131560421)
        val window = getWindow()
        if (window != null) {
            setCanceledOnTouchOutside(true)
        }
        rootView = findViewById(R.id.dialog_root)
        avatarView = findViewById(R.id.h11)
        textView = findViewById(R.id.jmj)
        // A missing or unreadable font asset leaves the default typeface, and the exception is
        // dropped.
        try {
            val typefaceFromAsset =
                Typeface.createFromAsset(textView.getContext().getAssets(), "DINCond-BoldAlternate.otf")
            textView.setTypeface(typefaceFromAsset)
        } catch (e: Exception) {
        }
        val presenter = getPresenter()
        // Each of the four presenter views gets a PresenterClickListener carrying its own code,
        // from 118 to 121.
        ViewUtils2.setClickListener(presenter.leadingView, PresenterClickListener(presenter, 118))
        val primaryItem = presenter.primarySendItem
        ViewUtils2.setClickListener(primaryItem, PresenterClickListener(presenter, 119))
        primaryItem.setIcon(2131235400)
        primaryItem.setText(2131840978)
        val secondaryItem = presenter.secondarySendItem
        ViewUtils2.setClickListener(secondaryItem, PresenterClickListener(presenter, 120))
        secondaryItem.setIcon(2131235399)
        presenter.secondarySendItem.setText(2131840977)
        ViewUtils2.setClickListener(presenter.trailingView, PresenterClickListener(presenter, 121))
        ViewUtils2.bindDialogListener(this, TokenShareDialogListener(this))
        ViewUtils2.bindDialogCallback(this, TokenShareDialogCallback(this))
        avatarView.also {
            FrescoHelper.bindImage(
                it,
                AccountProxyService.userService().getCurUser().avatarThumb
            )
        }

        // TextUtils.equals tolerates null, so a null platform takes the else branch. Only "qq"
        // shows cfc and hides cfz; any other value does the reverse.
        if (TextUtils.equals(shareModel.platform, "qq")) {
            findViewById<View>(R.id.cfc).setVisibility(View.VISIBLE)
            findViewById<View>(R.id.cfz).setVisibility(View.GONE)
        } else {
            findViewById<View>(R.id.cfc).setVisibility(View.GONE)
            findViewById<View>(R.id.cfz).setVisibility(View.VISIBLE)
        }
        // The layout's own title text stays unless the share title is non-null and non-empty.
        if (shareModel.title != null && shareModel.title?.length != 0) {
            findViewById<TextView>(R.id.title).text = shareModel.title
        }
        // Because this is set last, the view reports valid only after every view above is bound.
        viewValid = true
    }

    override fun onStart() {
        // Visibility is reported before the superclass call, and onStop and hide report false the
        // same way.
        DialogVisibilityHelper.onVisibilityChanged(this, true)
        if (FeatureFlags5.enabled) {
            UIActionUtil.onDialogStart(this)
        }
        super.onStart()
    }

    override fun onStop() {
        DialogVisibilityHelper.onVisibilityChanged(this, false)
        super.onStop()
    }

    override fun hide() {
        DialogVisibilityHelper.onVisibilityChanged(this, false)
        super.hide()
    }

    override fun show() {
        // Gray styling is applied before super.show. GlobalGrayManagerOp is used when
        // GrayFeatureSwitch is on, and GlobalGrayManager otherwise.
        if (GrayFeatureSwitch.isEnabled()) {
            GlobalGrayManagerOp.applyGray(this)
        } else {
            GlobalGrayManager.applyGray(this)
        }
        // Dialog.show runs onCreate on the first display, so rootView is bound by the time it is
        // used at the end of this method.
        super.show()
        DialogTracker.onShow(this)
        // registerDialog and monitorDialog exclude each other. MonitorSwitch takes precedence, and
        // monitorDialog runs only when that switch is off and the service's monitoring is enabled.
        // trackDialog and onDialogShow do not depend on this choice.
        if (MonitorSwitch.isEnabled()) {
            DialogMonitorService.INSTANCE.registerDialog(this)
        } else if (DialogMonitorService.INSTANCE.isMonitorEnabled()) {
            DialogMonitorService.INSTANCE.monitorDialog(this)
        }
        if (DialogMonitorSwitch.isEnabled()) {
            DialogMonitorService.INSTANCE.trackDialog(this)
        }
        DialogMonitorService.INSTANCE.onDialogShow(this)
        val padIconModifyService = PadIconModifyService.INSTANCE
        if (padIconModifyService.enable()) {
            padIconModifyService.modifyIcon(DialogCallback(this))
        }
        // Passes a dialog type picked from the runtime class of this dialog, or null when none of
        // the checks match.
        DialogLancet.onShow(
            this,
            if ((this as Any) is AlertDialog) DialogType.INTERNAL_ALERT else (if ((this as Any) is BottomSheetDialog) DialogType.BOTTOM_SHEET else (if ((this as Any) is com.bytedance.dux.panel.BottomSheetDialog) DialogType.BOTTOM_SHEET else (if ("InviteEnterpriseUserTextTokenShareDialog".equals(
                    "AwemeCancelableProgressDialog"
                )
            ) DialogType.CANCELABLE_PROGRESS_DIALOG else null)))
        )
        TeenDialogMonitor.INSTANCE.onDialogShow(this)
        // The result is discarded; the call only forces the lazy presenter into existence if
        // needed.
        getPresenter()
        ViewPostHelper.post(rootView, ViewVisibilityAction(rootView, true))
    }

    override fun dismiss() {
        getPresenter()
        // The hide action is posted on rootView first. The real dismissal follows 100 ms later on
        // a handler named for this dialog, so the window stays up until then, and each call
        // schedules its own delayed dismissal.
        ViewPostHelper.post(rootView, ViewVisibilityAction(rootView, false))
        TransmitHandler().also {
            QmiHandler.setName2(
                it,
                "InviteEnterpriseUserTextTokenShareDialog_dismiss"
            )
        }.postDelayed(Runnable { superDismiss() }, 100L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewValid = false
    }

    /**
     * Reaches Dialog.dismiss directly. Calling dismiss() from the runnable would re-enter the
     * override and keep scheduling new delays.
     */
    private fun superDismiss() {
        super.dismiss()
    }
}
