/*
 * Handles the back key for the search keyboard by observing key events from the key event view
 * model. The first ACTION_DOWN of a press records whether the keyboard was visible and may flag
 * interceptBack on the sug page. The matching ACTION_UP then uses that recorded value, not the
 * visibility at release, to decide whether to call onBackPressed on the middle or sug page.
 */
package com.ss.android.ugc.aweme.search.component.keyboard.strategy

import X.BackExitLazyFactory
import X.BackInterceptFlag
import X.BackInterceptLazyFactory
import X.KeyboardController
import X.KeyboardStrategy
import X.SearchContext
import android.view.KeyEvent
import com.ss.android.ugc.aweme.discover.viewmodel.SearchEnterViewModel

class KeyboardBackStrategy constructor(
    val context: SearchContext,
    val inputController: KeyboardController
) : KeyboardStrategy {

    /**
     * Set only on the first ACTION_DOWN of a press, so held-key repeats do not overwrite it, and
     * read on ACTION_UP.
     */
    var keyboardVisibleOnDown = false

    /**
     * Both flags are computed once, on first access, by their factories.
     */
    val backExitFlag: Boolean by lazy(BackExitLazyFactory())

    val backInterceptFlag: Boolean by lazy(BackInterceptLazyFactory())

    override fun onBind() {
        context.keyEventViewModel().keyEvent.observe(context.fragment) { event ->
            onBackKeyEvent(event)
        }
    }

    private fun onBackKeyEvent(event: KeyEvent) {
        if (event.keyCode != KeyEvent.KEYCODE_BACK) return

        when (event.action) {
            KeyEvent.ACTION_DOWN -> {
                if (event.repeatCount == 0) {
                    keyboardVisibleOnDown = inputController.isKeyboardVisible()
                    // Flags interceptBack only while the sug panel is attached and showing and
                    // search does not take the back itself.
                    if (backExitFlag &&
                        context.intermediateState().isSugPage() &&
                        keyboardVisibleOnDown &&
                        context.searchPanel().isAttached() &&
                        context.searchPanel().isShowing() &&
                        !isBackHandledBySearch()
                    ) {
                        context.keyEventViewModel().interceptBack.value = true
                    }
                }
            }
            KeyEvent.ACTION_UP -> {
                if (backInterceptFlag && context.intermediateState().isMiddlePage() && keyboardVisibleOnDown) {
                    context.activity.onBackPressed()
                }
                // Skipped when isBackHandledBySearch is true, matching the check made on
                // ACTION_DOWN.
                if (backExitFlag && context.intermediateState().isSugPage() && keyboardVisibleOnDown) {
                    if (!isBackHandledBySearch()) {
                        context.activity.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * True only with the flag on, the view model asking to intercept, and the result page shown.
     */
    fun isBackHandledBySearch(): Boolean {
        return BackInterceptFlag.enabled &&
            SearchEnterViewModel.shouldInterceptBack(context.activity) &&
            context.intermediateState().isResultPage()
    }

    override fun unBind() {
        //Nothing Here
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
