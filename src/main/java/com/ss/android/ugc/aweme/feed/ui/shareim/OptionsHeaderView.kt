/*
 * Builds a header view that holds a horizontal row of option items for a feed Aweme. The
 * constructor picks the item list from ActionsManager according to the Aweme's kind. It lays the
 * items out in a long-press horizontal scroll view, with widths and margins that depend on screen
 * width and item count, and shows an ad header for ad Awemes. A speed panel is added under the
 * row, or removed, each time the view model's speedPanelData emits. That observer is registered at
 * the end of init with observeForever and is removed only in onLifecycleDestroy, so the host must
 * deliver ON_DESTROY through onStateChanged. expandOptions later replaces one option view with
 * several, using an animated layout transition.
 */
package com.ss.android.ugc.aweme.feed.ui.shareim

import X.AdHeaderShowCallback
import X.AdOptionAction
import X.CubicBezierInterpolator
import X.DescOptionItem
import X.IOptionsHeaderAd
import X.NormalOptionItem
import X.OptionItem
import X.OptionItemMetrics
import X.OptionsAdParams
import X.OptionsScrollListener
import X.SpeedFormatter
import X.SpeedOptionClickListener

import Y.OptionItemClickListener

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.common.utility.UIUtils
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.commercialize.service.CommercializeFeedService
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.service.IVideoSpeedService
import com.ss.android.ugc.aweme.feed.service.VideoSpeedService
import com.ss.android.ugc.aweme.feed.ui.LongPressHorizontalScrollView
import com.ss.android.ugc.aweme.feed.ui.masklayer2.ActionsManager
import com.ss.android.ugc.aweme.feed.ui.masklayer2.IOptionsDialog
import com.ss.android.ugc.aweme.feed.ui.masklayer2.layout.NormalOptionLayout
import com.ss.android.ugc.aweme.feed.ui.masklayer2.layout.OptionDescItemLayout
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.video.PlayerManager
import com.ss.android.ugc.lifeservices.R

import kotlin.jvm.internal.Ref

/**
 * liveRoomCallback is needed for live Awemes: without it the live branch yields no option list and
 * no row is built, although the speed observer is still registered.
 */
