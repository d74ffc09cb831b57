/*
 * Routes two-argument callbacks from a reactive UI framework to one of 23 private handlers, chosen
 * by the integer kind fixed on each instance. Builder kinds cast the first argument to a props
 * type and assemble an image, linear, flex or custom element, setting attributes and modifiers and
 * attaching tap or child callbacks. Comparator kinds return a signed difference. Disposal kinds
 * tear down a list of holders and return Unit. Instances keep no state besides kind and are shared
 * through the companion cache, one per kind.
 */
package kotlin.jvm.internal

import X.ComponentFactory
import X.ConfigBuilderB
import X.DisposableHolder
import X.EffectHost
import X.ErrorViewProps
import X.FixedHeightProps
import X.IconRowChildren
import X.IconRowProps
import X.IconSource
import X.ItemSource
import X.ListEntry2
import X.RetrySwitchProps
import X.TextItem2
import X.ChildrenProps
import X.EffectProps
import X.LoadingViewProps
import X.ButtonProps
import X.EngineViewProps
import X.ListSwitchProps
import X.TabSwitchProps

import com.bytedance.android.rts.util.RTSLiveCustomImageProps
import com.bytedance.android.rts.util.defaultTap
import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.Int64
import com.bytedance.rts.foundation.length
import com.bytedance.rts.foundation.rtsArrayOf
import com.bytedance.rts.foundation.toInt32
import com.branevan.relaxframework.AlignItems
import com.branevan.relaxframework.EffectComputed
import com.branevan.relaxframework.ElementAttribute
import com.branevan.relaxframework.FlexDirection
import com.branevan.relaxframework.ImageMode
import com.branevan.relaxframework.LinearCrossGravity
import com.branevan.relaxframework.LinearGravity
import com.branevan.relaxframework.LinearOrientation
import com.branevan.relaxframework.ListInsertAction
import com.branevan.relaxframework.ListItemProps
import com.branevan.relaxframework.Modifier
import com.branevan.relaxframework.ModifierValue_Overflow
import com.branevan.relaxframework.ReactiveRuntime
import com.branevan.relaxframework.RxAttributedElementImpl
import com.branevan.relaxframework.RxCustomElementImpl
import com.branevan.relaxframework.RxMatch
import com.branevan.relaxframework.RxModifier
import com.branevan.relaxframework.RxWrapperImpl
import com.branevan.relaxframework.SignalBase
import com.branevan.relaxframework.SwitchProps
import com.branevan.relaxframework.Switch
import com.branevan.relaxframework.computed
import com.branevan.relaxframework.createComponent
import com.branevan.relaxframework.createEffect
import com.branevan.relaxframework.createFlex
import com.branevan.relaxframework.createImage
import com.branevan.relaxframework.createLinear
import com.branevan.relaxframework.percent
import com.branevan.relaxframework.px
import com.branevan.relaxframework.pxOf
import com.branevan.relaxframework.renderEffect
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Lambda with arity 2 that also implements the two-argument function type, so one instance can be
 * handed to any framework API expecting a (Any?, Any?) -> Any?; kind is fixed at construction and
 * is the only thing that differs between instances.
 */
