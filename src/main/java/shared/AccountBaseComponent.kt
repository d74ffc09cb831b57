package shared

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import com.ss.android.ugc.aweme.account.business.ui.AccountFloatingKeyboardComponent
import com.ss.android.ugc.aweme.account.business.ui.AccountRootComponent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** What the components of one account page share: the page's root component, once it is made. */
class AccountComponentContext {
    var rootComponent: AccountRootComponent? = null
}

/** A component of an account page, with its state (S) and the events it tells (E). */
abstract class AccountBaseComponent<S, E>(open val componentContext: AccountComponentContext) : StatefulComponent<S, E>

/** Finds the page's root component in the component's context (it must be made first). */
class RootComponentDelegate(private val component: AccountBaseComponent<*, *>) :
    ReadOnlyProperty<Any?, AccountRootComponent> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): AccountRootComponent =
        checkNotNull(component.componentContext.rootComponent) { "no root component on the page" }
}

/**
 * The floating-keyboard component's state: the page's root view, the view that floats over the
 * keyboard, the view it must not cover (with a spacing below it) and the last event.
 */
data class FloatingKeyboardState @JvmOverloads constructor(
    val bottomSpacing: Int,
    val rootView: View? = null,
    val floatingView: View? = null,
    val targetView: View? = null,
    val event: FloatingKeyboardEvent? = null,
)

/** Told to the host when the floating view moves: its offset (negative is up, 0 back in place). */
data class FloatingKeyboardEvent(val offsetY: Float)

class InitialStateReducer(private val initial: FloatingKeyboardState) : (FloatingKeyboardState) -> FloatingKeyboardState {
    override fun invoke(state: FloatingKeyboardState): FloatingKeyboardState = initial
}

/** The part of the state that the layout follows: the floating view. */
class FloatingLayoutProperty private constructor() : (FloatingKeyboardState) -> View? {
    override fun invoke(state: FloatingKeyboardState): View? = state.floatingView

    companion object {
        @JvmField val INSTANCE = FloatingLayoutProperty()
    }
}

class FloatingEventProperty private constructor() : (FloatingKeyboardState) -> FloatingKeyboardEvent? {
    override fun invoke(state: FloatingKeyboardState): FloatingKeyboardEvent? = state.event

    companion object {
        @JvmField val INSTANCE = FloatingEventProperty()
    }
}

/** A new floating view takes the component's current offset. */
class FloatingLayoutObserver(private val component: AccountFloatingKeyboardComponent) : (View?) -> Unit {
    override fun invoke(view: View?) {
        view?.translationY = component.offsetY
    }
}

class FloatingEventObserver(private val callback: (FloatingKeyboardEvent) -> Unit) : (FloatingKeyboardEvent) -> Unit {
    override fun invoke(event: FloatingKeyboardEvent) = callback(event)
}

/**
 * Run when the keyboard's height changed: the floating view rises by the keyboard's height when,
 * raised so, it would cover the target view, else it goes back in place; the host hears the offset.
 */
class FloatingLayoutRunnable(private val component: AccountFloatingKeyboardComponent) : Runnable {
    override fun run() {
        val height = component.lastHeight ?: 0
        val offset = if (height > 0 && component.isFloatingViewOverlapped(-height.toFloat())) -height.toFloat() else 0f
        if (offset == component.offsetY) return
        component.offsetY = offset
        component.stateStore.currentState()?.floatingView?.translationY = offset
        component.stateStore.setState { it.copy(event = FloatingKeyboardEvent(offset)) }
    }
}

/** Hears the keyboard's height (0 when it is hidden). */
class KeyboardHeightListener(private val component: AccountFloatingKeyboardComponent) {
    fun onHeightChanged(height: Int) = component.updateHeight(height)
}

/** Measures the keyboard from the window's visible frame while a listener is registered. */
object KeyboardObserver {
    private val layoutListeners = HashMap<KeyboardHeightListener, Pair<View, ViewTreeObserver.OnGlobalLayoutListener>>()

    @JvmStatic
    fun register(window: Window, listener: KeyboardHeightListener, view: View?) {
        val target = view ?: window.decorView
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            window.decorView.getWindowVisibleDisplayFrame(frame)
            listener.onHeightChanged(maxOf(0, window.decorView.height - frame.bottom))
        }
        layoutListeners[listener] = target to layoutListener
        target.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /** Stops measuring for the listener (its view may be gone already). */
    @JvmStatic
    fun unregister(view: View?, listener: KeyboardHeightListener) {
        val (target, layoutListener) = layoutListeners.remove(listener) ?: return
        target.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}

object ViewHooks {
    @JvmStatic fun getLocationOnScreen(view: View, location: IntArray) = view.getLocationOnScreen(location)
}

object ViewLocationHelper {
    /** The view's top-left corner on the screen (x, y). */
    @JvmStatic fun getLocationOnScreen(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0] to location[1]
    }
}
