/*
 * Shows a bottom-anchored dialog that lists tool entries for one page, builds its rows from a view
 * model's entrance data, and animates them in and out. onCreate reads the page type and sizing
 * from the arguments and finds the view model through the page's host fragment. onCreateDialog
 * sizes the window, and onViewCreated registers on the event bus, observes entries, rebuilds rows
 * and starts the show animation. Closing goes through hidePanel, which either dismisses at once or
 * runs a reverse animation first. onDismiss cancels the animator, pushes the final panel states
 * and unregisters from the event bus; the panel state is pushed as 0, 1, optionally 3, then 4 and
 * -1.
 */
package com.bytedance.locallife.groupon.bizmodule.toptools.panel

import X.LogExtraHelper
import X.ValueHelper
import X.SchemaChecker
import X.ImpressionReporter
import X.ConfigChangeSwitch
import X.LifeExtraInfoHelper
import X.ToolsSwitchAbility
import X.PageContainerRegistry
import X.PageTypeHelper
import X.TopToolsViewModelFactory
import X.SchemaRouter
import X.ImpressionRecordFactory
import X.PanelShowAnimatorListener
import X.PanelHideAnimatorListener
import X.PanelTouchListener
import X.PanelKeyListener
import X.PanelItemClickListener
import X.EventLogger
import X.ConfigurationChangedEvent
import X.FragmentStateChecker
import X.EventBusHelper
import X.ScreenHelper
import X.SpmTracker
import X.ViewUtils2
import X.CityCheckerProvider
import X.ViewPostHelper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.PathInterpolator
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.bytedance.dux.largefont.limitLayout
import com.bytedance.dux.largefont.limitTextSize
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.converter.BaseImageUrlModel
import com.bytedance.locallife.groupon.api.toptools.model.PanelItemStruct
import com.bytedance.locallife.groupon.basic.ui.RoundLinearLayout
import com.bytedance.locallife.groupon.bizmodule.toptools.viewmodel.TopToolsViewModel
import com.bytedance.locallife.groupon.container.impl.NearbyC2BaseFragment
import com.bytedance.locallife.groupon.struct.ImpressionData
import com.bytedance.locallife.groupon.struct.bubble.model.TagDesc
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.lifeservices.R

import java.util.Locale

import org.greenrobot.eventbus.Subscribe

/**
 * Acts as its own row click listener, so onItemClick handles both tracking and navigation for
 * every row.
 */
class LifeMallTopToolsPanel : DialogFragment(), PanelItemClickListener {

    /**
     * Read from the arguments and used as the key into PageContainerRegistry; when it is null,
     * onCreate returns before looking up a view model.
     */
    var pageType: NearbyPageType? = null

    var showName: String? = null

    /**
     * Subtracted from the screen height to size the window, for example a 2400 px screen with a
     * 300 px offset gives a 2100 px window anchored at the bottom.
     */
    var topOffset = 0

    var targetLocation: Rect? = null

    var viewModel: TopToolsViewModel? = null

    var contentLayout: FrameLayout? = null

    var maskLayout: FrameLayout? = null

    var panelLayout: RoundLinearLayout? = null

    /**
     * Set by hidePanel so that only the first close request acts; showNow clears it again.
     */
    var dismissing: Boolean = false

    /**
     * Limits show events to the first emission that produces rows.
     */
    var firstShow: Boolean = true

    /**
     * Holds the running show or hide AnimatorSet so that onDismiss and onDestroy can cancel it.
     */
    var animator: Animator? = null

    /**
     * Captured at construction and compared against the current fold status on each configuration
     * change.
     */
    var foldStatus: Int = CityCheckerProvider.getDeviceInfo().foldStatusV2

