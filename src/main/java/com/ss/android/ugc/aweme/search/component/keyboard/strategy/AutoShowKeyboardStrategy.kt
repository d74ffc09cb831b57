/*
 * Decides when the search page raises the soft keyboard by itself, driven by LiveData from the
 * keyboard view model, the scroller and the intermediate page state. onBind wires these observers
 * and, when auto-show is allowed, an activity lifecycle observer; unBind removes that lifecycle
 * observer again. Each intermediate state change is compared with the previous state kept in
 * entryMode, so arriving at state 1 from 0 or from 2 picks a different show path.
 * isAutoShowAllowed and isScrollStateMatch gate the pause, focus-loss and first-entry paths on the
 * same config type.
 */
package com.ss.android.ugc.aweme.search.component.keyboard.strategy

import X.AutoShowFlags
import X.ImeLogger
import X.KeyboardBlacklist
import X.KeyboardController
import X.KeyboardStrategy
import X.ModeSwitchFlag
import X.SearchAbility
import X.SearchContext
import X.SearchKeyboardConfig
import X.SearchParamResolver
import X.SearchSceneHelper
import X.SearchSourceFeature
import X.SearchSourceHelper
import X.ViewPostHelper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ss.android.ugc.aweme.ability.AbilityManager
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.discover.viewmodel.SearchEnterViewModel
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog
import com.ss.android.ugc.aweme.search.ecommerce.api.EcommerceService
import com.ss.android.ugc.lifeservices.R

