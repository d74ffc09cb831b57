/*
 * Sits in front of a window's own callback so that a touch anywhere in the rate list's window can
 * close the tooltip. Every Window.Callback method passes its arguments to origin unchanged and
 * returns origin's answer. Only dispatchTouchEvent does more: it calls ToolTipsHelper.hide before
 * forwarding, so the touch still reaches the window's views once the tooltip is gone.
 */
package X

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import com.ss.android.ugc.aweme.poi.ugc.UgcRateListToolTipsPlugin

/**
 * The rate list window's callback while the tooltip plug-in runs: a touch down hides the tooltip;
 * every call goes on to the window's own callback ([origin]; without one, nothing is handled).
 */
class ToolTipsWindowCallback(
    private val origin: Window.Callback?,
    private val plugin: UgcRateListToolTipsPlugin,
) : Window.Callback {
    /**
     * Only ACTION_DOWN hides, so the move and up events of the same gesture just pass through.
     * Hide returns at once when no popover is held, and a null event is forwarded without a hide.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.actionMasked == MotionEvent.ACTION_DOWN) ToolTipsHelper.hide(plugin)
        return origin?.dispatchTouchEvent(event) ?: false
    }

    /**
     * Without an origin these answer false, so the event counts as not handled.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = origin?.dispatchKeyEvent(event) ?: false
    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean = origin?.dispatchKeyShortcutEvent(event) ?: false
    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean = origin?.dispatchTrackballEvent(event) ?: false
    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean = origin?.dispatchGenericMotionEvent(event) ?: false
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean =
        origin?.dispatchPopulateAccessibilityEvent(event) ?: false
    override fun onCreatePanelView(featureId: Int): View? = origin?.onCreatePanelView(featureId)
    /**
     * Without an origin, false from onCreatePanelMenu and onPreparePanel keeps the options panel
     * from showing.
     */
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean = origin?.onCreatePanelMenu(featureId, menu) ?: false
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean = origin?.onPreparePanel(featureId, view, menu) ?: false
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean = origin?.onMenuOpened(featureId, menu) ?: false
    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean = origin?.onMenuItemSelected(featureId, item) ?: false
    /**
     * Window state notices are passed on so the wrapped callback sees them as it would if it were
     * installed directly.
     */
    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        origin?.onWindowAttributesChanged(attrs)
    }
    override fun onContentChanged() {
        origin?.onContentChanged()
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        origin?.onWindowFocusChanged(hasFocus)
    }
    override fun onAttachedToWindow() {
        origin?.onAttachedToWindow()
    }
    override fun onDetachedFromWindow() {
        origin?.onDetachedFromWindow()
    }
    override fun onPanelClosed(featureId: Int, menu: Menu) {
        origin?.onPanelClosed(featureId, menu)
    }
    override fun onSearchRequested(): Boolean = origin?.onSearchRequested() ?: false
    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean = origin?.onSearchRequested(searchEvent) ?: false
    /**
     * A null answer leaves the window to start the action mode itself.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? = origin?.onWindowStartingActionMode(callback)
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? =
        origin?.onWindowStartingActionMode(callback, type)
    override fun onActionModeStarted(mode: ActionMode?) {
        origin?.onActionModeStarted(mode)
    }
    override fun onActionModeFinished(mode: ActionMode?) {
        origin?.onActionModeFinished(mode)
    }
}
