package X

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * An event of one component of a page: a Dito component bound to its view or laid out (its model
 * and view, as the page's plug-ins read them), or an ad bottom bar or feed tab entry (whether it
 * starts or ends, whether it is on, its code, where it came from, and whether it should show now,
 * is deferred, or shows by itself).
 */
class ComponentEvent(
    val model: BaseDitoModel<*>?,
    val view: BaseDitoView<*>
) {
    @JvmField var isStart: Boolean = false

    @JvmField var enabled: Boolean = true

    @JvmField var code: Int = 0

    @JvmField var source: String? = null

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
