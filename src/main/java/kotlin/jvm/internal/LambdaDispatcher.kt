/*
 * Routes one-argument callbacks through a single invoke that branches on an integer kind fixed
 * when the object is built. Each branch reads target as the object it captured and p1 as the
 * call's argument, and casts both to the types that branch expects. Most branches fill a log
 * builder's tag and message or forward p1 to a method on target and return Unit. The rest compute
 * a value: a ratio, a state object, a Boolean test, a map or a list position. A caller must pair
 * each kind with a target of the matching type, because the casts run only when invoke is called.
 */
package kotlin.jvm.internal

import X.AdapterObserver
import X.CompleteState
import X.ElementHolder
import X.ErrorCode
import X.ErrorState
import X.EventPayload2
import X.FlowUtils
import X.IRenderEventCallBack
import X.ItemBinder
import X.ItemEvent
import X.ListEntry
import X.ListItemWrapper
import X.LoadCallbackSet
import X.MapperUtils
import X.MessageHost
import X.RenderEvent
import X.RuntimeUtils
import X.ScrollHolder
import X.ShopView
import X.StoreView
import X.TemplateLoadInfo
import X.TimerHolder
import X.TouchRegionA
import X.TouchRegionB
import X.AncestorHolder

import android.database.DataSetObserver
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.OverScroller

import androidx.recyclerview.widget.LifeMallFeedsStaggeredGridLayoutManagerV2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieComposition
import com.bytedance.android.ecom.arch.slice.render.SliceRender
import com.bytedance.android.ecom.arch.slice.render.api.SlcLogBuilder
import com.bytedance.android.ecom.arch.slice.render.context.SlcTemplateContext
import com.bytedance.android.ecom.arch.slice.render.elements.BaseSlcViewManager
import com.bytedance.android.ecom.arch.slice.render.util.touch_delegate.SlcHackTouchDelegate
import com.bytedance.android.ecom.slice.ext.template.gecko.SlcTemplateLoadResult
import com.bytedance.android.ecom.slice.ext.template.gecko.loader.SlcTemplateViewCacheItem
import com.bytedance.bdp.service.plug.animation.lottie.BdpAnimationViewImpl
import com.bytedance.dux.panel.v2.DuxBottomSheetDialogFragment
import com.bytedance.forest.model.GeckoModel
import com.bytedance.forest.model.Response
import com.bytedance.ies.fluent2.cache.CacheOperateSource
import com.bytedance.ies.hunter.background_runtime.HunterBackgroundRuntime
import com.bytedance.ies.xelement.api.XResourceLoadInfo
import com.bytedance.ies.xelement.video.base.DeclarativeVideoPlayBoxViewBaseImpl
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.Promise
import com.bytedance.rts.foundation.RTSMap
import com.bytedance.rts.foundation.clearTimeout
import com.bytedance.rts.foundation.getLength
import com.bytedance.rts.foundation.push
import com.bytedance.rts.foundation.rtsArrayOf
import com.bytedance.rts.foundation.set
import com.bytedance.rts.foundation.toInt32
import com.branevan.relaxframework.AppTheme
import com.branevan.relaxframework.MediaQueryState
import com.branevan.relaxframework.ModifierApplier
import com.branevan.relaxframework.RxCustomElement
import com.branevan.relaxframework.RxModifier
import com.branevan.runtime.gen.GlobalState
import com.ss.android.ugc.aweme.feed.long_press.playback_overlay.ui.PlaybackOverlayGestureGuideView

import java.lang.ref.WeakReference

/**
 * Lambda<Any?>(1) declares an arity of one, matching the single p1 parameter. target is a mutable
 * field and kind is fixed, so the object can be pointed at another receiver later but never
 * changes its branch.
 */
