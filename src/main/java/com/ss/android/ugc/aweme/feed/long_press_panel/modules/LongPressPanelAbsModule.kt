package com.ss.android.ugc.aweme.feed.long_press_panel.modules

import X.PanelContext
import X.PanelScene
import X.PanelViewModel
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule

/**
 * A module of the long-press panel: a piece of the panel's UI that knows the panel it runs in
 * (its context) and the panel's view model. QUIManager builds it like any UI module: the content
 * view comes from createContentView, the sub-modules from createModules, and bindView runs once
 * the view is made.
 */
abstract class LongPressPanelAbsModule : QUIModule() {
    private var panelContext: PanelContext? = null
    private var panelViewModel: PanelViewModel? = null
    private var moduleView: View? = null

    /** The key the panel knows this module by. */
    var moduleKey: String? = null

    val aweme: Aweme?
        get() = getPanelViewModel().aweme

    fun setPanelContext(panelContext: PanelContext) {
        this.panelContext = panelContext
    }

    fun getPanelContext(): PanelContext = panelContext!!

    fun setPanelViewModel(panelViewModel: PanelViewModel) {
        this.panelViewModel = panelViewModel
    }

    fun getPanelViewModel(): PanelViewModel = panelViewModel!!

    /** The host the panel runs in (its activity and coroutine scope). */
    fun getPanelHost(): PanelContext = getPanelContext()

    /** Takes the panel's context and runs the module's own init. */
    fun launchPanelInit(panelContext: PanelContext) {
        setPanelContext(panelContext)
        initModule()
    }

    fun bindPanelViewModel(panelViewModel: PanelViewModel) {
        setPanelViewModel(panelViewModel)
    }

    fun bindTouchHandler(view: View, handler: View.OnTouchListener) {
        view.setOnTouchListener(handler)
    }

    fun getView(): View? = moduleView

    open fun getOrder(panelViewModel: PanelViewModel): Int = 0

    open fun getPriority(): Int = 0

    open fun initModule() {}

    open fun getSceneType(): PanelScene? = null

    open fun createModules(): List<QUIModule> = emptyList()

    open fun createView(context: Context, parent: ViewGroup?): View? = null

    open fun createContentView(context: Context, parent: ViewGroup): View? = createView(context, parent)

    open fun bindView() {}

    override fun subModules(): List<QUIModule> = createModules()

    /** The root module of a panel gets no parent from QUIManager; it makes its view for a bare frame. */
    override fun onCreateView(context: Context, parent: ViewGroup?): View? =
        createContentView(context, parent ?: FrameLayout(context)).also { moduleView = it }

    override fun onViewCreated(view: View) {
        moduleView = view
        bindView()
    }
}
