package X

import com.bytedance.forest.model.Response
import com.ss.android.ugc.aweme.init.runnable.BCMForestLoader

/** The log line of one BCM config fetch: which channel and bundle, and what came back. */
class ConfigLogTask(private val loader: BCMForestLoader, private val response: Response?) : () -> String {
    override fun invoke(): String {
        val result = when {
            response == null -> "no response"
            response.isSucceed -> "ok, ${response.LJIJJLI()} bytes"
            else -> "failed: ${response.errorInfo}"
        }
        return "fetch channel: ${loader.channel}, bundle: ${loader.bundle}, $result"
    }
}
