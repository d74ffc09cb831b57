package X

import android.view.View

/**
 * An event of one component of a page (a dito component, an ad bottom bar, a feed tab entry): the
 * component's model and view, whether it starts or ends, whether it is on, its code, where it came
 * from, and whether it should show now (or is deferred, or shows by itself).
 */
class ComponentEvent @JvmOverloads constructor(
    @JvmField var model: Any? = null,
    @JvmField var view: View? = null,
    @JvmField var isStart: Boolean = false,
    @JvmField var enabled: Boolean = true,
    @JvmField var code: Int = 0,
    @JvmField var source: String? = null
) {
    @JvmField var type: Int = 0

    @JvmField var eventName: String? = null

    @JvmField var error: Throwable? = null

    /** The page the component belongs to. */
    @JvmField var page: Any? = null

    @JvmField var component: Any? = null

    @JvmField var extraData: Map<String, Any?>? = null

    /** When the event happened, in milliseconds. */
    @JvmField var timing: Long = System.currentTimeMillis()

    private var deferred = false
    private var autoShow = false
    private var show = true

    fun isDeferred(): Boolean = deferred

    fun setDeferred(deferred: Boolean) {
        this.deferred = deferred
    }

    fun isAutoShow(): Boolean = autoShow

    fun setAutoShow(autoShow: Boolean) {
        this.autoShow = autoShow
    }

    fun shouldShow(): Boolean = show && !deferred

    fun setShouldShow(show: Boolean) {
        this.show = show
    }
}
