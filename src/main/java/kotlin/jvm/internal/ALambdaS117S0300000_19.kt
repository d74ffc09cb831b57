package kotlin.jvm.internal

import X.AutoSlideConfig
import X.CompletionListener
import X.ComputedFactory
import X.ComputedHolder
import X.ComputedModifier
import X.ComposedModifier
import X.ListRenderer
import X.ListenerHolder
import X.LoadCallbackSet
import X.ModifierFlattener
import X.ResetRunnable
import X.SignalFactory
import X.TagGroupLayoutBuilder
import X.ViewUtils2

import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import android.view.ViewGroup

import androidx.lifecycle.LiveData

import com.bytedance.android.ecom.arch.slice.debug.SlcDebug
import com.bytedance.android.ecom.arch.slice.render.elements.BaseSlcViewGroupManager
import com.bytedance.android.ecom.slice.ext.template.gecko.SlcTemplateLoadResult
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.length
import com.bytedance.rts.foundation.push
import com.bytedance.rts.foundation.rtsArrayOf
import com.bytedance.rts.foundation.toInt32
import com.branevan.relaxframework.ElementAttribute
import com.branevan.relaxframework.ModifierApplier
import com.branevan.relaxframework.RxAttributedElementImpl
import com.branevan.relaxframework.RxListItemsImplFor
import com.branevan.relaxframework.RxModifier
import com.branevan.relaxframework.RxModifierType
import com.branevan.relaxframework.Signal
import com.branevan.relaxframework.SignalOptions
import com.branevan.relaxframework.VirtualListProps
import com.branevan.relaxframework.beforeRead
import com.branevan.relaxframework.currentObserver
import com.branevan.relaxframework.isFrozen
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.adaptation.singlecreation.SCreationPreventionActivity
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.unslidablevideo.presenter.BlockSwipeUpProcedure
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2

import java.util.concurrent.TimeUnit

