/*
 * Hosts the landscape quick-settings panel as a right-edge dialog. onCreate obtains the panel view
 * model from the shared factory and runs the initializer on it, so the initializer must be set
 * before then. onViewCreated builds the root module, binds it through QUIManager, observes the
 * dismiss and anchor events, and marks the activity's panel as showing. On dismiss, the current
 * settings are snapshotted or saved according to DebugFlags.useFlowConfig, then the root module is
 * unbound and the dismiss callback runs. onDestroyView clears the showing flag, and onDestroy
 * releases the module tree and drops the view model.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import common.AnchorViewObserver
import common.DebugFlags
import common.DismissEventObserver
import common.DismissTask
import common.EventDispatcher
import common.PanelStateHolder
import common.PanelVMInitializer
import common.PanelViewModelFactory
import common.ViewHelper
import common.VisibilityContext

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider

import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuNoNavigationDialog
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModelOwner

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DanmakuLandscapeQuickSettingPanel : AppCompatDialogFragment(), QViewModelOwner {
    val uiManager = QUIManager()
    lateinit var rootModule: DanmakuSettingPanelRootModule
    val destroyHolder = EventDispatcher()

    /**
     * Must be assigned before onCreate, which is the only place it is invoked, once, on the
     * freshly obtained view model.
     */
    var vmInitializer: PanelVMInitializer? = null

    /** The initializer under the name the danmaku service sets it by (the portrait panel's name). */
    var viewModelInitializer: PanelVMInitializer?
        get() = vmInitializer
        set(value) {
            vmInitializer = value
        }
    var viewModel: DanmakuSettingPanelVM? = null

    /**
     * getFactory and onCreate both hand out viewModelFactory, so both reach the same factory
     * instance.
     */
    override fun getFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    val viewModelFactory = PanelViewModelFactory()

    override fun onDestroy() {
        super.onDestroy()
        // Runs the callbacks registered in onViewCreated, which release the root module from
        // uiManager, before the view model reference is cleared.
        destroyHolder.dispatch()
        viewModel = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            // Clears the activity-wide showing flag that onViewCreated set to true.
            PanelStateHolder.from(it).showing.setValue(false)
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DanmakuSettingPanelVM::class.java)
        // Whatever the initializer sets is in place before onViewCreated reads hint, subtitle,
        // title and flow from the view model.
        vmInitializer?.invoke(viewModel!!)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DanmakuNoNavigationDialog(requireActivity()).also {
            // Tapping outside dismisses the dialog. The window is pinned to the right edge at
            // content width and full height.
            it.setCanceledOnTouchOutside(true)
            it.window?.apply {
                setGravity(Gravity.RIGHT)
                setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (DebugFlags.useFlowConfig) {
            // GlobalScope means the dismiss task is not cancelled along with the fragment.
            GlobalScope.launch(block = DismissTask(this, null))
            viewModel?.let {
                // This snapshot is taken before the root module is unbound below; the speed and
                // transparency modules compare secondaryState with primaryState in onModuleUnbind.
                it.secondaryState = it.panelController?.currentState()
            }
        } else {
            viewModel?.let {
                it.pendingConfig = it.settings?.currentConfig()
            }
            viewModel?.let { vm ->
                val def = vm.defaultConfig
                val pending = vm.pendingConfig
                // The pending config is saved only when it differs from the default, together with
                // savedConfig and a fixed source tag.
                if (def != pending) {
                    val config = vm.pendingConfig ?: return@let
                    vm.settings?.saveConfig(config, vm.savedConfig, "landscape_setting_panel")
                }
            }
        }
        uiManager.unbind(rootModule.javaClass)
        // Runs after the modules are unbound, and only when both the view model and its stored
        // callback are present.
        viewModel?.dismissCallback?.get()?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootModule = DanmakuSettingPanelRootModule(true, view)
        uiManager.init(rootModule, view.context, this)
        // Lazy binding is switched off before the bind call below.
        uiManager.setLazyBind(false)

        // When the view model is null, bind receives null instead of a VisibilityContext.
        uiManager.bind(
            rootModule.javaClass,
            viewModel?.let {
                VisibilityContext(
                    it.hint,
                    it.subtitle,
                    it.title,
                    it.flow.value
                )
            }
        )

        // The release is deferred to onDestroy through destroyHolder rather than done when the
        // view goes away.
        destroyHolder.register {
            uiManager.release(rootModule.javaClass)
        }

        viewModel?.dismissEvent?.observe(this, DismissEventObserver(this@DanmakuLandscapeQuickSettingPanel))
        viewModel?.anchorViewEvent?.observe(this, AnchorViewObserver(view))
        activity?.let {
            // Marks the panel as showing for the activity; onDestroyView resets the flag.
            PanelStateHolder.from(it).showing.setValue(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ViewHelper.themedInflater(inflater).inflate(2131560752, container)
    }
}