class LambdaDispatcher(@JvmField var target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(
        p1: Any?
    ): Any? {
        // Each branch casts with as, so a target or argument of the wrong type throws
        // ClassCastException inside invoke, not at construction. Any kind outside 0 to 62 reaches
        // the else branch and returns null instead of Unit.
        when(kind) {
            0 -> {
                val event = p1 as RenderEvent
                val l0 = target as SlcTemplateContext
                // Wraps the context and the event in a TemplateContextLambda of kind 66 and hands
                // it to the render context through post. invoke returns Unit without waiting for
                // the event to be handled.
                l0.renderContext.post(TemplateContextLambda(l0, event, 66))
                return Unit
            }
            1 -> {
                val builder = p1 as SlcLogBuilder
                // The logging branches share one shape: set a fixed tag, then build the message in
                // a StringBuilder taken from StringBuilderCache.get.
                builder.tag = "SlcGeckoTemplateMgr"
                builder.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("fetch template from is builtin url: ")
                    val l0 = target as LoadCallbackSet
                    stringBuilder.append(l0.templateUrl)
                    // release is the last expression of run, so whatever it returns becomes
                    // builder.message.
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            2 -> {
                val builder = p1 as SlcLogBuilder
                builder.tag = "SlcGeckoTemplateMgr"
                builder.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("fetch template success: ")
                    val l0 = target as TemplateLoadInfo
                    stringBuilder.append(l0.template)
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            3 -> {
                val bdpAnimationViewImpl = target as BdpAnimationViewImpl
                // Cancels the load first, then passes p1 unchanged to config.onFailure. The
                // failure value is never inspected here, and the cast to a function type checks
                // only that onFailure is a function.
                bdpAnimationViewImpl.cancelLoad()
                (bdpAnimationViewImpl.config.onFailure as (Any?) -> Any?)(p1)
                return Unit
            }
            4 -> {
                val composition = p1 as LottieComposition
                val bdpAnimationViewImpl = target as BdpAnimationViewImpl
                // The success counterpart of kind 3: the loaded composition is set on the same
                // animation view.
                bdpAnimationViewImpl.setComposition(composition)
                return Unit
            }
            5 -> {
                val adapterObserver = p1 as AdapterObserver
                val l0 = target as ViewPager
                // adapter!! throws NullPointerException if the pager has no adapter when this
                // runs. The observer must also implement DataSetObserver, or the cast throws.
                l0.adapter!!.unregisterDataSetObserver(adapterObserver as DataSetObserver)
                return Unit
            }
            6 -> {
                val adapterObserver = p1 as AdapterObserver
                val l0 = target as ViewPager2
                // Same as kind 5, but for ViewPager2, whose adapter takes a
                // RecyclerView.AdapterDataObserver.
                l0.adapter!!.unregisterAdapterDataObserver(adapterObserver as RecyclerView.AdapterDataObserver)
                return Unit
            }
            7 -> {
                val floatValue = (p1 as Number).toFloat()
                val l0 = target as DuxBottomSheetDialogFragment
                // Kinds 7 and 35 differ only in calling the exit or the enter progress update. p1
                // may be any Number, so an Int 1 arrives as 1.0f. A null progressCallback makes
                // the call a no-op.
                val callback = l0.getBottomSheetBehavior().progressCallback
                if(callback != null) {
                    callback.onExitOutProgressUpdate(floatValue)
                }
                return Unit
            }
            8 -> {
                val anyValue = p1
                val l0 = target as Promise
                // Kinds 8 and 9 settle the same Promise, resolving or rejecting it with p1 as
                // given, null included.
                l0.resolveInside(anyValue)
                return Unit
            }
            9 -> {
                val anyValue = p1
                val l0 = target as Promise
                l0.rejectInside(anyValue)
                return Unit
            }
            10 -> {
                (p1 as Number).toDouble()
                val l0 = target as GlobalState
                // p1 must still be a Number or the cast throws, but its value does not affect the
                // result. The result is screen width over 750. For example, a width of 1080 gives
                // 1.44.
                return l0.getScreenWidth().toDouble() / 750.0
            }
            11 -> {
                val l0 = target as GlobalState
                val screenWidth = l0.getScreenWidth()
                val screenHeight = l0.getScreenHeight()
                val viewportWidth = l0.getViewportWidth()
                val viewportHeight = l0.getViewportHeight()
                l0.getDevicePixelRatio()
                l0.getFontScale()
                l0.getNightMode()
                val platform = l0.getPlatform()
                val relaxVersion = l0.getRelaxVersion()
                // Builds the state from six values: screen and viewport width and height, the
                // platform and relaxVersion. p1 is ignored.
                return MediaQueryState(screenWidth, screenHeight, viewportWidth, viewportHeight, platform, relaxVersion)
            }
            12 -> {
                val l0 = target as GlobalState
                // Starts from Light and switches to Dark only when night mode is on. p1 is
                // ignored.
                val nightMode = l0.getNightMode()
                var theme : AppTheme = AppTheme.Light
                if(nightMode) {
                    theme = AppTheme.Dark
                }
                return theme
            }
            13 -> {
                val xResourceLoadInfo = p1 as XResourceLoadInfo
                val l0 = target as DeclarativeVideoPlayBoxViewBaseImpl
                val resourcePath = xResourceLoadInfo.getResourcePath()
                // A null resource path leaves mLocalPath as it was instead of clearing it.
                if(resourcePath != null) {
                    l0.mLocalPath = resourcePath
                }
                return Unit
            }
            14 -> {
                val builder = p1 as SlcLogBuilder
                // Kinds 14 and 18 are identical. The message is the exception's own message, which
                // may be null, and the exception is attached for its stack trace.
                val exception = target as Exception
                builder.tag = "SlcGeckoTemplateMgr"
                builder.message = exception.message
                builder.setThrowable(exception)
                return Unit
            }
            15 -> {
                // Returns true only when three things hold: the source is non-null, its payload is
                // an ErrorState or CompleteState, and opFlag equals 4. For example, a
                // CompleteState with opFlag 3 gives false, and any other payload type gives false
                // whatever the flag.
                val cacheOperateSource = p1 as CacheOperateSource?
                return if(cacheOperateSource != null) {
                    when(cacheOperateSource.payload) {
                        is ErrorState -> {
                            if(cacheOperateSource.opFlag == 4) {
                                true
                            } else {
                                false
                            }
                        }
                        is CompleteState -> {
                            if(cacheOperateSource.opFlag == 4) {
                                true
                            } else {
                                false
                            }
                        }
                        else -> {
                            false
                        }
                    }
                } else {
                    false
                }
            }
            16 -> {
                val builder = p1 as SlcLogBuilder
                val throwable = target as Throwable
                // Appends the throwable's message after a fixed failure text and also attaches the
                // throwable itself.
                builder.tag = "SlcGeckoTemplateMgr"
                builder.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("fetch gecko failed:")
                    stringBuilder.append(throwable.message)
                    StringBuilderCache.release(stringBuilder)
                }
                builder.setThrowable(throwable)
                return Unit
            }
            17 -> {
                val builder = p1 as SlcLogBuilder
                // Logs the model's bundle after a fixed invalid-url text. Nothing is attached as a
                // throwable here.
                val geckoModel = target as GeckoModel
                builder.tag = "SlcGeckoTemplateMgr"
                builder.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("invalid gecko url:")
                    stringBuilder.append(geckoModel.bundle)
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            18 -> {
                val builder = p1 as SlcLogBuilder
                val exception = target as Exception
                builder.tag = "SlcGeckoTemplateMgr"
                builder.message = exception.message
                builder.setThrowable(exception)
                return Unit
            }
            19 -> {
                val cacheItem = p1 as SlcTemplateViewCacheItem
                // Pre-renders a cached template view. The render context is flagged as
                // pre-rendering, then every map in cxt.createResult is bound under a fixed node
                // id. The view is measured and laid out, and the flag is cleared. A null
                // createResult binds nothing, and entries that are not maps are skipped by the
                // safe cast.
                val cxt = target as ContextLambda
                return run {
                    cacheItem.viewInfo.templateContext.renderContext.isPreRendering = true
                    val viewInfo = cacheItem.viewInfo
                    val view = viewInfo.view
                    val tempDataList = cxt.createResult as List<*>?
                    tempDataList?.forEach { data ->
                        val template = data as? Map<String, Any?>
                        if(template != null) {
                            val dataCtx = SliceRender.buildDataCtx(template)
                            viewInfo.bindData(dataCtx, "SlcPreRenderUniqueNodeId")
                        }
                    }

                    val resources = RuntimeUtils.getResources()
                    // The width is forced to the display width with EXACTLY, while height uses
                    // UNSPECIFIED with 0 so the view picks its own height. On a 1080-pixel-wide
                    // display, measuredWidth comes out as 1080.
                    view.measure(View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    // Lays the view out at the origin with its measured size, so its children get
                    // positions even though nothing here attaches it to a window.
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)

                    cacheItem.viewInfo.templateContext.renderContext.isPreRendering = false
                    return@run Unit
                }
            }
            20 -> {
                val builder = p1 as SlcLogBuilder
                builder.tag = "SlcGeckoTemplateMgr"
                builder.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("doCreateTemplateViews globalMgr element:")
                    val ref = target as Ref.ObjectRef<SlcTemplateLoadResult?>
                    // element is nullable, so when no load result is held, the safe call yields
                    // null and that null is appended.
                    stringBuilder.append(ref.element?.rootElement)
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            21 -> {
                val builder = p1 as SlcLogBuilder
                builder.tag = "SlcGeckoTemplateMgr"
                builder.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("setTemplate: ")
                    val l0 = target as LoadCallbackSet
                    stringBuilder.append(l0.templateUrl)
                    stringBuilder.append(",load config:")
                    // Unlike kind 1, this message carries both the template URL and the load
                    // config.
                    stringBuilder.append(l0.loadConfig)
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            22 -> {
                val anyValue = p1
                val l0 = target as ElementHolder
                // The cast is to a non-null type, so a null p1 throws just as a wrong type does.
                l0.holder.element = anyValue as RxCustomElement
                return Unit
            }
            23 -> {
                val viewBindWatchData = p1 as ImageView
                val l0 = target as ShopView
                l0.setShopImageView(viewBindWatchData)
                return Unit
            }
            24 -> {
                val viewBindWatchData = p1 as ImageView
                val l0 = target as ShopView
                // Kinds 24 and 32 differ from 23 and 31 only by pointing selfRef at the view
                // itself before setting the image view.
                l0.selfRef = l0
                l0.setShopImageView(viewBindWatchData)
                return Unit
            }
            25 -> {
                // Converts p1 with toInt, so 2.7 becomes index 2. A position is returned only when
                // 0 ≤ index < length and the wrapper at that index has a non-null entry. Any other
                // case reports an error and returns -1.
                val index = (p1 as Number).toInt()
                val ref = target as Ref.ObjectRef<ArrayList<Any?>>
                if(index >= 0) {
                    val length = ref.element.getLength()
                    Int.toInt32(length)
                    if(index < length) {
                        Int32.toInt(index)
                        if((RuntimeUtils.getAt(index, ref.element) as ListItemWrapper<*>).entry != null) {
                            Int32.toInt(index)
                            val entry = (RuntimeUtils.getAt(index, ref.element) as ListItemWrapper<*>).entry
                            // The entry is read twice through getAt. The first read already ruled
                            // out null, so !! throws only if the list changes between the two
                            // reads.
                            return (entry!! as ListEntry).position
                        }
                    }
                }
                // Reached for any rejected index. For example, index 3 in a three-item list, or
                // index -1, builds "Invalid index: 3" or "Invalid index: -1".
                val message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("Invalid index: ")
                    stringBuilder.append(index)
                    StringBuilderCache.release(stringBuilder)
                }
                FlowUtils.reportError(message)
                return -1
            }
            26 -> {
                val hostEvent = p1 as EventPayload2
                return run {
                    val map = RTSMap()
                    // Kinds 26 and 27 are identical: a new RTSMap with the event's detail under
                    // the key "detail".
                    map["detail"] = hostEvent.getDetail()
                    return@run map
                }
            }
            27 -> {
                val hostEvent = p1 as EventPayload2
                return run {
                    val map = RTSMap()
                    map["detail"] = hostEvent.getDetail()
                    return@run map
                }
            }
            28 -> {
                val longValue = (p1 as Number).toLong()
                // The timer holder is held weakly, so if it has been collected, invoke does
                // nothing and returns Unit.
                val wk = target as WeakReference<TimerHolder>
                val h = wk.get()
                if(h != null) {
                    val job = h.timerId
                    if(job != null) {
                        // The timeout is cleared, the holder stopped and pendingTask dropped
                        // before any callback runs, so the callbacks see a holder that is already
                        // stopped.
                        clearTimeout(job)
                    }
                    h.stop()
                    h.pendingTask = null
                    // Swap out the queued callbacks before running them
                    val array = h.callbacks
                    // Callbacks registered while the loop runs land in this fresh array and are
                    // not run in this pass. Each old callback receives p1 converted to Long, so
                    // 1500.7 arrives as 1500.
                    h.callbacks = rtsArrayOf<(Long) -> Unit>()
                    var index = 0
                    while (true) {
                        val length = array.getLength()
                        Int.toInt32(length)
                        if(index >= length) {
                            break
                        }
                        Int32.toInt(index)
                        (RuntimeUtils.getAt(index, array) as (Long) -> Unit)(longValue)
                        index++
                    }
                }
                return Unit
            }
            29 -> {
                val modifier = p1 as RxModifier
                val ctx = target as ModifierApplier
                // The modifier's action is applied only when the target does not already have that
                // property, so an existing value wins. modifierTarget!! throws if no target is
                // set, and a null action makes the branch a no-op.
                val modifierTarget = ctx.modifierTarget!!
                val property = modifier.property
                if(!modifierTarget.hasProperty(property)) {
                    val currentTarget = ctx.modifierTarget!!
                    val action = modifier.action
                    if(action != null) {
                        action.applyTo(currentTarget)
                    }
                }
                return Unit
            }
            30 -> {
                val item = p1
                val array = target as ArrayList<Any?>
                // Appends p1 to the target list, including null.
                array.push(item)
                return Unit
            }
            31 -> {
                val viewBindWatchData = p1 as ImageView
                val l0 = target as StoreView
                l0.setStoreImageView(viewBindWatchData)
                return Unit
            }
            32 -> {
                val viewBindWatchData = p1 as ImageView
                val l0 = target as StoreView
                l0.selfRef = l0
                l0.setStoreImageView(viewBindWatchData)
                return Unit
            }
            33 -> {
                val builder = p1 as SlcLogBuilder
                val errorMap = target as HashMap<*, *>?
                builder.tag = "SlcErrorEvent"
                // errorMap may be null, and Kotlin's toString on a null receiver gives the text
                // "null" rather than throwing.
                builder.message = errorMap.toString()
                return Unit
            }
            34 -> {
                val response = p1 as Response
                val l0 = target as HunterBackgroundRuntime
                // The response's errorInfo is converted to text and reported under JS_FETCH_ERROR.
                l0.reportError(ErrorCode.JS_FETCH_ERROR, response.errorInfo.toString())
                return Unit
            }
            35 -> {
                val floatValue = (p1 as Number).toFloat()
                val l0 = target as DuxBottomSheetDialogFragment
                val callback = l0.getBottomSheetBehavior().progressCallback
                if(callback != null) {
                    callback.onEnterInProgressUpdate(floatValue)
                }
                return Unit
            }
            36 -> {
                val anyValue = p1
                val data = anyValue as HashMap<Any?, Any?>
                // p1 must be a HashMap or the cast throws. It is forwarded as an "othershow" event
                // with a null second argument, and the event is dropped when no callback is
                // registered.
                val eventCallBack : IRenderEventCallBack? = (target as MessageHost).mEventCallBack
                if(eventCallBack != null) {
                    eventCallBack.onEvent("othershow", null, data)
                }
                return Unit
            }
            37 -> {
                val builder = p1 as SlcLogBuilder
                val exception = target as IndexOutOfBoundsException
                // Kinds 37 and 60 are identical. They append the exception's toString after a
                // fixed text but, unlike kinds 14, 16 and 18, attach no throwable.
                builder.tag = "SlcTextLayoutBuilder"
                builder.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("Hit bug #35412, retrying with Spannables removed ")
                    stringBuilder.append(exception.toString())
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            38 -> {
                val anyValue = p1
                val builder = anyValue as SlcLogBuilder
                val delegate = target as SlcHackTouchDelegate
                // Kinds 38, 39 and 40 differ only in the fixed text after the delegate view's
                // hashCode, which tells the log lines for different views apart.
                builder.tag = "SlcTouchDelegateComposite"
                builder.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("view:")
                    stringBuilder.append(delegate.delegateView.hashCode())
                    stringBuilder.append("  addDelegate 重复添加了  移除  ")
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            39 -> {
                val anyValue = p1 as SlcLogBuilder
                val delegate = target as SlcHackTouchDelegate
                anyValue.tag = "SlcTouchDelegateComposite"
                anyValue.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("view:")
                    stringBuilder.append(delegate.delegateView.hashCode())
                    stringBuilder.append("  addDelegate 添加代理")
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            40 -> {
                val anyValue = p1 as SlcLogBuilder
                val delegate = target as SlcHackTouchDelegate
                anyValue.tag = "SlcTouchDelegateComposite"
                anyValue.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("view:")
                    stringBuilder.append(delegate.delegateView.hashCode())
                    stringBuilder.append("  removeDelegate 移除代理")
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            41 -> {
                val anyValue = p1 as SlcLogBuilder
                // Kinds 41 and 42 are identical. IntRef.element is read when invoke runs, not when
                // the object is built, so a level changed after construction shows up in the log.
                val levelRef = target as Ref.IntRef
                anyValue.tag = "SlcTouchDelegateHelper"
                anyValue.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("查找Ancestor的结果是:第")
                    stringBuilder.append(levelRef.element)
                    stringBuilder.append("层祖先View")
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            42 -> {
                val anyValue = p1 as SlcLogBuilder
                val levelRef = target as Ref.IntRef
                anyValue.tag = "SlcTouchDelegateHelper"
                anyValue.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("查找Ancestor的结果是:第")
                    stringBuilder.append(levelRef.element)
                    stringBuilder.append("层祖先View")
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            43 -> {
                val anyValue = p1 as SlcLogBuilder
                // Kinds 43 and 44 log the delegate view's hashCode followed by two different fixed
                // texts.
                val ancestorHolder = target as AncestorHolder
                anyValue.tag = "SlcTouchDelegateHelper"
                anyValue.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("view:")
                    stringBuilder.append(ancestorHolder.delegateView.hashCode())
                    stringBuilder.append("  直接return: ancestorView被回收了   weakAncestorView.get() is null")
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            44 -> {
                val anyValue = p1 as SlcLogBuilder
                val ancestorHolder = target as AncestorHolder
                anyValue.tag = "SlcTouchDelegateHelper"
                anyValue.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("view:")
                    stringBuilder.append(ancestorHolder.delegateView.hashCode())
                    stringBuilder.append("   首先获取DelegateView在AncestorView中的坐标(左上角坐标)  直接return：locations == null")
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            45 -> {
                val anyValue = p1 as SlcLogBuilder
                // Kinds 45 to 48 log the template name with a fixed animation text. Kinds 45 and
                // 46 use the height text, and 47 and 48 use the width text.
                val viewManager = target as BaseSlcViewManager
                anyValue.tag = "SlcAnimation"
                anyValue.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("template_name:")
                    stringBuilder.append(viewManager.templateContext.getTemplateName())
                    stringBuilder.append(",height动画：start == end")
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            46 -> {
                val anyValue = p1 as SlcLogBuilder
                val viewManager = target as BaseSlcViewManager
                anyValue.tag = "SlcAnimation"
                anyValue.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("template_name:")
                    stringBuilder.append(viewManager.templateContext.getTemplateName())
                    stringBuilder.append(",height动画：start == end")
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            47 -> {
                val anyValue = p1 as SlcLogBuilder
                val viewManager = target as BaseSlcViewManager
                anyValue.tag = "SlcAnimation"
                anyValue.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("template_name:")
                    stringBuilder.append(viewManager.templateContext.getTemplateName())
                    stringBuilder.append(",width动画：start == end")
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            48 -> {
                val anyValue = p1 as SlcLogBuilder
                val viewManager = target as BaseSlcViewManager
                anyValue.tag = "SlcAnimation"
                anyValue.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("template_name:")
                    stringBuilder.append(viewManager.templateContext.getTemplateName())
                    stringBuilder.append(",width动画：start == end")
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            49 -> {
                val anyValue = p1 as OverScroller
                val scrollHolder = target as ScrollHolder
                // Acts only while the scroller is still moving. A finished scroller returns Unit
                // at once.
                if(!anyValue.isFinished) {
                    val recyclerView = scrollHolder.recyclerView
                    val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                    var firstVisibility: Int? = null
                    if(layoutManager is LinearLayoutManager) {
                        firstVisibility = layoutManager.findFirstCompletelyVisibleItemPosition()
                    } else if(layoutManager is LifeMallFeedsStaggeredGridLayoutManagerV2) {
                        // The value read from a sizes the array. If it is 0 or less,
                        // firstVisibility stays null.
                        val spanCount = layoutManager.a
                        if(spanCount > 0) {
                            val iArr = IntArray(spanCount)
                            layoutManager.findFirstCompletelyVisibleItemPositions(iArr)
                            var first = iArr[0]
                            for (i in 1 ..< layoutManager.a) {
                                // Keeps the smallest first fully visible position across all
                                // spans. For example, spans reporting 4, 0 and 7 give 0.
                                first = java.lang.Math.min(first, iArr[i])
                            }
                            firstVisibility = first
                        }
                    }
                    // Unless the first item is fully visible, stop while the list can still scroll up
                    if(firstVisibility != 0 && recyclerView.canScrollVertically(-1)) {
                        return Unit
                    }
                    // currVelocity is truncated to Int. The fling is sent only when startY minus
                    // finalY is positive. For example, startY 800, finalY 200 and velocity 3000.7
                    // call fling(-3000, -3000) on the container's view.
                    val velocityY = anyValue.currVelocity.toInt()
                    if(anyValue.startY - anyValue.finalY > 0) {
                        scrollHolder.getContainer().view.fling(-velocityY, -velocityY)
                    }
                }
                return Unit
            }
            50 -> {
                // Compares with ==, so equals decides the match. A null source yields a null
                // payload, which is true only when target is also null.
                val anyValue = p1 as CacheOperateSource?
                return anyValue?.payload == target
            }
            51 -> {
                val anyValue = p1
                return run {
                    // Kinds 51 and 62 both return MapperUtils.map with a null first argument and
                    // p1 as the second.
                    MapperUtils.map(null, anyValue)
                }
            }
            52 -> {
                val event = p1 as ItemEvent
                return run {
                    val binder = target as ItemBinder<*, *, *>
                    // Kinds 52 to 55 pass the event to the binder's insert, update, remove or
                    // query handler and return whatever that handler returns.
                    binder.onInsert(event)
                }
            }
            53 -> {
                val event = p1 as ItemEvent
                return run {
                    val binder = target as ItemBinder<*, *, *>
                    binder.onUpdate(event)
                }
            }
            54 -> {
                val event = p1 as ItemEvent
                return run {
                    val binder = target as ItemBinder<*, *, *>
                    binder.onRemove(event)
                }
            }
            55 -> {
                val event = p1 as ItemEvent
                return run {
                    val binder = target as ItemBinder<*, *, *>
                    binder.onQuery(event)
                }
            }
            56 -> {
                val e = p1 as MotionEvent
                // Kinds 56 to 59 compare a raw screen coordinate with the anchor point using
                // strict less-than. For example, rawY 100 against an anchor y of 100 gives false.
                // TouchRegionA and TouchRegionB run the same test on their own anchors.
                return e.rawY < (target as TouchRegionA).anchorPoint.y
            }
            57 -> {
                val e = p1 as MotionEvent
                return e.rawX < (target as TouchRegionA).anchorPoint.x
            }
            58 -> {
                val e = p1 as MotionEvent
                return e.rawY < (target as TouchRegionB).anchorPoint.y
            }
            59 -> {
                val e = p1 as MotionEvent
                return e.rawX < (target as TouchRegionB).anchorPoint.x
            }
            60 -> {
                val builder = p1 as SlcLogBuilder
                val exception = target as IndexOutOfBoundsException
                builder.tag = "SlcTextLayoutBuilder"
                builder.message = run {
                    val stringBuilder = StringBuilderCache.get()
                    stringBuilder.append("Hit bug #35412, retrying with Spannables removed ")
                    stringBuilder.append(exception.toString())
                    StringBuilderCache.release(stringBuilder)
                }
                return Unit
            }
            61 -> {
                val e = p1 as MotionEvent
                val l0 = target as PlaybackOverlayGestureGuideView
                // Passes raw screen coordinates, not view-relative ones, so the guide view
                // receives the touch in screen space.
                l0.updateTouchPoint(e.rawX, e.rawY)
                return Unit
            }
            62 -> {
                val anyValue = p1
                return MapperUtils.map(null, anyValue)
            }
            else -> return null
        }
    }
}
