/*
 * Shows a bottom sheet with a title, message, icon and one or two option buttons, and reports the
 * user's choice through mCallback as 0, 1 or 2. show() sets the content layout and applies gray
 * styling before super.show(), then registers the dialog with several monitoring and tracking
 * services. The content must be set first because onCreate, which runs during the first show,
 * looks up every view with !!. Each button click goes through a companion dispatch method that
 * invokes the callback and then dismisses the dialog. The dialog also supplies its own pad
 * container margins through IPadDialogAdapter.
 */
package com.ss.android.ugc.aweme.socialnotice.view.dialog

import X.GrayFeatureSwitch
import X.DialogCallback
import X.DialogTracker
import X.MonitorSwitch
import X.DialogMonitorSwitch
import shared.ViewUtils2
import X.DialogHook

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.ies.uikit.dialog.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ss.android.ugc.aweme.dialog_monitor.DialogMonitorService
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManager
import com.ss.android.ugc.aweme.globalgray.GlobalGrayManagerOp
import com.ss.android.ugc.aweme.pad_api.common.custom_view.IPadCustomViewService
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.IPadDialogAdapter
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.PadAdaptDialogConfig
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.PadDialogContainerMargin
import com.ss.android.ugc.aweme.pad_api.icon_modify.PadIconModifyService
import com.ss.android.ugc.aweme.teen.api.constant.DialogType
import com.ss.android.ugc.aweme.teen.host.lancet.DialogLancet
import com.ss.android.ugc.aweme.teen.host.utils.TeenDialogMonitor
import com.ss.android.ugc.lifeservices.R
import com.ss.ugc.effectplatform.util.TextUtils

/**
 * The style passed to BottomSheetDialog is resolved during construction by the pad custom view
 * service from a fixed style resource.
 */
class NoticeMuteOptionExpandDialog(
    context: Context,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val primaryText: String,
    @JvmField val secondaryText: String,
    @JvmField var mCallback: ((Int) -> Unit)?,
    @JvmField val iconResId: Int
) : BottomSheetDialog(
    context,
    ServiceManager.get().getService(IPadCustomViewService::class.java)
        .getPadAdaptDialogStyle(2131887314)
),
    IPadDialogAdapter {

    /**
     * Static dispatchers shared by the three click listeners; each invokes the callback with its
     * option index before dismissing, and a null mCallback still dismisses the dialog.
     */
    companion object {
        @JvmStatic
        fun dispatchOptionZero(dialog: NoticeMuteOptionExpandDialog) {
            dialog.mCallback?.invoke(0)
            dialog.dismiss()
        }

        @JvmStatic
        fun dispatchOptionOne(dialog: NoticeMuteOptionExpandDialog) {
            dialog.mCallback?.invoke(1)
            dialog.dismiss()
        }

        @JvmStatic
        fun dispatchOptionTwo(dialog: NoticeMuteOptionExpandDialog) {
            dialog.mCallback?.invoke(2)
            dialog.dismiss()
        }
    }

    /**
     * Fills the views from the constructor values; because every lookup uses !!, the layout set in
     * show() must contain all of these ids or this throws NullPointerException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.findViewById<TextView>(R.id.d43)!!.text = message
        this.findViewById<TextView>(R.id.uy)!!.text = title
        this.findViewById<ImageView>(R.id.cfe)!!.setImageResource(iconResId)
        // With a non-empty secondaryText both buttons are shown, cep holding primaryText and ceo
        // holding secondaryText; otherwise ceo is hidden and cep keeps the visibility the layout
        // gives it.
        if (!TextUtils.equals(secondaryText, "")) {
            this.findViewById<View>(R.id.cep)!!.visibility = View.VISIBLE
            this.findViewById<View>(R.id.ceo)!!.visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.cep)!!.text = primaryText
            this.findViewById<TextView>(R.id.ceo)!!.text = secondaryText
        } else {
            this.findViewById<View>(R.id.ceo)!!.visibility = View.GONE
            this.findViewById<TextView>(R.id.cep)!!.text = primaryText
        }

        // Option mapping: cft reports 0, ceo (secondary) reports 1 and cep (primary) reports 2;
        // for example, tapping the primary button calls mCallback(2) and then dismisses.
        ViewUtils2.setClickListener(this.findViewById<View>(R.id.cft), View.OnClickListener { dispatchOptionZero(this) })
        ViewUtils2.setClickListener(this.findViewById<View>(R.id.ceo), View.OnClickListener { dispatchOptionOne(this) })
        ViewUtils2.setClickListener(this.findViewById<View>(R.id.cep), View.OnClickListener { dispatchOptionTwo(this) })
    }

    override fun show() {
        // Set on every show and before super.show(), so the views already exist when onCreate
        // runs.
        setContentView(2131558795)
        if (GrayFeatureSwitch.isEnabled()) {
            GlobalGrayManagerOp.applyGray(this)
        } else {
            GlobalGrayManager.applyGray(this)
        }

        super.show()
        DialogHook.hook(this)
        DialogTracker.track(this)
        // When the switch is off, monitoring starts only if the service is already monitoring.
        if (MonitorSwitch.isEnabled()) {
            DialogMonitorService.instance.monitorShow(this)
        } else {
            if (DialogMonitorService.instance.isMonitoring) {
                DialogMonitorService.instance.startMonitor(this)
            }
        }
        if (DialogMonitorSwitch.isEnabled()) {
            DialogMonitorService.instance.trackDialogOpen(this)
        }
        DialogMonitorService.instance.reportDialog(this@NoticeMuteOptionExpandDialog)
        if (PadIconModifyService.instance.enable()) {
            PadIconModifyService.instance.registerCallback(DialogCallback(this))
        }
        // The dialog type reported depends on a runtime check of whether this instance is an
        // AlertDialog.
        DialogLancet.onShow(this, if ((this as Any) is AlertDialog) DialogType.INTERNAL_ALERT else DialogType.BOTTOM_SHEET)
        TeenDialogMonitor.instance.monitorShow(this)
    }

    /**
     * Three of the container margins are 4 and the last argument is 8.
     */
    override fun getPadAdaptDialogConfig(): PadAdaptDialogConfig {
        return PadAdaptDialogConfig(
            containerLayoutMargin = PadDialogContainerMargin(4f, 4f, 4f, 8f)
        )
    }
}
