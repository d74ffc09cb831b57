/*
 * Watches touch events from the search fragment's touch view model and hides the soft keyboard
 * when a press lands outside every view meant to keep it open. onBind wires the two observers:
 * dispatched touches go to onTouchDown and touch events go to onTouchUp. onTouchDown runs a chain
 * of early returns, one per exempt region, and only a press that passes all of them hides the
 * keyboard and sets hiddenOnTouchDown in the keyboard view model. onTouchUp reports taps on the
 * search input layout while suggestions are showing, and both paths use isTouchInsideView for hit
 * tests.
 */
package com.ss.android.ugc.aweme.search.component.keyboard.strategy

import X.KeyboardController
import X.KeyboardHideDefaultSupplier
import X.KeyboardHideExp
import X.KeyboardStrategy
import X.SearchAbility
import X.SearchContext
import X.SearchEntranceAbility
import X.SearchHistoryTouchExperiment
import X.SearchPageModeResult
import X.ViewUtils
import X.VisionSearchHelper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.ability.AbilityManager
import com.ss.android.ugc.aweme.comment.services.CommentService
import com.ss.android.ugc.aweme.discover.viewmodel.SearchEnterViewModel
import com.ss.android.ugc.lifeservices.R

class AutoHideKeyboardStrategy(
    val context: SearchContext,
    val tracker: KeyboardController
) : KeyboardStrategy {
    /**
     * Lazy, so each of these flags is read on first access and then kept for the life of the
     * strategy instance.
     */
    private val isKeyboardHideEnabled: Boolean by lazy {
        return@lazy isVisionSearchEnabled()
    }

    private val isHxHideEnabled: Boolean by lazy {
        return@lazy isLifeActivityHideEnabled()
    }

    private val isListHideEnabled: Boolean by lazy {
        return@lazy isLifeActivityShowEnabled()
    }

    private val isAutoHideEnabled: Boolean by lazy(KeyboardHideDefaultSupplier())

    /**
     * These views are looked up on first need and cached, so a later layout change will not be
     * seen.
     */
    private var hxView: View? = null
    private var searchBarView: View? = null
    private var searchInputView: View? = null
    private var clearButton: View? = null

    override fun onBind() {
        // Both observers are tied to the fragment's lifecycle, so they stop delivering when the
        // fragment is destroyed and need no removal in unBind.
        context.touchEventViewModel().touchEvent.observe(context.fragment, Observer<MotionEvent> {
            onTouchUp(it)
        })

        context.touchEventViewModel().dispatchTouchEvent.observe(context.fragment, Observer<MotionEvent> {
            onTouchDown(it)
        })
    }

    override fun unBind() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onStop() {
    }

    override fun onPause() {
    }

    // Hides the keyboard when a touch starts outside every view that should keep it open.
    private fun onTouchDown(event: MotionEvent) {
        if (event.action != MotionEvent.ACTION_DOWN) {
            return
        }
        // Reset on every press so the flag only describes the current gesture; it becomes true
        // again only at the end, after the keyboard is actually hidden.
        context.keyboardViewModel().hiddenOnTouchDown = false
        if (!tracker.isKeyboardShowing()) {
            return
        }
        // Compared with false so that a null value still allows hiding.
        if (context.searchViewModel().autoHideKeyboard.value == false) {
            return
        }
        // With no focused view there is nothing for the keyboard to belong to, so the press is
        // ignored.
        val currentFocus = ViewUtils.getDecorView(context.activity.window).findFocus()
                ?: return
        // In result page mode, with the search field focused, a press on the recycler view inside
        // the top container keeps the keyboard open.
        if (SearchHistoryTouchExperiment.isEnabled() && context.searchViewModel().pageMode is SearchPageModeResult) {
            if (currentFocus == AbilityManager.get(SearchAbility::class.java, context.activity)?.findView(R.id.et_search_kw)) {
                context.fragment.view?.let { ViewUtils.findViewById(R.id.lha, it) }?.also { topContainer ->
                    val recyclerView = ViewUtils.findViewById(R.id.recycler_view, topContainer)
                    if (recyclerView != null && isTouchInsideView(recyclerView, event)) return
                }
            }
        }

        // Only when the search field holds focus does a press anywhere in its input layout count
        // as touching the edit box.
        val isTouchSearchEdit = if (currentFocus == AbilityManager.get(SearchAbility::class.java, context.activity)?.findView(R.id.et_search_kw)) {
            val inputContainer = AbilityManager.get(SearchAbility::class.java, context.activity)?.findView(R.id.search_input_layout)
            inputContainer != null && isTouchInsideView(inputContainer, event)
        } else {
            false
        }
        if (isTouchSearchEdit) return

        val isTouchSearchEntrance =
            AbilityManager.get(SearchEntranceAbility::class.java, context.activity)?.isEntranceVisible() == true &&
                AbilityManager.get(SearchEntranceAbility::class.java, context.activity)?.getEntranceView()
                    ?.let { isTouchInsideView(it, event) } == true
        if (isTouchSearchEntrance) return

        // The entrance ability can veto hiding whatever the touch position is.
        val isTouchSearchCancel = AbilityManager.get(SearchEntranceAbility::class.java, context.activity)?.interceptsKeyboardHide() == true
        if (isTouchSearchCancel) return

        CommentService.get().isCommentPanelShowing()
        CommentService.get().isCommentInputShowing()
        // Pressing inside the focused view itself keeps the keyboard.
        if (isTouchInsideView(currentFocus, event)) return

        // The hx_ view is exempt only when the experiment and one of the life activity flags are
        // on, the main list is showing and the view is visible.
        if (KeyboardHideExp.enabled && (isHxHideEnabled || isListHideEnabled) && context.searchViewModel().isMainListShowing()) {
            if (hxView == null) {
                hxView = context.fragment.view?.let { ViewUtils.findViewById(R.id.hx_, it) }
            }
            if (hxView?.visibility == View.VISIBLE) {
                if (hxView == null) {
                    hxView = context.fragment.view?.let { ViewUtils.findViewById(R.id.hx_, it) }
                }
                if (hxView?.let { isTouchInsideView(it, event) } == true) return
            }
        }
        // In vision search mode the search bar is found once and its input view and clear button
        // are found inside it; a press on either while visible keeps the keyboard.
        if (isKeyboardHideEnabled) {
            if (searchInputView == null) {
                if (searchBarView == null) {
                    searchBarView = context.fragment.view?.let { ViewUtils.findViewById(R.id.cja, it) }
                }
                searchInputView = searchBarView?.let { ViewUtils.findViewById(2131365691, it) }
            }

            if (searchInputView?.visibility == View.VISIBLE) {
                if (searchInputView == null) {
                    if (searchBarView == null) {
                        searchBarView = context.fragment.view?.let { ViewUtils.findViewById(R.id.cja, it) }
                    }
                    searchInputView = searchBarView?.let { ViewUtils.findViewById(2131365691, it) }
                }
                if (searchInputView?.let { isTouchInsideView(it, event) } == true) return
            }

            if (clearButton == null) {
                if (searchBarView == null) {
                    searchBarView = context.fragment.view?.let { ViewUtils.findViewById(R.id.cja, it) }
                }
                clearButton = searchBarView?.let { ViewUtils.findViewById(R.id.btn_clear, it) }
            }

            if (clearButton?.visibility == View.VISIBLE) {
                if (clearButton == null) {
                    if (searchBarView == null) {
                        searchBarView = context.fragment.view?.let { ViewUtils.findViewById(R.id.cja, it) }
                    }
                    clearButton = searchBarView?.let { ViewUtils.findViewById(R.id.btn_clear, it) }
                }
                if (clearButton?.let { isTouchInsideView(it, event) } == true) return
            }
        }

        // Reached only after every exemption above has failed; the string records the reason for
        // the hide.
        tracker.hideKeyboard(currentFocus, "down_on_non_focus_view")
        context.keyboardViewModel().hiddenOnTouchDown = true
    }

    /**
     * On release, if the keyboard, auto hide and a visible, attached suggestion list are all
     * active, a tap inside the search input layout posts inputClickEvent as true.
     */
    private fun onTouchUp(event: MotionEvent) {
        if (event.action != MotionEvent.ACTION_UP) {
            return
        }
        val enableToSuggest = context.searchViewModel().isSugEnabled() && context.sugViewModel().isAttached() && context.sugViewModel().isSugShowing()

        if (tracker.isKeyboardShowing() && isAutoHideEnabled && enableToSuggest) {
            val inputContainer = AbilityManager.get(SearchAbility::class.java, context.activity)?.findView(R.id.search_input_layout)
            inputContainer?.also {
                if (isTouchInsideView(inputContainer, event)) {
                    context.keyboardViewModel().inputClickEvent.value = true
                }
            }
        }
    }

    /**
     * Backs isKeyboardHideEnabled; the answer depends only on the activity.
     */
    private fun isVisionSearchEnabled(): Boolean {
        return VisionSearchHelper.isVisionSearch(context.activity)
    }

    /**
     * Both life activity checks read the enter parameters from the enter view model.
     */
    private fun isLifeActivityHideEnabled(): Boolean {
        return SearchEnterViewModel.isLifeActivityHideEnabled(context.enterViewModel().enterParam)
    }

    private fun isLifeActivityShowEnabled(): Boolean {
        return SearchEnterViewModel.isLifeActivityShowEnabled(context.enterViewModel().enterParam)
    }

    /**
     * Builds the view's screen rectangle as left, top, right, bottom and tests the event point
     * with strict inequalities. Example: a 50 by 40 view at 100, 200 gives 100, 200, 150, 240; x
     * 120 and y 220 is inside, while x 100 lies on the edge and returns false.
     */
    fun isTouchInsideView(view: View, event: MotionEvent): Boolean {
        val positions = intArrayOf(0, 0)
        ViewUtils.getLocationOnScreen(view, positions)
        val boundary = intArrayOf(positions[0], positions[1], positions[0] + view.width, positions[1] + view.height)
        if (event.x > boundary[0] && event.x < boundary[2] && event.y > boundary[1] && event.y < boundary[3]) {
            return true
        }
        return false
    }
}