    @Subscribe
    fun onConfigurationChange(event: ConfigurationChangedEvent) {
        // When the switch is off, configuration changes leave the panel open.
        if (!ConfigChangeSwitch.isEnabled()) return
        // On a non-pad device, a fold status change only records the new status and keeps the
        // panel open. Any other change, and every change on a pad, closes the panel without
        // animation.
        if (!CityCheckerProvider.getDeviceInfo().isPad) {
            val status = CityCheckerProvider.getDeviceInfo().foldStatusV2
            if (status != foldStatus) {
                foldStatus = status
                return
            }
        }
        hidePanel(false)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults, and the null pageType then ends
        // onCreate at the registry lookup.
        arguments?.run {
            pageType = getParcelable("key_page_type")
            showName = getString("key_show_name")
            topOffset = getInt("key_top_offset_in_window")
            targetLocation = getParcelable("key_target_location_on_screen")
        }
        // The elvis return leaves onCreate early, so no view model is set and no panel state is
        // pushed.
        PageContainerRegistry.find(pageType ?: return)?.fragment?.also { host ->
            if (FragmentStateChecker.isAlive(host)) {
                // A failure in the factory is swallowed and leaves viewModel null, which skips row
                // building and all panel state updates.
                runCatching {
                    TopToolsViewModelFactory.get(host)
                }.onSuccess {
                    viewModel = it
                }
            }
        }
        viewModel?.panelState?.run {
            ValueHelper.setValueSafely(this, 0)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                attributes = attributes.apply {
                    // The window fills the space below topOffset because its gravity is bottom and
                    // its height is the screen height minus the offset.
                    height = ScreenHelper.getScreenHeight() - topOffset
                    gravity = Gravity.BOTTOM
                }
                // Watching outside touches while staying non-modal lets touches outside the window
                // reach the views behind it. The decor view's touch listener receives this panel
                // instance.
                ViewUtils2.setWindowFlags(
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    this
                )
                ViewUtils2.setWindowFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    this
                )
                ViewUtils2.setOnTouchListener(
                    ViewUtils2.getDecorView(this),
                    PanelTouchListener(this@LifeMallTopToolsPanel)
                )
            }
            // Default cancellation is turned off, so key events are left to PanelKeyListener.
            setCancelable(false)
            setOnKeyListener(PanelKeyListener(this@LifeMallTopToolsPanel))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops an unfinished show or hide animation before the reference is dropped.
        animator?.also {
            if (it.isRunning) {
                it.cancel()
            }
        }
        animator = null

        // Pushes 4 and then -1 one after the other, so observers see both values in that order.
        viewModel?.panelState?.run {
            ValueHelper.setValueSafely(this, 4)
        }
        viewModel?.panelState?.run {
            ValueHelper.setValueSafely(this, -1)
        }

