package shared

import android.content.Context
import com.bytedance.ies.ugc.appcontext.AppContextManager

/**
 * The payment SDK's app-wide settings: the application context (null before the app has set it).
 */
object CJPayAbConfig {
    @JvmStatic
    fun getApplicationContext(): Context? = runCatching { AppContextManager.getApplicationContext() }.getOrNull()
}