class AutoShowKeyboardStrategy(
    val context: SearchContext,
    val inputController: KeyboardController
) : KeyboardStrategy {

    /**
     * Mirrors pendingShowKeyboard, and only while AutoShowFlags is on; when true, the next arrival
     * at state 1 consumes it instead of showing the keyboard.
     */
    var pendingSearch = false

    // Last observed intermediate state.
    var entryMode = 1

    /**
     * Kept so unBind, and a later onBind, can remove exactly this observer.
     */
    private var pauseObserver: LifecycleEventObserver? = null

    override fun onBind() {
        if (AutoShowFlags.enabled) {
            context.keyboardViewModel().pendingShowKeyboard.observe(context.fragment) {
                pendingSearch = it
            }
            context.keyboardViewModel().windowFocus.observe(context.fragment) { hasFocus ->
                onWindowFocusChanged(hasFocus)
            }
        }

        if (isAutoShowAllowed()) {
            // Drops an observer left by an earlier bind so repeated onBind calls leave only one
            // registered.
            pauseObserver?.let { context.activity.lifecycle.removeObserver(it) }
            // On pause, with window focus still held and the scroll type matching, reopens the
            // keyboard on the middle page if it is hidden.
            pauseObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE &&
                    context.keyboardViewModel().windowFocus.value == true &&
                    isScrollStateMatch()
                ) {
                    SearchALog.log("search_keyboard", "activity ON_PAUSE")
                    if (!inputController.isKeyboardShown() && context.intermediateState().isMiddlePage()) {
                        inputController.showKeyboard("keyboard_show_origin_status")
                    }
                }
            }
            context.activity.lifecycle.addObserver(pauseObserver!!)
        }

        context.intermediateState().stateLiveData().observe(context.fragment) { state ->
            onIntermediateStateChanged(state)
        }
    }

    private fun onIntermediateStateChanged(state: Int?) {
        // Only arrival at state 1 acts: 0 to 1 runs onInitialEntryMode, 2 to 1 runs onBackFromSug,
        // 1 to 1 does nothing, and since entryMode starts at 1 a first state 1 also does nothing.
        if (state == 1) {
            // A pending request is consumed and reported as skipped; the early return leaves
            // entryMode unchanged, so the older state is the one compared next time.
            if (pendingSearch) {
                context.keyboardViewModel().pendingShowKeyboard.value = false
                context.keyboardViewModel().showKeyboardSkipped.value = true
                return
            }
            if (entryMode == 0) {
                onInitialEntryMode()
            } else if (entryMode == 2) {
                onBackFromSug()
            }
        }
        entryMode = state!!
    }

    /**
     * Acts only for scene mode 2, outside guest mode, and when SearchEnterViewModel does not ask
     * to skip auto-show.
     */
    private fun onInitialEntryMode() {
        val activity: FragmentActivity? = context.activity
        if (activity == null || ComplianceServiceProvider.businessService().isGuestMode() ||
            SearchSceneHelper.sceneMode != 2
        ) {
            return
        }
        if (SearchEnterViewModel.shouldSkipAutoShow(activity))
            return

        val isLiveCourse = EcommerceService.getService()?.isLiveCourse() ?: false
        // Uses the resolved result params when the feature is on and the page is not a live
        // course, with a missing source becoming empty; otherwise SearchSourceHelper supplies it.
        val source = if (SearchSourceFeature.isEnabled() && !isLiveCourse) {
            SearchParamResolver.of(context.activity).state.searchResultParam?.source().orEmpty()
        } else {
            SearchSourceHelper.of(context.activity).source()
        }
        ImeLogger.log("AutoShowKeyboardStrategy source: $source")
        ImeLogger.log("AutoShowKeyboardStrategy blacklist: ${KeyboardBlacklist.sources}")

        // The keyboard is left alone when the regular auto-show path already covers this entry.
        val autoShowHandled = isAutoShowAllowed() &&
            isScrollStateMatch() &&
            context.keyboardViewModel().enterMethod != "open_search" &&
            context.keyboardViewModel().enterMethod != "vos_open_panel"

        // A null blacklist counts as not containing the source; either a listed source, or
        // auto-show allowed with a matching scroll type and an enter method other than open_search
        // or vos_open_panel, blocks the show.
        val isEntryBlocked = KeyboardBlacklist.sources?.contains(source) == true ||
            autoShowHandled

        if (isEntryBlocked) {
            if (ModeSwitchFlag.enabled) {
                context.keyboardViewModel().showKeyboardSkipped.value = true
            }
        } else {
            val editText = AbilityManager.get(SearchAbility::class.java, context.activity)
                ?.findView(R.id.et_search_kw) as EditText?
            editText?.let {
                // Posted to the view's queue so the show request runs after this observer callback
                // returns.
                ViewPostHelper.post(it) { inputController.showKeyboardFor(it, "DEFERRED KEYBOARD") }
            }
        }
    }

    private fun onBackFromSug() {
        // Unlike first entry, this path is gated only by scene support.
        if (!SearchSceneHelper.isSupported(context.activity))
            return
        AbilityManager.get(SearchAbility::class.java, context.activity)?.findView(R.id.et_search_kw)?.let {
            inputController.showKeyboardFor(it, "back_from_sug")
        }
    }

    private fun onWindowFocusChanged(hasFocus: Boolean) {
        // Regaining focus on state 1 clears any pending show request.
        if (hasFocus && (context.intermediateState().stateLiveData().value == 1)) {
            context.keyboardViewModel().pendingShowKeyboard.value = false
        }
        // Losing focus while resumed on the middle page with the keyboard hidden reopens it, under
        // the same config and scroll gates as the pause observer.
        if (!hasFocus &&
            isAutoShowAllowed() &&
            isScrollStateMatch() &&
            context.activity.lifecycle.currentState == Lifecycle.State.RESUMED &&
            !inputController.isKeyboardShown() &&
            context.intermediateState().isMiddlePage()
        ) {
            inputController.showKeyboard("keyboard_show_origin_status")
        }
    }

    /**
     * Requires both the page switch and a config type other than 0.
     */
    fun isAutoShowAllowed(): Boolean {
        if (!context.pageConfig().isAutoShowKeyboardEnabled()) return false
        val type = SearchKeyboardConfig.get().autoShowType()
        return type != 0
    }

    // Type 3 always matches, 1 only at the top of the list, 2 only away from it.
    fun isScrollStateMatch(): Boolean {
        val type = SearchKeyboardConfig.get().autoShowType()
        if (type == 3) return true
        // An unknown list position counts as not at the top, so type 2 matches then; types other
        // than 1, 2 or 3 never match.
        val isListTop = context.scrollerViewModel.listTop.value ?: false
        return when (type) {
            1 -> isListTop
            2 -> !isListTop
            else -> false
        }
    }

    override fun unBind() {
        pauseObserver?.let { context.activity.lifecycle.removeObserver(it) }
        // Cleared so a later unBind or onBind finds nothing stale to remove.
        pauseObserver = null
    }

    override fun onStart() {
        //Nothing Here
    }

    override fun onStop() {
        //Nothing Here
    }

    override fun onPause() {
        //Nothing Here
    }

    override fun onResume() {
        //Nothing Here
    }

}