        // A local copy lets the null check smart-cast the mutable property.
        val pageType = pageType
        (if (pageType != null) {
            PageContainerRegistry.find(pageType)?.fragment
        } else {
            null
        })?.also {
            if (it is NearbyC2BaseFragment) {
                // Clears the switching flag that onItemClick raises for the group-buy page.
                it.getAbility(ToolsSwitchAbility::class.java)?.setSwitching(false)
            }
        }
        // Pairs with the register call in onViewCreated.
        EventBusHelper.unregister(this)
    }

    override fun onItemClick(struct: PanelItemStruct, position: Int) {
        // Dismisses at once without animation. The rest of the method still runs because the
        // fields stay set.
        hidePanel(false)
        val pageType = pageType
        // Only the group-buy page marks its host fragment as switching.
        if (pageType == NearbyPageType.TAB_GROUP_BUY) {
            (if (pageType != null) {
                PageContainerRegistry.find(pageType)?.fragment
            } else {
                null
            })?.also {
                if (it is NearbyC2BaseFragment) {
                    it.getAbility(ToolsSwitchAbility::class.java)?.setSwitching(true)
                }
            }
        }
        trackItemEvent(struct, "fresh_transformer_click")
        // Defaults to the item schema. When the item has tags and a valid red-dot schema, the
        // red-dot schema replaces it.
        var url = struct.schema
        val extra = JsonObject()
        if (!struct.tagList.isNullOrEmpty()) {
            if (SchemaChecker.isValid(struct.redDotSchema)) {
                url = struct.redDotSchema
            }
            // Log extra is added to the routing extra for every tool type except collection_entry.
            if (struct.toolType != "collection_entry") {
                LogExtraHelper.appendToJson(extra, struct.logExtra)
            }
            // 曝光
            val type = ImpressionData.Type.CLICK
            // The result is true only when the frequency actions contain "click", the lowercased
            // name of CLICK. A null frequencyInfo or a null actions list gives false.
            val click = ValueHelper.booleanOrDefault(
                false,
                struct.frequencyInfo?.actions?.contains(type.name.lowercase(Locale.ROOT))
            )
            if (click) {
                val info = struct.frequencyInfo
                // A missing expiry becomes 0 and missing debug strings become empty.
                val record = ImpressionRecordFactory.create(
                    ImpressionData(
                        type,
                        ValueHelper.longOrZero(info?.sessionExpiryDurationInSec),
                        ValueHelper.stringOrDefault(info?.impressionDebugInfo, ""),
                        ValueHelper.stringOrDefault(info?.impressionRecoveryDebugInfo, "")
                    ),
                    7
                )
                ImpressionReporter.INSTANCE.report(
                    CityCheckerProvider.getApplication().applicationContext,
                    ViewUtils2.toJson(record.data)
                )
            }
            // Tags are consumed only after the click record has been built and reported.
            struct.consumeTags()
        }

        val eventParams = mutableMapOf<String, String>().also { map ->
            struct.logParams?.also {
                map["life_groupon_entrance_name"] = "${it.get("entrance_name")}"
            }
        }

        // For example, on the group-buy page with no positionId, the click spm is
        // a2552.b735718.c47327.d0.
        val rightPart = struct.positionId ?: "d0"
        val lifeOrCate = if (pageType == NearbyPageType.TAB_GROUP_BUY) {
            "a2552.b735718"
        } else {
            "a2552.b834745"
        }
        val blockPosition = "c47327.${rightPart}"
        (if (pageType != null) {
            PageContainerRegistry.find(pageType)?.fragment
        } else {
            null
        })?.run {
            // The track id returned by the click report is attached to extra before routing. For
            // that reason tracking has to run before SchemaRouter.open.
            SpmTracker.trackClick(this, "$lifeOrCate.$blockPosition", eventParams, 12)?.let {
                LogExtraHelper.attachTrackId(it, extra)
            }
        }
        // Nothing opens when both schemas are null or the page type is null.
        if (url != null) {
            pageType?.also {
                SchemaRouter.open(
                    url,
                    it,
                    struct.toolType,
                    extra,
                    null
                )
            }
        }

    }

    override fun getTheme(): Int {
        return 2131887530
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, leaving attachment to the dialog.
        return ViewUtils2.inflate(
            2131560989,
            inflater,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers here so that the subscriber is active only while the view exists. onDismiss
        // unregisters it.
        EventBusHelper.register(this)
        contentLayout = ViewUtils2.findView(
            R.id.fl_content_container,
            view
        ) as FrameLayout?
        maskLayout = ViewUtils2.findView(
            R.id.fl_mask,
            view
        ) as FrameLayout?
        maskLayout?.run {
            // A tap on the mask closes the panel with the hide animation.
            ViewUtils2.setOnClickListener(this, View.OnClickListener {
                hidePanel(true)
            })
        }

        panelLayout = ViewUtils2.findView(
            R.id.ll_panel_content,
            view
        ) as RoundLinearLayout?
        showName?.let { statusKey ->
            viewModel?.let { vm ->
                vm.entranceData?.let { data ->
                    data.observe(this, Observer {
                        // Reads the current value and picks the entrance whose statusKey equals
                        // showName. When no entrance matches, or the list is empty, the panel is
                        // left cleared.
                        val panelItemList =
                            vm.entranceData.value.let { entranceData ->
                                entranceData?.entranceList?.find { entrance -> entrance.statusKey == statusKey }?.run {
                                    actionConfig?.panelItems
                                }
                            }

                        // Clearing before rebuilding stops repeated emissions from stacking
                        // duplicate rows.
                        panelLayout?.let { ViewUtils2.removeAllViews(it) }
                        panelItemList?.takeIf { it.isNotEmpty() }?.also { itemList ->
                            context?.also { cxt ->
                                itemList.forEachIndexed { index, struct ->
                                    val item = LifeMallTopToolsPanelItemView(cxt)
                                    // The last row hides its divider.
                                    val isLast = index == itemList.lastIndex
                                    val iconItem =
                                        struct.iconConfigs?.find { it.style == "black" }
                                    iconItem?.run {
                                        this.icon?.run {
                                            val builder = Lighten.load(BaseImageUrlModel(this.urlList))
                                            builder.into(item.icon)
                                            builder.display()
                                        }
                                    }
                                    // Caps icon and badge sizes, in the units limitLayout takes,
                                    // along with the title text size, so large-font settings
                                    // cannot enlarge the row.
                                    val iconSpace = 20
                                    val badgeSpace = 14
                                    item.icon?.limitLayout(iconSpace, iconSpace)
                                    item.title?.limitTextSize(15f)
                                    item.badgeImage?.limitLayout(badgeSpace, badgeSpace)

                                    item.title?.text = struct.title
                                    item.setTagList(struct.tagList)
                                    item.divideLine?.visibility =
                                        if (isLast) View.GONE else View.VISIBLE
                                    ViewUtils2.setOnClickListener(item, View.OnClickListener {
                                        onItemClick(struct, index)
                                    })
                                    // Show events are sent only while building the first row set.
                                    // The flag is cleared after the loop, and only when a context
                                    // was available.
                                    if (firstShow) {
                                        trackItemEvent(struct, "fresh_transformer_show")
                                    }
                                    panelLayout?.addView(item)
                                }
                                firstShow = false
                            }
                        }
                    })
                }
            }
        }

        // Marks the view as created by pushing state 1.
        viewModel?.panelState?.run {
            ValueHelper.setValueSafely(this, 1)
        }

        // The mask fades in while the panel fades in and slides from -36 to 0 on the y-axis,
        // together over 333 ms.
        ArrayList<Animator>().apply {
            maskLayout?.run {
                add(ObjectAnimator.ofFloat(
                    this,
                    "alpha",
                    0f,
                    1f
                ))
            }
            panelLayout?.run {
                add(
                    ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
                )
                add(
                    ObjectAnimator.ofFloat(
                        this,
                        "translationY",
                        -36f,
                        0f
                    )
                )
            }
        }.takeIf { it.isNotEmpty() }?.let { list ->
            AnimatorSet().apply {
                duration = 333
                interpolator =
                    PathInterpolator(0.33f, 0f, 0.67f, 1f)
                // The listener is given this panel instance.
                ViewPostHelper.addListener(this, PanelShowAnimatorListener(this@LifeMallTopToolsPanel))
                playTogether(list)
            }
        }?.also {
            it.start()
            animator = it
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the animator here as well, because the fragment can be destroyed without
        // onDismiss having cleared it.
        animator?.also {
            if (it.isRunning) {
                it.cancel()
            }
        }
        animator = null
    }

    private fun LifeMallTopToolsPanelItemView.setTagList(list: List<TagDesc>?) {
        // Forwards the tags to the row's tag view. A missing tag view ignores them.
        this.tagList?.setTags(list)
    }

    /**
     * Sends one event for an item with page, city and red-dot fields. The same method serves the
     * first show and the click, named by eventName.
     */
    fun trackItemEvent(itemStruct: PanelItemStruct, eventName: String) {
        HashMap<String, String?>().also { map ->
            map["tool_show_enter_method"] = "top_view_more"
            map["life_homepage_fresh_type"] =
                pageType.let { if (it != null) PageTypeHelper.getFreshType(it) else "" }
            val cityInfo =
                CityCheckerProvider.getCityChecker().getCity(pageType ?: NearbyPageType.TAB_NEARBY)
            map["current_location_city"] = cityInfo?.name ?: ""

            if (!itemStruct.tagList.isNullOrEmpty()) {
                map["tool_red_dot_type"] = "num_dot"
                map["tool_red_dot_text"] =
                    itemStruct.tagList?.joinToString("") { it.text } ?: ""
                LogExtraHelper.appendToMap(map, itemStruct.logExtra)
            }
            LogExtraHelper.appendToMap(map, itemStruct.logParams)
            map["enter_from"] = pageType?.enterFrom
            pageType?.also {
                PageContainerRegistry.find(it)?.fragment?.also { fragment ->
                    val position = "c47327.${itemStruct.positionId ?: "d0"}"
                    SpmTracker.trackShow(
                        fragment,
                        position,
                        map
                    )
                }
            }
            map["life_extra_info"] = LifeExtraInfoHelper.getExtraInfo(pageType ?: NearbyPageType.TAB_GROUP_BUY)
            EventLogger.onEvent(eventName, map)
        }
    }

    fun hidePanel(isFromOutside: Boolean) {
        // Repeated calls, for example a mask tap during a running hide, return here until showNow
        // resets the flag.
        if (dismissing) return
        dismissing = true
        // Calls from inside the panel skip the animation and dismiss with state loss allowed.
        if (!isFromOutside) {
            dismissAllowingStateLoss()
            return
        }
        val animators = ArrayList<Animator>()

        // The reverse of the show animation: the mask and the panel fade out, and the panel slides
        // from 0 back to -36.
        maskLayout?.let { maskView ->
            animators.add(
                ObjectAnimator.ofFloat(
                    maskView,
                    "alpha",
                    1f,
                    0f
                )
            )
        }
        panelLayout?.let { panelLayout ->
            animators.add(ObjectAnimator.ofFloat(panelLayout, "alpha", 1f, 0f))
            animators.add(
                ObjectAnimator.ofFloat(
                    panelLayout,
                    "translationY",
                    0f,
                    -36f
                )
            )
        }

        // Without any views to animate, the panel dismisses at once and state 3 is never pushed.
        if (animators.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        viewModel?.panelState?.run {
            // State 3 is pushed only on the animated path.
            ValueHelper.setValueSafely(this, 3)
        }

        animator = AnimatorSet().apply {
            duration = 333
            interpolator = PathInterpolator(0.17f, 0.0f, 0.67f, 1.0f)
            // This hide path never calls dismiss itself, so the listener receives this panel
            // instance.
            ViewPostHelper.addListener(this, PanelHideAnimatorListener(this@LifeMallTopToolsPanel))
            playTogether(animators)
        }.apply { start() }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, tag)
        // Clears the guard after showing so that a reused instance can be hidden again.
        dismissing = false
    }

    companion object {

        const val defaultValue = 0
    }

}
