/*
 * Drives the feed's column-switch icon: it picks the icon image from the current column count,
 * swaps which of two icon properties is registered with the activity's property manager, and shows
 * or hides the icon and its hint bubble. The column count comes from the activity-scoped
 * MultiColumnViewModel when its live data holds a value, and from DoubleColumnConfig otherwise.
 * The init block hides the icon, then wires observers so that visibility changes call
 * setIconVisible and column-count changes call setIconDrawable followed by toggleState. state must
 * be assigned before any toggleState call, since toggleState does nothing while state is null.
 */
package com.ss.android.ugc.aweme.discover.ui

import common.AmbientUtils
import common.BackgroundExperiment
import common.BubbleExperiment
import common.ColumnIconState
import common.DoubleColumnConfig
import common.IconValue
import common.MultiColumnBubbleHelper
import common.MultiColumnIconExperiment
import common.PropertyManagerHolder
import common.SearchBusinessExperiment
import common.SearchBusinessServiceProvider
import common.TabCoordinatorExperiment
import common.TouchAreaExpander
import common.UnitUtils
import common.ViewTaskUtils
import common.ViewUtils

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.activity.ComponentActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bytedance.ies.dmt.ui.widget.tablayout.DmtTabLayout
import com.ss.android.ugc.aweme.commercialize.search.BackGroundViewModel
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.tab.TabCoordinatorViewModel
import com.ss.android.ugc.aweme.discover.ui.visionsearch.SearchFilterViewHelper

