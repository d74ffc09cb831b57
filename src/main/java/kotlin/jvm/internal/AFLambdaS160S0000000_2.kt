package kotlin.jvm.internal

import X.BoolKeyGetterA
import X.BoolKeyGetterB
import X.BoolKeySetterA
import X.BoolKeySetterB
import X.CollectorSink
import X.ChipState
import X.ColorSpaceConstants
import X.ComposeCardContent
import X.ConfigKeys
import X.ContextResolver
import X.CursorBlinkHelper
import X.DefaultHolder
import X.DrawTarget
import X.EmptyHandler
import X.EnterExitPair
import X.EnterTransition2
import X.ExitTransition2
import X.FloatColor
import X.FloatPair
import X.FlowSource2
import X.FocusMarker
import X.FocusUtils
import X.IntKeyGetterA
import X.IntKeyGetterB
import X.IntKeySetterA
import X.IntKeySetterB
import X.IntSizeFactory
import X.InteractiveNode
import X.LayerProperties
import X.LayoutPassState
import X.LazyPair
import X.MappedFlow
import X.MethodAlias
import X.NodeHolder2
import X.NodeInvalidator
import X.OffsetMath
import X.OverlayMarker
import X.PackedOffset
import X.PositionPair
import X.PropertyDelegates
import X.PropertyKeys
import X.PropertyValue
import X.Refreshable
import X.ResourceRef
import X.SubscriberHolder
import X.TextSearch
import X.TextSelectionState
import X.TimestampValue
import X.TypeKey
import X.ValueHolder4
import X.ValueSource
import X.ValueUnwrapper
import X.ViewHolderWrapper
import X.ViewUtils2
import X.WrappedFlow

import Y.ARunnableS67S0100000_2

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.animation.*
import androidx.compose.animation.core.*
import androidx.compose.foundation.shape.*
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.window.PopupLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.dux.tools.makeGone
import com.bytedance.kmp.live.datacontext.IConstantMember
import com.bytedance.kmp.live.room.message.KmpMessageCenter
import com.bytedance.kmp.live.room.message.KmpMessageListenerDelegate
import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.dipInt
import com.ss.android.ugc.aweme.utils.getResToColor

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.math.roundToInt

import kotlinx.serialization.json.JsonBuilder