class OptionsHeaderView @JvmOverloads constructor(
    context: Context,
    private val aweme: Aweme?,
    val enterFrom: String,
    val previousPage: String?,
    val scene: String = "",
    private val liveRoomCallback: ((Room, String, String) -> Unit)? = null,
    index: Int = 0,
    val enterMethod: String = ""
) :
    FrameLayout(context), IOptionsDialog, ByteXGenericLifecycleObserver {
    /**
     * Supplies the option lists and the view model whose speedPanelData drives the speed panel.
     */
    val actionsManager: ActionsManager
    /**
     * Filled from speedService on the first speed panel build and reused after that.
     */
    var speedOptions: List<Float>? = null
    val speedService: IVideoSpeedService
    /**
     * Receives (isShown, x) pairs: false removes the speed panel, and true builds it with an
     * offset derived from x.
     */
    private val speedObserver: Observer<Pair<Boolean, Float>>
    /**
     * Set by the host; dismiss forwards here and does nothing while it is null.
     */
    var dialogDismiss: ((View, Boolean, Runnable?, String) -> Unit)? = null
    private var root: View? = null
    /**
     * Holds the scroll view at child 0 and, while it is shown, the speed panel at child 1;
     * hideSpeedPanel relies on that order.
     */
    private var container: LinearLayout? = null
    private var commercialAd: IOptionsHeaderAd? = null
    var scrollView: LongPressHorizontalScrollView? = null
    /**
     * Parent of the individual option views; addOptionView and expandOptions insert into it.
     */
    var optionsContainer: LinearLayout? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        // The observer is removed before the value is reset, so the reset to (false, 0f) is not
        // delivered back to this view.
        actionsManager.getViewModel()?.apply {
            speedPanelData?.apply {
                removeObserver(speedObserver)
                value = Pair(false, 0f)
            }
        }
    }

    override fun dismiss(source: String) {
        dialogDismiss?.invoke(this, true, null, source)
    }

    /**
     * Returns false when the speed panel should be shown; otherwise clears the
     * speed selection if requested and returns true.
     */
    fun hideSpeedPanel(isShown: Boolean, isFromButtonClick: Boolean): Boolean {
        // The panel is recognised only by the tag set when it was inflated, and only at index 1,
        // right after the scroll view.
        val isSpeed = container?.getChildAt(1)?.tag == "speed_panel"
        if (!isShown) {
            if (isSpeed) container?.removeViewAt(1)
            // Options are deselected and the view model reset only for button clicks; when called
            // from the observer, the emitted value already carries false.
            if (isSpeed && this.container != null && isFromButtonClick) {
                optionsContainer?.forEach {
                    it.isSelected = false
                }
                actionsManager.getViewModel()?.apply {
                    speedPanelData?.value = Pair(false, 0f)
                }
            }
        } else {
            // A show request returns false so the observer goes on to build the panel.
            return false
        }
        return true
    }

    companion object {
        /**
         * Horizontal margin on each side of the scroll view params lp1.
         */
        val edgeMargin = UnitUtils.dp2px(12.0)
    }

    init {
        val isLive = aweme?.isLive ?: false
        val isHotSpotRankCard = aweme?.isHotSpotRankCard ?: false
        val corners = UIUtils.dip2Px(context, 24f).toFloat()
        val isMsg = AwemeUtils.isMsgFakeAweme(aweme)
        // Created before speedObserver and the option lists because both read from it.
        actionsManager = ActionsManager(
            this,
            aweme,
            enterFrom,
            previousPage,
            enterMethod,
            context,
            scene
        )

        // 倍速 Start
        speedService = VideoSpeedService.getInstance()
        // For (true, x) the panel is built; for (false, _) hideSpeedPanel removes it and the
        // observer returns early.
        speedObserver = Observer { pair ->
            val isShown: Boolean = pair!!.first
            if (hideSpeedPanel(isShown, false)) return@Observer
            // 添加speed view
            val oldView = container?.getChildAt(0)
            // The panel is inflated only when child 0 of container is the scroll view, so it lands
            // at index 1, directly below the option row.
            val speedView = if (oldView === scrollView) {
                (LayoutInflater.from(context).inflate(2131560089, FrameLayout(context), false) as? ViewGroup).also { view ->
                    container?.addView(view)
                    view?.let {
                        it.tag = "speed_panel"
                        // Shifts the inner view to the x carried in the pair, less 4dp; e.g. x =
                        // 200px at density 3 gives 200 − 12 = 188px.
                        it.findViewById<View>(R.id.vs)?.translationX = pair.second - UIUtils.dip2Px(it.context, 4f)
                    }
                }
            } else null
            // 获取当前设置过的倍速位置 & 设置点击事件
            val curSpeed = PlayerManager.inst().simPlayer?.videoInfoProvider?.speed ?: 1f
            val options = speedOptions ?: run {
                speedService.getSpeedOptions().also { speedOptions = it }
            }
            // A playback speed not in the list falls back to 1x; with no player, the speed also
            // defaults to 1f.
            val chosenOption = if (options.contains(curSpeed)) curSpeed else 1f
            speedView?.findViewById<ViewGroup>(R.id.i2v)?.also { group ->
                val selected = Ref.IntRef()
                // A single mutable holder is passed to every option's click listener, so all of
                // them share one selected index.
                selected.element = options.indexOf(chosenOption)
                // If 1f is itself missing, index 1 is highlighted; e.g. options [0.5, 2.0] with
                // speed 1.25 give chosenOption 1f, indexOf −1, then selected 1.
                if (selected.element < 0) selected.element = 1
                // Children beyond the number of options are hidden; with 5 options and 6 children,
                // child 5 is GONE and gets a placeholder speed of 1f.
                group.forEachIndexed { i, child ->
                    if (i < options.size) child.visibility = View.VISIBLE else child.visibility = View.GONE
                    val speed = if (i < options.size) options[i] else 1f
                    // Only TextView children get a label and a listener; other children only have
                    // their visibility set.
                    if (child !is TextView) return@forEachIndexed
                    (child as? TextView)?.run {
                        text = StringBuilderCache.release(
                            StringBuilderCache.get().append(SpeedFormatter.format(speed)).append('x')
                        )
                        // Only the selected index gets the highlight colour; the others keep the
                        // colour from the inflated layout.
                        if (i == selected.element) setTextColor(context.resources.getColor(2131103759))
                        setOnClickListener(SpeedOptionClickListener(i, selected, this@OptionsHeaderView, speed, this))
                    }
                }
            }
        }
        // 倍速 End
        View.inflate(context, 2131559685, this)
        root = findViewById<View>(R.id.root)
        container = findViewById<LinearLayout>(R.id.lb1)
        System.currentTimeMillis()
        // The header fills the parent's width and wraps its content's height.
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams = lp
        // The ad header is created from a ViewStub only for ad Awemes; its statistics tag depends
        // on whether the author is live.
        if (aweme?.ad == true) {
            root?.let { rootView ->
                rootView.findViewById<ViewStub>(R.id.k3s)?.apply {
                    val statisticsTag = if (aweme.author?.isLive == true) "aweme_webcast" else "aweme_video"
                    commercialAd = CommercializeFeedService.instance.getAdViewFactory()
                        .createOptionsHeaderAd(
                            OptionsAdParams(
                                rootView, this, AwemeRawAdExtensions.getAwemeRawAd(aweme),
                                statisticsTag
                            )
                        )?.also {
                            it.setEnterMethod(enterMethod)
                        }
                }
            }
        }
        // Branches are tried in this order: hot-spot rank card, XiGua, message fake Aweme,
        // non-live, then live; a null result skips the whole row build below.
        val optionList: MutableList<OptionItem?>? = if (isHotSpotRankCard) {
            mutableListOf<OptionItem?>().apply {
                // The rank-card list is the base rank-card options followed by the extra ones.
                ActionsManager.appendOptions(this, actionsManager.getHotSpotRankCardOptions())
                ActionsManager.appendOptions(this, actionsManager.getHotSpotRankCardExtraOptions())
            }
        } else if (aweme?.isAwemeFromXiGua == true) {
            actionsManager.getXiGuaOptions()
        } else if (isMsg) {
            actionsManager.getMsgFakeAwemeOptions()
        } else if (!isLive) {
            actionsManager.getNormalOptions()
        } else {
            liveRoomCallback?.let { actionsManager.getLiveOptions(it) }
        }
        optionList?.also {
            // When the ad header will show, one ad option is taken out of the row.
            if (aweme?.ad == true && commercialAd?.shouldShowAdHeader() == true && it.isNotEmpty()) {
                for (t in it) {
                    if (t is NormalOptionItem && t.action is AdOptionAction) {
                        // Only the first match is removed; breaking right away avoids continuing a
                        // for-loop over a list changed mid-iteration, which would throw
                        // ConcurrentModificationException.
                        it.remove(t)
                        break
                    }
                }
            }

            // Add normal view
            val rootOptions = root?.findViewById<View>(R.id.root)
            val options = View.inflate(getContext(), 2131559785, null)
            // If the inflated root is not a LongPressHorizontalScrollView, scrollView stays null
            // and no row is added.
            scrollView = options as? LongPressHorizontalScrollView
            scrollView?.setScrollListener(OptionsScrollListener(this@OptionsHeaderView))
            val lp1 = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp1.leftMargin = OptionsHeaderView.edgeMargin
            lp1.rightMargin = OptionsHeaderView.edgeMargin

            rootOptions?.setBackgroundResource(2131233157)

            // Counts every non-null item, normal or description; this count drives all the width
            // and margin choices below.
            val countOfNormalOption = it.count { item -> item != null }

            container?.let { group ->
                group.removeAllViews()
                // Clearing the container first puts the scroll view at child 0, which the speed
                // panel code checks.
                group.addView(scrollView)
                group.indexOfChild(scrollView)
                optionsContainer = scrollView?.findViewById<LinearLayout>(R.id.lgz)
                // Width in dp; the OptionItemMetrics values are read only after compute has run
                // for this width and count.
                val screenWidth = UnitUtils.px2dp(UIUtils.getScreenWidth(group.context))
                OptionItemMetrics.compute(screenWidth, countOfNormalOption)

                // Items that are neither option type are skipped without advancing the index
                var index = 0
                // index advances only for normal and description items; nulls and other types
                // reach continue.
                for (item in it) {
                    val tag = OptionItemMetrics.itemGap
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = Gravity.CENTER

                    val topMargin = UnitUtils.dp2px(4.0)
                    val bottomMargin = UnitUtils.dp2px(8.0)
                    val marginMax = UnitUtils.dp2px(12.0)
                    val marginMin = UnitUtils.dp2px(8.0)

                    params.topMargin = topMargin
                    params.bottomMargin = bottomMargin
                    // The dp width is converted back to pixels and compared with 720px.
                    if (UnitUtils.dp2px(screenWidth.toDouble()) < 720) {
                        // Normal options on screens narrower than 720px
                        params.width = OptionItemMetrics.itemWidth
                        params.height = OptionItemMetrics.itemHeight
                        // Only the first item uses firstLeftMargin; e.g. four items on a narrow
                        // screen get firstLeftMargin, then leftMargin three times.
                        params.leftMargin = if (index == 0) OptionItemMetrics.firstLeftMargin else OptionItemMetrics.leftMargin
                    } else {
                        // Normal options on screens at least 720px wide
                        when {
                            countOfNormalOption <= 4 -> {
                                when (countOfNormalOption) {
                                    // A single item stretches with weight 1, is 64dp high, is
                                    // start-aligned and has 12dp on its right.
                                    1 -> {
                                        // countOfNormalOption == 1
                                        params.width = 0
                                        params.height = UnitUtils.dp2px(64.0)
                                        params.gravity = Gravity.START
                                        params.weight = 1f
                                        params.rightMargin = UnitUtils.dp2px(12.0)
                                    }
                                    else -> {
                                        // countOfNormalOption > 1
                                        params.width = 0
                                        // Two to four items share the width equally through
                                        // weight, each 80dp high.
                                        params.height = UnitUtils.dp2px(80.0)
                                        params.weight = 1f
                                    }
                                }
                            }
                            else -> {
                                // countOfNormalOption >= 5
                                params.width = OptionItemMetrics.itemWidth
                                params.height = UnitUtils.dp2px(80.0)
                                params.rightMargin = 0
                            }
                        }
                        // Index 0 is matched first, so a single item keeps the 12dp right margin
                        // set above; three items get left margins 12, 8 and 8dp, with 12dp on the
                        // right of the last.
                        when (index) {
                            0 -> params.leftMargin = marginMax
                            countOfNormalOption - 1 -> {
                                params.leftMargin = marginMin
                                params.rightMargin = marginMax
                            }
                            else -> params.leftMargin = marginMin
                        }
                    }
                    when (item) {
                        is NormalOptionItem -> {
                            if (item == null) {
                                val view = NormalOptionLayout(group.context)
                                view.action = item.action
                                view.itemLayout.bindOption(item.info)
                                view.setBackground(2131232889)
                                group.addView(view, lp1)
                            } else if (countOfNormalOption == 1) {
                                // View.inflate with a parent attaches the layout and returns the
                                // parent, so the lookups and click listener below act on
                                // optionsContainer, and params are not applied.
                                val layout = View.inflate(
                                    group.context,
                                    2131559805,
                                    optionsContainer
                                )
                                layout?.run {
                                    findViewById<ImageView>(R.id.icon)?.setImageResource(item.info.iconRes)
                                    findViewById<TextView>(R.id.desc)?.run {
                                        val name = item.info.text
                                        // A blank text falls back to the string resource textRes.
                                        text = name.ifBlank {
                                            group.context.resources.getText(item.info.textRes)
                                        }
                                        paint?.isFakeBoldText = true
                                    }
                                }
                                item.action?.dialog = this@OptionsHeaderView
                                layout?.setOnClickListener(OptionItemClickListener(item, 182))
                            } else {
                                addOptionView(item, params, group.context, optionsContainer, -1)
                            }
                        }
                        is DescOptionItem -> {
                            // Description items are built here whatever the count and are appended
                            // with the computed params.
                            val view = OptionDescItemLayout(group.context)
                            item.action?.dialog = this@OptionsHeaderView
                            view.setOnClickListener(OptionItemClickListener(item, 183))
                            view.bindDescOption(item.info)
                            view.setBackgroundResource(2131232889)
                            optionsContainer?.addView(view, params)
                        }
                        else -> continue
                    }
                    index++
                }
            }
            // Height is reset to wrap content after the children are added, then a layout pass is
            // requested.
            root?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            root?.requestLayout()
            if (aweme?.ad == true) {
                // The shown callback is registered only when the header is to be shown, while
                // show() runs for any ad Aweme that has an ad view.
                commercialAd?.let { ad ->
                    if (aweme.ad && ad.shouldShowAdHeader()) {
                        ad.setOnAdHeaderShownListener(AdHeaderShowCallback(this@OptionsHeaderView))
                    }
                }
                commercialAd?.show()
            }
        }
        // Registered last, after container and scrollView exist, since the observer checks their
        // children.
        actionsManager.getViewModel()?.speedPanelData?.observeForever(speedObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Replaces view in the row with items at the same position; each new item fades in and slides
     * out from the replaced view's bounds.
     */
    fun expandOptions(view: View, items: List<NormalOptionItem>) {
        val group = optionsContainer ?: return
        var position = group.indexOfChild(view)
        // Returns early if optionsContainer is null or view is not one of its children.
        if (position < 0) return
        val transition = LayoutTransition()
        val interpolator = CubicBezierInterpolator(19)
        transition.setInterpolator(LayoutTransition.APPEARING, interpolator)
        transition.setInterpolator(LayoutTransition.CHANGE_APPEARING, interpolator)
        transition.setDuration(400)
        transition.setAnimateParentHierarchy(false)
        // The transition affects views added from now on: 400ms, with the cubic interpolator for
        // appearing and change animations.
        group.layoutTransition = transition
        // The bounds are captured before removal and are each new view's starting rectangle.
        val left = view.left
        val top = view.top
        val bottomMark = view.bottom
        group.removeViewAt(position)
        val screenWidth = UnitUtils.px2dp(UIUtils.getScreenWidth(context))
        // The row's size after insertion; it drives the metrics, and every child's params are
        // reassigned from it at the end.
        val count = group.childCount + items.size
        OptionItemMetrics.compute(screenWidth, count)
        val rightOriginal = left + OptionItemMetrics.itemWidth
        items.forEachIndexed { offset, item ->
            val params = OptionItemMetrics.layoutParams(screenWidth, count, position)
            // Each item slides right by offset slots of itemWidth plus margins; with itemWidth 60,
            // margins 8 and 0, and left 100, offset 2 ends at 100 + 68 × 2 = 236.
            val moveLeft = PropertyValuesHolder.ofInt(
                "left",
                left,
                (OptionItemMetrics.itemWidth + params.leftMargin + params.rightMargin) * offset + left
            )
            // Top and bottom stay fixed; only the horizontal span and alpha animate.
            val moveTop = PropertyValuesHolder.ofInt(
                "top",
                top,
                top
            )
            val moveRight = PropertyValuesHolder.ofInt(
                "right",
                rightOriginal,
                rightOriginal + (OptionItemMetrics.itemWidth + params.leftMargin + params.rightMargin) * offset
            )
            val moveBottom = PropertyValuesHolder.ofInt(
                "bottom",
                bottomMark,
                bottomMark
            )
            val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            // The target is null because LayoutTransition applies the animator to each appearing
            // view.
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                null as Any?,
                moveLeft,
                moveTop,
                moveRight,
                moveBottom,
                alpha
            )
            // The APPEARING animator is replaced before each insertion, so each view gets its own
            // offset.
            group.layoutTransition.setAnimator(LayoutTransition.APPEARING, animator)
            addOptionView(
                item,
                params,
                context,
                optionsContainer,
                position
            )
            // The next item goes into the following slot, keeping list order.
            position++
        }
        (0 until group.childCount).forEach { index ->
            group.getChildAt(index).layoutParams = OptionItemMetrics.layoutParams(screenWidth, count, index)
        }
    }

    /**
     * A position of −1 appends to the end, as in ViewGroup.addView; a null layout leaves the view
     * unattached.
     */
    fun addOptionView(
        item: NormalOptionItem,
        params: LinearLayout.LayoutParams,
        context: Context,
        layout: LinearLayout?,
        position: Int
    ) {
        val view = OptionDescItemLayout(context)
        // The action gets this view before any click can reach it.
        item.action?.dialog = this
        view.setOnClickListener(OptionItemClickListener(item, 91))
        view.bindOption(item.info)
        view.setBackgroundResource(2131232889)
        layout?.addView(view, position, params)
    }

    /**
     * Only ON_DESTROY is forwarded; other events are ignored.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onLifecycleDestroy()
        }
    }
}
