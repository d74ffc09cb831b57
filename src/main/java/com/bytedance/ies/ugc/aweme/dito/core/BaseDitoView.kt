package com.bytedance.ies.ugc.aweme.dito.core

import X.ComponentEvent
import X.ComponentEvent2
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bytedance.ies.ugc.aweme.dito.baseview.RoundFrameLayout
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.bytedance.ies.ugc.aweme.dito.utils.getDp2px

/**
 * The view of one Dito component (a frame whose corners and border its node's style may round).
 * The page binds it to its model ([bindModel2]): the first bind
 * creates it ([onCreate]), every bind shows the model's data ([onBindData]), and a bind of another
 * model first unbinds the old one ([onUnBindData]). It is a lifecycle owner that is started while
 * attached to a window and destroyed ([onDestroy]) with its page's fragment.
 */
open class BaseDitoView<T : BaseDitoModel<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundFrameLayout(context, attrs, defStyleAttr), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)

    /** The model the view shows, once bound. */
    @get:JvmName("currentModel")
    var model: T? = null
        private set

    /** The model the view shows, once bound (null before). */
    fun getModel(): T? = model

    /** The tag of the bound model's node ("" before a bind), as the POI shelf container sends it. */
    fun getDitoNodeTag(): String = model?.nodeId.orEmpty()

    /** Whether the bound view has appeared since it was last attached (its did-appear is told once). */
    private var appeared = false

    private var viewModel: DitoViewModel? = null

    private var holderPosition = -1

    private var created = false

    private var destroyed = false

    private val fragmentObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            performDestroy()
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /** The view model of the page the view is bound in. */
    @get:JvmName("ditoViewModelValue")
    val ditoViewModel: DitoViewModel
        get() = viewModel ?: model?.viewModel ?: throw IllegalStateException("${javaClass.simpleName} is not bound")

    fun getDitoViewModel(): DitoViewModel = ditoViewModel

    /** The data center of the page the view is bound in. */
    @get:JvmName("dataCenterValue")
    val dataCenter: DitoDataCenter
        get() = ditoViewModel.dataCenter

    fun getDataCenter(): DitoDataCenter = dataCenter

    /** The position of the view's item in its container, -1 before it is bound. */
    fun getHolderPosition(): Int = holderPosition

    /** The position of the view's item in its container, -1 before it is bound. */
    val position: Int
        get() = holderPosition

    /**
     * The view's own params of its show events: a view puts them here in [onResume] (e.g. its
     * "component_mob_map"), and they take the place of the default ones of the same name.
     */
    val params: MutableMap<String, Any?> = mutableMapOf()

    fun isCreated(): Boolean = created

    /**
     * Binds [newModel] at [position]: creates the view on its first bind, unbinds a different
     * model bound before, and shows the new one.
     */
    @Suppress("UNCHECKED_CAST")
    open fun bindModel2(newModel: BaseDitoModel<*>, position: Int) {
        val old = model
        if (old != null && old !== newModel) {
            onUnBindData()
        }
        model = newModel as T
        // The model is the view's tag, so the size helper records the component's size on it.
        tag = newModel
        viewModel = newModel.viewModel
        holderPosition = position
        if (!created) {
            created = true
            destroyed = false
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            newModel.viewModel.fragment.lifecycle.addObserver(fragmentObserver)
            onCreate()
        }
        val appearing = isAttachedToWindow && !destroyed && old !== newModel
        if (isAttachedToWindow) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }
        onBindData()
        // The page's plug-ins (e.g. the btm plug-in) see each component once it is bound.
        newModel.viewModel.componentEvent.value = ComponentEvent(newModel, this)
        // Its data is shown now (the event plug-in runs its "component_data_show" actions).
        newModel.viewModel.dataCenter.componentDataShow.value = ComponentEvent2(newModel, this, showParams())
        if (appearing) {
            willAppear(newModel)
        }
    }

    /** The bound view is about to come on screen: resumes and shows it, and tells its will-appear. */
    private fun willAppear(bound: BaseDitoModel<*>) {
        onResume()
        onShow()
        appeared = false
        // About to appear: the event plug-in runs the component's will-show actions.
        bound.viewModel.dataCenter.componentWillAppear.value = ComponentEvent2(bound, this, showParams())
    }

    /** The params of the component's show events: where it sits in its page. */
    private fun showParams(): Map<String, Any?> {
        val bound = model ?: return emptyMap()
        return mapOf<String, Any?>("component_mob_map" to mapOf<String, Any?>(
            "node_tag" to bound.nodeId,
            "node_sub_type" to bound.ditoNode?.subType,
            "position" to holderPosition
        )) + params
    }

    private fun tellAppeared() {
        val bound = model ?: return
        if (appeared || !isAttachedToWindow || width <= 0 || height <= 0) return
        appeared = true
        bound.viewModel.dataCenter.componentDidAppear.value = ComponentEvent2(bound, this, showParams())
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The page's plug-ins (e.g. the preset-size plug-in) read the component's size once laid out.
        val bound = model
        if (changed && bound != null) {
            bound.viewModel.componentLayoutEvent.value = ComponentEvent(bound, this)
        }
        tellAppeared()
    }

    /** Whether any child of the view has been laid out with a size. */
    fun hasChildWithSize(): Boolean =
        (0 until childCount).any { getChildAt(it).let { child -> child.width > 0 && child.height > 0 } }

    /** Takes [heightDp] (a size kept from an earlier visit, in dp) as the view's height until it lays out anew. */
    fun applyCachedHeight(heightDp: Int?) {
        heightDp ?: return
        val params = layoutParams ?: android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0
        )
        params.height = getDp2px(heightDp)
        layoutParams = params
    }

    /** Binds [newModel] again at [position], as after a change of its data. */
    open fun rebindModel(newModel: BaseDitoModel<*>, position: Int) {
        bindModel2(newModel, position)
    }

    /** Called once, at the first bind. */
    open fun onCreate() {
    }

    /** Called at each bind, with [model] set. */
    open fun onBindData() {
    }

    /** Called before another model is bound, and when the view's item is recycled. */
    open fun onUnBindData() {
    }

    /** Called once, when the page's fragment is destroyed. */
    open fun onDestroy() {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    /** Called after [onResume], each time the bound view comes on screen. */
    open fun onShow() {
    }

    /** Called after [onPause], each time the bound view leaves the screen. */
    open fun onHide() {
    }

    /** Called when the page's list scrolls by [deltaY]; nothing in the build calls it. */
    open fun onScrolled(deltaY: Int) {
    }

    open fun onViewShow(position: Int) {
    }

    open fun onCompleteShow() {
    }

    open fun onStatusCompleteShow() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (created && !destroyed) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            model?.let { bound -> willAppear(bound) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (created && !destroyed) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            if (model != null) {
                onPause()
                onHide()
            }
            // Left the screen: the page's plug-ins (e.g. the component-statistics one) pause it.
            model?.let { bound -> bound.viewModel.getPipelineLiveData().componentPauseData.value = ComponentEvent(bound, this) }
        }
    }

    private fun performDestroy() {
        if (!created || destroyed) return
        destroyed = true
        onDestroy()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        viewModel?.fragment?.lifecycle?.removeObserver(fragmentObserver)
    }
}

/**
 * The tag of the view's bound node ([BaseDitoView.getDitoNodeTag]). An extension, not a member: a view
 * may declare a `nodeTag` of its own (the folded same-author rates) and the shelf container a
 * `getNodeTag()` of its turbo container, and a member would clash with both.
 */
val BaseDitoView<*>.nodeTag: String
    get() = getDitoNodeTag()