public class AFLambdaS160S0000000_2(@JvmField public val `$t`: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField
        public val `arr$` = AtomicReferenceArray<AFLambdaS160S0000000_2?>(196)

        // Lazily creates one shared instance per lambda index.
        @JvmStatic
        public fun `get$arr$`(i: Int): AFLambdaS160S0000000_2 {
            var s = `arr$`.get(i)
            if (s == null) {
                `arr$`.compareAndSet(i, null, AFLambdaS160S0000000_2(i))
                s = `arr$`.get(i)!!
            }
            return s
        }
        @JvmStatic
        fun `invoke$0`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return ((p as View).getParent() as? View)
        }
        @JvmStatic
        fun `invoke$1`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as View).getTag(com.ss.android.ugc.lifeservices.R.id.k4t) as? OnBackPressedDispatcherOwner
        }
        @JvmStatic
        fun `invoke$2`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val it: Long = (p as PackedOffset).packedValue
            return FloatPair(PackedOffset.unpackX(it), PackedOffset.unpackY(it))
        }
        @JvmStatic
        fun `invoke$3`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val it: FloatPair = p as FloatPair
            return PackedOffset(OffsetMath.pack(it.first, it.second))
        }
        @JvmStatic
        fun `invoke$4`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as DrawTarget).invalidateDraw()
            return Unit
        }
        @JvmStatic
        fun `invoke$5`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$6`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$7`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$8`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$9`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            PropertyDelegates.assign(p as ChipState, 0)
            return Unit
        }
        @JvmStatic
        fun `invoke$10`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            PropertyDelegates.assign(p as ChipState, 1)
            return Unit
        }
        @JvmStatic
        fun `invoke$11`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$12`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$13`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$14`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$15`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$16`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p !is FocusMarker
        }
        @JvmStatic
        fun `invoke$17`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as LayoutNode).y = true
            return Unit
        }
        @JvmStatic
        fun `invoke$18`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$19`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$20`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as NodeCoordinator).B?.invalidate()
            return Unit
        }
        @JvmStatic
        fun `invoke$21`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val nodeCoordinator: NodeCoordinator = p as NodeCoordinator
            if (nodeCoordinator.LJIJ()) {
                val layerProperties: LayerProperties? = nodeCoordinator.x
                if (layerProperties == null) {
                    nodeCoordinator.LJLIIL(true)
                } else {
                    // Snapshot the current layer values, update the layer, then relayout if anything changed.
                    val snapshot: LayerProperties = NodeCoordinator.F
                    snapshot.scaleX = layerProperties.scaleX
                    snapshot.scaleY = layerProperties.scaleY
                    snapshot.translationX = layerProperties.translationX
                    snapshot.translationY = layerProperties.translationY
                    snapshot.rotationX = layerProperties.rotationX
                    snapshot.rotationY = layerProperties.rotationY
                    snapshot.rotationZ = layerProperties.rotationZ
                    snapshot.cameraDistance = layerProperties.cameraDistance
                    snapshot.transformOrigin = layerProperties.transformOrigin
                    nodeCoordinator.LJLIIL(true)
                    if (snapshot.scaleX != layerProperties.scaleX ||
                        snapshot.scaleY != layerProperties.scaleY ||
                        snapshot.translationX != layerProperties.translationX ||
                        snapshot.translationY != layerProperties.translationY ||
                        snapshot.rotationX != layerProperties.rotationX ||
                        snapshot.rotationY != layerProperties.rotationY ||
                        snapshot.rotationZ != layerProperties.rotationZ ||
                        snapshot.cameraDistance != layerProperties.cameraDistance ||
                        snapshot.transformOrigin != layerProperties.transformOrigin
                    ) {
                        val layoutNode: LayoutNode = nodeCoordinator.j
                        val rp: LayoutPassState = layoutNode.A
                        if (rp.coordinateReaders > 0) {
                            if (rp.readInPlacement || rp.readInModifierPlacement) {
                                layoutNode.LJJJJJ(false)
                            }
                            rp.passDelegate.onCoordinatesRead()
                        }
                        layoutNode.j?.onLayoutChange(layoutNode)
                    }
                }
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$22`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val x: ObserverNodeOwnerScope = p as ObserverNodeOwnerScope
            if (x.LJIJ()) {
                x.a.LJJZ()
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$23`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as BackwardsCompatNode).o = true
            NodeInvalidator.invalidate(p)
            return Unit
        }
        @JvmStatic
        fun `invoke$24`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as BackwardsCompatNode).LJLL()
            return Unit
        }
        @JvmStatic
        fun `invoke$25`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as NodeHolder2).state().dirty = false
            return Unit
        }
        @JvmStatic
        fun `invoke$26`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as NodeHolder2).state().dirty = false
            return Unit
        }
        @JvmStatic
        fun `invoke$27`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as NodeHolder2).state().current = false
            return Unit
        }
        @JvmStatic
        fun `invoke$28`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val holder: NodeHolder2 = p as NodeHolder2
            holder.state().previous = holder.state().current
            return Unit
        }
        @JvmStatic
        fun `invoke$29`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as NodeHolder2).state().current = false
            return Unit
        }
        @JvmStatic
        fun `invoke$30`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val holder: NodeHolder2 = p as NodeHolder2
            holder.state().previous = holder.state().current
            return Unit
        }
        @JvmStatic
        fun `invoke$31`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$32`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return false
        }
        @JvmStatic
        fun `invoke$33`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val configuration: SemanticsConfiguration? = (p as LayoutNode).LJIIZILJ()
            return configuration != null && configuration.b
        }
        @JvmStatic
        fun `invoke$34`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as LayoutNode).z.LIZJ(8)
        }
        @JvmStatic
        fun `invoke$35`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val configuration: SemanticsConfiguration? = (p as LayoutNode).LJIIZILJ()
            return configuration != null && configuration.b && configuration.LIZIZ(ConfigKeys.requiredKey)
        }
        @JvmStatic
        fun `invoke$36`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return ValueUnwrapper.unwrap(p)
        }
        @JvmStatic
        fun `invoke$37`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p
        }
        @JvmStatic
        fun `invoke$38`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return null
        }
        @JvmStatic
        fun `invoke$39`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as LayoutNode).z.LIZJ(8)
        }
        @JvmStatic
        fun `invoke$40`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$41`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p is AndroidComposeView
        }
        @JvmStatic
        fun `invoke$42`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p is AndroidComposeView
        }
        @JvmStatic
        fun `invoke$43`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p is AndroidComposeView
        }
        @JvmStatic
        fun `invoke$44`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p is AndroidComposeView
        }
        @JvmStatic
        fun `invoke$45`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val androidViewHolder: AndroidViewHolder = p as AndroidViewHolder
            androidViewHolder.getHandler().post(ARunnableS67S0100000_2(androidViewHolder.o, 22))
            return Unit
        }
        @JvmStatic
        fun `invoke$46`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$47`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$48`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$49`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$50`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$51`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val popupLayout: PopupLayout = p as PopupLayout
            if (popupLayout.isAttachedToWindow()) {
                popupLayout.LJIJ()
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$52`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as ChipState).set(PropertyKeys.markerKey, Unit)
            return Unit
        }
        @JvmStatic
        fun `invoke$53`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return ((p as View).getParent() as? View)
        }
        @JvmStatic
        fun `invoke$54`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as View).getTag(com.ss.android.ugc.lifeservices.R.id.k4s) as? LifecycleOwner
        }
        @JvmStatic
        fun `invoke$55`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return ((p as View).getParent() as? View)
        }
        @JvmStatic
        fun `invoke$56`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as View).getTag(com.ss.android.ugc.lifeservices.R.id.k4v) as? ViewModelStoreOwner
        }
        @JvmStatic
        fun `invoke$57`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as JsonBuilder).ignoreUnknownKeys = true
            return Unit
        }
        @JvmStatic
        fun `invoke$58`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as ChipState).set(PropertyKeys.flagKey, Unit)
            return Unit
        }
        @JvmStatic
        fun `invoke$59`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            DrawableCompat.wrap(p as Drawable)
            return Unit
        }
        @JvmStatic
        fun `invoke$60`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as JsonBuilder).ignoreUnknownKeys = true
            return Unit
        }
        @JvmStatic
        fun `invoke$61`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val subscriberHolder: SubscriberHolder<Any> = p as SubscriberHolder<Any>
            subscriberHolder.releaseAction = `get$arr$`(64)
            return Unit
        }
        @JvmStatic
        fun `invoke$62`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return TypeKey(p, Boolean::class.simpleName ?: "", BoolKeyGetterA.INSTANCE, BoolKeySetterA.INSTANCE)
        }
        @JvmStatic
        fun `invoke$63`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return TypeKey(p, Int::class.simpleName ?: "", IntKeyGetterA.INSTANCE, IntKeySetterA.INSTANCE)
        }
        @JvmStatic
        fun `invoke$64`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            println("RoomBaseContext messageCenter release")
            val kmpMessageCenter: KmpMessageCenter = (p as IConstantMember).getValue() as KmpMessageCenter
            val it2: Iterator<KmpMessageListenerDelegate> = kmpMessageCenter.listenerDelegates.values.iterator()
            while (it2.hasNext()) {
                val next: KmpMessageListenerDelegate = it2.next()
                next.callbacks.clear()
                kmpMessageCenter.environmentDepend?.removeMessageListener(next.messageListener)
            }
            kmpMessageCenter.messageListeners.clear()
            return Unit
        }
        @JvmStatic
        fun `invoke$65`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return TypeKey(p, Boolean::class.simpleName ?: "", BoolKeyGetterB.INSTANCE, BoolKeySetterB.INSTANCE)
        }
        @JvmStatic
        fun `invoke$66`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return TypeKey(p, Int::class.simpleName ?: "", IntKeyGetterB.INSTANCE, IntKeySetterB.INSTANCE)
        }
        @JvmStatic
        fun `invoke$67`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as JsonBuilder).ignoreUnknownKeys = true
            return Unit
        }
        @JvmStatic
        fun `invoke$68`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val imageView: ImageView = p as ImageView
            val drawable: Drawable? = ContextCompat.getDrawable(imageView.context, 2131236157)
            if (drawable != null) {
                DrawableCompat.wrap(drawable)
                val mutableDrawable: Drawable = drawable.mutate()
                imageView.setImageDrawable(mutableDrawable)
                DrawableCompat.setTint(
                    mutableDrawable,
                    ViewUtils2.colorOf(com.ss.android.ugc.lifeservices.R.color.white, imageView.context)
                )
            }
            val paddingDp: Float = 4.0f
            imageView.setPadding(
                TypedValue.applyDimension(1, paddingDp, ViewUtils2.appResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(1, paddingDp, ViewUtils2.appResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(1, paddingDp, ViewUtils2.appResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(1, paddingDp, ViewUtils2.appResources().displayMetrics).roundToInt()
            )
            return Unit
        }
        @JvmStatic
        fun `invoke$69`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as TextView).run {
                setText("收藏成功，去“地点收藏”看看")
                setTextColor(ViewUtils2.colorFrom(context.resources, 2131099997))
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$70`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val imageView: ImageView = p as ImageView
            val drawable: Drawable? = ContextCompat.getDrawable(imageView.context, 2131238969)
            if (drawable != null) {
                DrawableCompat.wrap(drawable)
                val mutableDrawable: Drawable = drawable.mutate()
                imageView.setImageDrawable(mutableDrawable)
                DrawableCompat.setTint(
                    mutableDrawable,
                    ViewUtils2.colorOf(com.ss.android.ugc.lifeservices.R.color.white, imageView.context)
                )
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$71`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as Class<*>).getDeclaredFields().asSequence()
        }
        @JvmStatic
        fun `invoke$72`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as AccessibleObject).getAnnotations().any{ it is SerializedName }
        }
        @JvmStatic
        fun `invoke$73`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as TextView).run {
                setTypeface(Typeface.defaultFromStyle(0))
                setTextColor(ViewUtils2.colorFrom(resources, com.ss.android.ugc.lifeservices.R.color.TextReverse))
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$74`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as TextView).run {
                setTypeface(Typeface.defaultFromStyle(0))
                setTextColor(ViewUtils2.colorFrom(resources, 2131099902))
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$75`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return ContextResolver.resolve(p as Context)
        }
        @JvmStatic
        fun `invoke$76`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val context: Context = p as Context
            val linearLayout: LinearLayout = LinearLayout(context)
            ViewUtils2.applyLayoutParams(linearLayout, ViewGroup.LayoutParams(-1, -1))
            linearLayout.setBackground(ColorDrawable(-1))
            linearLayout.setOrientation(LinearLayout.VERTICAL)
            val textView: TextView = TextView(context)
            ViewUtils2.applyLayoutParams(textView, ViewGroup.LayoutParams(-2, -2))
            textView.setText("随机调整顶部或底部蒙层")
            textView.setTextColor(-65536)
            val textSizeDp: Float = 20.0f
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                TypedValue.applyDimension(1, textSizeDp, ViewUtils2.appResources().displayMetrics).roundToInt().toFloat()
            )
            linearLayout.addView(textView)
            return linearLayout
        }
        @JvmStatic
        fun `invoke$77`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as View).makeGone()
            return Unit
        }
        @JvmStatic
        fun `invoke$78`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val sizeDp: Float = 24.0f
            (p as View).layoutParams.height = TypedValue.applyDimension(1, sizeDp, ViewUtils2.appResources().displayMetrics).roundToInt()
            p.layoutParams.width = TypedValue.applyDimension(1, sizeDp, ViewUtils2.appResources().displayMetrics).roundToInt()
            val layoutParams: ViewGroup.LayoutParams = p.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val marginLayoutParams: ViewGroup.MarginLayoutParams? = layoutParams as? ViewGroup.MarginLayoutParams
                if (marginLayoutParams != null) {
                    val marginDp: Float = 18.0f
                    marginLayoutParams.leftMargin = TypedValue.applyDimension(
                        1, marginDp, ViewUtils2.appResources().displayMetrics).roundToInt()
                    marginLayoutParams.setMarginStart(
                        TypedValue.applyDimension(1, marginDp, ViewUtils2.appResources().displayMetrics).roundToInt()
                    )
                }
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$79`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val paint: Paint = p as Paint
            paint.setTextSize(TypedValue.applyDimension(1, 13.0f, ViewUtils2.appResources().displayMetrics))
            return Unit
        }
        @JvmStatic
        fun `invoke$80`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as ViewGroup.MarginLayoutParams).topMargin = TypedValue.applyDimension(
                1, 0.0f, ViewUtils2.appResources().displayMetrics
            ).roundToInt()
            return Unit
        }
        @JvmStatic
        fun `invoke$81`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as ViewGroup.MarginLayoutParams).topMargin = TypedValue.applyDimension(
                1, 4.0f, ViewUtils2.appResources().displayMetrics
            ).roundToInt()
            return Unit
        }
        @JvmStatic
        fun `invoke$82`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as TextView?)?.ellipsize = TextUtils.TruncateAt.END
            return Unit
        }
        @JvmStatic
        fun `invoke$83`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            FrescoHelper.bindDrawableResource(p as RemoteImageView, 2131233200)
            return Unit
        }
        @JvmStatic
        fun `invoke$84`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            FrescoHelper.bindDrawableResource(p as RemoteImageView, 2131233245)
            return Unit
        }
        @JvmStatic
        fun `invoke$85`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val remoteImageView: RemoteImageView? = p as RemoteImageView?
            FrescoHelper.bindDrawableResource(remoteImageView, 2131233305)
            remoteImageView?.run {
                val layoutParams: ViewGroup.LayoutParams? = this.layoutParams
                if (layoutParams != null) {
                    layoutParams.width = getDp(20)
                    layoutParams.height = getDp(20)
                }
                ViewUtils2.applyLayoutParams(this, layoutParams)
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$86`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            FrescoHelper.bindDrawableResource(p as RemoteImageView, 2131233245)
            return Unit
        }
        @JvmStatic
        fun `invoke$87`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            FrescoHelper.bindDrawableResource(p as RemoteImageView, 2131233303)
            return Unit
        }
        @JvmStatic
        fun `invoke$88`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            FrescoHelper.bindDrawableResource(p as RemoteImageView, 2131233190)
            return Unit
        }
        @JvmStatic
        fun `invoke$89`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return getResToColor(com.ss.android.ugc.lifeservices.R.color.ConstTextInverse)
        }
        @JvmStatic
        fun `invoke$90`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as TextView).run {
                setTextColor(ViewUtils2.colorFrom(resources, com.ss.android.ugc.lifeservices.R.color.TextPrimary))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f)
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$91`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return ViewHolderWrapper(p as View)
        }
        @JvmStatic
        fun `invoke$92`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            ViewUtils2.applyLayoutParams(p as View, LinearLayout.LayoutParams(UnitUtils.dp2px(176.0), LinearLayout.LayoutParams.WRAP_CONTENT))
            return Unit
        }
        @JvmStatic
        fun `invoke$93`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p is OverlayMarker
        }
        @JvmStatic
        fun `invoke$94`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as View).setAlpha(0.0f)
            return Unit
        }
        @JvmStatic
        fun `invoke$95`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as View).setAlpha(1.0f)
            return Unit
        }
        @JvmStatic
        fun `invoke$96`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as View).setAlpha(1.0f)
            return Unit
        }
        @JvmStatic
        fun `invoke$97`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$98`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$99`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$100`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$101`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$102`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$103`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as TextSelectionState).update()
            return Unit
        }
        @JvmStatic
        fun `invoke$104`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as TextSelectionState).refresh()
            return Unit
        }
        @JvmStatic
        fun `invoke$105`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val textSelectionState: TextSelectionState = p as TextSelectionState
            return (CursorBlinkHelper.endOf(textSelectionState.selection) -
                    TextSearch.previousBreak(CursorBlinkHelper.endOf(textSelectionState.selection),
                        textSelectionState.textValue.getText())).let { PositionPair(it, 0) }
        }
        @JvmStatic
        fun `invoke$106`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val textSelectionState: TextSelectionState = p as TextSelectionState
            val first: Int = (TextSearch.nextBreak(CursorBlinkHelper.endOf(textSelectionState.selection),
                textSelectionState.textValue.getText()))
            if (first == -1) {
                return null
            }
            return PositionPair(0, first - CursorBlinkHelper.endOf(textSelectionState.selection))
        }
        @JvmStatic
        fun `invoke$107`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val textSelectionState: TextSelectionState = p as TextSelectionState
            return textSelectionState.previousBoundary()
                ?.let { PositionPair(CursorBlinkHelper.endOf(textSelectionState.selection) - it, 0) }
        }
        @JvmStatic
        fun `invoke$108`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val textSelectionState: TextSelectionState = p as TextSelectionState
            return textSelectionState.nextBoundary()
                ?.let { PositionPair(0, it - CursorBlinkHelper.endOf(textSelectionState.selection)) }
        }
        @JvmStatic
        fun `invoke$109`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val textSelectionState: TextSelectionState = p as TextSelectionState
            return textSelectionState.previousOffset()
                ?.let { PositionPair(CursorBlinkHelper.endOf(textSelectionState.selection) - it, 0) }
        }
        @JvmStatic
        fun `invoke$110`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val textSelectionState: TextSelectionState = p as TextSelectionState
            return textSelectionState.nextOffset()
                ?.let { PositionPair(0, it - CursorBlinkHelper.endOf(textSelectionState.selection)) }
        }
        @JvmStatic
        fun `invoke$111`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$112`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$113`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$114`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$115`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$116`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$117`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as JsonBuilder).ignoreUnknownKeys = true
            return Unit
        }
        @JvmStatic
        fun `invoke$118`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p.toString()
        }
        @JvmStatic
        fun `invoke$119`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p.toString()
        }
        @JvmStatic
        fun `invoke$120`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return TimestampValue((p as Number).toLong())
        }
        @JvmStatic
        fun `invoke$121`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val imageView: ImageView = p as ImageView
            imageView.setImageResource(2131238970)
            imageView.drawable?.let {
                DrawableCompat.setTint(it, ViewUtils2.parseColor("#0A4D8F"))
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$122`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Math.abs((p as Number).toLong()).toString()
        }
        @JvmStatic
        fun `invoke$123`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return true
        }
        @JvmStatic
        fun `invoke$124`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as JsonBuilder).ignoreUnknownKeys = true
            return Unit
        }
        @JvmStatic
        fun `invoke$125`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p
        }
        @JvmStatic
        fun `invoke$126`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return java.lang.Boolean.parseBoolean(p as String)
        }
        @JvmStatic
        fun `invoke$127`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as ViewGroup.MarginLayoutParams).bottomMargin = TypedValue.applyDimension(
                1,
                16.0f,
                ViewUtils2.appResources().displayMetrics
            ).roundToInt()
            return true
        }
        @JvmStatic
        fun `invoke$128`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as ViewGroup.MarginLayoutParams).topMargin = TypedValue.applyDimension(
                1, 16.0f, ViewUtils2.appResources().displayMetrics
            ).roundToInt()
            return true
        }
        @JvmStatic
        fun `invoke$129`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return WrappedFlow(p as FlowSource2)
        }
        @JvmStatic
        fun `invoke$130`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return MappedFlow(WrappedFlow(p as FlowSource2))
        }
        @JvmStatic
        fun `invoke$131`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val flow = WrappedFlow(p as FlowSource2)
            CollectorSink<Any?>()
            return flow
        }
        @JvmStatic
        fun `invoke$132`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as Iterable<*>).iterator()
        }
        @JvmStatic
        fun `invoke$133`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p
        }
        @JvmStatic
        fun `invoke$134`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$135`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$136`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$137`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$138`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as ValueHolder4).value
        }
        @JvmStatic
        fun `invoke$139`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return ","
        }
        @JvmStatic
        fun `invoke$140`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as List<*>).size.let {
                return StringBuilderCache.release(StringBuilderCache.get().append("count:").append(it))
            }
        }
        @JvmStatic
        fun `invoke$141`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p
        }
        @JvmStatic
        fun `invoke$142`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val imageView: ImageView = p as ImageView
            imageView.getLayoutParams()?.width = TypedValue.applyDimension(
                1, 36.0f, ViewUtils2.appResources().displayMetrics
            ).roundToInt()
            imageView.getLayoutParams()?.height = TypedValue.applyDimension(
                1, 36.0f, ViewUtils2.appResources().displayMetrics
            ).roundToInt()
            imageView.setImageResource(2131241832)
            imageView.setImageTintList(null)
            return Unit
        }
        @JvmStatic
        fun `invoke$143`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, p.textSize * 0.9f)
            return Unit
        }
        @JvmStatic
        fun `invoke$144`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, p.textSize * 0.9f)
            return Unit
        }
        @JvmStatic
        fun `invoke$145`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as Paint).setTextSize(TypedValue.applyDimension(
                1, 13.0f, ViewUtils2.appResources().displayMetrics)
            )
            return Unit
        }
        @JvmStatic
        fun `invoke$146`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as Refreshable).refresh()
            return Unit
        }
        @JvmStatic
        fun `invoke$147`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as TextView).run {
                setTypeface(Typeface.defaultFromStyle(0))
                setTextColor(ViewUtils2.colorFrom(resources, com.ss.android.ugc.lifeservices.R.color.TextReverse))
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$148`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as ImageView).run {
                val drawable: Drawable? = ContextCompat.getDrawable(context, 2131241757)
                if (drawable != null) {
                    setImageDrawable(drawable)
                }
                layoutParams.width = 20.dipInt()
                layoutParams.height = 20.dipInt()
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$149`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as ImageView).run {
                setImageResource(2131240322)
                DrawableCompat.setTint(drawable,
                    ViewUtils2.colorOf(com.ss.android.ugc.lifeservices.R.color.TextReverse, context))
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$150`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val gf: EnterTransition2 = LIZJ(tween(220, 90), 2).plus(LJ(tween(220, 90), 0.92f, 4))
            val gp: ExitTransition2 = LIZLLL(tween(90, 0), 2)
            return EnterExitPair(gf, gp)
        }
        @JvmStatic
        fun `invoke$151`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p
        }
        @JvmStatic
        fun `invoke$152`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val gf: EnterTransition2 = LIZJ(tween(220, 90), 2).plus(LJ(tween(220, 90), 0.92f, 4))
            val gp: ExitTransition2 = LIZLLL(tween(90, 0), 2)
            return EnterExitPair(gf, gp)
        }
        @JvmStatic
        fun `invoke$153`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p
        }
        @JvmStatic
        fun `invoke$154`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return LIZJ(
                0.0f, 0.0f, null, 7
            )
        }
        @JvmStatic
        fun `invoke$155`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return IntSizeFactory.of(0, 0)
        }
        @JvmStatic
        fun `invoke$156`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return IntSizeFactory.of(0, 0)
        }
        @JvmStatic
        fun `invoke$157`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return LIZJ
        }
        @JvmStatic
        fun `invoke$158`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val convert: Color = (p as Color).convert(ColorSpaceConstants.workingSpace)
            val r: Float = convert.component1()
            val g: Float = convert.component2()
            val b: Float = convert.component3()
            val a: Float = convert.component4()
            return FloatColor(a, r, g, b)
        }
        @JvmStatic
        fun `invoke$159`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val valueSource: ValueSource = p as ValueSource
            return LazyPair(`get$arr$`(158),
                ALambdaS237S0100000_2(valueSource, 130))
        }
        @JvmStatic
        fun `invoke$160`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            p as LayoutNode
            if (p.LJJIJ()) {
                p.LJJJJI(false)
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$161`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            p as LayoutNode
            if (p.LJJIJ()) {
                LayoutNode.LJJJJIZL(p, false, 3)
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$162`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            p as LayoutNode
            if (p.LJJIJ()) {
                LayoutNode.LJJJJJL(p, false, 3)
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$163`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            p as LayoutNode
            if (p.LJJIJ()) {
                p.LJJIIZ()
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$164`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return !(p as InteractiveNode).isActive()
        }
        @JvmStatic
        fun `invoke$165`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            p as LayoutNode
            if (p.LJJIJ()) {
                p.LJJJJJ(false)
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$166`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            p as LayoutNode
            if (p.LJJIJ()) {
                p.LJJJJJ(false)
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$167`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            p as LayoutNode
            if (p.LJJIJ()) {
                p.LJJJJI(false)
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$168`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as JsonBuilder).encodeDefaults = true
            return Unit
        }
        @JvmStatic
        fun `invoke$169`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as Aweme?)?.danmakuControl?.enableDanmaku ?: false
        }
        @JvmStatic
        fun `invoke$170`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return ViewUtils2.parseColor("#FE2C55")
        }
        @JvmStatic
        fun `invoke$171`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as ChipState).set(PropertyKeys.valueKey, PropertyValue.DEFAULT)
            return Unit
        }
        @JvmStatic
        fun `invoke$172`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return ComposeCardContent(p as Map<*, *>)
        }
        @JvmStatic
        fun `invoke$173`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return p
        }
        @JvmStatic
        fun `invoke$174`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as TextView).run {
                setText("已加入离线缓存列表")
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$175`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as ImageView).run {
                setImageResource(2131238969)
                DrawableCompat.setTint(drawable, ViewUtils2.colorOf(2131099902, context))
            }
            return Unit
        }
        @JvmStatic
        fun `invoke$176`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$177`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return Unit
        }
        @JvmStatic
        fun `invoke$178`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val configuration: SemanticsConfiguration? = (p as LayoutNode).LJIIZILJ()
            return configuration != null && configuration.b
        }
        @JvmStatic
        fun `invoke$179`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as LayoutNode).z.LIZJ(8)
        }
        @JvmStatic
        fun `invoke$180`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val configuration: SemanticsConfiguration? = (p as LayoutNode).LJIIZILJ()
            return configuration != null && configuration.b
        }
        @JvmStatic
        fun `invoke$181`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return java.lang.Boolean.parseBoolean(p as String)
        }
        @JvmStatic
        fun `invoke$182`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as Method).getAnnotation(MethodAlias::class.java)?.methodName ?: ""
        }
        @JvmStatic
        fun `invoke$183`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return null
        }
        @JvmStatic
        fun `invoke$184`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            (p as ViewGroup.MarginLayoutParams).setMarginEnd(TypedValue.applyDimension(
                1, 22.0f, ViewUtils2.appResources().displayMetrics
            ).roundToInt())
            p.topMargin = 0
            return Unit
        }
        @JvmStatic
        fun `invoke$185`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return DefaultHolder()
        }
        @JvmStatic
        fun `invoke$186`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val graphicsLayerScope: GraphicsLayerScope = p as GraphicsLayerScope
            graphicsLayerScope.compositingStrategy = CompositingStrategy.ModulateAlpha
            val shape = RoundedCornerShape(Dp(8.0f))
            graphicsLayerScope.shape = shape
            graphicsLayerScope.clip = true
            return Unit
        }
        @JvmStatic
        fun `invoke$187`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val graphicsLayerScope: GraphicsLayerScope = p as GraphicsLayerScope
            graphicsLayerScope.compositingStrategy = CompositingStrategy.ModulateAlpha
            return Unit
        }
        @JvmStatic
        fun `invoke$188`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return ((p as View).getParent() as? View)
        }
        @JvmStatic
        fun `invoke$189`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return (p as View).getTag(com.ss.android.ugc.lifeservices.R.id.k4u) as? SavedStateRegistryOwner
        }
        @JvmStatic
        fun `invoke$190`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            val marginLayoutParams: ViewGroup.MarginLayoutParams = p as ViewGroup.MarginLayoutParams
            val top_statusBar: Int = ScreenUtils.getStatusBarHeight()
            val top: Int = TypedValue.applyDimension(
                1, 16.0f, ViewUtils2.appResources().displayMetrics).roundToInt()
            marginLayoutParams.topMargin = top_statusBar + top
            return Unit
        }
        @JvmStatic
        fun `invoke$191`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return EmptyHandler.DEFAULT
        }
        @JvmStatic
        fun `invoke$192`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return EmptyHandler.DEFAULT
        }
        @JvmStatic
        fun `invoke$193`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return FocusUtils.findTarget(p as FocusTargetNode)
        }
        @JvmStatic
        fun `invoke$194`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return FocusUtils.findTarget(p as FocusTargetNode)
        }
        @JvmStatic
        fun `invoke$195`(self: AFLambdaS160S0000000_2, p: Any?): Any? {
            return ResourceRef(2131829250)
        }
    }
    override fun invoke(p1: Any?): Any? {
        return when (`$t`) {
            0 -> `invoke$0`(this, p1)
            1 -> `invoke$1`(this, p1)
            2 -> `invoke$2`(this, p1)
            3 -> `invoke$3`(this, p1)
            4 -> `invoke$4`(this, p1)
            5 -> `invoke$5`(this, p1)
            6 -> `invoke$6`(this, p1)
            7 -> `invoke$7`(this, p1)
            8 -> `invoke$8`(this, p1)
            9 -> `invoke$9`(this, p1)
            10 -> `invoke$10`(this, p1)
            11 -> `invoke$11`(this, p1)
            12 -> `invoke$12`(this, p1)
            13 -> `invoke$13`(this, p1)
            14 -> `invoke$14`(this, p1)
            15 -> `invoke$15`(this, p1)
            16 -> `invoke$16`(this, p1)
            17 -> `invoke$17`(this, p1)
            18 -> `invoke$18`(this, p1)
            19 -> `invoke$19`(this, p1)
            20 -> `invoke$20`(this, p1)
            21 -> `invoke$21`(this, p1)
            22 -> `invoke$22`(this, p1)
            23 -> `invoke$23`(this, p1)
            24 -> `invoke$24`(this, p1)
            25 -> `invoke$25`(this, p1)
            26 -> `invoke$26`(this, p1)
            27 -> `invoke$27`(this, p1)
            28 -> `invoke$28`(this, p1)
            29 -> `invoke$29`(this, p1)
            30 -> `invoke$30`(this, p1)
            31 -> `invoke$31`(this, p1)
            32 -> `invoke$32`(this, p1)
            33 -> `invoke$33`(this, p1)
            34 -> `invoke$34`(this, p1)
            35 -> `invoke$35`(this, p1)
            36 -> `invoke$36`(this, p1)
            37 -> `invoke$37`(this, p1)
            38 -> `invoke$38`(this, p1)
            39 -> `invoke$39`(this, p1)
            40 -> `invoke$40`(this, p1)
            41 -> `invoke$41`(this, p1)
            42 -> `invoke$42`(this, p1)
            43 -> `invoke$43`(this, p1)
            44 -> `invoke$44`(this, p1)
            45 -> `invoke$45`(this, p1)
            46 -> `invoke$46`(this, p1)
            47 -> `invoke$47`(this, p1)
            48 -> `invoke$48`(this, p1)
            49 -> `invoke$49`(this, p1)
            50 -> `invoke$50`(this, p1)
            51 -> `invoke$51`(this, p1)
            52 -> `invoke$52`(this, p1)
            53 -> `invoke$53`(this, p1)
            54 -> `invoke$54`(this, p1)
            55 -> `invoke$55`(this, p1)
            56 -> `invoke$56`(this, p1)
            57 -> `invoke$57`(this, p1)
            58 -> `invoke$58`(this, p1)
            59 -> `invoke$59`(this, p1)
            60 -> `invoke$60`(this, p1)
            61 -> `invoke$61`(this, p1)
            62 -> `invoke$62`(this, p1)
            63 -> `invoke$63`(this, p1)
            64 -> `invoke$64`(this, p1)
            65 -> `invoke$65`(this, p1)
            66 -> `invoke$66`(this, p1)
            67 -> `invoke$67`(this, p1)
            68 -> `invoke$68`(this, p1)
            69 -> `invoke$69`(this, p1)
            70 -> `invoke$70`(this, p1)
            71 -> `invoke$71`(this, p1)
            72 -> `invoke$72`(this, p1)
            73 -> `invoke$73`(this, p1)
            74 -> `invoke$74`(this, p1)
            75 -> `invoke$75`(this, p1)
            76 -> `invoke$76`(this, p1)
            77 -> `invoke$77`(this, p1)
            78 -> `invoke$78`(this, p1)
            79 -> `invoke$79`(this, p1)
            80 -> `invoke$80`(this, p1)
            81 -> `invoke$81`(this, p1)
            82 -> `invoke$82`(this, p1)
            83 -> `invoke$83`(this, p1)
            84 -> `invoke$84`(this, p1)
            85 -> `invoke$85`(this, p1)
            86 -> `invoke$86`(this, p1)
            87 -> `invoke$87`(this, p1)
            88 -> `invoke$88`(this, p1)
            89 -> `invoke$89`(this, p1)
            90 -> `invoke$90`(this, p1)
            91 -> `invoke$91`(this, p1)
            92 -> `invoke$92`(this, p1)
            93 -> `invoke$93`(this, p1)
            94 -> `invoke$94`(this, p1)
            95 -> `invoke$95`(this, p1)
            96 -> `invoke$96`(this, p1)
            97 -> `invoke$97`(this, p1)
            98 -> `invoke$98`(this, p1)
            99 -> `invoke$99`(this, p1)
            100 -> `invoke$100`(this, p1)
            101 -> `invoke$101`(this, p1)
            102 -> `invoke$102`(this, p1)
            103 -> `invoke$103`(this, p1)
            104 -> `invoke$104`(this, p1)
            105 -> `invoke$105`(this, p1)
            106 -> `invoke$106`(this, p1)
            107 -> `invoke$107`(this, p1)
            108 -> `invoke$108`(this, p1)
            109 -> `invoke$109`(this, p1)
            110 -> `invoke$110`(this, p1)
            111 -> `invoke$111`(this, p1)
            112 -> `invoke$112`(this, p1)
            113 -> `invoke$113`(this, p1)
            114 -> `invoke$114`(this, p1)
            115 -> `invoke$115`(this, p1)
            116 -> `invoke$116`(this, p1)
            117 -> `invoke$117`(this, p1)
            118 -> `invoke$118`(this, p1)
            119 -> `invoke$119`(this, p1)
            120 -> `invoke$120`(this, p1)
            121 -> `invoke$121`(this, p1)
            122 -> `invoke$122`(this, p1)
            123 -> `invoke$123`(this, p1)
            124 -> `invoke$124`(this, p1)
            125 -> `invoke$125`(this, p1)
            126 -> `invoke$126`(this, p1)
            127 -> `invoke$127`(this, p1)
            128 -> `invoke$128`(this, p1)
            129 -> `invoke$129`(this, p1)
            130 -> `invoke$130`(this, p1)
            131 -> `invoke$131`(this, p1)
            132 -> `invoke$132`(this, p1)
            133 -> `invoke$133`(this, p1)
            134 -> `invoke$134`(this, p1)
            135 -> `invoke$135`(this, p1)
            136 -> `invoke$136`(this, p1)
            137 -> `invoke$137`(this, p1)
            138 -> `invoke$138`(this, p1)
            139 -> `invoke$139`(this, p1)
            140 -> `invoke$140`(this, p1)
            141 -> `invoke$141`(this, p1)
            142 -> `invoke$142`(this, p1)
            143 -> `invoke$143`(this, p1)
            144 -> `invoke$144`(this, p1)
            145 -> `invoke$145`(this, p1)
            146 -> `invoke$146`(this, p1)
            147 -> `invoke$147`(this, p1)
            148 -> `invoke$148`(this, p1)
            149 -> `invoke$149`(this, p1)
            150 -> `invoke$150`(this, p1)
            151 -> `invoke$151`(this, p1)
            152 -> `invoke$152`(this, p1)
            153 -> `invoke$153`(this, p1)
            154 -> `invoke$154`(this, p1)
            155 -> `invoke$155`(this, p1)
            156 -> `invoke$156`(this, p1)
            157 -> `invoke$157`(this, p1)
            158 -> `invoke$158`(this, p1)
            159 -> `invoke$159`(this, p1)
            160 -> `invoke$160`(this, p1)
            161 -> `invoke$161`(this, p1)
            162 -> `invoke$162`(this, p1)
            163 -> `invoke$163`(this, p1)
            164 -> `invoke$164`(this, p1)
            165 -> `invoke$165`(this, p1)
            166 -> `invoke$166`(this, p1)
            167 -> `invoke$167`(this, p1)
            168 -> `invoke$168`(this, p1)
            169 -> `invoke$169`(this, p1)
            170 -> `invoke$170`(this, p1)
            171 -> `invoke$171`(this, p1)
            172 -> `invoke$172`(this, p1)
            173 -> `invoke$173`(this, p1)
            174 -> `invoke$174`(this, p1)
            175 -> `invoke$175`(this, p1)
            176 -> `invoke$176`(this, p1)
            177 -> `invoke$177`(this, p1)
            178 -> `invoke$178`(this, p1)
            179 -> `invoke$179`(this, p1)
            180 -> `invoke$180`(this, p1)
            181 -> `invoke$181`(this, p1)
            182 -> `invoke$182`(this, p1)
            183 -> `invoke$183`(this, p1)
            184 -> `invoke$184`(this, p1)
            185 -> `invoke$185`(this, p1)
            186 -> `invoke$186`(this, p1)
            187 -> `invoke$187`(this, p1)
            188 -> `invoke$188`(this, p1)
            189 -> `invoke$189`(this, p1)
            190 -> `invoke$190`(this, p1)
            191 -> `invoke$191`(this, p1)
            192 -> `invoke$192`(this, p1)
            193 -> `invoke$193`(this, p1)
            194 -> `invoke$194`(this, p1)
            195 -> `invoke$195`(this, p1)
            else -> null
        }
    }
}
