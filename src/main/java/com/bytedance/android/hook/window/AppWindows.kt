/*
 * Hooks the platform window system by reflection so that DecorView-based windows gain a callback
 * proxy and registered listeners hear about windows being added and removed. enableHook installs
 * the hooks once. It swaps WindowManagerGlobal's static window session for a proxy, runs a
 * view-root hook action under the manager's lock if configured, and then hooks any view roots
 * already recorded. View roots and their proxies are tracked in maps keyed by the view root's
 * hashCode, holding weak references so entries do not keep windows alive. Failures become
 * HookReportEvents for the optional exceptionReporter.
 */
package com.bytedance.android.hook.window

import X.ContextHolder
import X.FunctionRunnable
import X.HookEventReporter
import X.HookEventType
import X.HookReportEvent
import X.LazyUnusedInitializer
import X.MainHandlerFactory
import X.PopupDecorWindow
import X.ViewRootAttachTask
import X.ViewRootListener
import X.ViewRootsHookAction
import X.ViewUtils2
import X.WindowCallbackProxy
import X.WindowHookConfig
import X.WindowSessionHandler
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.concurrent.CopyOnWriteArrayList

class AppWindows {

    /**
     * View roots seen so far, keyed by hashCode; a collected root reads back as null and is
     * skipped.
     */
    val viewRoots = mutableMapOf<Int, WeakReference<Any>>()

    /**
     * Callback proxies installed by hookViewRoot, under the same hashCode key as viewRoots.
     */
    val viewRootHooks = mutableMapOf<Int, WeakReference<WindowCallbackProxy>>()

    val lazyUnused = lazy(LazyUnusedInitializer())

    /**
     * Copy-on-write, so listeners can be added or removed while a notification loop is iterating.
     */
    val eventListeners = CopyOnWriteArrayList<EventListener>()

    /**
     * Gates listener notifications and success reports; setting it to false does not undo hooks
     * already installed.
     */
    var hookEnabled = false

    val mainHandler: Handler by lazy(MainHandlerFactory())

    lateinit var windowManagerClass: Class<*>

    var exceptionReporter: HookEventReporter? = null

    var viewRootListener: ViewRootListener? = null

    /**
     * Doubles as the installed-once marker: enableHook skips setup once this has been assigned.
     */
    lateinit var windowSession: Any

    fun enableHook(enable: Boolean) {
        hookEnabled = enable
        // If getWindowSession itself throws, windowSession stays unset and a later
        // enableHook(true) retries the whole setup.
        if (enable && !::windowSession.isInitialized) {
            try {
                windowManagerClass = ViewUtils2.forName("android.view.WindowManagerGlobal")
                hookAddToDisplay()
                hookWindowManagerGlobal()
                // Hooks roots recorded before enabling. A failure for one root is reported and the
                // loop continues, and the listener is told about that root either way.
                viewRoots.forEach {
                    val viewRoot = it.value.get() ?: return@forEach
                    try {
                        hookViewRoot(viewRoot)
                    } catch (t: Throwable) {
                        reportEvent(false, "onViewRootAddedToDisplay", HookEventType.HookExceptionThrow, t)
                    }
                    viewRootListener?.onViewRootAdded(viewRoot)
                }
            } catch (e: Throwable) {
                e.message

                reportEvent(false, "initHookIfNeeded", HookEventType.HookExceptionThrow, e)
            }
        }
    }

    fun hookAddToDisplay() {
        try {
            // Replace WindowManagerGlobal.sWindowSession with a proxy of the session
            windowSession = ViewUtils2.invokeMethod(null, windowManagerClass.getDeclaredMethod("getWindowSession"))
            val sessionClass = windowSession::class.java
            // The proxy implements every interface of the real session's class and routes its
            // calls to WindowSessionHandler.
            val iSession = ViewUtils2.newProxy(
                    sessionClass.classLoader,
                    sessionClass.interfaces,
                    WindowSessionHandler(this))
            val sSessionField: Field = windowManagerClass.getDeclaredField("sWindowSession")
            sSessionField.isAccessible = true
            sSessionField.set(null, iSession)
        } catch (t: Throwable) {

            t.message

            reportEvent(false, "hookAddToDisplay", HookEventType.HookExceptionThrow, t)
        }
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class, NoSuchMethodException::class)
    fun hookWindowManagerGlobal() {
        val getInstance = windowManagerClass.getDeclaredMethod("getInstance")
        getInstance.isAccessible = true
        val windowManagerGlobal = ViewUtils2.invokeMethod(null, getInstance)
        val addClosure = ViewRootsHookAction(this, windowManagerGlobal)
        viewRootsSafety(windowManagerClass, windowManagerGlobal, addClosure)
    }

