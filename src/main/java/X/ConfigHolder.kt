package X

import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The container and bridge config that the server's settings give, by key (values are JSON objects
 * or plain values). With no settings server nothing is set, and callers take their defaults.
 * Listeners hear of each change. [instance] and [settings] are the same holder.
 */
object ConfigHolder {

    fun interface Listener {
        fun onConfigChanged()
    }

    private val values = ConcurrentHashMap<String, Any>()
    private val listeners = CopyOnWriteArrayList<Listener>()

    @JvmStatic val instance: ConfigHolder get() = this

    @JvmStatic val settings: ConfigHolder get() = this

    fun getValue(key: String): Any? = values[key]

    /** Sets (or, with null, removes) a value and tells the listeners. */
    fun putValue(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
        for (listener in listeners) {
            listener.onConfigChanged()
        }
    }

    /** A member of a JSON object value, or null. */
    fun getConfigValue(section: String, key: String): Any? = (values[section] as? JSONObject)?.opt(key)

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** The danmaku switch configs that the switch-config path (DebugFlags2) reads: the portrait one, the defaults until set. */
    class DanmakuSwitchStore {
        @JvmField val portrait: MutableStateFlow<ConfigContentBean> = MutableStateFlow(ConfigContentBean())
    }

    @JvmField val store: DanmakuSwitchStore = DanmakuSwitchStore()
}
