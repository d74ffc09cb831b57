package X

import com.bytedance.forest.Forest
import com.bytedance.ies.ugc.appcontext.AppContextManager

/**
 * The app's one Forest resource loader, made on first use for the running Application.
 */
object ForestHolder {

    private val lazyForest: Forest by lazy {
        Forest(AppContextManager.application)
    }

    val instance: ForestHolder
        get() = this

    @JvmStatic
    fun getForest(): Forest = lazyForest
}