class MultiColumnIconHelper(
  val activity: FragmentActivity,
  val iconView: ImageView,
  val filterHelper: SearchFilterViewHelper?,
  val queryCheck: Function1<String, Boolean>,
  val enabledCheck: Function0<Boolean>,
  val columnProvider: Function0<Int>,
  layout: DmtTabLayout,
  val container: ViewGroup?
) {

  /**
   * Hint bubble anchored on the icon, and maybeShow decides whether it appears; the layout's
   * context must be an Activity or the cast throws.
   */
  val bubbleHelper = MultiColumnBubbleHelper(layout.context as Activity, iconView)
  var initialized: Boolean = true
  val dimenPx = iconView.context.resources.getDimensionPixelSize(R.dimen._30dp)

  val lazyValue = lazy {
    DoubleColumnConfig.defaultDoubleColumn
  }

  val isMultiColumn: Boolean = DoubleColumnConfig.defaultDoubleColumn

  /**
   * Created on first use of showAnimator; it animates translationX from 0 to 0 over 300 ms, so the
   * icon stays in place.
   */
  val showAnimatorLazy = lazy {
    ObjectAnimator.ofFloat(iconView, "translationX", 0f, 0f).apply {
      duration = 300
      interpolator = DecelerateInterpolator()
    }
  }

  val showAnimator: ObjectAnimator
    get() = showAnimatorLazy.value

  var fadeInAnimator: ObjectAnimator? = null
  var fadeOutAnimator: ObjectAnimator? = null
  var animating = false

  val marginDecorator = TouchAreaExpander()
  var slideOffset = 0f
  var slideDistance = 0f

  val visibilityLiveData = MutableLiveData<Boolean>()

  val lazyState = lazy {
    if (MultiColumnIconExperiment.useNewIcon()) {
      Pair(
        ResourcesCompat.getDrawable(iconView.resources, R.drawable.multi_column_icon_v2, null),
        ResourcesCompat.getDrawable(
          iconView.resources,
          R.drawable.ic_grid_view_on_white_24dp,
          null
        )
      )
    } else {
      Pair(
        ResourcesCompat.getDrawable(iconView.resources, R.drawable.ic_multi_column, null),
        ResourcesCompat.getDrawable(
          iconView.resources,
          R.drawable.ic_grid_view_on_white_24dp,
          null
        )
      )
    }
  }

  var lastShownTime = 0L
  var pendingShow = false
  var pendingLiveData: MutableLiveData<Boolean>? = null
  var skipShow = false

  val contextLazy = lazy { iconView.context }
  val context: Context
    get() = contextLazy.value

  /**
   * Created on first use of hideAnimator; it moves translationX from 0 to dimenPx (30 dp) over 300
   * ms.
   */
  val hideAnimatorLazy = lazy {
    ObjectAnimator.ofFloat(iconView, "translationX", 0f, dimenPx.toFloat()).apply {
      duration = 300
    }
  }

  val hideAnimator: ObjectAnimator
    get() = hideAnimatorLazy.value

  /**
   * Scoped to the activity, so it is shared with every other caller that asks the same activity
   * for MultiColumnViewModel; it is null when the icon is not hosted by a FragmentActivity, and
   * then columnCount falls back to the config.
   */
  val viewModel: MultiColumnViewModel? = if (iconView.context is FragmentActivity) {
    ViewModelProviders.of(iconView.context as FragmentActivity).get(MultiColumnViewModel::class.java)
  } else {
    null
  }

  val state: ColumnIconState?

  val columnCount: Int
    get() {
      // Example: live data holding 1 gives 1 even when the config default is double; with no view
      // model or an empty live data, a double default gives 2 and a single default gives 1.
      if (viewModel != null) {
        viewModel.columnCountLiveData?.let {
          val b = it.value
          if (b != null) {
            return b
          }
        }
      }
      return if (isMultiColumn) 2 else 1
    }

  val isVisible: Boolean
    get() = iconView.visibility == View.VISIBLE

  /** Whether the icon shows, as the filter helper asks it when it pads the filter row. */
  val iconVisibleChecker: ((Any?) -> Boolean)? = { isVisible }

  init {
    // Hidden until the view model's show-icon live data reports true.
    iconView.visibility = View.GONE
    setIconDrawable(columnCount)
    val iconRes = if (MultiColumnIconExperiment.useNewIcon()) {
      R.drawable.multi_column_icon_v2
    } else {
      R.drawable.ic_multi_column
    }
    // Assigned before toggleState runs, because toggleState returns at once while state is null.
    state = ColumnIconState(iconView, iconRes, viewModel)
    toggleState()
    ViewTaskUtils.runOnLayout(iconView, Runnable { updateDecoration() })
    ViewUtils.setClickListener(iconView, View.OnClickListener {
      // Shows the drawable for the opposite of the current columnCount (2 becomes 1, anything else
      // becomes 2), then re-runs the property swap.
      setIconDrawable(if (columnCount == 2) 1 else 2)
      toggleState()
    })
    if (iconView.context is FragmentActivity) {
      if (viewModel != null) {
        val data = viewModel.showIconLiveData()
        if (data != null) {
          data.observe(
            iconView.context as androidx.core.app.ComponentActivity,
            Observer<Any?> { setIconVisible(it == true) }
          )
        }
        val b = viewModel.columnCountLiveData
        if (b != null) {
          b.observe(
            iconView.context as androidx.core.app.ComponentActivity,
            Observer<Int?> {
              setIconDrawable(it)
              toggleState()
            }
          )
        }
      }
      // Background changes only re-run the property swap and leave the drawable as it is.
      if (BackgroundExperiment.isEnabled()) {
        val e = ViewModelProviders.of(iconView.context as FragmentActivity)
          .get(BackGroundViewModel::class.java).backgroundLiveData
        e.observe(
          iconView.context as androidx.core.app.ComponentActivity,
          Observer<Any?> { toggleState() }
        )
      }
    }
  }

  fun updateDecoration() {
    // Cleared first so that each call starts from an empty expansion instead of adding to an
    // earlier one.
    marginDecorator.clear()
    // Enlarges the icon's touch target by 4 dp and 10 dp on alternating sides, bounded by
    // container, which may be null.
    marginDecorator.expand(
      iconView,
      UnitUtils.dp2px(4).toInt(),
      UnitUtils.dp2px(10).toInt(),
      UnitUtils.dp2px(4).toInt(),
      UnitUtils.dp2px(10).toInt(),
      container
    )
  }

  /**
   * When enabledCheck returns true the right margin becomes 0, otherwise rightMarginPx (12 dp);
   * the layout params are written back only when the value actually changes, which avoids a
   * needless relayout.
   */
  fun updateRightMargin() {
    val isEnabled = enabledCheck.invoke()
    if (isEnabled) {
      (iconView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        if (rightMargin != 0) {
          rightMargin = 0
          ViewUtils.updateLayoutParams(iconView, this)
        }
      }
    } else {
      (iconView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        if (rightMargin != rightMarginPx) {
          rightMargin = rightMarginPx
          ViewUtils.updateLayoutParams(iconView, this)
        }
      }
    }
  }

  /**
   * Keeps one of the two column properties registered: the double one when columnCount is 2 and
   * the single one otherwise. It returns without effect when ambient mode is off for the context,
   * state is null, the host is not a live FragmentActivity, or there is no property manager.
   */
  fun toggleState() {
    val fragmentActivity = context
    if (!AmbientUtils.isEnabled(fragmentActivity)) {
      return
    }
    val state = this.state ?: return
    val columnCount = columnCount
    val context = state.imageView.context
    if (context is FragmentActivity) {
      val activity = context as? FragmentActivity ?: return
      if (!activity.isDestroyed) {
        val dualPathPasteStateImpl = PropertyManagerHolder.of(activity).propertyManager ?: return
        if (columnCount == 2) {
          val k = state.singleColumnProperty
          // The outgoing property's current value, or its default when unset, must be an IconValue
          // or null, or the cast throws; if its drawable equals the single-column drawable, the
          // incoming double property is reset to its initial value.
          val divisionNUM = k?.currentValue ?: k?.defaultValue
          val icon = (divisionNUM as IconValue?)?.drawable
          val isMatch = icon == state.singleColumnDrawable
          dualPathPasteStateImpl.unregister(state.singleColumnProperty, false)
          dualPathPasteStateImpl.register(true, state.doubleColumnProperty)
          if (isMatch) {
            state.doubleColumnProperty?.let { it.updateValue(it.initialValue) }
          }
        } else {
          val k = state.doubleColumnProperty
          // Mirror of the branch above: a match with the double-column drawable resets the single
          // property.
          val icon2 = ((k?.currentValue ?: k?.defaultValue) as IconValue?)?.drawable
          val isMatch = icon2 == state.doubleColumnDrawable
          dualPathPasteStateImpl.unregister(state.doubleColumnProperty, false)
          dualPathPasteStateImpl.register(true, state.singleColumnProperty)
          if (isMatch) {
            state.singleColumnProperty?.let { it.updateValue(it.initialValue) }
            // Only this branch also sets the drawable on the image view directly.
            state.imageView.setImageDrawable(state.singleColumnDrawable)
          }
        }
      }
    }
  }

  /**
   * Unregisters both properties, so toggleState then re-registers just the one that matches the
   * current count.
   */
  fun resetIcon() {
    val state = this.state
    if (state != null) {
      val context = state.imageView.context
      if (context is FragmentActivity) {
        val fragmentActivity = context as? FragmentActivity
        fragmentActivity?.let {
          val dualPathPasteStateImpl = PropertyManagerHolder.of(it).propertyManager
          if (dualPathPasteStateImpl != null) {
            dualPathPasteStateImpl.unregister(state.doubleColumnProperty, false)
            dualPathPasteStateImpl.unregister(state.singleColumnProperty, false)
          }
        }
      }
    }
    toggleState()
  }

  fun maybeShow() {
    // skipShow is worked out again on each call: a pending live data that exists but holds no
    // value yet blocks the bubble.
    skipShow = false
    val data = pendingLiveData
    if (data != null && data.value == null) {
      skipShow = true
    }
    if (skipShow) {
      return
    }
    // The checks below return early when tab 1 is selected under the tab coordinator, when the
    // search page has searchType 2 with a displayMode other than 1, or when the bubble experiment
    // is on and the bubble is not forced.
    if (TabCoordinatorExperiment.isEnabled()) {
      // Casting the context to ComponentActivity throws if the icon is hosted by anything else.
      if (ViewModelProvider(iconView.context as ComponentActivity).get(TabCoordinatorViewModel::class.java).selectedTab.value == 1) {
        return
      }
    }
    if (SearchBusinessExperiment.isEnabled()) {
      val searchService = SearchBusinessServiceProvider.get()
      val searchParam = searchService?.getSearchPageConfig(activity)
      if (searchParam != null && searchParam.searchType == 2 && searchParam.displayMode != 1) {
        return
      }
    }
    if (BubbleExperiment.isEnabled() && !bubbleHelper.isForced()) {
      return
    }
    val helper = bubbleHelper
    val columnCount = columnCount
    // Only show the bubble on a visible icon, and only once unless it is forced
    if (helper.anchorView.visibility == View.VISIBLE &&
      (helper.isForced() || !MultiColumnBubbleHelper.hasShownBefore())
    ) {
      // columnCount is read now, so the bubble shows the count from the time of this call, not
      // from the time the view attaches.
      ViewTaskUtils.runWhenAttached(helper.anchorView, Runnable { helper.show(columnCount) })
    }
  }

  fun setIconVisible(visible: Boolean) {
    iconView.visibility = if (visible) View.VISIBLE else View.GONE
    // Publishes the flag as well, so observers of visibilityLiveData follow the icon's visibility.
    visibilityLiveData.value = visible
  }

  /**
   * Only 2 picks the multi-column image; 1, null or any other value picks the single-column image.
   */
  fun setIconDrawable(column: Int?) {
    val resId =
      if (column != null && column == 2) {
        if (MultiColumnIconExperiment.useNewIcon()) {
          R.drawable.multi_column_icon_v2
        } else {
          R.drawable.ic_multi_column
        }
      } else {
        R.drawable.single_column_feed_icon
      }
    iconView.setImageDrawable(ResourcesCompat.getDrawable(iconView.resources, resId, null))
  }

  companion object {
    /**
     * Converted from dp once, when the companion object is initialised.
     */
    val rightMarginPx = UnitUtils.dp2px(12).toInt()
  }
}