    private fun viewRootsSafety(
            windowManagerClazz: Class<*>,
            windowManagerGlobal: Any?,
            closure: () -> Unit) {
        val hookBefore = WindowHookConfig.DEFAULT
        // Without the window-lock flag the closure runs unlocked; otherwise it runs while holding
        // WindowManagerGlobal's mLock, and a null mLock throws.
        if (!(WindowHookConfig.useWindowLock.value as Boolean)) {
            closure()
            return
        }
        val lockField: Field = windowManagerClazz.getDeclaredField("mLock")
        lockField.isAccessible = true
        val lock: Any = lockField.get(windowManagerGlobal)!!
        synchronized(lock) { closure() }
    }

    fun onViewRootRemoved(viewRoot: Any) {
        // Both maps are cleared even while hooking is disabled; only the listener notification
        // depends on hookEnabled.
        viewRoots.remove(viewRoot.hashCode())
        val unhookedView = viewRootHooks.remove(viewRoot.hashCode())
        if (!hookEnabled) return
        // Nothing is reported if no proxy was installed for this root or it has been collected.
        unhookedView?.get()?.also {
            val window = it.window
            val view = it.view
            eventListeners.forEach {
                it.onViewRemoved(view, window, windowName(window))
            }
        }
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun hookViewRoot(viewRoot: Any) {
        val mViewField: Field = viewRoot::class.java.getDeclaredField("mView")
        mViewField.isAccessible = true
        val mView: Any? = mViewField.get(viewRoot)

        // mView must be View
        if (mView !is View) return
        val view = mView
        val viewClass = mView.javaClass
        // not DecorView
        if (!viewClass.name.contains("DecorView")) return
        val window: Window = try {
            val mWindowField: Field = viewClass.getDeclaredField("mWindow")
            mWindowField.isAccessible = true
            mWindowField.get(view) as Window
        } catch (e: NoSuchFieldException) {
            // PopupDecorView
            if (!view.javaClass.name.contains("PopupDecorView")) return
            // A PopupDecorView has no mWindow field but passes the DecorView name test, so it is
            // wrapped here in a PopupDecorWindow built from the held context; without a context,
            // or if the view is not a FrameLayout, the root is skipped.
            val context = ContextHolder.contextRef?.get() as? Context ?: return
            try {
                PopupDecorWindow(context, view as FrameLayout)
            } catch (e: java.lang.ClassCastException) {
                return
            }
        }
        // A null callback means no proxy is installed, but listeners are still notified below.
        val callback: Window.Callback? = window.callback
        // callback may be null
        callback?.also {
            val proxy = WindowCallbackProxy(this, it, window, view)
            // Kept weakly under the root's hashCode so onViewRootRemoved can recover the view and
            // window.
            viewRootHooks[viewRoot.hashCode()] = WeakReference(proxy)
            window.callback = proxy
        }
        if (hookEnabled) {
            eventListeners.forEach {
                it.onViewAdded(view, window, windowName(window))
            }
            // One success event named default is reported for each root hooked while enabled.
            reportEvent(true, "default", HookEventType.Unknow, null)
        }
        val tasker = ViewRootAttachTask(view, window, this, viewRoot)
        // The attach task runs at once on the main thread; from any other thread it is posted to
        // the main handler.
        if (ViewUtils2.mainLooper() == Looper.myLooper()) {
            tasker.invoke()
        } else {
            mainHandler.post(FunctionRunnable(tasker))
        }
    }

    fun reportEvent(
            isSuccess: Boolean,
            eventName: String,
            type: HookEventType,
            error: Throwable?
    ) {
        // Events are dropped when no exceptionReporter is set.
        val event = HookReportEvent(isSuccess, eventName, type, error)
        exceptionReporter?.report(event)
    }


    /**
     * Callbacks for listeners registered in eventListeners; the name argument comes from
     * windowName.
     */
    interface EventListener {
        fun onTouchEvent(window: Window, rootView: View, event: MotionEvent)

        fun onKeyEvent(window: Window, rootView: View, event: KeyEvent)

        fun onViewAdded(rootView: View, window: Window, name: String)

        fun onViewRemoved(rootView: View, window: Window, name: String)
    }

    companion object {

        @JvmStatic
        fun windowName(window: Window): String {
            // Only one ContextThemeWrapper layer is unwrapped. For example, a wrapper around an
            // Activity subclass named MainActivity yields MainActivity, while any non-Activity
            // context yields an empty string.
            val context = if (window.context is ContextThemeWrapper) {
                (window.context as ContextThemeWrapper).baseContext
            } else {
                window.context
            }
            return if (context is Activity) {
                val name = context::class.java.simpleName
                name
            } else {
                ""
            }
        }

    }
}
