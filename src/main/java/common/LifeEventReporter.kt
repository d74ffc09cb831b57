package common

import android.view.View
import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/**
 * Reports one life-service event: the event's own params and the reporter's [params] go to AppLog.
 * The spm a card binds to it ([bindSpm]) is kept on it; no first-commit file shows the param it
 * is sent under, so it is not sent.
 */
class LifeEventReporter {
    val params: MutableMap<String, String> = LinkedHashMap()

    var spm: String? = null

    /** Lets [setup] fill the reporter's params, and returns it. */
    fun withParams(setup: (LifeEventReporter) -> Unit): LifeEventReporter {
        setup(this)
        return this
    }

    fun reportShow(event: String, eventParams: Map<String, String>) {
        report(event, eventParams)
    }

    fun reportClick(event: String, eventParams: Map<String, String>) {
        report(event, eventParams)
    }

    private fun report(event: String, eventParams: Map<String, String>) {
        val json = JSONObject()
        for ((key, value) in eventParams) {
            json.put(key, value)
        }
        for ((key, value) in params) {
            json.put(key, value)
        }
        AppLogNewUtils.onEventV3(event, json)
    }

    companion object {
        /** Binds [spm] (where on the page [view] sits) to [reporter]. */
        @JvmStatic
        fun bindSpm(reporter: LifeEventReporter, view: View, spm: String, replace: Boolean) {
            reporter.spm = spm
        }
    }
}
