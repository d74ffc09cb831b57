/*
 * Shows the danmaku quick-setting panel as a bottom-sheet fragment and saves the settings when it
 * closes. onCreate gets a DanmakuSettingPanelVM from viewModelFactory, lets the optional
 * viewModelInitializer seed it, and sets the panel's height cap, nav-bar colour, drag header and
 * dim. onCreateView inflates the layout, and onViewCreated builds DanmakuSettingPanelRootModule
 * and binds it through uiManager with a VisibilityContext taken from that view model, so viewModel
 * must already be set by then. The DialogShowingManager flag is set in onAttach and cleared in
 * onDismiss, where settings are saved either by persistDanmakuSettings or by writing back a
 * changed config.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import X.AnchorViewObserver
import X.BackgroundDimHelper
import X.DanmakuSettingSwitch
import X.DanmakuVMInitializer
import X.DanmakuViewModelFactory
import X.DismissEventObserver
import X.DismissListener
import X.TaskDisposer
import X.ViewHelper
import X.ViewUtils2
import X.VisibilityContext
import X.persistDanmakuSettings

import Y.AObjectS38S0100000_17

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.bytedance.common.utility.UIUtils
import com.bytedance.downgrade.service.lv.pad_impl.DefaultPadCommonServiceImpl
import com.bytedance.dux.panel.DuxBasicPanelFragment
import com.bytedance.dux.panel.header.BasicPanelDragHeader
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.feed.long_press_panel.ui.MaxHeightFrameLayout
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModelOwner
import com.ss.android.ugc.aweme.pad_api.common.custom_view.IPadCustomViewService
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.IPadDialogAdapter
import com.ss.android.ugc.aweme.pad_api.common.custom_view.dialog.adapter.PadAdaptDialogConfig
import com.ss.android.ugc.aweme.share.viewmodel.DialogShowingManager

import kotlin.math.roundToInt

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DanmakuQuickSettingPanel : DuxBasicPanelFragment(),
    IPadDialogAdapter,
    QViewModelOwner {
    /**
     * Optional hook, run in each onCreate on the view model just obtained and before any view
     * exists.
     */
    var viewModelInitializer: DanmakuVMInitializer? = null
    /**
     * Set in onCreate and cleared in onDestroy, so every later use goes through a null check.
     */
    var viewModel: DanmakuSettingPanelVM? = null

    /**
     * Assigned in onViewCreated; onDismiss reads its class to unbind, so dismissal is expected
     * only after the view has been created.
     */
    lateinit var rootModule: DanmakuSettingPanelRootModule

    val uiManager = QUIManager()

    /**
     * Holds tasks registered in onViewCreated; all are disposed in onDestroy.
     */
    val disposer = TaskDisposer()

    /**
     * Resolved on first access, normally in onAttach, with no locking, since only the fragment's
     * main-thread lifecycle callbacks read it.
     */
    val dialogShowingManager: Lazy<DialogShowingManager?> =
        // The shared lambda holder is typed Any; the cast gives it the manager type this lazy holds.
        @Suppress("UNCHECKED_CAST")
        lazy(LazyThreadSafetyMode.NONE, AObjectS38S0100000_17(this, 14) as () -> DialogShowingManager?)

    /**
     * The same instance backs getFactory and the ViewModelProvider in onCreate, so both use one
     * factory.
     */
    val viewModelFactory = DanmakuViewModelFactory()

    override fun getFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    override fun onDestroy() {
        super.onDestroy()
        disposer.dispose()
        this.viewModel = null
    }

    override fun getPadAdaptDialogConfig(): PadAdaptDialogConfig {
        return PadAdaptDialogConfig(
            resId = 2131099795,
            isAutoPaddingBottomNavBar = true,
        )
    }

    /**
     * After the default pad adaptation, pads the root 16dp on the sides, 14dp on top and 28dp
     * (twice 14dp) at the bottom, and hides the drag header.
     */
    override fun executePadAdaptOperation() {
        super<IPadDialogAdapter>.executePadAdaptOperation()
        val d16 = UnitUtils.dp2px(16.0)
        val d14 = UnitUtils.dp2px(14.0)
        this.view?.setPadding(d16, d14, d16, d14 * 2)

        panelHeader?.view?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.dialogShowingManager.value?.setDialogShowing("danmaku_setting_panel", true)
    }

    /**
     * Both dialog builders go to the device selector; whichever it runs, the result is cast to
     * Dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val service = DefaultPadCommonServiceImpl.getInstance()
        return service.selectByDevice(
            { createPadDialog(savedInstanceState) },
            { createDialogDirect(savedInstanceState) }
        ) as Dialog
    }

    /**
     * Falls back to the base-class dialog when the fragment has no context or the pad service
     * returns null; the service gets createDialogDirect as its builder.
     */
    private fun createPadDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            val padCommonService = ServiceManager.get().getService(
                IPadCustomViewService::class.java
            )
            padCommonService.createCustomDialog(
                this,
                it,
                0
            ) { createDialogDirect(savedInstanceState) } ?: super.onCreateDialog(savedInstanceState)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * Plain base-class dialog, used as the non-pad choice and as the builder handed to the pad
     * service.
     */
    private fun createDialogDirect(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment's ViewModelStore, so a configuration change
        // returns the same view model and the initializer runs on it again.
        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(DanmakuSettingPanelVM::class.java)
        this.viewModel = viewModel
        viewModelInitializer?.invoke(viewModel)
        // 640dp cap, matching the cap onCreateView puts on the non-pad layout.
        setMaxPanelHeight(UIUtils.dip2Px(context, 640f).toInt())
        val color = ViewUtils2.getColor(2131099795, requireContext())
        setAdaptNavBarColor(true)
        setNavBarColor(color)
        this.setUseToneBg(true)
        setPanelHeader(
            BasicPanelDragHeader(
                requireContext(),
                false
            )
        )

        setBackgroundDimEnable(BackgroundDimHelper.isDimEnabled())
        setOnDismissListener(DismissListener())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The showing flag is cleared before persisting, so it resets even when no view model is
        // left.
        super.onDismiss(dialog)
        this.dialogShowingManager.value?.setDialogShowing("danmaku_setting_panel", false)
        if (DanmakuSettingSwitch.enabled) {
            // The coroutine is not tied to the fragment's lifecycle, so it keeps running after the
            // panel is destroyed.
            GlobalScope.launch {
                persistDanmakuSettings(this@DanmakuQuickSettingPanel)
            }
            // The snapshot is taken right away, without waiting for the launched persist to
            // finish.
            viewModel?.let { vm ->
                vm.savedSnapshot = vm.settingStore?.snapshot()
            }
        } else {
            // Reloads the current config from the source so it can be compared with originalConfig
            // below.
            viewModel?.let { vm ->
                vm.currentConfig = vm.configSource()?.loadConfig()
            }
            viewModel?.let { vm ->
                // Only write back when the config was changed in the panel
                if (vm.originalConfig != vm.currentConfig) {
                    vm.currentConfig?.let { config ->
                        viewModel?.configSource()
                            ?.saveConfig(config, viewModel?.extraParams, "setting_panel")
                    }
                }
            }
        }
        // Releases the binding made in onViewCreated under the same module class.
        uiManager.unbind(rootModule::class.java)
        // Runs last, after saving has started, so the caller sees the panel as closed.
        viewModel?.dismissCallback?.get()?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isPad is false here, so the root and container modules always take their phone branches.
        rootModule = DanmakuSettingPanelRootModule(
            isPad = false,
            rootView = view
        )
        uiManager.init(rootModule, view.context, this)
        uiManager.setLazyBind(false)
        // The model is null when there is no view model; otherwise the root presenter casts it to
        // VisibilityContext.
        uiManager.bind(
            rootModule::class.java, viewModel?.let { vm ->
                VisibilityContext(
                    vm.enterFrom,
                    vm.enterMethod,
                    vm.previousPage,
                    vm.awemeFlow.value,
                )
            }
        )
        // Registered with disposer so that onDestroy releases it.
        disposer.add(AObjectS38S0100000_17(this, 13))
        viewModel?.let { vm ->
            vm.dismissEvent?.observe(this, DismissEventObserver(this))
        }
        viewModel?.let { vm ->
            vm.anchorViewEvent?.observe(this, AnchorViewObserver(view))
        }
    }

    /**
     * 创建弹窗视图。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            ViewHelper.wrapInflater(inflater)
                .inflate(
                    2131560764,
                    container
                )

        // On phones the root is capped at 640dp converted with the display density, e.g. 1920px at
        // density 3.0.
        if (!DefaultPadCommonServiceImpl.getInstance().isPad) {
            (view as? MaxHeightFrameLayout)?.apply {
                val px: Float = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    640f,
                    ViewUtils2.getResources().displayMetrics
                ).roundToInt().toFloat()
                setMaxHeight(px.roundToInt())
            }
        }
        return view
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
