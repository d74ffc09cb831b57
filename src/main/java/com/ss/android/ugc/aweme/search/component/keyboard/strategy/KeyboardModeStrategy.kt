/*
 * Sets the activity's keyboard mode through KeyboardModeApplier in response to the page's
 * LiveData. onBind applies a starting mode from the page's keyboard option. It then reapplies mode
 * 5 on the middle and sug pages after each intermediate state change and on window focus, where it
 * may also open the keyboard first. Two view model events ask for mode 3 or mode 5 and are set
 * back to false once handled.
 */
package com.ss.android.ugc.aweme.search.component.keyboard.strategy

import X.ImeLogger
import X.KeyboardController
import X.KeyboardModeApplier
import X.KeyboardStrategy
import X.SearchContext
import X.SearchKeyboardConfig
import X.ViewPostHelper
import X.ViewUtils2
import com.ss.android.ugc.aweme.ui.SearchEditText
import com.ss.android.ugc.lifeservices.R

class KeyboardModeStrategy(
    val context: SearchContext,
    val inputController: KeyboardController
) : KeyboardStrategy {

    override fun unBind() {
        //Nothing Here
    }

    override fun onBind() {
        val option = context.pageConfig().keyboardOption
        // Mode 5 when the page has an enabled keyboard option, otherwise mode 3.
        applyKeyboardMode(if (option != null && option.isEnabled()) 5 else 3)
        context.intermediateState().stateLiveData().observe(context.fragment) {
            postResetKeyboardMode()
        }
        context.keyboardViewModel().defaultModeEvent.observe(context.fragment) { mode ->
            onFirstModeTrigger(mode)
        }
        context.keyboardViewModel().keyboardModeEvent.observe(context.fragment) { mode ->
            onSecondModeTrigger(mode)
        }
        context.keyboardViewModel().windowFocus.observe(context.fragment) { hasFocus ->
            onWindowFocusChanged(hasFocus)
        }
    }

    fun applyKeyboardMode(mode: Int) {
        KeyboardModeApplier.apply(mode, context.activity, context.keyboardViewModel())
    }

    private fun onFirstModeTrigger(trigger: Boolean) {
        if (trigger) {
            applyKeyboardMode(3)
            // Set back to false after use so the same event can fire again; the false delivery
            // does nothing.
            context.keyboardViewModel().defaultModeEvent.value = false
        }
    }

    private fun onSecondModeTrigger(trigger: Boolean) {
        if (trigger) {
            // Outside the middle and sug pages nothing is applied and the event is left true.
            if (context.intermediateState().isMiddlePage() || context.intermediateState().isSugPage()) {
                applyKeyboardMode(5)
                context.keyboardViewModel().keyboardModeEvent.value = false
            }
        }
    }

    private fun postResetKeyboardMode() {
        // Posted on the decor view so the reset runs after the current state change has been
        // dispatched.
        ViewPostHelper.post(ViewUtils2.decorView(context.activity.window)) { resetKeyboardMode() }
    }

    /**
     * The keyboard is opened, if configured, before mode 5 is applied.
     */
    private fun resetKeyboardMode() {
        if (context.intermediateState().isMiddlePage() || context.intermediateState().isSugPage()) {
            if (SearchKeyboardConfig.get().openOnStateChange()) {
                openKeyboardIfNeeded()
            }
            applyKeyboardMode(5)
        }
    }

    private fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            if (context.intermediateState().isMiddlePage() || context.intermediateState().isSugPage()) {
                if (SearchKeyboardConfig.get().openOnWindowFocus()) {
                    openKeyboardIfNeeded()
                }
                // Here only the mode is posted while the open request runs at once, unlike
                // resetKeyboardMode, which does both inside one posted task.
                ViewPostHelper.post(ViewUtils2.decorView(context.activity.window)) { applyKeyboardMode(5) }
            }
        }
        if (hasFocus) {
            ImeLogger.log(
                "intermediateState: ${context.intermediateState().stateLiveData().value} hasWindowFocus with softInputMode ${context.activity.window.attributes.softInputMode}"
            )
        }
    }

    /**
     * Requests the keyboard only when openKeyboardOnMiddle is true and skipOpenKeyboard is false;
     * a null openKeyboardOnMiddle counts as false.
     */
    fun openKeyboardIfNeeded() {
        // Optionally only open when the search box itself holds the focus.
        if (SearchKeyboardConfig.get().requireSearchEditFocus()) {
            val view = inputController.focusedView()
            // Any other focused view, or none, ends the call here.
            if (view !is SearchEditText || view.id != R.id.et_search_kw) {
                return
            }
        }
        if (context.keyboardViewModel().openKeyboardOnMiddle.value == true &&
            !context.keyboardViewModel().skipOpenKeyboard
        ) {
            inputController.requestKeyboard("opt_sug_mid_open_keyboard")
        }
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
