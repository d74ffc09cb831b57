/*
 * Each class holds only the references its message needs and builds the text in invoke, so a
 * view's toString, a list's size and the clock are all read when the message is built rather than
 * when the trace is created.
 */
package X

import android.os.SystemClock
import android.view.View

/** The messages PoiShelfTurboContainerView traces through Logger2, each built when written. */
class CreateTrace(private val view: View) : () -> String {
    override fun invoke(): String = "create $view"
}

class DestroyTrace(private val view: View) : () -> String {
    override fun invoke(): String = "destroy $view"
}

class DetachTrace(private val view: View) : () -> String {
    override fun invoke(): String = "detach $view"
}

class ShownTrace(private val view: View) : () -> String {
    override fun invoke(): String = "shown $view"
}

class InactiveTrace(private val view: View) : () -> String {
    override fun invoke(): String = "hidden $view"
}

/**
 * Takes nothing, so its text is fixed, as with the other parameterless traces below.
 */
class ActivateRestoreTrace : () -> String {
    override fun invoke(): String = "shown again after hide, bind skipped"
}

/**
 * isNew prints as true or false after "new:", for example "attach lynx view, new:true" followed by
 * the view.
 */
class AttachLynxTrace(private val view: View, private val isNew: Boolean) : () -> String {
    override fun invoke(): String = "attach lynx view, new:$isNew $view"
}

class ReadyTrace(private val view: View) : () -> String {
    override fun invoke(): String = "ready to render $view"
}

/**
 * A null group name is printed as the word null rather than skipped.
 */
class LynxGroupPrefixTrace(private val groupName: String?) : () -> String {
    override fun invoke(): String = "lynx group prefix $groupName"
}

class ShelfPropsTrace : () -> String {
    override fun invoke(): String = "update props"
}

class SpuCountTrace(private val width: Int, private val margin: Int) : () -> String {
    override fun invoke(): String = "preset width $width, margin $margin"
}

class LazyLoadCompleteTrace : () -> String {
    override fun invoke(): String = "lazy load signal"
}

class BindSkipTrace(private val view: View) : () -> String {
    override fun invoke(): String = "bind skipped, same data $view"
}

class BindStartTrace(private val view: View, private val force: Boolean) : () -> String {
    override fun invoke(): String = "bind start, force:$force $view"
}

class EmptyShelfTrace : () -> String {
    override fun invoke(): String = "no module to bind"
}

class ListTrimmedTrace : () -> String {
    override fun invoke(): String = "module list trimmed to the first screen limit"
}

class LimitNotAppliedTrace : () -> String {
    override fun invoke(): String = "first screen limit not applied"
}

/**
 * The list itself is held, not its size, so a list that changes after capture reports its size at
 * invoke time.
 */
class ShelfDataTrace(private val modules: List<Any?>) : () -> String {
    override fun invoke(): String = "bind ${modules.size} modules"
}

class ItemReuseTrace : () -> String {
    override fun invoke(): String = "item view reused"
}

class ItemCreateTrace : () -> String {
    override fun invoke(): String = "item view created"
}

/**
 * startTime must come from elapsedRealtime too; for example a start of 1000 ms and an invoke at
 * 1250 ms gives "bind complete in 250 ms".
 */
class BindCompleteTrace(private val startTime: Long) : () -> String {
    override fun invoke(): String = "bind complete in ${SystemClock.elapsedRealtime() - startTime} ms"
}

class EventQueuedTrace : () -> String {
    override fun invoke(): String = "lynx view not ready, event queued"
}

class FlushEventsTrace(private val view: View) : () -> String {
    override fun invoke(): String = "flush queued events $view"
}

class DispatchEventTrace(private val eventName: String) : () -> String {
    override fun invoke(): String = "send event $eventName"
}