open class ComponentLambda(@JvmField val kind: Int) :
    Lambda<Any?>(2),
    (Any?, Any?) -> Any? {

    /**
     * Final so that subclasses cannot change routing. A kind outside 0..22 returns null instead of
     * throwing, while a valid kind given arguments of the wrong type fails at the cast inside its
     * handler.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> liveImage(p1, p2)
            1 -> switchWithContent(p1, p2)
            2 -> compareByOrder(p1, p2)
            3 -> compareRuntime(p1, p2)
            4 -> engineView(p1, p2)
            5 -> listSwitch(p1, p2)
            6 -> effectFlex(p1, p2)
            7 -> textItemRow(p1, p2)
            8 -> buttonRow(p1, p2)
            9 -> errorView(p1, p2)
            10 -> retrySwitch(p1, p2)
            11 -> fixedHeight(p1, p2)
            12 -> childrenColumn(p1, p2)
            13 -> iconRow(p1, p2)
            14 -> loadingView(p1, p2)
            15 -> nestedSwitch(p1, p2)
            16 -> textItemComponent(p1, p2)
            17 -> disposeAll(p1, p2)
            18 -> compareInts(p1, p2)
            19 -> compareInsertPositions(p1, p2)
            20 -> sameListItem(p1, p2)
            21 -> disposeEntries(p1, p2)
            22 -> compareEntryIndex(p1, p2)
            else -> null
        }
    }

    /**
     * Builds an image from live image props: a missing mode falls back to ScaleToFill, missing
     * modifiers to an empty array, and missing accessibility and placeholder values to "".
     */
    private fun liveImage(p1: Any?, p2: Any?): Any {
        val props = p1 as RTSLiveCustomImageProps
        // Without a catching handler the tap is only bound, falling back to the default one
        if (props.catchTap == null) {
            val image = createImage() as RxAttributedElementImpl
            // This branch and the one below differ only in the tag given to the computed source
            // and in how the tap is attached.
            image.setAttribute(ElementAttribute.Src, computed(ChildrenSource(props, 41)))
            image.setAttribute(ElementAttribute.Mode, (props.mode ?: ImageMode.ScaleToFill).value)
            image.setModifiers(props.modifiers ?: rtsArrayOf<RxModifier>())
            image.bindTap(props.onTap ?: defaultTap)
            image.setAttribute(ElementAttribute.AccessibilityLabel, props.accessibilityLabel ?: "")
            image.setAttribute(ElementAttribute.AccessibilityTraits, props.accessibilityTraits ?: "")
            image.setAttribute(ElementAttribute.Placeholder, props.placeholder ?: "")
            return image
        }
        // Reached only when catchTap is set, so the image catches the tap with that handler and
        // onTap is not bound at all.
        val image = createImage() as RxAttributedElementImpl
        image.setAttribute(ElementAttribute.Src, computed(ChildrenSource(props, 42)))
        image.setAttribute(ElementAttribute.Mode, (props.mode ?: ImageMode.ScaleToFill).value)
        image.setModifiers(props.modifiers ?: rtsArrayOf<RxModifier>())
        image.catchTap(props.catchTap!!)
        image.setAttribute(ElementAttribute.AccessibilityLabel, props.accessibilityLabel ?: "")
        image.setAttribute(ElementAttribute.AccessibilityTraits, props.accessibilityTraits ?: "")
        image.setAttribute(ElementAttribute.Placeholder, props.placeholder ?: "")
        return image
    }

    /**
     * Returns an empty wrapper at once; what it shows is driven later by the render effect set up
     * below.
     */
    private fun switchWithContent(p1: Any?, p2: Any?): Any {
        val props = p1 as SwitchProps
        val content = p2 as (() -> Any?)?
        val wrapper = RxWrapperImpl()
        // Shared with the render effect, which reads and replaces the current child through this
        // ref; it starts as null.
        val current = Ref.ObjectRef<Any?>()
        val matches = Ref.ObjectRef<ArrayList<RxMatch>>()
        // Defaults to an empty array, so a null content lambda gives zero matches and a length of
        // 0.
        matches.element = rtsArrayOf<RxMatch>()
        if (content != null) {
            matches.element = content.invoke() as ArrayList<RxMatch>
        }
        val length = matches.element.length
        Int.toInt32(length)
        // The match count and the shared matches ref feed one computed value, and the render
        // effect receives that value together with the wrapper, the current-child ref and the
        // props.
        val matchIndex = computed(MatchesComputation(length, matches, 0))
        renderEffect(SwitchUpdate(current, matchIndex, wrapper, matches, props, 0))
        return wrapper
    }

    /**
     * Comparator on EffectComputed order: orders 5 and 3 give 2, so lower orders sort first. The
     * difference is taken as a Long and then converted to Int, and both signals must really be
     * EffectComputed.
     */
    private fun compareByOrder(p1: Any?, p2: Any?): Any {
        val left = p1 as SignalBase
        val right = p2 as SignalBase
        return Int64.toInt((left as EffectComputed).order - (right as EffectComputed).order)
    }

    /**
     * Orders list entries by index ascending; for example, indexes 2 and 7 give -5.
     */
    private fun compareEntryIndex(p1: Any?, p2: Any?): Any {
        val left = p1 as ListEntry2
        val right = p2 as ListEntry2
        val diff = left.index - right.index
        Int32.toInt(diff)
        return diff
    }

    /**
     * Orders runtimes by id in the same way as compareByOrder, converting the Long difference to
     * Int.
     */
    private fun compareRuntime(p1: Any?, p2: Any?): Any {
        val left = p1 as ReactiveRuntime
        val right = p2 as ReactiveRuntime
        return Int64.toInt(left.id - right.id)
    }

    /**
     * A fixed 44 by 44 px horizontal linear that centres its children on both axes; the tap
     * listener and the children are both built from the same item.
     */
    private fun iconRow(p1: Any?, p2: Any?): Any {
        val item: TextItem2 = (p1 as IconRowProps).item
        val text: String = item.text
        val icon: IconSource = item.icon
        val linear = createLinear() as RxAttributedElementImpl
        linear.setAttribute(ElementAttribute.LinearOrientation, LinearOrientation.Horizontal.value)
        linear.setAttribute(ElementAttribute.LinearCrossGravity, LinearCrossGravity.Center.value)
        linear.setAttribute(ElementAttribute.LinearGravity, LinearGravity.Center.value)
        linear.setModifiers(
            rtsArrayOf<RxModifier>(
                Modifier.view
                    .width(px(44))
                    .height(px(44))
            )
        )
        // The listener keeps the item, so the tap handler works on the item this row was built
        // for.
        linear.bindTap(ListenerBody(item, 65))
        linear.setChildren(IconRowChildren(text, icon))
        return linear
    }

    /**
     * Does not build the row itself; it wraps the item in IconRowProps and goes through
     * createComponent with the iconRow factory, just as kind 16 does.
     */
    private fun textItemRow(p1: Any?, p2: Any?): Any {
        val item = p1 as TextItem2
        return createComponent(ComponentFactory.iconRow, IconRowProps(item))
    }

    /**
     * The custom element is keyed by containerId; modifiers are applied only when present,
     * otherwise the element keeps its defaults.
     */
    private fun errorView(p1: Any?, p2: Any?): Any {
        val errorViewProps = p1 as ErrorViewProps
        val custom = RxCustomElementImpl("anniex-error-view")
        custom.setAttribute("containerId", errorViewProps.containerId)
        val modifiers = errorViewProps.modifiers
        if (modifiers != null) {
            custom.setModifiers(modifiers)
        }
        return custom
    }

    /**
     * The Switch receives fresh, empty SwitchProps; the content and the whole retry props travel
     * to SwitchBody, which supplies the branches.
     */
    private fun retrySwitch(p1: Any?, p2: Any?): Any {
        val props = p1 as RetrySwitchProps
        val content = props.props.content
        return createComponent(Switch, SwitchProps(), SwitchBody(content, props, 47))
    }

    /**
     * Text is set only when present, and native interaction is disabled on every loading view.
     */
    private fun loadingView(p1: Any?, p2: Any?): Any {
        val props = p1 as LoadingViewProps
        val custom = RxCustomElementImpl("anniex-loading-view")
        custom.setAttribute("containerId", props.containerId)
        val text = props.text
        if (text != null) {
            custom.setAttribute("text", text)
        }
        val modifiers = props.modifiers
        if (modifiers != null) {
            custom.setModifiers(modifiers)
        }
        custom.setAttribute(ElementAttribute.NativeInteractionEnabled, false)
        return custom
    }

    /**
     * Same pattern as retrySwitch and listSwitch, differing in the props type and the SwitchBody
     * tag.
     */
    private fun nestedSwitch(p1: Any?, p2: Any?): Any {
        val nestedTabSwitchProps = p1 as TabSwitchProps
        val content = nestedTabSwitchProps.props.content
        return createComponent(Switch, SwitchProps(), SwitchBody(content, nestedTabSwitchProps, 42))
    }

    /**
     * For each holder, disposes its effect before releasing its owner, keeping that order for
     * every entry; Unit is returned so that the Any result type is met.
     */
    private fun disposeAll(p1: Any?, p2: Any?): Any {
        val siblings = p1 as ArrayList<DisposableHolder>
        for (holder in siblings) {
            holder.effect.dispose()
            holder.owner.release()
        }
        return Unit
    }

    /**
     * Casts each element as it goes, so an element that is not a ListEntry2 throws midway and
     * leaves the earlier entries already disposed and released.
     */
    private fun disposeEntries(p1: Any?, p2: Any?): Any {
        val entries = p1 as ArrayList<*>
        for (item in entries) {
            val entry = item as ListEntry2
            entry.effect.dispose()
            entry.owner.release()
        }
        return Unit
    }

    /**
     * The ref is attached before any attribute, and the container id goes under a different
     * attribute name from the one used by the error and loading views.
     */
    private fun engineView(p1: Any?, p2: Any?): Any {
        val engineProps = p1 as EngineViewProps
        val engineRef = EngineRef(engineProps, 22)
        val custom = RxCustomElementImpl("anniex-engine-view")
        custom.setRef(engineRef)
        custom.setAttribute("anniexContainerId", engineProps.containerId)
        val modifiers = engineProps.modifiers
        if (modifiers != null) {
            custom.setModifiers(modifiers)
        }
        return custom
    }

    private fun listSwitch(p1: Any?, p2: Any?): Any {
        val props = p1 as ListSwitchProps
        val content = props.props.content
        return createComponent(Switch, SwitchProps(), SwitchBody(content, props, 44))
    }

    /**
     * The current ref is shared by the source and the effect; the effect is created before the
     * flex element exists, and the children come from SwitchBody fed by the host and that source.
     */
    private fun effectFlex(p1: Any?, p2: Any?): Any {
        val host: EffectHost = (p1 as EffectProps).host
        val current = Ref.ObjectRef<Any?>()
        val source = EffectSource(host, current, 26)
        createEffect(EffectBody(host, current, 40))
        val flex = createFlex() as RxAttributedElementImpl
        flex.setAttribute(ElementAttribute.FlexDirection, FlexDirection.Column.value)
        flex.setModifiers(
            rtsArrayOf<RxModifier>(
                Modifier.view
                    .width(percent(100))
                    .height(percent(100))
            )
        )
        // Children are given as a callback rather than a fixed list, so the framework can rebuild
        // them.
        flex.setChildren(SwitchBody(host, source, 41))
        return flex
    }

    /**
     * Identical to textItemRow; both kinds route a text item through the iconRow factory.
     */
    private fun textItemComponent(p1: Any?, p2: Any?): Any {
        val item = p1 as TextItem2
        return createComponent(ComponentFactory.iconRow, IconRowProps(item))
    }

    /**
     * Accepts any Number and truncates it with toInt before subtracting; for example, 3.9 and 1
     * become 3 and 1 and give 2.
     */
    private fun compareInts(p1: Any?, p2: Any?): Any {
        val left = (p1 as Number).toInt()
        val right = (p2 as Number).toInt()
        val diff = left - right
        Int32.toInt(diff)
        return diff
    }

    /**
     * Orders insert actions by position ascending; for example, positions 4 and 1 give 3.
     */
    private fun compareInsertPositions(p1: Any?, p2: Any?): Any {
        val left = p1 as ListInsertAction
        val right = p2 as ListInsertAction
        val diff = left.position - right.position
        Int32.toInt(diff)
        return diff
    }

    /**
     * Field-by-field equality over all six props using ==, so nested values compare by their own
     * equals; it returns a Boolean, and the && chain stops at the first difference.
     */
    private fun sameListItem(p1: Any?, p2: Any?): Any {
        val lhs = p1 as ListItemProps
        val rhs = p2 as ListItemProps
        return lhs.key == rhs.key && lhs.itemType == rhs.itemType &&
            lhs.children == rhs.children && lhs.modifiers == rhs.modifiers &&
            lhs.data == rhs.data && lhs.reuseKey == rhs.reuseKey
    }

    /**
     * Height and the dynamic modifier both read the content through SignalLambda, so they can
     * follow it reactively. A flexGrow and flexShrink of 0 stop a flex parent from stretching or
     * squeezing that height.
     */
    private fun fixedHeight(p1: Any?, p2: Any?): Any {
        val props = p1 as FixedHeightProps
        val content = props.props.content
        val linear = createLinear() as RxAttributedElementImpl
        linear.setModifiers(
            rtsArrayOf<RxModifier>(
                Modifier.view.height(px(SignalLambda(content, 201))),
                Modifier.flex.flexGrow(0).flexShrink(0),
                Modifier.view.dynamic(SignalLambda(content, 202))
            )
        )
        return linear
    }

    /**
     * Full-size column whose children come from the item source through ChildrenSource.
     */
    private fun childrenColumn(p1: Any?, p2: Any?): Any {
        val childrenProps = p1 as ChildrenProps
        val source: ItemSource = childrenProps.source
        val flex = createFlex() as RxAttributedElementImpl
        flex.setAttribute(ElementAttribute.FlexDirection, FlexDirection.Column.value)
        flex.setModifiers(
            rtsArrayOf<RxModifier>(
                Modifier.view
                    .width(percent(100))
                    .height(percent(100))
            )
        )
        flex.setChildren(ChildrenSource(source, 126))
        return flex
    }

    /**
     * Calls model.config() once and reuses the returned function for the height, the dynamic
     * modifier and the children, so all three read the same config source.
     */
    private fun buttonRow(p1: Any?, p2: Any?): Any {
        val interactionRowProps = p1 as ButtonProps
        val config: () -> ConfigBuilderB = interactionRowProps.model.config()
        val childSource = SignalLambda(config, 194)
        val flex = createFlex() as RxAttributedElementImpl
        flex.setAttribute(ElementAttribute.FlexDirection, FlexDirection.Row.value)
        flex.setAttribute(ElementAttribute.AlignItems, AlignItems.Center.value)
        // Hidden overflow clips any child that extends past the row's config-driven height.
        flex.setModifiers(
            rtsArrayOf<RxModifier>(
                Modifier.view
                    .width(percent(100))
                    .height(pxOf(SignalLambda(config, 209)))
                    .overflow(ModifierValue_Overflow.Hidden),
                Modifier.view.dynamic(SignalLambda(config, 211))
            )
        )
        flex.setChildren(SwitchBody(childSource, config, 45))
        return flex
    }

    companion object {
        /**
         * 23 slots, one per kind from 0 to 22; a kind outside that range makes get throw an index
         * error.
         */
        @JvmField
        val cache = AtomicReferenceArray<ComponentLambda>(23)

        // Returns the shared instance for the given kind, creating it on first use
        @JvmStatic
        fun get(kind: Int): ComponentLambda {
            // compareAndSet installs the new instance only if the slot is still null. A caller
            // that loses the race re-reads the slot and returns the winner, so concurrent callers
            // share one instance per kind.
            val cached = cache.get(kind)
            if (cached == null) {
                cache.compareAndSet(kind, null, ComponentLambda(kind))
                return cache.get(kind)
            }
            return cached
        }
    }
}