open class ALambdaS117S0300000_19(
    value1: Any?,
    value0: Any?,
    value2: Any?,
    // Selects which lambda body invoke() runs.
    @JvmField val id: Int
) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField var captured0: Any? = value0
    @JvmField var captured1: Any? = value1
    @JvmField var captured2: Any? = value2

    companion object {
        @JvmStatic
        fun bindElementsMessage(lambda: ALambdaS117S0300000_19): Any? {
            return "slice:bindSlcElements:" + (lambda.captured0 as BaseSlcViewGroupManager).getTemplateContext().templateConfig.biz +
                ":" + (lambda.captured0 as BaseSlcViewGroupManager).getTemplateContext().templateName() + ",viewCount:" +
                (lambda.captured1 as ViewGroup).childCount + ",childrenSize:" +
                (lambda.captured0 as BaseSlcViewGroupManager).getChildCount() + ",elementsSize:" +
                (lambda.captured2 as List<*>).size
        }

        @JvmStatic
        fun afterAddChildrenMessage(lambda: ALambdaS117S0300000_19): Any? {
            return "slice:afterAddChildren:" + (lambda.captured0 as BaseSlcViewGroupManager).getTemplateContext().templateConfig.biz +
                ":" + (lambda.captured0 as BaseSlcViewGroupManager).getTemplateContext().templateName() + ",children:" +
                ((lambda.captured0 as BaseSlcViewGroupManager).childList as ArrayList<*>).size + ",view:" +
                (lambda.captured1 as ViewGroup).childCount + ",element:" + (lambda.captured2 as List<*>).size
        }

        @JvmStatic
        fun setBooleanAttribute(lambda: ALambdaS117S0300000_19): Any? {
            (lambda.captured0 as RxAttributedElementImpl).setAttribute(
                lambda.captured1 as ElementAttribute,
                (lambda.captured2 as () -> Any?).invoke() as Boolean
            )
            return Unit
        }

        @JvmStatic
        fun setIntAttribute(lambda: ALambdaS117S0300000_19): Any? {
            (lambda.captured0 as RxAttributedElementImpl).setAttribute(
                lambda.captured1 as ElementAttribute,
                ((lambda.captured2 as () -> Any?).invoke() as Number).toInt()
            )
            return Unit
        }

        @JvmStatic
        fun setStringAttribute(lambda: ALambdaS117S0300000_19): Any? {
            (lambda.captured0 as RxAttributedElementImpl).setAttribute(
                lambda.captured1 as ElementAttribute,
                (lambda.captured2 as () -> Any?).invoke() as String?
            )
            return Unit
        }

        @JvmStatic
        fun renderListItems(lambda: ALambdaS117S0300000_19): Any? {
            val rows = rtsArrayOf<Array<Any?>>()
            val items = lambda.captured1 as ArrayList<*>
            val props = lambda.captured2 as VirtualListProps
            var i = 0
            // The length is read again on every pass.
            while (true) {
                val length = items.length
                Int.toInt32(length)
                if (i >= length) {
                    break
                }
                Int32.toInt(i)
                val item = ViewUtils2.itemAt(i, items)
                val row = props.itemBuilder.invoke(item, i)
                rows.push(arrayOf(item, i, row))
                i++
            }
            (lambda.captured0 as ListRenderer).renderAction.invoke(rows)
            return Unit
        }

        @JvmStatic
        fun callOnCreate(lambda: ALambdaS117S0300000_19): Any? {
            SCreationPreventionActivity.superOnCreate(
                lambda.captured0 as SCreationPreventionActivity,
                lambda.captured1 as Bundle?,
                lambda.captured2 as PersistableBundle?
            )
            return Unit
        }

        @JvmStatic
        fun onSwipeUp(lambda: ALambdaS117S0300000_19): Any? {
            val tag = (lambda.captured0 as BlockSwipeUpProcedure).tag
            val builder = StringBuilderCache.get().append("OnSwipedListener >>> progress=")
            val progressData = lambda.captured1 as LiveData<*>?
            val message = builder.append(progressData?.value).append(", playDurationLimitation=")
                .append((lambda.captured0 as BlockSwipeUpProcedure).playDurationLimitation).append(", dontShowTipPoint=")
                .append((lambda.captured0 as BlockSwipeUpProcedure).dontShowTipPoint).append(", isShowing=")
            val helper = (lambda.captured0 as BlockSwipeUpProcedure).remindHelper
            ALog.i(tag, StringBuilderCache.release(message.append(helper?.isShowing())))
            val procedure = lambda.captured0 as BlockSwipeUpProcedure
            if (!procedure.hasSwiped) { // first swipe, will hide tip
                procedure.hasSwiped = true
                val aweme = lambda.captured2 as Aweme
                val swipeProgress = lambda.captured1 as LiveData<*>?
                val bizKey = aweme.aid.atLeastEmptyString()
                val tipSeconds = AutoSlideConfig.settings?.configMap()?.get(bizKey)?.tipDurationSeconds()
                    ?: AutoSlideConfig.defaultConfig.tipDurationSeconds()
                val tipMillis = TimeUnit.SECONDS.toMillis(tipSeconds.toLong())
                val progress = (swipeProgress?.value as Int?) ?: 0
                val limitation = progress + tipMillis + (if (procedure.remindHelper != null) 1730L else 0L)
                procedure.playDurationLimitation = limitation
                procedure.dontShowTipPoint = limitation - 2000
                ALog.i(
                    procedure.tag,
                    StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append("onSwipeUp >>> set to playDurationLimitation=").append(procedure.playDurationLimitation)
                            .append(", dontShowTipPoint=").append(procedure.dontShowTipPoint)
                    )
                )
                (lambda.captured0 as BlockSwipeUpProcedure).feedHost.mFeedContext.feedPlayerContext()
                val showing = lambda.captured0 as BlockSwipeUpProcedure
                showing.remindHelper?.show()
                showing.remindHelper?.updatePosition(showing.tipPosition())
                (lambda.captured0 as BlockSwipeUpProcedure).feedHost.mFeedContext.feedPlayerContext().getPlayerManager().pausePlay()
                val handler = (lambda.captured0 as BlockSwipeUpProcedure).completionHandler
                if (handler != null) {
                    try {
                        handler.mediaPlayer.setVolume(1.0f, 1.0f)
                        handler.playerManager?.muteVideo()
                        handler.resetAction = ResetRunnable(handler)
                        handler.mediaPlayer.setOnCompletionListener(CompletionListener(handler))
                        ViewUtils2.startPlayer(handler.mediaPlayer)
                    } catch (e: Exception) {
                        handler.resetAction?.run()
                        handler.resetAction = null
                    }
                }
            } else {
                val swipeProgress = lambda.captured1 as LiveData<*>?
                val progress = (swipeProgress?.value as Int?) ?: 0
                val current = lambda.captured0 as BlockSwipeUpProcedure
                if (progress.toLong() < current.dontShowTipPoint) {
                    ALog.i(current.tag, "onSwipeUp >>> show tips again")
                    val showing = lambda.captured0 as BlockSwipeUpProcedure
                    showing.remindHelper?.show()
                    showing.remindHelper?.updatePosition(showing.tipPosition())
                }
            }
            return Unit
        }

        @JvmStatic
        fun onTemplateLoaded(lambda: ALambdaS117S0300000_19): Any? {
            (lambda.captured0 as ListenerHolder).pendingLoads.remove((lambda.captured1 as LoadCallbackSet).key)
            val callbackSet = lambda.captured1 as LoadCallbackSet
            val result = lambda.captured2 as SlcTemplateLoadResult
            val callbacks = synchronized(callbackSet) {
                callbackSet.callbacks().toTypedArray()
            }
            for (callback in callbacks) {
                if (callback != null) {
                    callback.invoke(result, null)
                } else {
                    SlcDebug.assertNotPossible(lazyMessage = AFLambdaS154S0000000_19.`get$arr$`(249) as AFLambdaS154S0000000_19)
                }
            }
            callbackSet.clearCallbacks()
            return Unit
        }

        @JvmStatic
        fun readComputed(lambda: ALambdaS117S0300000_19): Any? {
            val ref = lambda.captured0 as Ref.ObjectRef<ComputedHolder<Any?>?>
            if (ref.element == null) {
                val compute = lambda.captured1 as () -> Any?
                val options = lambda.captured2 as SignalOptions
                ref.element = ComputedHolder(compute, options)
            }
            beforeRead()
            val holder = (lambda.captured0 as Ref.ObjectRef<ComputedHolder<Any?>?>).element!!
            return holder.impl.read()
        }

        @JvmStatic
        fun setDoubleAttribute(lambda: ALambdaS117S0300000_19): Any? {
            (lambda.captured0 as RxAttributedElementImpl).setAttribute(
                lambda.captured1 as ElementAttribute,
                ((lambda.captured2 as () -> Any?).invoke() as Number).toDouble()
            )
            return Unit
        }

        @JvmStatic
        fun createComputed(lambda: ALambdaS117S0300000_19): Any? {
            return (lambda.captured0 as ComputedFactory).factory.invoke(lambda.captured1 as () -> Any?, lambda.captured2 as () -> Any?)
        }

        @JvmStatic
        fun readSignal(lambda: ALambdaS117S0300000_19): Any? {
            if (Looper.myLooper() != ViewUtils2.mainLooper()) {
                throw IllegalStateException("This method must be called on the main thread")
            }
            val ref = lambda.captured0 as Ref.ObjectRef<Signal<Any?>?>
            if (ref.element == null) {
                val initial = (lambda.captured1 as Ref.ObjectRef<*>).element
                val options = lambda.captured2 as SignalOptions
                ref.element = Signal(initial, options)
            }
            beforeRead()
            val state = (lambda.captured0 as Ref.ObjectRef<Signal<Any?>?>).element!!.state
            if (isFrozen) {
                CheckNpeV2.throwNpe1("Cannot read property in frozen state", 0)
            }
            currentObserver?.onRead(state, state.key)
            return state.value
        }

        @JvmStatic
        fun buildListItems(lambda: ALambdaS117S0300000_19): Any? {
            return (lambda.captured0 as RxListItemsImplFor).itemsBuilder.invoke(lambda.captured1 as () -> Any?, lambda.captured2 as () -> Any?)
        }

        @JvmStatic
        fun flattenAndApplyModifiers(lambda: ALambdaS117S0300000_19): Any? {
            val flattened = ArrayList<Any?>()
            val length = (lambda.captured0 as ArrayList<*>).length
            Int.toInt32(length)
            val source = lambda.captured0 as ArrayList<*>
            for (i in 0 until length) {
                Int32.toInt(i)
                val item = ViewUtils2.itemAt(i, source)
                when ((item as RxModifier).getType()) {
                    RxModifierType.Computed -> {
                        val computed = item as ComputedModifier
                        val flat = ArrayList<Any?>()
                        val builder = computed.modifiersBuilder
                        if (builder != null) {
                            val built = builder.invoke() as ArrayList<*>?
                            if (built != null) {
                                ModifierFlattener.flatten(built, flat)
                            }
                        }
                        for (element in flat) {
                            flattened.push(element)
                        }
                    }
                    RxModifierType.Composed -> (item as ComposedModifier).fold(flattened)
                    else -> flattened.push(item)
                }
            }
            (lambda.captured2 as Ref.BooleanRef).element = !(lambda.captured1 as ModifierApplier).applyAll(flattened)
            return Unit
        }

        @JvmStatic
        fun createSignal(lambda: ALambdaS117S0300000_19): Any? {
            return (lambda.captured0 as SignalFactory).factory.invoke(lambda.captured1 as () -> Any?, lambda.captured2 as () -> Any?)
        }

        @JvmStatic
        fun measureSpecMissingMessage(lambda: ALambdaS117S0300000_19): Any? {
            return StringBuilderCache.release(
                StringBuilderCache.get()
                    .append("SlcECTagGroupLayoutBuilder,buildLayoutInfo,measureSpec is null,")
                    .append("lastWidthMeasureSpec:").append(lambda.captured1 as Int?).append(",lastHeightMeasureSpec:")
                    .append(lambda.captured2 as Int?).append(',').append("biz:")
                    .append((lambda.captured0 as TagGroupLayoutBuilder).templateContext.templateConfig.biz).append(",templateName:")
                    .append((lambda.captured0 as TagGroupLayoutBuilder).templateContext.templateName())
            )
        }
    }

    final override fun invoke(): Any? {
        when (id) {
            0 -> return bindElementsMessage(this)
            1 -> return afterAddChildrenMessage(this)
            2 -> return setBooleanAttribute(this)
            3 -> return setIntAttribute(this)
            4 -> return setStringAttribute(this)
            5 -> return renderListItems(this)
            6 -> return callOnCreate(this)
            7 -> return onSwipeUp(this)
            8 -> return onTemplateLoaded(this)
            9 -> return readComputed(this)
            10 -> return setDoubleAttribute(this)
            11 -> return createComputed(this)
            12 -> return readSignal(this)
            13 -> return buildListItems(this)
            14 -> return flattenAndApplyModifiers(this)
            15 -> return createSignal(this)
            16 -> return measureSpecMissingMessage(this)
            else -> return null
        }
    }
}
